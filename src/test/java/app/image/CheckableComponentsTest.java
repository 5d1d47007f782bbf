/*
 * Drives CheckableComponents.CheckableItemWithText from a snapshot Boolean that onCheck flips, so
 * the item is recomposed with each new checked value. Tapping the first clickable node twice must
 * turn it on and then off again.
 */
package app.image;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import g0.ComposerImpl;

@RunWith(RobolectricTestRunner.class)
public class CheckableComponentsTest {
    @Test
    public void tappingTheBoxTogglesTheItem() {
        MutableState<Boolean> checked = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        kotlin.jvm.functions.Function0<kotlin.Unit> onCheck = () -> {
            // This flips the value rather than setting one, so the assertions rely on exactly one
            // onCheck call per tap, since two calls would leave the value unchanged.
            checked.setValue(!checked.getValue());
            return kotlin.Unit.INSTANCE;
        };
        ComposeHost host = new ComposeHost((composer, changed) -> {
            CheckableComponents.INSTANCE.CheckableItemWithText(0, ComposerImpl.of(composer), onCheck, (c, ch) -> {
                e0.c3_2.b("Newsletter", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, (androidx.compose.runtime.Composer) c, 0, 0, 0xFFFE);
                return kotlin.Unit.INSTANCE;
            }, checked.getValue());
            return kotlin.Unit.INSTANCE;
        });
        // The item is found by its click action rather than by text, and index 0 is the first
        // clickable node in semantics order.
        host.tap(host.find(ComposeHost::clickable, 0));
        assertEquals(true, checked.getValue());
        host.tap(host.find(ComposeHost::clickable, 0));
        assertEquals(false, checked.getValue());
    }
}
