/*
 * Checks PriorityMapping's two-way lookup between Priority constants and integer codes, and the
 * exceptions for codes and values it does not know.
 */
package priority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import datatransport.Priority;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {
    @Test
    public void mapsEachPriorityToItsCodeAndBack() {
        assertEquals(0, PriorityMapping.getValue(Priority.DEFAULT));
        assertEquals(1, PriorityMapping.getValue(Priority.VERY_LOW));
        assertEquals(2, PriorityMapping.getValue(Priority.HIGHEST));
        // Loops over values(), so any constant added to Priority must also get a code that maps
        // back to it.
        for (Priority priority : Priority.values()) {
            assertEquals(priority, PriorityMapping.getPriority(PriorityMapping.getValue(priority)));
        }
    }

    @Test
    public void unknownCodesAndNullThrow() {
        // Code 3 lies just past the last known code, 2.
        assertEquals("Unknown Priority for value 3",
                assertThrows(IllegalArgumentException.class, () -> PriorityMapping.getPriority(3)).getMessage());
        // A null priority gives IllegalStateException, unlike the IllegalArgumentException for an
        // unknown code.
        assertThrows(IllegalStateException.class, () -> PriorityMapping.getValue(null));
    }
}
