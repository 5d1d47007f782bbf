/*
 * Persists the chosen backend environment in its own preferences DataStore and pushes it into
 * HostDataStore.
 */
package environment

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.model.ApiEnvironment
import data.store.HostDataStore
import kotlinx.coroutines.flow.map

/** The backend environment chosen in the developer options, kept across starts. */
class EnvironmentRepository(private val context: Context, private val host: HostDataStore) {
    private val Context.dataStore by preferencesDataStore(name = "ENVIRONMENT_DATA_STORE")

    /** The stored choice; PRODUCTION until one is set. */
    val environment = context.dataStore.data.map { preferences ->
        preferences[KEY]?.let { ApiEnvironment.valueOf(it) } ?: ApiEnvironment.PRODUCTION
    }

    suspend fun set(environment: ApiEnvironment) {
        // The host is updated before the write, so requests switch at once, even while the store
        // is still saving.
        host.environment = environment
        context.dataStore.edit { it[KEY] = environment.name }
    }

    private companion object {
        val KEY = stringPreferencesKey("API_ENVIRONMENT")
    }
}
