/*
 * Builds two grid models and renders ImageGridLayout with them, checking that both titles appear
 * and that a tap on the second clickable node reports the second image's id. The image helper
 * gives every model the same date, canvas size and icon styles, so only the id, the title and the
 * file path derived from the id differ between items.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.CanvasSize;
import app.model.ImageData;
import app.model.UnitOfMeasure;
import g0.ComposerImpl;

@RunWith(RobolectricTestRunner.class)
public class ImageGridTest {
    private static ImageGrid.GridImageModel image(String id, String title) {
        return new ImageGrid.GridImageModel(id, title, new ImageData("file:///" + id + ".png", new Date(0)), new CanvasSize(30, 40), false,
                PainterIcon.IconStyle.PainterStyle.INSTANCE, PainterIcon.IconStyle.PainterStyle.INSTANCE, null);
    }

    @Test
    public void gridShowsItsItemsAndReportsATappedImage() {
        List<String> tapped = new ArrayList<>();
        rd.l_2<String, fd.p_2> onImageClicked = id -> {
            tapped.add(id);
            return null;
        };
        List<ImageGrid.GridImageModel> images = List.of(image("p1", "Sunset"), image("p2", "Harbour"));
        // $default 0x30: the image-action callbacks take their no-ops; actions hidden, so the previews are the only taps.
        ComposeHost host = new ComposeHost((composer, changed) -> {
            ImageGrid.INSTANCE.ImageGridLayout(UnitOfMeasure.CM, images, false, onImageClicked, null, null, ComposerImpl.of(composer), 0, 0x30);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(host.shows("Sunset"));
        assertTrue(host.shows("Harbour"));
        // Index 1 skips the first clickable node, so the only id recorded must be "p2", never
        // "p1".
        host.tap(host.find(ComposeHost::clickable, 1));
        assertEquals(List.of("p2"), tapped);
    }
}
