/*
 * Preference keys for the auth and billing stores; the strings are the stored key names, so
 * renaming one loses its saved value.
 */
package data.store

import androidx.datastore.preferences.core.stringPreferencesKey

object AuthPreferencesKeys {
    val ACCESS_TOKEN = stringPreferencesKey("ACCESS_TOKEN")
    val REFRESH_TOKEN = stringPreferencesKey("REFRESH_TOKEN")
}

object BillingPreferencesKeys {
    val TOKEN = stringPreferencesKey("TOKEN")
}
