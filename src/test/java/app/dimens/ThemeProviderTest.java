/*
 * Checks that ConnectionLostScreen can compose inside ThemeProvider.appTheme and show its text.
 */
package app.dimens;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.image.ComposeHost;
import app.image.ConnectionLostScreen;
import g0.ComposerImpl;

@RunWith(RobolectricTestRunner.class)
public class ThemeProviderTest {
    @Test
    public void themedContentReadsTheProvidedTypographyAndDimensions() {
        rd.p_2<g0.j_2, Integer, fd.p_2> content = (composer, changed) -> {
            ConnectionLostScreen.INSTANCE.show(composer, 0);
            return null;
        };
        ComposeHost host = new ComposeHost((composer, changed) -> {
            ThemeProvider.appTheme(content, ComposerImpl.of(composer), 0);
            return kotlin.Unit.INSTANCE;
        });
        // The screen is composed only inside appTheme, so its text appearing shows it found the
        // typography and dimensions appTheme provides.
        assertTrue(host.shows("No internet connection"));
    }
}
