/*
 * Moshi adapter that reads IntBooleanType-qualified JSON integers as Booleans and writes them back
 * as 1 or 0.
 */
package com.prirelia.data.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class IntBooleanAdapter {
    @FromJson
    @com.prirelia.data.adapters.IntBooleanType
    public fun fromJson(value: Int): Boolean {
        // Only 1 reads as true; 0, 2 and -1 all read as false.
        if (value == 1) {
            return true
        }
        return false
    }

    @ToJson
    public fun toJson(
        @com.prirelia.data.adapters.IntBooleanType value: Boolean,
    ): Int {
        if (value) {
            return 1
        }
        return 0
    }
}
