/*
 * Renders MyProfileContent with a Loaded state and a recording handler for each callback. Each
 * handler appends its name to calls, so after tapping rows and dialog buttons, the test can check
 * which handlers fired and in what order.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.image.ComposeHost
import app.model.UnitOfMeasure
import com.prirelia.main.presentation.myprofile.MyProfileViewModel.UiState.Loaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class MyProfileContentTest {
    private val calls = mutableListOf<String>()

    private fun show(state: Loaded): ComposeHost {
        // Builds a no-argument handler that records name; the plan handler instead records the
        // string it is given.
        fun on(name: String): () -> Unit = { calls += name }
        val content: @Composable () -> Unit = {
            MyProfileContent(
                state, on("error"), on("confirmReset"), on("confirmLogout"), on("delete"), on("dismiss"), on("hideDelete"),
                on("dismissReset"), on("reset"), on("unit"), on("upgrade"), { calls += it }, on("dismissPlans"), on("showDelete"),
            )
        }
        // The composable lambda is cast to the (Composer, Int) function type that ComposeHost
        // takes.
        @Suppress("UNCHECKED_CAST")
        return ComposeHost(content as (Composer, Int) -> Unit)
    }

    @Test
    fun profileShowsTheEmailAndItsRowsReachTheirHandlers() {
        val ui = show(Loaded(email = "ada@example.com", selectedUnit = UnitOfMeasure.CM))
        // The email is shown in one text, with its label.
        assertTrue(ui.shows("Email: ada@example.com"))
        ui.tap("Reset password")
        ui.tap("Delete account")
        assertEquals(listOf("reset", "showDelete"), calls)
    }

    @Test
    fun confirmDialogsAndPlanChooserCallBack() {
        // Both the reset dialog and the plan chooser are visible at once, and the yearly price "9
        // €" appears as "9 € / year".
        val ui = show(Loaded(email = "ada@example.com", selectedUnit = UnitOfMeasure.CM, isResetPasswordDialogVisible = true, showSubscriptionDialog = true, yearlyPlanPrice = "9 €"))
        ui.tap("Send")
        ui.tap("9 € / year")
        // Choosing the yearly plan passes "premium-year" to the plan handler.
        assertEquals(listOf("confirmReset", "premium-year"), calls)
    }
}
