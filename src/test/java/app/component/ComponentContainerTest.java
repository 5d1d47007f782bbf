/*
 * Tests how ComponentContainer attaches to an analytics connector resolved through Firebase's
 * component runtime, both when the connector arrives late and when it exists from the start. A
 * dynamic proxy plays the connector: it records each registered origin and listener, so messages
 * can be fired by hand, and returns a handle whose methods return null. With Runnable::run as
 * executor, the runtime does its work on the calling thread, so each assertion can follow its step
 * directly.
 */
package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentContainerTest {
    private final List<String> origins = new ArrayList<>();
    private final List<AnalyticsConnector.AnalyticsConnectorListener> listeners = new ArrayList<>();
    private final AnalyticsConnector connector = (AnalyticsConnector) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{AnalyticsConnector.class}, (proxy, method, args) -> {
                if (method.getName().equals("registerAnalyticsConnectorListener")) {
                    origins.add((String) args[0]);
                    listeners.add((AnalyticsConnector.AnalyticsConnectorListener) args[1]);
                    return Proxy.newProxyInstance(getClass().getClassLoader(),
                            new Class<?>[]{AnalyticsConnector.AnalyticsConnectorHandle.class}, (p, m, a) -> null);
                }
                return null;
            });

    private static Bundle event(String name) {
        Bundle extras = new Bundle();
        extras.putString("name", name);
        return extras;
    }

    @Test
    public void waitingHandlersGetAnalyticsBreadcrumbsOnceTheConnectorArrives() {
        AnalyticsConnector[] available = {null};
        // Reads available[0] when the runtime asks for components, not when the lambda is made.
        ComponentRegistrar registrar = () -> List.of(Component.of(available[0], AnalyticsConnector.class));
        // The lazy registrar yields nothing while available[0] is null, so at build time nothing
        // provides AnalyticsConnector and the deferred stays unresolved.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addLazyComponentRegistrars(List.of(() -> available[0] == null ? null : registrar))
                .addComponent(Component.builder(ComponentContainer.class).add(Dependency.deferred(AnalyticsConnector.class))
                        .factory(c -> new ComponentContainer(new r8.s_2(c.getDeferred(AnalyticsConnector.class)))).build())
                .build();
        ComponentContainer container = runtime.get(ComponentContainer.class);
        List<String> breadcrumbs = new ArrayList<>();
        container.items.add((com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler) breadcrumbs::add);
        assertTrue(container.cache instanceof w8.b_2);
        assertTrue(origins.isEmpty());

        available[0] = connector;
        // The lazy registrar now yields the connector, which resolves the deferred. The container
        // then registers its listener under origin "clx" and hands over its waiting handlers,
        // leaving items empty.
        runtime.discoverComponents();

        assertEquals(List.of("clx"), origins);
        assertTrue(container.items.isEmpty());
        listeners.get(0).onMessageTriggered(0, event("level_up"));
        assertEquals(1, breadcrumbs.size());
        // The breadcrumb must be the fixed prefix followed by the bundle as JSON, starting with
        // its name key.
        assertTrue(breadcrumbs.get(0), breadcrumbs.get(0).startsWith("$A$:{\"name\":\"level_up\""));
    }

    @Test
    public void connectorAvailableAtConstructionIsHandledDuringRegistration() {
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(connector, AnalyticsConnector.class)).build();
        // The container is built directly and the origin is checked right after. With the
        // connector already present, registration therefore happens inside the constructor.
        ComponentContainer container = new ComponentContainer(new r8.s_2(runtime.getDeferred(AnalyticsConnector.class)));
        assertEquals(List.of("clx"), origins);
        List<String> breadcrumbs = new ArrayList<>();
        container.cache.registerBreadcrumbHandler(breadcrumbs::add);
        listeners.get(0).onMessageTriggered(0, event("start"));
        assertEquals(1, breadcrumbs.size());
    }
}
