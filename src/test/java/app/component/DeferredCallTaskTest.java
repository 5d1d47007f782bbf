/*
 * Checks that a DeferredCallTask schedules work only when it is built eager, and that call()
 * returns null either way.
 */
package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DeferredCallTaskTest {

    @Test
    public void eagerCallQueuesTheInitializationOnTheEnforcersExecutor() {
        List<Runnable> queued = new ArrayList<>();
        // queued::add collects each Runnable instead of running it, so the list's size counts
        // exactly what call() scheduled.
        x8.x_2 core = new x8.x_2(null, queued::add);
        assertNull(new DeferredCallTask(true, core, new e9.e_2(null)).call());
        assertEquals(1, queued.size());
    }

    @Test
    public void callThatIsNotEagerDoesNothing() {
        List<Runnable> queued = new ArrayList<>();
        assertNull(new DeferredCallTask(false, new x8.x_2(null, queued::add), new e9.e_2(null)).call());
        assertTrue(queued.isEmpty());
    }
}
