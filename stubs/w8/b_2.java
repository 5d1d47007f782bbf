// Replaces w8.b_2, R8's name for Crashlytics' DisabledBreadcrumbSource: extends it.
package w8;

import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class b_2 extends DisabledBreadcrumbSource implements a_2 {
}
