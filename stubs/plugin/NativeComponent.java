// Replaces plugin.NativeComponent, a half-renamed Crashlytics CrashlyticsNativeComponent: extends it.
package plugin;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

public interface NativeComponent extends CrashlyticsNativeComponent {
}
