// Replaces y1.d_2, R8's name for Compose's LocaleList: holds the real one.
package y1

class d_2(@JvmField val real: androidx.compose.ui.text.intl.LocaleList?)
