/*
 * Renders PlanChooser.ShowPlanChooser in a ComposeHost with fixed prices and a callback for each
 * action, which appends its name to calls. The test checks that tapping each plan and Cancel fires
 * the matching callback, in order, and that a hidden chooser shows nothing.
 */
package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.image.ComposeHost;
import g0.ComposerImpl;

@RunWith(RobolectricTestRunner.class)
public class PlanChooserTest {
    /**
     * Shared by every host built in one test, so the string records the order of all callbacks
     * fired.
     */
    private final StringBuilder calls = new StringBuilder();

    @SuppressWarnings("rawtypes")
    private rd.a_2 call(String name) {
        // Each callback appends its name when invoked and returns null.
        return () -> {
            calls.append(name);
            return null;
        };
    }

    private ComposeHost chooser(boolean shown) {
        // defaults 104: isLoading and both colours take their defaults.
        return new ComposeHost((composer, changed) -> {
            PlanChooser.INSTANCE.ShowPlanChooser(shown, "€39.99 / year", "€4.99 / month", false, "Cancel", 0L, 0L,
                    call("year "), call("month "), call("dismiss "), call("cancel"), ComposerImpl.of(composer), 0, 0, 104);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void eachPlanAndCancelReachTheirCallbacks() {
        ComposeHost host = chooser(true);
        host.tap("€39.99 / year");
        host.tap("€4.99 / month");
        host.tap("Cancel");
        // The trailing spaces in the names build the expected string; dismiss never fires, so it
        // does not appear.
        assertEquals("year month cancel", calls.toString());
        // With shown set to false, the chooser composes none of its content, so its Cancel label
        // is absent.
        assertFalse(chooser(false).shows("Cancel"));
    }
}
