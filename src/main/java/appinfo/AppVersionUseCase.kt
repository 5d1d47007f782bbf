/*
 * Formats the version; for example, versionName 1.4 with code 27 gives "1.4 (27)".
 */
package appinfo

import android.content.Context

/** The installed app's version name and code, as the credits show it. */
class AppVersionUseCase(private val context: Context) {
    val appVersions: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).let { "${it.versionName} (${it.longVersionCode})" }
}
