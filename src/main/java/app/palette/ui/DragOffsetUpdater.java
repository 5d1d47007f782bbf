package app.palette.ui;

import g0.t1_2;

/**
 * Stores the long returned by it.a(), wrapped in d2.j_2, into the shared state that
 * DragGraphicsLayer reads. The layer's values therefore follow the latest reported size.
 */
public final class DragOffsetUpdater extends sd.k_2 implements rd.l_2 {
    public final t1_2<d2.j_2> $dragOffset$delegate;

    public DragOffsetUpdater(t1_2<d2.j_2> sizeState) {
        super(1);

        this.$dragOffset$delegate = sizeState;
    }

    @Override
    public final Object X(Object p0) {
        final j1.o_2 it = (j1.o_2) p0;
        sd.i_2.f(it, "it");
        long size = it.a();
        d2.j_2 intSize = new d2.j_2(size);
        this.$dragOffset$delegate.setValue(intSize);
        return fd.p_2.a;
    }
}
