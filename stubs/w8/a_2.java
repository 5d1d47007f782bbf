// Replaces w8.a_2, R8's name for Crashlytics' BreadcrumbSource: extends it.
package w8;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public interface a_2 extends BreadcrumbSource {
}
