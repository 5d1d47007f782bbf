/*
 * screenPaddingValues reads the current onboarding horizontal padding and applies it to start and
 * end only, leaving top and bottom at zero. Being composable, it can only run during composition.
 * screenPadding applies whatever PaddingValues it is given.
 */
package app.modifiers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dimens.WindowSizeDimens
import g0.ComposerImpl

/** The onboarding screens' side padding, from the current dimensions. */
@Composable
fun screenPaddingValues(): PaddingValues =
    PaddingValues(horizontal = WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).onboardingContentHorizontalPadding.dp)

fun Modifier.screenPadding(values: PaddingValues): Modifier = padding(values)
