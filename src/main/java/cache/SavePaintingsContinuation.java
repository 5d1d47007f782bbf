package cache;

import jd.Continuation;

import ld.ContinuationImpl;
import ld.DebugMetadata;

/**
 * Holds the state of a suspended savePaintings call, which has three suspension points.
 */
@DebugMetadata(c = "com.prirelia.cache.PaintingCacheServiceImpl", f = "PaintingCacheServiceImpl.kt", l = {79, 82, 82}, m = "savePaintings")
public final class SavePaintingsContinuation extends ContinuationImpl {
  public final PaintingCacheServiceImpl service;

  public int label;

  public Object paintingsInput;

  public Object paintingsResult;

  public SavePaintingsContinuation(PaintingCacheServiceImpl paintingCacheServiceImpl, Continuation<? super SavePaintingsContinuation> continuation) {
    super((Continuation) continuation);
    this.service = paintingCacheServiceImpl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.paintingsResult = obj;
    this.label |= Integer.MIN_VALUE;
    // Null is passed because the resumed call reads its saved input from this continuation, not
    // from the argument.
    return this.service.savePaintings(null, this);
  }
}
