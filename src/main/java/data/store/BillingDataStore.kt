/*
 * Keeps a single billing token in its own Preferences DataStore, exposing it as a nullable flow
 * and letting callers save or remove it.
 */
package data.store

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.map
import common.Clearable

class BillingDataStore(private val context: Context): domain.BillingDataStore, Clearable {

    private val Context.dataStore by preferencesDataStore(name = "BILLING_DATA_STORE")

    override val tokenFlow = context.dataStore.data.map {
        it[BillingPreferencesKeys.TOKEN]
    }

    override suspend fun saveToken(token: String) {
        context.dataStore.edit { preferences ->
            preferences[BillingPreferencesKeys.TOKEN] = token
        }
    }

    /**
     * The key is removed rather than blanked, so tokenFlow emits null afterwards; clear below does
     * the same removal.
     */
    override suspend fun clearToken() {
        context.dataStore.edit { preferences ->
            preferences.remove(BillingPreferencesKeys.TOKEN)
        }
    }

    override suspend fun clear() {
        clearToken()
    }
}
