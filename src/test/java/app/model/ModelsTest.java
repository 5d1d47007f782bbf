/*
 * Checks how the model types convert units and how their Kotlin-generated copies and constructors
 * fill in defaults, comparing whole values through equality.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prirelia.domain.models.CanvasType;
import java.util.Collections;
import java.util.Date;
import org.junit.Test;

public class ModelsTest {
    @Test
    public void canvasSizeReadInEachUnit() {
        CanvasSize size = CanvasSize.Landscape.INSTANCE;
        assertEquals(25, size.getWidth(UnitOfMeasure.CM));
        assertEquals(20, size.getHeight(UnitOfMeasure.CM));
        // 25 / 2.54 is 9.8425…, so the inch reading is expected rounded to 9.84, and 20 / 2.54
        // likewise to 7.87.
        assertEquals(9.84, size.getWidth(UnitOfMeasure.INCH));
        assertEquals(7.87, size.getHeight(UnitOfMeasure.INCH));
    }

    @Test
    public void copyWithDefaultsKeepsTheFieldsNotGiven() {
        Date date = new Date(1000);
        ImageData image = new ImageData("a.png", Collections.singletonList(new ImageData.Header("Authorization", "Bearer t")), date);
        // Mask 6 marks the null argument for its default, so the copy keeps image's headers and
        // date and changes only the path.
        ImageData moved = ImageData.copy$default(image, "b.png", null, 6);
        assertEquals(new ImageData("b.png", image.headers, date), moved);

        Painting painting = new Painting(CanvasType.BOARD, "1", "Sea", image, image, CanvasSize.Square.INSTANCE, date, date);
        // Every parameter is defaulted, yet the expected copy has a null last date: that one
        // defaults to null rather than the receiver's date, and such a copy reads as unsynced.
        Painting unsynced = Painting.copy$default(painting, null, null, null, null, null, null, 127);
        assertEquals(new Painting(CanvasType.BOARD, "1", "Sea", image, image, CanvasSize.Square.INSTANCE, date, null), unsynced);
        assertTrue(unsynced.unsynced);
        Painting renamed = Painting.copy$default(painting, "2", "Sky", image, moved, date, date, 0);
        assertEquals(new Painting(CanvasType.BOARD, "2", "Sky", image, moved, CanvasSize.Square.INSTANCE, date, date), renamed);
        // Passing the last date explicitly keeps it, so this copy stays synced.
        assertFalse(renamed.unsynced);

        assertEquals(new User("", "", null, UnitOfMeasure.CM), new User());
        assertEquals(new User("Ann", "", true, UnitOfMeasure.CM), new User("Ann", null, true, 2));
    }
}
