// Replaces w0.y_2, R8's merged class of Firebase DeferredHandler lambdas; id 7 is AnalyticsDeferredProxy's:
// once the AnalyticsConnector is available, the container's waiting breadcrumb handlers move to a live
// source and its event logger goes live. Hands on to AnalyticsDeferredProxy.
package w0;

import app.component.ComponentContainer;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class y_2 implements Deferred.DeferredHandler {
    private final ComponentContainer container;

    /**
     * The id argument is ignored, so every handler built here takes the AnalyticsDeferredProxy
     * path, whatever id it is given.
     */
    public y_2(int id, ComponentContainer container) {
        this.container = container;
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsDeferredProxy proxy = new AnalyticsDeferredProxy(handler -> handler.handle(provider));
        BreadcrumbSource source = proxy.getDeferredBreadcrumbSource();
        AnalyticsEventLogger logger = proxy.getAnalyticsEventLogger();
        synchronized (container) {
            for (Object handler : container.items) {
                source.registerBreadcrumbHandler((BreadcrumbHandler) handler);
            }
            container.items.clear();
            container.cache = source::registerBreadcrumbHandler;
            container.queue = logger::logEvent;
        }
    }
}
