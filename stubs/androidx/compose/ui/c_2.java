// Replaces androidx.compose.ui.c_2, R8's name for Compose's ComposedModifierKt: a = composed(inspectorInfo, factory).
package androidx.compose.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    public static e_2 a(Modifier m, Function1 inspectorInfo, Function3 factory) {
        return new e_2(ComposedModifierKt.composed(e_2.Mods.unwrap(m), inspectorInfo, factory));
    }
}
