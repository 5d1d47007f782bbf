package cache;

import androidx.activity.r_2;

import fd.Unit;

import jd.Continuation;

import ld.DebugMetadata;
import ld.SuspendLambda;

import rd.Function2;

import sd.Intrinsics;

/**
 * Edit block for savePaintings. It writes the whole serialized list under PAINTINGS_KEY.
 */
@DebugMetadata(c = "com.prirelia.cache.PaintingCacheServiceImpl$savePaintings$2", f = "PaintingCacheServiceImpl.kt", l = {}, m = "invokeSuspend")
public final class SavePaintingsSuspendLambda extends SuspendLambda implements Function2 {
  public Object receiver;

  public final String serialized;

  public SavePaintingsSuspendLambda(String str, Continuation<? super SavePaintingsSuspendLambda> continuation) {
    super(2, (Continuation)continuation);
    this.serialized = str;
  }

  @Override
  public final Object invoke(Object object, Object continuation) {
    return ((SavePaintingsSuspendLambda)(Object)create((n3.a_2)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
    // Each run gets a fresh instance that carries the same string, with the editor bound as its
    // receiver. This lets one lambda be invoked repeatedly.
    SavePaintingsSuspendLambda lambda = new SavePaintingsSuspendLambda(this.serialized, (Continuation)continuation);
    lambda.receiver = object;
    return (Continuation<Unit>)(Continuation)lambda;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    r_2.H1(object);
    n3.a_2 dataStoreEditor = (n3.a_2)this.receiver;
    n3.d_2.a_2 key = PaintingCacheKeys.PAINTINGS_KEY;
    String serialized = this.serialized;
    Intrinsics.e(serialized, "serialized");
    // Overwrites any value stored under the key. No earlier contents are merged.
    dataStoreEditor.e(key, serialized);
    return Unit.INSTANCE;
  }
}
