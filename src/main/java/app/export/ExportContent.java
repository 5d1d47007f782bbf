/*
 * A four-argument callback: it reads a Context from the composer, runs the wrapped $content with a
 * changed value of 0, then calls MyGalleryRoute with an ExportFileAction built on that Context,
 * the real field of $menuState, the same composer and 0. The scope and entry arguments are only
 * passed to Intrinsics.f and are otherwise unused.
 */
package app.export;

import android.content.Context;

import androidx.compose.ui.platform.n0_2;

import app.mygallery.actions.MyGalleryScreenKt;

import fd.Unit;

import g0.j_2;

import n.y_2;

import rd.Function2;
import rd.Function4;

import sd.Intrinsics;
import sd.Lambda;

import z3.h_2;
import z3.l0_2;

public final class ExportContent extends Lambda implements Function4 {
    public final Function2<j_2, Integer, Unit> $content;
    public final z3.k_2 $menuState;

    public ExportContent(n0.a_2 content, l0_2 menuState) {
        super(4);
        this.$content = content;
        this.$menuState = menuState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        y_2 scope = (y_2) scopeArg;
        h_2 it = (h_2) entryArg;
        j_2 composer = (j_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.f(scope, "$this$composable");
        Intrinsics.f(it, "it");
        Context context = (Context) composer.u(n0_2.b_4);
        Integer changed = 0;
        this.$content.invoke(composer, changed);
        MyGalleryScreenKt.MyGalleryRoute(new ExportFileAction(context), this.$menuState.real, composer, 0);
        return Unit.a;
    }
}
