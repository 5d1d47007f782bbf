/*
 * Holds a gallery callback, a modifier and a flag word, and when called with a composer passes all
 * three on to MyGalleryRoute, so the route can be run again later with the same arguments.
 */
package app.mygallery.actions;

import java.io.File;

public final class ImagePickerContent extends sd.k_2 implements rd.p_2 {

    public final rd.l_2<File, fd.p_2> callback;

    public final z3.k_2 modifier;

    public final int changed;

    public ImagePickerContent(int changed, z3.k_2 modifier, rd.l_2 callback) {
        super(2);
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object L0(Object obj, Object obj2) {
        g0.j_2 composer = (g0.j_2) obj;
        ((Number) obj2).intValue();
        // The second argument's int value is read but not used, and the stored flags go on with
        // their lowest bit forced on before F1 converts them.
        MyGalleryScreenKt.MyGalleryRoute((kotlin.jvm.functions.Function1) this.callback, this.modifier.real, composer, f7.a_2.F1(this.changed | 1));
        return fd.p_2.a;
    }
}
