// Replaces l1.c0_2$a, R8's name for the type of ComposeUiNode.Constructor: hands on to it.
package l1;

import kotlin.jvm.functions.Function0;

public final class c0_2$a implements Function0<Object> {
    @Override
    public Object invoke() {
        return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor().invoke();
    }
}
