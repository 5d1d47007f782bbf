/*
 * Checks that NativeSessionProvider acts as a no-op while its deferred NativeSession from the
 * Firebase components runtime is missing, and then replays an earlier session once the component
 * appears. The anonymous NativeSession records every openSession call as id/generator/startedAt
 * and reports hasSession only for s1, so the assertions can tell the provider's own answers from
 * the delegate's. In the first test the component appears later, through a lazy registrar and
 * discoverComponents. In the second it is present from the start.
 */
package crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import components.OptionalProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import report.SessionSettings;

@RunWith(RobolectricTestRunner.class)
public class NativeSessionProviderTest {
    private final List<String> opened = new ArrayList<>();
    /**
     * Empty NativeSessionFiles, compared with assertSame to prove that getSession returned the
     * delegate's object.
     */
    private final NativeSessionFiles files = new NativeSessionFiles() {
    };
    private final SessionSettings settings = new SessionSettings(null);
    private final NativeSession nativeSession = new NativeSession() {
        @Override
        public NativeSessionFiles getSession(String sessionId) {
            return files;
        }

        @Override
        public boolean hasSession(String sessionId) {
            return sessionId.equals("s1");
        }

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public void openSession(String sessionId, String generator, long startedAt, SessionSettings sessionSettings) {
            // The same settings object must reach the delegate, including when the call is
            // replayed after the component appears.
            assertSame(settings, sessionSettings);
            opened.add(sessionId + "/" + generator + "/" + startedAt);
        }
    };

    @Test
    public void sessionOpenedBeforeTheNativeComponentIsReplayedOnceAvailable() {
        // A one-element array lets the lambdas below see a delegate assigned later in the test;
        // until then the lazy registrar yields null and no NativeSession is registered.
        NativeSession[] available = {null};
        ComponentRegistrar registrar = () -> List.of(Component.of(available[0], NativeSession.class));
        // Wired as Crashlytics' registrar does: a deferred dependency that a later registrar meets.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addLazyComponentRegistrars(List.of(() -> available[0] == null ? null : registrar))
                .addComponent(Component.builder(NativeSessionProvider.class).add(Dependency.deferred(NativeSession.class))
                        .factory(c -> new NativeSessionProvider(new OptionalProvider<>(c.getDeferred(NativeSession.class)))).build())
                .build();
        NativeSessionProvider provider = runtime.get(NativeSessionProvider.class);

        // Opening while the component is absent must not reach the delegate: getSession returns
        // the provider's NO_OP_SESSION and both queries answer false.
        provider.openSession("s1", "gen", 42L, settings);
        assertSame(NativeSessionProvider.NO_OP_SESSION, provider.getSession("s1"));
        assertFalse(provider.hasSession("s1"));
        assertFalse(provider.isAvailable());
        assertTrue(opened.isEmpty());

        available[0] = nativeSession;
        // discoverComponents asks the lazy registrar again. This time it returns the delegate, the
        // deferred dependency resolves, and the provider must replay the earlier call exactly once
        // as "s1/gen/42".
        runtime.discoverComponents();

        assertEquals(List.of("s1/gen/42"), opened);
        assertSame(files, provider.getSession("s1"));
        assertTrue(provider.hasSession("s1"));
        assertFalse(provider.hasSession("s2"));
        assertTrue(provider.isAvailable());
    }

    @Test
    public void sessionOpenedOnceAvailableOpensAtOnce() {
        // Runnable::run as executor runs any work the runtime hands off on the calling thread.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(nativeSession, NativeSession.class)).build();
        // The deferred is already resolved when the provider is built, so openSession has to go
        // straight to the delegate.
        NativeSessionProvider provider = new NativeSessionProvider(new OptionalProvider<>(runtime.getDeferred(NativeSession.class)));
        provider.openSession("s2", "gen", 7L, settings);
        assertEquals(List.of("s2/gen/7"), opened);
    }
}
