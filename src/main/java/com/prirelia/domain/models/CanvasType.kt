/*
 * Maps the integer ids 0 and 1 to canvas kinds; fromId throws NoSuchElementException for any other
 * id.
 */
package com.prirelia.domain.models

enum class CanvasType(val id: Int) {
    CANVAS(0),
    BOARD(1);

    companion object {
        fun fromId(value: Int): CanvasType = values().first { it.id == value }
    }
}
