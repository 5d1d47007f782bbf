package cache;

import jd.Continuation;

import ld.ContinuationImpl;
import ld.DebugMetadata;

/**
 * Holds the state of a suspended getPaintingsToSync call across its single suspension point.
 */
@DebugMetadata(c = "com.prirelia.cache.PaintingCacheServiceImpl", f = "PaintingCacheServiceImpl.kt", l = {73}, m = "getPaintingsToSync")
public final class GetPaintingsToSyncContinuation extends ContinuationImpl {
  public final PaintingCacheServiceImpl service;

  public int label;

  public Object result;

  public GetPaintingsToSyncContinuation(PaintingCacheServiceImpl paintingCacheServiceImpl, Continuation<? super GetPaintingsToSyncContinuation> continuation) {
    super((Continuation) continuation);
    this.service = paintingCacheServiceImpl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit tells getPaintingsToSync to resume from this saved state rather than start a
    // new call.
    this.label |= Integer.MIN_VALUE;
    return this.service.getPaintingsToSync(this);
  }
}
