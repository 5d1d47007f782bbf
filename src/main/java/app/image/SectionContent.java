/*
 * A composable content function for one image section. When invoked with a composer, it lays out a
 * column containing ImageGrid.ImagePreview followed by ImageGrid.ImageInfoRow. Every value comes
 * from the constructor: the item, the text-change, action and select callbacks, the request, the
 * enabled flag and the caller's dirty flags. Slices of those flags are split between the two
 * children.
 */
package app.image;

import androidx.compose.ui.Modifier;

import g0.e2_2;

import l1.c0_2$a;

import app.model.UnitOfMeasure;

public final class SectionContent extends sd.k_2 implements rd.p_2 {
    public final ImageGrid.GridImageModel $item;
    public final rd.l_2<String, fd.p_2> $onTextChange;
    public final rd.p_2<ImageGrid.ImageAction, ImageGrid.GridImageModel, fd.p_2> $onItemAction;
    public final int $$dirty;
    public final UnitOfMeasure $request;
    public final boolean $enabled;
    public final rd.l_2<ImageGrid.GridImageModel, fd.p_2> $onItemSelect;

    public SectionContent(ImageGrid.GridImageModel item, rd.l_2<? super String, fd.p_2> onTextChange,
            rd.p_2<? super ImageGrid.ImageAction, ? super ImageGrid.GridImageModel, fd.p_2> onItemAction, int dirty,
            UnitOfMeasure request, boolean enabled, rd.l_2<? super ImageGrid.GridImageModel, fd.p_2> onItemSelect) {
        super(2);
        this.$item = item;
        this.$onTextChange = (rd.l_2<String, fd.p_2>) onTextChange;
        this.$onItemAction = (rd.p_2<ImageGrid.ImageAction, ImageGrid.GridImageModel, fd.p_2>) onItemAction;
        this.$$dirty = dirty;
        this.$request = request;
        this.$enabled = enabled;
        this.$onItemSelect = (rd.l_2<ImageGrid.GridImageModel, fd.p_2>) onItemSelect;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        g0.j_2 composer = (g0.j_2) composerArg;
        // When changed & 11 equals 2 and composer.t() is true, the children are not drawn and
        // composer.y() is called instead.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.t()) {
            composer.y();
        } else {
            ImageGrid.GridImageModel item = $item;
            rd.l_2<String, fd.p_2> onTextChange = $onTextChange;
            rd.p_2<ImageGrid.ImageAction, ImageGrid.GridImageModel, fd.p_2> onItemAction = $onItemAction;
            UnitOfMeasure request = $request;
            boolean enabled = $enabled;
            rd.l_2<ImageGrid.GridImageModel, fd.p_2> onItemSelect = $onItemSelect;

            composer.e(-483455358);

            Modifier.Companion modifier = Modifier.Companion;

            // The measure policy comes from s.j_2.a with s.b_2.b and r0.a_2.a_3.m. The column node
            // itself uses the plain Modifier.Companion.
            j1.c0_2 columnMeasurePolicy = s.j_2.a(s.b_2.b, r0.a_2.a_3.m, composer);
            composer.e(-1323940314);
            e2_2 compositionLocalMap = composer.A();
            l1.h_2.f_4.getClass();
            c0_2$a factory = l1.h_2.a_2.b_4;
            n0.a_2 composable = j1.t_2.b(modifier);
            if (!(composer.w() instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            composer.s();
            if (composer.n()) composer.B(factory);
            else composer.C();

            a0.a_2.n0(composer, columnMeasurePolicy, l1.h_2.a_2.f_4);
            e0.h_2.f(0, composable, d.a_2.c(composer, compositionLocalMap, l1.h_2.a_2.e_4, composer), composer, 2058660585);

            ImageGrid grid = ImageGrid.INSTANCE;
            int dirty = this.$$dirty;
            // Shifting right by 6 moves higher slots down. The preview takes the slots from masks
            // 7168 and 57344, moved to 112 and 896. Example: dirty 7168 gives shifted 112, so the
            // preview flags are 112|3080 = 3192.
            int shifted = dirty >> 6;
            ImageGrid.ImagePreview(
                    grid,
                    item, onTextChange, onItemAction, composer,
                    shifted & 112 | 3080 | shifted & 896
            );
            // The info row keeps dirty's slots under masks 14 and 896 as they are, moves the slot
            // under mask 458752 down to 7168, and ORs in 24640.
            ImageGrid.ImageInfoRow(
                    grid,
                    request, item, enabled, onItemSelect, composer,
                    dirty & 14 | 24640 | dirty & 896 | shifted & 7168
            );

            composer.H();
            composer.I();
            composer.H();
            composer.H();
        }
        return fd.p_2.a;
    }
}
