// Replaces l1.h_2$a_2$c, R8's name for the type of ComposeUiNode.SetMeasurePolicy: hands on to it.
package l1;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class h_2$a_2$c implements Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> {
    @Override
    public kotlin.Unit invoke(ComposeUiNode node, MeasurePolicy policy) {
        return ComposeUiNode.Companion.getSetMeasurePolicy().invoke(node, policy);
    }
}
