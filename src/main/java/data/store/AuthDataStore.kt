/*
 * Stores the access and refresh tokens in a Preferences DataStore and exposes flows derived from
 * them: whether a session exists, the raw access token, and the user id read from the token
 * payload. saveCredentials and clear are the only writers, and every flow maps the same stored
 * preferences, so each write reaches all three flows.
 */
package data.store

import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import domain.AuthRepository
import common.Clearable

class AuthDataStore(private val context: Context) : AuthRepository, Clearable {

    private val Context.dataStore by preferencesDataStore(name = "AUTH_DATA_STORE")

    /**
     * A session counts only when both tokens are non-blank, so the blank strings written by clear
     * turn it false; distinctUntilChanged drops repeats when unrelated writes re-emit.
     */
    override val hasSessionFlow = context.dataStore.data.map {
        val accessToken = it[AuthPreferencesKeys.ACCESS_TOKEN]
        val refreshToken = it[AuthPreferencesKeys.REFRESH_TOKEN]

        !accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank()
    }.distinctUntilChanged()

    override val accessTokenFlow = context.dataStore.data.map {
        it[AuthPreferencesKeys.ACCESS_TOKEN] ?: ""
    }

    // The user id is the "sub" claim in the payload part of the access token (JWT).
    override val userIdFlow = context.dataStore.data.map {
        val accessToken = it[AuthPreferencesKeys.ACCESS_TOKEN] ?: ""
        val parts = accessToken.split(".")
        // A token such as "a.b.c" splits into three parts, and its middle part is decoded;
        // anything else yields an empty id.
        if (accessToken.isNotBlank() && parts.size == 3) {
            val body = parts[1]
            val decodedBody = String(Base64.decode(body, Base64.URL_SAFE))
            val jsonBody = JSONObject(decodedBody)
            // A missing or non-string "sub" value also falls back to an empty string.
            jsonBody.opt("sub") as? String ?: ""
        } else {
            ""
        }
    }

    override suspend fun saveCredentials(accessToken: String, refreshToken: String) {
        context.dataStore.edit { preferences ->
            preferences[AuthPreferencesKeys.ACCESS_TOKEN] = accessToken
            preferences[AuthPreferencesKeys.REFRESH_TOKEN] = refreshToken
        }
    }

    /**
     * Both keys are overwritten with empty strings rather than removed, so accessTokenFlow emits
     * "".
     */
    override suspend fun clear() {
        context.dataStore.edit { preferences ->
            preferences[AuthPreferencesKeys.ACCESS_TOKEN] = ""
            preferences[AuthPreferencesKeys.REFRESH_TOKEN] = ""
        }
    }
}
