/*
 * Checks that ButtonComponents.Button passes taps to onClick only while enabled, counting calls in
 * the clicks field that every host built by button shares.
 */
package app.image;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import g0.ComposerImpl;

@RunWith(RobolectricTestRunner.class)
public class ButtonComponentsTest {
    private int clicks;

    private ComposeHost button(boolean enabled) {
        rd.Function0<fd.Unit> onClick = () -> {
            clicks++;
            return null;
        };
        // defaults 0x74: loading and the colours take their defaults.
        return new ComposeHost((composer, changed) -> {
            ButtonComponents.INSTANCE.Button("Start", enabled, false, 0L, 0L, 0L, 0L, onClick, ComposerImpl.of(composer), 0, 0x74);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void clickReachesOnClickOnlyWhenEnabled() {
        button(true).tap("Start");
        assertEquals(1, clicks);
        // The disabled button is composed in a second activity, and clicks must stay at 1, so the
        // tap on it must not reach onClick.
        button(false).tap("Start");
        assertEquals(1, clicks);
    }
}
