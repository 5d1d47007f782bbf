/*
 * Checks connectivity on demand.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network. */
class ConnectivityChecker(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
