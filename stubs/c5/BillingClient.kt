// Stand-in for Play Billing's client under its minified names (b_2 = BillingClientImpl, c_2 = BillingClientStateListener, d_2 = BillingFlowParams, e_2 = ProductDetails, f_2 = ProductDetailsResponseListener, g_2 = QueryProductDetailsParams, h_2/i_2 = buy-intent calls, n_2 = service connection, p_2 = purchases receiver): an in-process store that answers unpaid.
package c5

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import org.json.JSONObject
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import com.android.billingclient.api.b_2 as Results

class b_2(context: Context, listener: PurchasesUpdatedListener) {
    val o: Context = context.applicationContext
    val l = "6.0.1"
    /** Connection state (0 none, 1 connecting, 2 connected, 3 closed): the store is in-process, so connected. */
    var k = 2
    lateinit var r: ServiceConnection
    val m = Handler(Looper.getMainLooper())
    val n = BroadcastManager(p_2(listener))
    val p = BillingLogger()
    // What the store's Play version supports: everything.
    var s = true; var u = true; var v = true; var w = true; var x = true; var y = true; var z = true; var B = true

    init {
        o.registerReceiver(n.b, IntentFilter(ProxyBillingActivity.ACTION), Context.RECEIVER_NOT_EXPORTED)
    }

    fun G() = k == 2

    /** The store's catalogue: subscription com.prirelia.glaze.premium with a monthly and a yearly base plan. */
    fun H(params: g_2, listener: f_2) {
        val catalogue = listOf(e_2("com.prirelia.glaze.premium", "subs", JSONObject().put("packageName", o.packageName), listOf(
            e_2.d_2("premium-month", "offer-premium-month", e_2.c_2(listOf(e_2.b_2("€4.99")))),
            e_2.d_2("premium-year", "offer-premium-year", e_2.c_2(listOf(e_2.b_2("€39.99")))),
        )))
        listener.a(Results.h, ArrayList(catalogue.filter { details -> params.a.any { (it as g_2.b_2).a == details.c } }))
    }

    fun J(result: BillingResult) {
        m.post { n.b.a?.onPurchasesUpdated(result, null) }
    }

    fun L(call: Callable<*>, timeoutMillis: Long, onTimeout: Runnable?, handler: Handler?): Future<*> = FutureTask(call).also { it.run() }

    /** The store's buy intent answer: the purchase screen is ProxyBillingActivity's. */
    fun buyIntent() = Bundle().apply { putInt("RESPONSE_CODE", 0) }
}

class BillingLogger {
    fun d(record: String) = Log.d("BillingClient", record)
    fun e(record: String) = Log.d("BillingClient", record)
}

class BroadcastManager(val b: p_2)

interface c_2 {
    fun a(billingResult: BillingResult)
    fun b()
}

interface f_2 {
    fun a(result: BillingResult, list: ArrayList<*>)
}

class g_2(builder: a_2) {
    val a: List<*> = builder.a

    class a_2 {
        var a: List<*> = emptyList<Any>()
    }

    class b_2(builder: a_2) {
        val a: String = builder.a!!
        val b: String = builder.b!!

        class a_2 {
            var a: String? = null
            var b: String? = null
        }
    }
}

class e_2(val c: String, val d: String, val b: JSONObject, val h: List<*>?) {
    val f = ""
    val g = ""

    /** One-time purchase offer: none for a subscription. */
    fun a(): a_2? = null

    class a_2(val a: String)
    class d_2(val a: String, val b: String, val c: c_2)
    class c_2(val a: List<*>)
    class b_2(val a: String)
}

class d_2 {
    var a = false
    var b: String? = null
    var c: String? = null
    lateinit var d: b_2
    var e: List<*> = emptyList<Any>()
    var f: List<Any?> = ArrayList()
    var g = false

    class a_2(builder: a_3) {
        val a: e_2 = builder.a!!
        val b: String = builder.b!!

        class a_3 {
            var a: e_2? = null
            var b: String? = null
        }
    }

    class b_2 {
        var a: String? = null
        var b: String? = null
        var c = 0
        var d = 0
    }
}

class h_2(val client: b_2, val apiVersion: Int, val itemId: String, val productType: String, val params: d_2, val extras: Bundle) : Callable<Bundle> {
    override fun call() = client.buyIntent()
}

class i_2(val client: b_2, val itemId: String, val productType: String, val flags: Int) : Callable<Bundle> {
    override fun call() = client.buyIntent()
}

class n_2(private val client: b_2, private val listener: c_2) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        client.k = 2
        listener.a(Results.h)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        client.k = 0
        listener.b()
    }
}

class p_2(val a: PurchasesUpdatedListener?) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        a?.onPurchasesUpdated(
            BillingResult(intent.getIntExtra("RESPONSE_CODE", 6), ""),
            intent.getStringArrayListExtra("PURCHASE_TOKENS")?.map(::Purchase),
        )
    }
}
