package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One help page: tool icon, sample picture, name and description. */
data class HelpTopic(
    @DrawableRes val iconRes: Int,
    @DrawableRes val previewRes: Int,
    @StringRes val nameRes: Int,
    @StringRes val descriptionRes: Int,
)
