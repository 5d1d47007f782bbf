// Stand-in for Play Billing's public API (com.android.billingclient:billing is not on Maven Central): BillingResult (a = response code), b_2 = its constants, Purchase, PurchasesUpdatedListener, SkuDetails and ProxyBillingActivity.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class BillingResult(val a: Int, val b: String)

object b_2 {
    val c = BillingResult(3, "Billing service unavailable on device.")
    val d = BillingResult(5, "Client is already in the process of connecting to billing service.")
    val e = BillingResult(-2, "Client does not support extra params.")
    val h = BillingResult(0, "")
    val i = BillingResult(-1, "Service connection is disconnected.")
    val j = BillingResult(-3, "Timeout communicating with service.")
    val k = BillingResult(-2, "Client does not support subscriptions.")
    val l = BillingResult(-2, "Client does not support multi-item purchases.")
    val m = BillingResult(-2, "Play Store version installed does not support cross selling products.")
    val n = BillingResult(-2, "Client does not support ProductDetails.")
    val p = BillingResult(5, "Missing PurchasesUpdatedListener.")

    fun a(debugMessage: String, responseCode: Int) = BillingResult(responseCode, debugMessage)
}

class Purchase(val purchaseToken: String)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

class SkuDetails

/** The purchase screen: the stand-in store shows none, so the flow ends as if the user backed out. */
class ProxyBillingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        report(this, 1, null)
        finish()
    }

    companion object {
        const val ACTION = "com.android.vending.billing.PURCHASES_UPDATED"

        fun report(context: Context, responseCode: Int, tokens: ArrayList<String>?) = context.sendBroadcast(
            Intent(ACTION).setPackage(context.packageName).putExtra("RESPONSE_CODE", responseCode).putExtra("PURCHASE_TOKENS", tokens)
        )

        /** Only a test's own call reports a purchase: Play's answer to a completed purchase with [token]. */
        fun reportPurchase(context: Context, token: String) = report(context, 0, arrayListOf(token))
    }
}
