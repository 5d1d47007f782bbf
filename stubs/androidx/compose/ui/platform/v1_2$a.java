// Replaces androidx.compose.ui.platform.v1_2$a, R8's holder of Compose's InspectableValueKt fields: l = NoInspectorInfo.
package androidx.compose.ui.platform;

public final class v1_2$a {
    public static final kotlin.jvm.functions.Function1 l = InspectableValueKt.getNoInspectorInfo();
}
