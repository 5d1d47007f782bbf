/*
 * Draws small icon boxes in Compose. renderStyled and renderStatic each build a box with a
 * background color and padding, and make it clickable only when a callback is given. Inside it
 * they draw the given painter; renderStyled can instead draw a cached check-mark vector or a
 * progress indicator. renderClickable computes change flags for its arguments, fills a default
 * tint and background from BackgroundColors, loads a painter and hands everything to renderStatic.
 * All three store a restart object on the scope returned by Z so they can run again with the same
 * resolved arguments. Icon draws the logo image with vertical padding.
 */
package app.image;

import androidx.compose.ui.Modifier;

import e0.h0_2;
import e0.i1_2;

import g0.e2_2;
import g0.m2;

import l1.c0_2$a;

import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;

import w0.s0_2;

public final class PainterIcon {
    public static final PainterIcon INSTANCE = new PainterIcon();
    /**
     * Spacing is 3 and ItemSpacing copies it. renderClickable passes Spacing to layout.c_2.d for
     * its modifier, and the loading indicator receives ItemSpacing as its first argument.
     */
    public static final float Spacing;
    public static final float ItemSpacing;

    static {
        Spacing = 3;
        ItemSpacing = Spacing;
    }

    /**
     * Each marker type has one shared INSTANCE. renderStyled compares the given style with these
     * instances through sd.i_2.a to choose what to draw. Any other implementation draws nothing
     * inside the box.
     */
    public interface IconStyle {
        final class PainterStyle implements IconStyle {
            public static final PainterStyle INSTANCE = new PainterStyle();
        }
        final class VectorStyle implements IconStyle {
            public static final VectorStyle INSTANCE = new VectorStyle();
        }
        final class LoadingStyle implements IconStyle {
            public static final LoadingStyle INSTANCE = new LoadingStyle();
        }
    }

