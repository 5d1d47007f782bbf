/*
 * Checks that LibraryVersionComponents registers library versions as Firebase components that join
 * a set of LibraryVersionInfo. A version can be fixed, or computed from the registered Context
 * component. Null names and versions must be rejected at once with specific messages.
 * LibraryVersion must also equal any LibraryVersionInfo that has the same name and version.
 */
package app.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Set;

import org.junit.Test;

public class LibraryVersionComponentsTest {

    @Test
    public void versionsAreRegisteredIntoTheComponentSet() {
        // A bare wrapper with no base context is enough, because the version lambda below only
        // compares it by identity.
        Context context = new ContextWrapper(null);
        // Runnable::run is the executor, so the runtime's tasks run on the calling thread. The
        // Context component is added so that the fromContext component can ask for it.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(context, Context.class))
                .addComponent(LibraryVersionComponents.create("glaze", "1.0").component)
                .addComponent(LibraryVersionComponents.fromContext("sdk",
                        c -> c == context ? "from-context" : "other").component)
                .build();
        Set<LibraryVersionInfo> versions = runtime.setOf(LibraryVersionInfo.class);
        // The set matches only if the sdk lambda received the registered Context and answered
        // from-context rather than other.
        assertEquals(Set.of(new LibraryVersion("glaze", "1.0"), new LibraryVersion("sdk", "from-context")), versions);
    }

    @Test
    public void nullsThrowAtOnceAndEqualityAcceptsAnyInfo() {
        NullPointerException error = assertThrows(NullPointerException.class, () -> LibraryVersionComponents.create(null, "1"));
        assertEquals("Null libraryName", error.getMessage());
        error = assertThrows(NullPointerException.class, () -> LibraryVersionComponents.create("glaze", null));
        assertEquals("Null version", error.getMessage());
        LibraryVersionInfo other = new LibraryVersionInfo() {
            @Override
            public String getLibraryName() {
                return "glaze";
            }

            @Override
            public String getVersion() {
                return "1.0";
            }
        };
        // The expected value is a LibraryVersion and the actual value is an anonymous
        // implementation. This holds only if LibraryVersion's equals accepts any
        // LibraryVersionInfo with matching getters.
        assertEquals(new LibraryVersion("glaze", "1.0"), other);
    }
}
