// Replaces androidx.compose.ui.c_2, R8's name for Compose's ComposedModifierKt: a = composed(inspectorInfo, factory), b = composed(factory) with a factory that takes the project's Modifier and Composer.
package androidx.compose.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    public static e_2 a(Modifier m, Function1 inspectorInfo, Function3 factory) {
        return new e_2(ComposedModifierKt.composed(e_2.Mods.unwrap(m), inspectorInfo, factory));
    }

    public static e_2 b(Modifier m, Function3 factory) {
        Function3<Modifier, androidx.compose.runtime.Composer, Integer, Modifier> real =
                (modifier, composer, changed) -> e_2.Mods.unwrap((Modifier) factory.invoke(new e_2(modifier), g0.ComposerImpl.wrap(composer), changed));
        return new e_2(ComposedModifierKt.composed(e_2.Mods.unwrap(m), androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), real));
    }
}
