/*
 * Declares billing operations: connecting, fetching prices, starting a purchase by product id, and
 * observing purchase events.
 */
package billing

import android.app.Activity
import kotlinx.coroutines.flow.SharedFlow

interface BillingService {
    fun getPurchaseEvents(): SharedFlow<Unit>

    suspend fun queryPrices(): Map<String, String>

    suspend fun startConnection(): Boolean

    suspend fun buy(productId: String, activity: Activity): Boolean
}
