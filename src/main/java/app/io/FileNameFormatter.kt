/*
 * format replaces each character other than ASCII letters, digits, dot, underscore and hyphen with
 * one underscore, so "layer 1/é" becomes "layer_1__".
 */
package app.io

import app.model.CanvasSize

/**
 * Names of the files kept for a painting: layer numbers and ids made safe as file names.
 */
class FileNameFormatter {
    fun format(name: String): String = name.replace(Regex("[^A-Za-z0-9._-]"), "_")

    companion object {
        @JvmStatic
        fun createCanvasSize(width: Int, height: Int) = CanvasSize(width, height)
    }
}
