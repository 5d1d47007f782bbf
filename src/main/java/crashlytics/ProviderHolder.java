/*
 * Holds a deferred NativeComponent provider in a final field and adds no behaviour.
 */
package crashlytics;

import inject.Deferred;

import plugin.NativeComponent;

public final class ProviderHolder {
    public final Deferred<NativeComponent> provider;

    public ProviderHolder(Deferred<NativeComponent> deferred) {
        this.provider = deferred;
    }
}