    /**
     * painter must be non-null. Bits 1, 16, 32 and 64 of default_ select defaults for the
     * modifier, the margin, the style (PainterStyle) and the click action (none). tint and
     * backgroundColor have no default.
     */
    public final void renderStyled(Modifier modifier, z0.c_2 painter, long tint, long backgroundColor, float margin,
            IconStyle style, rd.a_2<fd.p_2> onClick, g0.j_2 composer, int changed, int default_) {
        sd.i_2.f(painter, "painter");
        g0.k_2 composerImpl = composer.q(-989795829);
        Modifier companion = Modifier.Companion;
        Modifier iconModifier;
        if ((default_ & 1) != 0) {
            iconModifier = companion;
        } else {
            iconModifier = modifier;
        }
        int dirty;
        // A defaulted margin comes from the current window's icon padding. The dirty slot under
        // mask 57344 is cleared, since -57345 is the bitwise complement of 57344.
        if ((default_ & 16) != 0) {
            margin = WindowSizeDimens.currentMargin(composerImpl).iconPadding;
            dirty = changed & -57345;
        } else {
            dirty = changed;
        }
        int styleDefault = default_ & 32;
        IconStyle painterStyle = IconStyle.PainterStyle.INSTANCE;
        IconStyle iconStyle;
        if (styleDefault != 0) {
            iconStyle = painterStyle;
        } else {
            iconStyle = style;
        }
        rd.a_2<fd.p_2> clickAction;
        if ((default_ & 64) != 0) {
            clickAction = null;
        } else {
            clickAction = onClick;
        }
        composerImpl.e(714952218);
        Modifier clickModifier;
        // The click wrapper is remembered: a new ClickLambda is stored only when J reports a
        // changed action or the slot equals g0.j_2.a_2.a. Otherwise recompositions with the same
        // action reuse the stored wrapper.
        if (clickAction != null) {
            composerImpl.e(1157296644);
            boolean actionChanged = composerImpl.J(clickAction);
            Object remembered = composerImpl.g0();
            if (actionChanged || remembered == g0.j_2.a_2.a) {
                remembered = new ClickLambda(clickAction);
                composerImpl.P0(remembered);
            }
            composerImpl.W(false);
            clickModifier = androidx.compose.foundation.e_2.c(companion, (rd.a_2) remembered, 7);
        } else {
            clickModifier = companion;
        }
        composerImpl.W(false);
        // The box modifier applies backgroundColor through c_2.b and padding by margin through
        // d_2.j, then appends the click modifier. iconModifier is applied to the drawn content,
        // not to the box.
        Modifier boxModifier = androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.c_2.b(a0.a_2.n(companion,
                y.f_2.a), backgroundColor), margin).then(clickModifier);
        composerImpl.e(733328855);
        j1.c0_2 measurePolicy = ((s.g_2) null).c(r0.a_2.a_3.a, false, composerImpl);
        composerImpl.e(-1323940314);
        e2_2 localMap = composerImpl.R();
        l1.h_2.f_4.getClass();
        c0_2$a factory = l1.h_2.a_2.b_4;
        n0.a_2 content = j1.t_2.b(boxModifier);
        if (!(composerImpl.a_5 instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composerImpl.s();
        if (composerImpl.M) {
            composerImpl.B(factory);
        } else {
            composerImpl.C();
        }
        a0.a_2.n0(composerImpl, measurePolicy, l1.h_2.a_2.f_4);
        a4.c_2.j(0, content, d.a_2.d(composerImpl, localMap, l1.h_2.a_2.e_4, composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        // PainterStyle draws the given painter with tint. VectorStyle ignores both painter and
        // tint and draws the check mark in BackgroundColors.doneTint. LoadingStyle draws a
        // progress indicator sized from the window's progressSize. Each branch opens a group with
        // its own key through e.
        boolean isPainterStyle = sd.i_2.a(iconStyle, painterStyle);
        r0.b_2 center = r0.a_2.a_3.e;
        if (isPainterStyle) {
            composerImpl.e(837328198);
            // The flags are dirty shifted left by 3, masked with 7168 and ORed with 56. Example:
            // dirty 512 becomes 4096, which stays under the mask, giving 4152.
            h0_2.b(painter, null, boxScope.a(iconModifier, center), tint, composerImpl, dirty << 3 & 7168 | 56, 0);
        } else if (sd.i_2.a(iconStyle, IconStyle.VectorStyle.INSTANCE)) {
            composerImpl.e(837328447);
            Modifier doneModifier = boxScope.a(iconModifier, center);
            a1.d_2 doneIcon = c0.c_2.a;
            // c0.c_2.a is static and shared by every call and every PainterIcon user, so only the
            // first VectorStyle render runs the builder below.
            if (doneIcon == null) {
                // Builds the check mark vector once and caches it
                a1.d_2.a_2 builder = new a1.d_2.a_2("Filled.Done", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                int fillType = a1.p_2.a;
                s0_2 fill = new s0_2(w0.t_2.b);
                a1.e_2 path = new a1.e_2();
                path.a(new a1.g_2.f_2(9.0F, 16.2F));
                path.c(4.8F, 12.0F);
                path.d(-1.4F, 1.4F);
                path.c(9.0F, 19.0F);
                path.c(21.0F, 7.0F);
                path.d(-1.4F, -1.4F);
                path.c(9.0F, 16.2F);
                path.a(a1.g_2.b_2.c);
                a1.d_2.a_2.c(builder, path.a, fill);
                doneIcon = builder.d();
                c0.c_2.a = doneIcon;
            }
            // The flags here are the fixed values 48 and 0, unlike the painter branch, which
            // derives them from dirty.
            h0_2.a(doneIcon, null, doneModifier, BackgroundColors.doneTint, composerImpl, 48, 0);
        } else if (sd.i_2.a(iconStyle, IconStyle.LoadingStyle.INSTANCE)) {
            composerImpl.e(837328714);
            Modifier progressModifier = androidx.compose.foundation.layout.c_2.d(boxScope.a(companion, center),
                    WindowSizeDimens.currentSizes(composerImpl).progressSize);
            // The indicator is placed in a centered, sized box built from the plain
            // Modifier.Companion, so iconModifier is not applied in this branch.
            i1_2.a(ItemSpacing, 384, 2, 0L, composerImpl, progressModifier);
        } else {
            composerImpl.e(837328975);
        }
        e0.h_2.h(composerImpl, false, false, true, false);
        composerImpl.W(false);
        // Z may return null, in which case no restart is registered. The restart object captures
        // the resolved modifier, margin, style and action, while painter, tint and backgroundColor
        // come straight from the parameters. It calls again with changed | 1 through F1 and the
        // original default_.
        m2 scope = composerImpl.Z();
        if (scope != null) {
            Modifier finalModifier = iconModifier;
            float finalMargin = margin;
            IconStyle finalStyle = iconStyle;
            rd.a_2 finalAction = clickAction;
            final class RestartStyled extends sd.k_2 implements rd.p_2 {
                public RestartStyled() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    g0.j_2 restartComposer = (g0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    PainterIcon.this.renderStyled(finalModifier, painter, tint, backgroundColor, finalMargin, finalStyle,
                            finalAction, restartComposer, f7.a_2.F1(changed | 1), default_);
                    return fd.p_2.a;
                }
            }
            scope.d = new RestartStyled();
        }
    }

    /**
     * onClick must be non-null. tint and backgroundColor fall back to BackgroundColors when bits 2
     * and 4 of default_ are set. The drawing itself is delegated to renderStatic.
     */
    public final void renderClickable(
            rd.a_2<fd.p_2> onClick,
            long tint,
            long backgroundColor,
            g0.j_2 composer,
            int changed,
            int default_) {
        int dirty = changed;

        sd.i_2.f(onClick, "onClick");

        g0.k_2 composerImpl = composer.q(-1867298581);
        // Each argument owns a slot in dirty, under masks 14, 112, 896 and 7168. A slot the caller
        // left empty is filled by asking the composer (l, j or J) about the argument, and the
        // higher value means the call returned true. Example: changed 0, default_ 0 and every call
        // false give 2|16|128|1024 = 1170.
        if ((default_ & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.l(onClick) ? 4 : 2) | changed;
        }

        if ((changed & 112) == 0) {
            dirty |= (default_ & 2) == 0 && composerImpl.j(tint) ? 32 : 16;
        }

        if ((changed & 896) == 0) {
            dirty |= (default_ & 4) == 0 && composerImpl.j(backgroundColor) ? 256 : 128;
        }

        if ((default_ & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.J(this) ? 2048 : 1024;
        }

        // With the example value, 1170 & 5851 is 1170, so when t() is true the body is skipped and
        // y() is called.
        if ((dirty & 5851) == 1170 && composerImpl.t()) {
            composerImpl.y();
        } else {
            composerImpl.B0();
            // When bit 1 of changed is set and d0() is false, defaults are not recomputed and only
            // their dirty slots are cleared. Otherwise, defaulted tint and background are read
            // from BackgroundColors. -113 clears mask 112 and -897 clears mask 896.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.y();
                if ((default_ & 2) != 0) dirty &= -113;
                if ((default_ & 4) != 0) dirty &= -897;
            } else {
                if ((default_ & 2) != 0) {
                    tint = BackgroundColors.iconTint;
                    dirty &= -113;
                }
                if ((default_ & 4) != 0) {
                    backgroundColor = BackgroundColors.iconBackground;
                    dirty &= -897;
                }
            }
            composerImpl.X();

            // default_ 0 is passed to renderStatic, so the modifier, painter, margin and action
            // built here are all used as given.
            Modifier modifier = androidx.compose.foundation.layout.c_2.d(Modifier.Companion, Spacing);

            a1.s_2 painter = a1.u_2.b(c0.b_2.a(), composerImpl);

            float margin = WindowSizeDimens.currentMargin(composerImpl).buttonPadding;

            // The slots are moved into renderStatic's layout: tint goes from 112 to 896,
            // background from 896 to 7168, onClick from 14 to 458752 and the receiver from 7168 to
            // 3670016, with 64 added.
            renderStatic(modifier, painter, tint, backgroundColor, margin, onClick, composerImpl, ((dirty << 3) & 7168) | ((dirty << 3) & 896) | (dirty << 15 & 458752) | (dirty << 9 & 3670016) | 64, 0);
        }
        m2 scope = composerImpl.Z();
        if (scope != null) {
            // The restart reuses the resolved tint and background rather than the original
            // parameters.
            long finalTint = tint;
            long finalBackground = backgroundColor;
            final class RestartClickable extends sd.k_2 implements rd.p_2 {
                public RestartClickable() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    g0.j_2 restartComposer = (g0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    PainterIcon.this.renderClickable(onClick, finalTint, finalBackground, restartComposer, f7.a_2.F1(changed | 1), default_);
                    return fd.p_2.a;
                }
            }
            scope.d = new RestartClickable();
        }
    }

    /**
     * Lays out the same box as the PainterStyle branch of renderStyled. Here bit 32 of default_,
     * not bit 64, turns off the action, and an ActionLambda is remembered in place of a
     * ClickLambda.
     */
    public final void renderStatic(Modifier modifier,
                                   z0.c_2 painter, long tint,
                                   long backgroundColor, float margin,
                                   rd.a_2<fd.p_2> onClick, g0.j_2 composer, int changed, int default_) {
        Modifier iconModifier;
        int dirty;
        rd.a_2<fd.p_2> aVar;
        sd.i_2.f(painter, "painter");
        g0.k_2 composerImpl = composer.q(-949055324);
        Modifier companion = Modifier.Companion;
        if ((default_ & 1) != 0) {
            iconModifier = companion;
        } else {
            iconModifier = modifier;
        }
        // The default margin and the clearing of mask 57344 work the same way as in renderStyled.
        if ((default_ & 16) != 0) {
            margin = WindowSizeDimens.currentMargin(composerImpl).iconPadding;
            dirty = changed & -57345;
        } else {
            dirty = changed;
        }
        if ((default_ & 32) != 0) {
            aVar = null;
        } else {
            aVar = onClick;
        }
        composerImpl.e(-1257524312);
        Modifier companion2;

        if (aVar != null) {
            composerImpl.e(1157296644);
            boolean J2 = composerImpl.J(aVar);
            Object f10 = composerImpl.g0();
            // A new wrapper is stored only when J flags the action as changed or the slot equals
            // g0.j_2.a_2.a, so the same action keeps one wrapper across recompositions.
            if (J2 || f10 == g0.j_2.a_2.a) {
                f10 = new ActionLambda(aVar);
                composerImpl.P0(f10);
            }
            composerImpl.W(false);
            companion2 = androidx.compose.foundation.e_2.c(companion, (rd.a_2) f10, 7);
        } else {
            companion2 = companion;
        }

        composerImpl.W(false);
        Modifier modifier4 = androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.c_2.b(a0.a_2.n(companion, y.f_2.a), backgroundColor), margin).then(companion2);
        composerImpl.e(733328855);
        j1.c0_2 e11 = ((s.g_2) null).c(r0.a_2.a_3.a, false, composerImpl);
        composerImpl.e(-1323940314);
        e2_2 f11 = composerImpl.R();
        l1.h_2.f_4.getClass();

        c0_2$a factory = l1.h_2.a_2.b_4;
        n0.a_2 content = j1.t_2.b(modifier4);
        if (!(composerImpl.a_5 instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composerImpl.s();
        if (composerImpl.M) composerImpl.B(factory);
        else composerImpl.C();
        a0.a_2.n0(composerImpl, e11, l1.h_2.a_2.f_4);

        a4.c_2.j(
                0,
                content,
                d.a_2.d(composerImpl, f11, l1.h_2.a_2.e_4, composerImpl),
                composerImpl,
                2058660585
        );

        // The painter is always drawn, tinted, and centered in the box through iconModifier. Its
        // flags follow the same shift-by-3 rule as renderStyled.
        h0_2.b(
                painter,
                null,
                androidx.compose.foundation.layout.a_2.a.a(iconModifier, r0.a_2.a_3.e),
                tint,
                composerImpl,
                (dirty << 3) & 7168 | 56,
                0
        );
        composerImpl.W(false);
        composerImpl.W(true);
        composerImpl.W(false);
        composerImpl.W(false);
        // The restart keeps the resolved modifier, margin and action and reruns with changed | 1
        // and the original default_.
        m2 scope = composerImpl.Z();
        if (scope != null) {
            Modifier finalModifier = iconModifier;
            float finalMargin = margin;
            rd.a_2 finalAction = aVar;
            final class RestartStatic extends sd.k_2 implements rd.p_2 {
                public RestartStatic() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    g0.j_2 restartComposer = (g0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    PainterIcon.this.renderStatic(finalModifier, painter, tint, backgroundColor, finalMargin, finalAction, restartComposer, f7.a_2.F1(changed | 1), default_);
                    return fd.p_2.a;
                }
            }
            scope.d = new RestartStatic();
        }
    }

    /** The app logo, padded by top (bit 2 of default_ leaves it 0) and bottom. */
    public final void Icon(Modifier modifier, float top, float bottom, g0.j_2 composer, int changed, int default_) {
        // The image is drawn with the standard painterResource and Image calls through the
        // unwrapped composer. It has no content description, is centered, uses Fit scaling and
        // alpha 1, and has no color filter. Start and end padding are 0.
        androidx.compose.runtime.Composer c = g0.k_2.unwrap(composer);
        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.prirelia.glaze.R.drawable.ic_logo, c, 0), null,
                androidx.compose.foundation.layout.c_2.h(modifier, 0f, (default_ & 2) != 0 ? 0f : top, 0f, bottom, 0), androidx.compose.ui.Alignment.Companion.getCenter(),
                androidx.compose.ui.layout.ContentScale.Companion.getFit(), 1f, null, c, 0, 0);
    }
}
