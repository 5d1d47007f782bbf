/*
 * Composes a single MainNavigationItem for the gallery page and checks that a tap on its first
 * clickable node hands that page to the selection callback exactly once.
 */
package app.main;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.image.ComposeHost;
import com.prirelia.main.presentation.MainViewModel.ViewState.PageItem;
import g0.ComposerImpl;

@RunWith(RobolectricTestRunner.class)
public class MainNavigationItemTest {
    @Test
    public void tappingTheIconReportsItsPage() {
        List<PageItem> selected = new ArrayList<>();
        rd.l_2<PageItem, fd.p_2> onSelect = page -> {
            selected.add(page);
            return null;
        };
        ComposeHost host = new ComposeHost((composer, changed) -> {
            new MainNavigationItem(PageItem.MyGalleryItem.INSTANCE, true, onSelect, 0).L0(ComposerImpl.of(composer), 0);
            return kotlin.Unit.INSTANCE;
        });
        host.tap(host.find(ComposeHost::clickable, 0));
        // Comparing whole lists fails on a missing callback and also on a repeated one, since a
        // second call would add a second entry.
        assertEquals(List.of(PageItem.MyGalleryItem.INSTANCE), selected);
    }
}
