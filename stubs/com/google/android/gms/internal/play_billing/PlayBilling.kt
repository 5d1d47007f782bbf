// Stand-in for Play Billing's internal helpers under their minified names: e_2.C = ImmutableList.copyOf, p_2 = its log and response-bundle reader.
package com.google.android.gms.internal.play_billing

import android.os.Bundle
import android.util.Log

object e_2 {
    fun <E> C(items: Collection<E>): List<E> = items.toList()
}

object p_2 {
    fun d(tag: String, message: String) = Log.v(tag, message)
    fun e(tag: String, message: String) = Log.w(tag, message)
    fun f(tag: String, message: String, error: Throwable) = Log.w(tag, message, error)

    /** The response code of a service answer; a missing answer is an error (6). */
    fun a(tag: String, bundle: Bundle?): Int = bundle?.getInt("RESPONSE_CODE") ?: 6.also { e(tag, "Unexpected null bundle received!") }
    fun c(tag: String, bundle: Bundle?): String = bundle?.getString("DEBUG_MESSAGE") ?: ""
}
