// Replaces l1.h_2$a_2$e, R8's name for the type of ComposeUiNode.SetResolvedCompositionLocals: hands on to it.
package l1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class h_2$a_2$e implements Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> {
    @Override
    public kotlin.Unit invoke(ComposeUiNode node, CompositionLocalMap map) {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(node, map);
    }
}
