/*
 * Wraps a billing client for one subscription product, turning its callbacks into suspend
 * functions and a stream of purchase events. startConnection binds to the billing service in the
 * com.android.vending package and resumes through BillingSetupCallback. queryPrices and buy both
 * run a product query with the params built in init, and finish in ProductPricesCallback or
 * LaunchBillingFlowCallback. That callback checks the chosen offer and fills the flow params with
 * the Base64 user id; launchFlow then builds the request bundle, waits up to 5 seconds for a buy
 * intent and starts ProxyBillingActivity with it. Purchases reported to the listener given to the
 * client are each passed to verifyReceipt, and one Unit is then emitted to subscribers of
 * getPurchaseEvents.
 */
package billing

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.b_2
import com.google.android.gms.internal.play_billing.e_2
import com.google.android.gms.internal.play_billing.p_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import data.store.AuthDataStore
import domain.BillingDataStore
import app.result.Result
import domain.UserRepository
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * dispatcher only backs coroutineScope and context only reaches the billing client's constructor;
 * the two data stores and the repository are used by verifyReceipt and buy.
 */
class BillingServiceImpl(
    private val authDataStore: AuthDataStore,
    private val billingDataStore: BillingDataStore,
    private val userRepository: UserRepository,
    dispatcher: CoroutineDispatcher,
    context: Context
) : BillingService {

    /**
     * Each purchase batch that reaches the listener is processed in its own coroutine, launched in
     * this scope on the injected dispatcher.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(dispatcher)

    /**
     * Created with no replay and no extra buffer. emit therefore waits for every current
     * subscriber, and an event emitted while nobody collects is dropped. Callers of
     * getPurchaseEvents must already be collecting when a purchase finishes.
     */
    private val purchaseEvents = MutableSharedFlow<Unit>()

    /**
     * Typed as the read-only SharedFlow over the same object, so only this class can emit.
     */
    private val purchaseEventsFlow: SharedFlow<Unit> = purchaseEvents

    /**
     * Purchases are handled only when the result's a is 0 and the list is non-null. Tokens are
     * verified one after another inside a single coroutine, and one Unit follows the last one.
     * Traced: a list of three purchases gives three verifyReceipt calls and one event, and an
     * empty list still emits once.
     */
    private val billingClient = c5.b_2(context) { billingResult, purchases ->
        if (billingResult.a == 0 && purchases != null) {
            coroutineScope.launch {
                for (purchase in purchases) {
                    verifyReceipt(purchase.purchaseToken)
                }
                // Runs whether or not verifyReceipt got a success result. An exception thrown
                // inside verifyReceipt ends the coroutine before this line, so no event is sent
                // for that batch.
                purchaseEvents.emit(Unit)
            }
        }
    }

    private val mutex = x0.f_2(10)
    /**
     * Built once in init and reused by both queryPrices and buy, so both query the same single
     * product.
     */
    private val productQueryParams: c5.g_2

    /**
     * Collects the product types of the list, leaving out play_pass_subs, and rejects an empty
     * list or a list with more than one type. With the single subs product built here, both checks
     * pass.
     */
    init {
        val paramsBuilder = c5.g_2.a_2()
        val productBuilder = c5.g_2.b_2.a_2()
        productBuilder.a = "com.prirelia.glaze.premium"
        // launchFlow compares the queried product's type with this same subs string and refuses it
        // when the client's s flag is false.
        productBuilder.b = "subs"
        val productList = listOf(c5.g_2.b_2(productBuilder))
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (product in productList) {
            // play_pass_subs is left out of the set, so it can sit beside another type without
            // tripping the check below.
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }

        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }

        paramsBuilder.a = e_2.C(productList)
        productQueryParams = c5.g_2(paramsBuilder)
    }

    /**
     * Bridges the setup callback to the suspended startConnection: a result code of 0 resumes true
     * and any other code resumes false. The flag lets only the first call to a resume, because
     * resuming a continuation twice throws IllegalStateException.
     */
    inner class BillingSetupCallback(
        private val continuation: Continuation<Boolean>
    ) : c5.c_2 {
        private var resultDeliveredFlag = false

        override fun a(billingResult: BillingResult) {
            if (resultDeliveredFlag) return
            resultDeliveredFlag = true
            continuation.resume(billingResult.a == 0)
        }

        /**
         * Left empty, so this callback never touches the continuation.
         */
        override fun b() {}
    }

    /**
     * Stores the token before asking the server and clears it only when the repository answers
     * Result.ImageResponseSuccess, so a failed or rejected check leaves the token saved in
     * billingDataStore. Called once per purchase from the listener's coroutine.
     */
    private suspend fun verifyReceipt(receipt: String) {

        fh.a_2.a.a("verifyReceipt: $receipt")

        billingDataStore.saveToken(receipt)

        val itemsResponse = userRepository.verifyReceipt(receipt)
        if (itemsResponse is Result.ImageResponseSuccess) {
            billingDataStore.clearToken()
        }
    }

    // Binds to the Play billing service unless a connection is already set up or in progress.
    override suspend fun startConnection(): Boolean =
        suspendCoroutine { continuation ->
            if (billingClient.k == 2) {
                // A k of 2 resumes true at once. The final else does the same for a k of 1, so
                // only other values reach the setup branch.
                continuation.resume(true)
            } else if (billingClient.k != 1) {
                // From here on, the continuation is resumed only through this callback, which
                // accepts just its first result.
                val callback = BillingSetupCallback(continuation)
                // G() returning true is logged as an already valid connection and answered with
                // b_2.h, whose code decides the Boolean.
                if (billingClient.G()) {
                    p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
                    billingClient.p.e(e1.c_2.Y0(6))
                    callback.a(b_2.h)
                } else {
                    val k = billingClient.k
                    if (k == 1) {
                        p_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
                        val result = b_2.d
                        billingClient.p.d(
                            e1.c_2.X0(
                                37,
                                6,
                                result
                            )
                        )
                        callback.a(result)
                    } else if (billingClient.k == 3) {
                        // A k of 3 is reported as a closed client that cannot be reused. The call
                        // resumes with b_2.i's code and leaves k unchanged.
                        p_2.e(
                            "BillingClient",
                            "Client was already closed and can't be reused. Please create another instance."
                        )
                        val result = b_2.i
                        billingClient.p.d(
                            e1.c_2.X0(
                                38,
                                6,
                                result
                            )
                        )
                        callback.a(result)
                    } else {
                        // k is set to 1 before binding, so a concurrent startConnection that sees
                        // 1 resumes true instead of binding a second time.
                        billingClient.k = 1
                        p_2.d(
                            "BillingClient",
                            "Starting in-app billing setup."
                        )
                        // On a successful bind the callback is not invoked here. It is handed to
                        // the object stored in r, and the coroutine stays suspended until that
                        // callback runs.
                        billingClient.r = c5.n_2(
                            billingClient,
                            callback
                        )
                        val intent =
                            Intent("com.android.vending.billing.InAppBillingService.BIND")
                        intent.setPackage("com.android.vending")
                        // Only the first match is used, and only when it belongs to
                        // com.android.vending and has a class name.
                        val queryIntentServices =
                            billingClient.o.packageManager.queryIntentServices(intent, 0)
                        // i holds the code passed to X0 when binding fails, and z records whether
                        // bindService succeeded. Traced: no matching service gives 41; a match
                        // from another package or without a name gives 40; a refused bind gives
                        // 39; a match without serviceInfo keeps 1.
                        var i = 1
                        var z = false
                        if (queryIntentServices != null && queryIntentServices.isNotEmpty()) {
                            val serviceInfo = queryIntentServices[0].serviceInfo
                            if (serviceInfo != null) {
                                val packageName = serviceInfo.packageName
                                val name = serviceInfo.name
                                if ("com.android.vending" == packageName && name != null) {
                                    val intent2 =
                                        Intent(intent)
                                    intent2.component =
                                        ComponentName(packageName, name)
                                    intent2.putExtra(
                                        "playBillingLibraryVersion",
                                        billingClient.l
                                    )
                                    if (billingClient.o.bindService(
                                            intent2,
                                            billingClient.r,
                                            1
                                        )
                                    ) {
                                        p_2.d(
                                            "BillingClient",
                                            "Service was bonded successfully."
                                        )
                                        z = true
                                    } else {
                                        p_2.e(
                                            "BillingClient",
                                            "Connection to Billing service is blocked."
                                        )
                                        i = 39
                                    }
                                } else {
                                    p_2.e(
                                        "BillingClient",
                                        "The device doesn't have valid Play Store."
                                    )
                                    i = 40
                                }
                            }
                        } else {
                            i = 41
                        }
                        // Any failed step resets k to 0, so a later startConnection can try again.
                        // The call then resumes with b_2.c's code, and the i traced above is
                        // logged.
                        if (!z) {
                            billingClient.k = 0
                            p_2.d(
                                "BillingClient",
                                "Billing service unavailable on device."
                            )
                            val result = b_2.c
                            billingClient.p.d(
                                e1.c_2.X0(
                                    i,
                                    6,
                                    result
                                )
                            )
                            callback.a(result)
                        }
                    }
                }
            } else {
                // Reached when k is 1, which the setup branch sets while binding. The call reports
                // true without waiting for that bind's outcome.
                continuation.resume(true)
            }
        }

    /**
     * Returns the same flow object on every call; see purchaseEvents for the delivery rules.
     */
    override fun getPurchaseEvents(): SharedFlow<Unit> =
        purchaseEventsFlow

    /**
     * Suspends until ProductPricesCallback resumes. The map holds both plan ids whenever an offer
     * list exists and is empty otherwise; a plan without a matching offer maps to an empty string.
     */
    override suspend fun queryPrices(): Map<String, String> =
        suspendCoroutine { continuation ->
            val callback = ProductPricesCallback(continuation)
            billingClient.H(productQueryParams, callback)
        }

    /**
     * Maps two fixed plan ids to a string taken from the matching offer of the first product. The
     * BillingResult is never read, so only the shape of the list decides the outcome.
     */
    class ProductPricesCallback(
        private val continuation: Continuation<Map<String, String>>
    ) : c5.f_2 {

        override fun a(p0: BillingResult, productDetailsList: ArrayList<*>) {
            val productIds = listOf("premium-month", "premium-year")

            // Only the first product is used. An empty list gives null and then an empty map, and
            // an element of another type throws ClassCastException.
            val forEach = productDetailsList.firstOrNull() as c5.e_2?

            val offers = forEach?.h
            if (offers != null) {
                // For each id, the offer whose a equals the id is found, and the a of the first
                // entry in its c.a list is taken. Traced: offers for premium-year only give
                // premium-month to an empty string and premium-year to its value. An offer with no
                // entries also gives an empty string.
                val associate = productIds.associate { productId ->
                    val offer = offers.firstOrNull { (it as c5.e_2.d_2).a == productId } as c5.e_2.d_2?
                    productId to ((offer?.c?.a?.firstOrNull() as c5.e_2.b_2?)?.a ?: "")
                }
                continuation.resume(associate)
            } else {
                continuation.resume(emptyMap())
            }
        }
    }

    /**
     * Receives the same product query that queryPrices uses and picks the offer whose a equals
     * productId. It resumes true only when launchFlow returns a result whose a is 0. A missing
     * product or offer resumes false before anything is launched. owner is used only to reach
     * billingClient.
     */
    inner class LaunchBillingFlowCallback(
        private val continuation: Continuation<Boolean>,
        private val encodedToken: String,
        private val owner: BillingServiceImpl,
        private val activity: Activity,
        private val productId: String,
    ) : c5.f_2 {
        override fun a(p0: BillingResult, list: ArrayList<*>) {
            val productDetails = list.firstOrNull() as c5.e_2?
            if (productDetails == null) {
                continuation.resume(false)
                return
            }
            val offer = productDetails.h?.firstOrNull { (it as c5.e_2.d_2).a == productId } as c5.e_2.d_2?
            val optionId = offer?.b

            // optionId is the chosen offer's b; launchFlow adds each product params' b to the
            // SKU_OFFER_ID_TOKEN_LIST entry.
            if (optionId == null) {
                continuation.resume(false)
                return
            }

            val paramsBuilder = c5.d_2.a_2.a_3()
            paramsBuilder.a = productDetails
            if (productDetails.a() != null) {
                paramsBuilder.b = productDetails.a()!!.a
            }
            paramsBuilder.b = optionId
            if (paramsBuilder.a == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }

            val arrayList = ArrayList(listOf(c5.d_2.a_2(paramsBuilder)))
            val accountId = encodedToken

            val hasProducts = arrayList.isNotEmpty()

            if (!hasProducts) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }

            val firstParams = arrayList[0]

            // With the single entry built above, both loops pass. They require every later entry
            // to share the first entry's product type and package name, and play_pass_subs is
            // exempt from both checks.
            for (i in arrayList.indices) {
                val params: c5.d_2.a_2? = arrayList[i]
                if (params == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
                if (i != 0) {
                    val str = params.a.d
                    if (str != firstParams.a.d && str != "play_pass_subs") {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }

            val s = firstParams.a.b.optString("packageName")
            for (params in arrayList) {
                if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs" && s != params.a.b.optString("packageName")) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }

            val flowParams = c5.d_2()
            // a is true when the first product's JSON b carries a non-empty packageName, and
            // launchFlow counts a true a as an extra param.
            flowParams.a = hasProducts && !arrayList[0].a.b.optString("packageName").isEmpty()
            // The Base64 user id from buy goes into b, which launchFlow sends as the accountId
            // bundle entry. Because b is never null here, it also makes hasExtraParams true.
            flowParams.b = accountId
            flowParams.c = null

            // Both checks pass null, and TextUtils.isEmpty(null) is true, so both flags are false
            // and the exception below is not thrown.
            val hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val hasExternalTransactionId = !TextUtils.isEmpty(null)

            if (hasOldSkuInfo && hasExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }

            // The update params are left null and zero, so launchFlow adds no prorationMode,
            // oldSkuPurchaseToken or originalExternalTransactionId entries.
            val updateParams = c5.d_2.b_2()
            updateParams.a = null
            updateParams.c = 0
            updateParams.d = 0
            updateParams.b = null
            flowParams.d = updateParams

            // An empty f sends launchFlow down the product-details branch of the bundle code, and
            // e carries the single product params entry.
            flowParams.f = ArrayList()
            flowParams.g = false
            flowParams.e = e_2.C(arrayList)

            val result = launchFlow(owner.billingClient, flowParams)

            // true only reports launchFlow's result code. A finished purchase reaches this class
            // through the billingClient listener and shows up on purchaseEvents.
            if (result.a == 0) {
                continuation.resume(true)
            } else {
                fh.a_2.a.a("launchBillingFlow: ${result.a}")
                continuation.resume(false)
            }
        }

        // Launches the purchase screen for the given flow params and returns the outcome.
        private fun launchFlow(
            billingClient: c5.b_2,
            flowParams: c5.d_2
        ): BillingResult {
            // When n, or the a of its b, is null, the call returns b_2.p without calling J. Each
            // later return except the final success one passes its result to J first.
            if (billingClient.n == null || (billingClient.n.b as c5.p_2).a == null) {
                val missingListener = b_2.p
                billingClient.p.d(e1.c_2.X0(12, 2, missingListener))
                return missingListener
            }
            val result: BillingResult
            // This is the same G() check that startConnection logs as a valid connection. When it
            // is false, the result is b_2.i and nothing is launched.
            if (!billingClient.G()) {
                result = b_2.i
                billingClient.p.d(e1.c_2.X0(2, 2, result))
            } else {
                val skuDetailsList = ArrayList<Any?>()
                skuDetailsList.addAll(flowParams.f)
                val productParamsList = flowParams.e
                // For flows built by LaunchBillingFlowCallback, skuDetailsList is empty, so
                // skuDetails is null and firstProductParams comes from e. The !! below throws if e
                // is empty.
                val skuDetails = skuDetailsList.firstOrNull() as SkuDetails?
                val firstProductParams = productParamsList.firstOrNull() as c5.d_2.a_2?
                if (skuDetails != null) {
                    throw NullPointerException()
                }
                val details = firstProductParams!!.a
                // itemId and productType come from the first params' details and are handed to
                // whichever request task runs below.
                val itemId = details.c
                val productType = details.d
                if (productType == "subs" && !billingClient.s) {
                    p_2.e("BillingClient", "Current client doesn't support subscriptions.")
                    result = b_2.k
                    billingClient.p.d(e1.c_2.X0(9, 2, result))
                } else {
                    val subscriptionUpdate = flowParams.d
                    // True when any of b, c, the update params' b, c or d, a, or g is set. In
                    // flows built by LaunchBillingFlowCallback, b always holds the account id, so
                    // this is true and the purchase goes on only when u is set.
                    val hasExtraParams = !(flowParams.b == null && flowParams.c == null &&
                        subscriptionUpdate.b == null && subscriptionUpdate.c == 0 && subscriptionUpdate.d == 0 &&
                        !flowParams.a && !flowParams.g)
                    if (hasExtraParams && !billingClient.u) {
                        p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                        result = b_2.e
                        billingClient.p.d(e1.c_2.X0(18, 2, result))
                    } else if (skuDetailsList.size > 1 && !billingClient.y) {
                        p_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
                        result = b_2.l
                        billingClient.p.d(e1.c_2.X0(19, 2, result))
                    } else if (productParamsList.isEmpty() || billingClient.z) {
                        val future: Future<*>?
                        val errorCode: Int
                        // When u is set, the request carries the bundle built below and runs as a
                        // c5.h_2 task; otherwise a c5.i_2 task without the bundle is used.
                        // errorCode records which one ran, for the null-bundle log below.
                        if (billingClient.u) {
                            val pendingPurchasesEnabled = billingClient.v
                            val alternativeBillingEnabled = billingClient.B
                            val libraryVersion = billingClient.l
                            val bundle = Bundle()
                            bundle.putString("playBillingLibraryVersion", libraryVersion)
                            val updateParams = flowParams.d
                            // d takes precedence over c. Traced: d 2 and c 5 puts 2; d 0 and c 5
                            // puts 5; both 0 put nothing.
                            val replacementMode = updateParams.d
                            if (replacementMode != 0) {
                                bundle.putInt("prorationMode", replacementMode)
                            } else {
                                val prorationMode = updateParams.c
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode)
                                }
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                bundle.putString("accountId", flowParams.b)
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                bundle.putString("obfuscatedProfileId", flowParams.c)
                            }
                            if (flowParams.g) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
                            }
                            if (!TextUtils.isEmpty(flowParams.d.a)) {
                                bundle.putString("oldSkuPurchaseToken", flowParams.d.a)
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null)
                            }
                            if (!TextUtils.isEmpty(flowParams.d.b)) {
                                bundle.putString("originalExternalTransactionId", flowParams.d.b)
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null)
                            }
                            if (pendingPurchasesEnabled) {
                                bundle.putBoolean("enablePendingPurchases", true)
                            }
                            if (alternativeBillingEnabled) {
                                bundle.putBoolean("enableAlternativeBilling", true)
                            }
                            if (!skuDetailsList.isEmpty()) {
                                val skuDetailsTokens = ArrayList<String>()
                                ArrayList<String>()
                                ArrayList<String>()
                                ArrayList<String>()
                                ArrayList<String>()
                                val iterator = skuDetailsList.iterator()
                                if (iterator.hasNext()) {
                                    iterator.next() as SkuDetails
                                    throw NullPointerException()
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                }
                                if (skuDetailsList.size > 1) {
                                    val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                    val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                    if (1 < skuDetailsList.size) {
                                        skuDetailsList[1] as SkuDetails
                                        throw NullPointerException()
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                }
                            } else {
                                // The list holds at least one entry here because
                                // firstProductParams!! succeeded, so the capacity size - 1 is
                                // never negative. For a single entry, the loop yields one offer id
                                // and no additional SKUs. skuDetailsTokens and the doc id list are
                                // added only when details.f and details.g are non-empty.
                                val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                                val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                                val skuDetailsTokens = ArrayList<String>()
                                val offerIdTokens = ArrayList<String>()
                                val serializedDocIds = ArrayList<String>()
                                var index = 0
                                while (index < productParamsList.size) {
                                    val params = productParamsList[index] as c5.d_2.a_2
                                    val paramsDetails = params.a
                                    if (paramsDetails.f.isNotEmpty()) {
                                        skuDetailsTokens.add(paramsDetails.f)
                                    }
                                    offerIdTokens.add(params.b)
                                    if (!TextUtils.isEmpty(paramsDetails.g)) {
                                        serializedDocIds.add(paramsDetails.g)
                                    }
                                    // Index 0 is the main item, and later entries are appended to
                                    // additionalSkus and additionalSkuTypes in list order.
                                    if (index > 0) {
                                        additionalSkus.add((productParamsList[index] as c5.d_2.a_2).a.c)
                                        additionalSkuTypes.add((productParamsList[index] as c5.d_2.a_2).a.d)
                                    }
                                    index++
                                }
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                if (skuDetailsTokens.isNotEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                }
                                if (serializedDocIds.isNotEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                }
                                if (additionalSkus.isNotEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                }
                            }
                            // The product-details branch always adds SKU_OFFER_ID_TOKEN_LIST, so
                            // such flows need w, or they end with b_2.m.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.w) {
                                val unsupported = b_2.m
                                billingClient.p.d(e1.c_2.X0(21, 2, unsupported))
                                billingClient.J(unsupported)
                                return unsupported
                            }
                            if (skuDetails != null) {
                                throw NullPointerException()
                            }
                            val hasSkuPackageName: Boolean
                            // Reads the same packageName that set flowParams.a, and
                            // hasSkuPackageName decides whether apiVersion 15 can be chosen below.
                            if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"))
                                hasSkuPackageName = true
                            } else {
                                hasSkuPackageName = false
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null)
                            }
                            // A PROXY_PACKAGE extra on the caller's activity intent is forwarded
                            // with that package's versionName, or with package not found when the
                            // lookup fails. A null intent is only logged.
                            val intent = activity.intent
                            if (intent == null) {
                                p_2.e("BillingClient", "Activity's intent is null.")
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                val stringExtra = intent.getStringExtra("PROXY_PACKAGE")
                                bundle.putString("proxyPackage", stringExtra)
                                try {
                                    bundle.putString(
                                        "proxyPackageVersion",
                                        billingClient.o.packageManager.getPackageInfo(stringExtra!!, 0).versionName
                                    )
                                } catch (unused: PackageManager.NameNotFoundException) {
                                    bundle.putString("proxyPackageVersion", "package not found")
                                }
                            }
                            // The first case that applies wins. Traced for the callback's flow: e
                            // holds one entry, and getting here required z, so apiVersion is 17.
                            // With z false, x true and a package name it would be 15, then 9 when
                            // v is set, else 6.
                            val apiVersion = if (billingClient.z && !productParamsList.isEmpty()) {
                                17
                            } else if (billingClient.x && hasSkuPackageName) {
                                15
                            } else if (billingClient.v) {
                                9
                            } else {
                                6
                            }
                            // Submitted through L with a 5000 ms value and the client's m. A null
                            // future ends with b_2.i below.
                            future = billingClient.L(
                                c5.h_2(billingClient, apiVersion, itemId, productType, flowParams, bundle),
                                5000L, null, billingClient.m
                            )
                            errorCode = 78
                        } else {
                            future = billingClient.L(
                                c5.i_2(billingClient, itemId, productType, 0),
                                5000L, null, billingClient.m
                            )
                            errorCode = 80
                        }
                        try {
                            if (future == null) {
                                val disconnected = b_2.i
                                billingClient.p.d(e1.c_2.X0(25, 2, disconnected))
                                billingClient.J(disconnected)
                                return disconnected
                            }
                            // Blocks the calling thread for up to 5 seconds. A timeout or
                            // cancellation ends with b_2.j, and any other exception from get ends
                            // with b_2.i.
                            val bundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                            val responseCode: Int = p_2.a("BillingClient", bundle)
                            val debugMessage = p_2.c("BillingClient", bundle)

                            // A non-zero code becomes a BillingResult built from that code and the
                            // debug message. The log code is 23 when a bundle came back, and
                            // errorCode's 78 or 80 when it was null.
                            if (responseCode != 0) {
                                p_2.e(
                                    "BillingClient",
                                    "Unable to buy item, Error response code: $responseCode"
                                )
                                val error = b_2.a(debugMessage, responseCode)
                                billingClient.p.d(e1.c_2.X0(if (bundle != null) 23 else errorCode, 2, error))
                                billingClient.J(error)
                                return error
                            }
                            // The PendingIntent under BUY_INTENT is passed to
                            // ProxyBillingActivity, started from the caller's activity. A throw
                            // here, including from the !! on a null bundle, is caught below and
                            // gives b_2.i.
                            val intent2 = Intent(activity, ProxyBillingActivity::class.java)
                            intent2.putExtra("BUY_INTENT", bundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                            activity.startActivity(intent2)
                        } catch (e: TimeoutException) {
                            p_2.f(
                                "BillingClient",
                                "Time out while launching billing flow. Try to reconnect", e
                            )
                            val timeout = b_2.j
                            billingClient.p.d(e1.c_2.X0(4, 2, timeout))
                            billingClient.J(timeout)
                            return timeout
                        } catch (e: CancellationException) {
                            p_2.f(
                                "BillingClient",
                                "Time out while launching billing flow. Try to reconnect", e
                            )
                            val timeout = b_2.j
                            billingClient.p.d(e1.c_2.X0(4, 2, timeout))
                            billingClient.J(timeout)
                            return timeout
                        } catch (e: Exception) {
                            p_2.f(
                                "BillingClient",
                                "Exception while launching billing flow. Try to reconnect", e
                            )
                            val failure = b_2.i
                            billingClient.p.d(e1.c_2.X0(5, 2, failure))
                            billingClient.J(failure)
                            return failure
                        }
                        return b_2.h
                    } else {
                        p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                        result = b_2.n
                        billingClient.p.d(e1.c_2.X0(20, 2, result))
                    }
                }
            }
            // Shared exit for the refusals chosen above: J receives the result before it is
            // returned.
            billingClient.J(result)
            return result
        }
    }

    /**
     * Returns false without querying when the first stored user id is null or blank; first()
     * suspends until userIdFlow emits. Otherwise the id is Base64-encoded for use as the account
     * id, and the product query runs again, finishing in LaunchBillingFlowCallback.
     */
    override suspend fun buy(productId: String, activity: Activity): Boolean {

        val token = authDataStore.userIdFlow.first()
        if (token == null || token.isBlank()) {
            return false
        }
        val encodedToken = Base64.encodeToString(token.toByteArray(Charsets.UTF_8), 0)

        return suspendCoroutine { continuation ->
            val callback = LaunchBillingFlowCallback(continuation, encodedToken, this, activity, productId)
            billingClient.H(productQueryParams, callback)
        }
    }
}
