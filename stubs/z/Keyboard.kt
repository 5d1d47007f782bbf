// Replaces z.b1_2 (KeyboardOptions, from keyboardType/imeAction ints; e = Default), z.a1_2 (KeyboardActions with onDone) and z.z0_2 (KeyboardActionScope): hold the real ones.
package z

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * The mask argument is ignored, so both ints are always used as given. Values outside the lists
 * become Text or ImeAction.Default rather than keeping their own Compose value.
 */
class b1_2(@JvmField val real: KeyboardOptions) {
    /** KeyboardOptions$default(keyboardType, imeAction, mask) with KeyboardType / ImeAction as their ints. */
    constructor(keyboardType: Int, imeAction: Int, mask: Int) : this(
        KeyboardOptions(
            keyboardType = listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword)
                .getOrElse(keyboardType - 1) { KeyboardType.Text },
            imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)
                .getOrElse(imeAction) { ImeAction.Default },
        ),
    )

    companion object {
        @JvmField val e = b1_2(KeyboardOptions.Default)
    }
}

class z0_2(@JvmField val real: KeyboardActionScope)

class a1_2(onDone: Function1<Any?, *>?, mask: Int) {
    @JvmField val real = KeyboardActions(onDone = onDone?.let { done -> { done.invoke(z0_2(this)) } })
}

