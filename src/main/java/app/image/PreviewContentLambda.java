package app.image;

import androidx.compose.ui.Modifier;

import fd.Unit;

import g0.Applier;
import g0.Composer;
import g0.CompositionLocalMap;

import j1.LayoutKt;
import j1.MeasurePolicy;

import l1.ComposeUiNode;
import l1.c0_2$a;

import n0.ComposableLambda;

import r0.Alignment;
import r0.BiasAlignment;

import rd.Function2;

import s.Arrangement;
import s.ColumnKt;

import sd.Lambda;

public final class PreviewContentLambda extends Lambda implements Function2 {

    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda();

    public PreviewContentLambda() {
        super(2);
    }

    @Override // rd.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            // The measure policy is built before the node is started so it can be handed over
            // right after the node exists.
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.b, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            c0_2$a constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambda skippableUpdate = LayoutKt.materializerOf(modifier);
            // A node is emitted only when the composer's applier is an Applier; otherwise
            // execution does not continue past this check.
            if (!(composer.getApplier() instanceof Applier)) {
                a0.a_2.P();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created from ComposeUiNode's constructor; on later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy is passed along with ComposeUiNode's SetMeasurePolicy setter, and
            // the next call receives the composition locals read before the node started.
            a0.a_2.n0(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            e0.h_2.f(0, skippableUpdate, d.a_2.c(composer, currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals, composer), composer, 2058660585);
            e0.i1_2.a(0.0f, 0, 7, 0L, composer, null);
            // The closing calls undo the opening ones in reverse: a group, then endNode for
            // startReusableNode, then the outer groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
