/*
 * Ignores the click offset it is passed and always opens the captured url, so any click in the
 * link text opens the same address.
 */
package app.creditsdialog;

import androidx.compose.ui.platform.o2;

// Link click in the credits footer: opens the link text through the UriHandler
final class OpenCreditsLink extends sd.k_2 implements rd.l_2 {
    private final o2 uriHandler;
    private final String url;

    OpenCreditsLink(o2 uriHandler, String url) {
        super(1);
        this.uriHandler = uriHandler;
        this.url = url;
    }

    @Override
    public final Object X(Object offset) {
        uriHandler.real.openUri(url);
        return fd.p_2.a;
    }
}
