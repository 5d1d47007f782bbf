/*
 * Billing steps for the profile view model: loading plan prices and starting a purchase.
 */
package app.profile

import android.app.Activity
import com.prirelia.main.presentation.myprofile.MyProfileViewModel

/** Connects to billing and puts the plans' prices into the profile. */
internal suspend fun loadProfile(viewModel: MyProfileViewModel) {
    // A failed connection leaves both prices and state as they were.
    if (!viewModel.billingService.startConnection()) return
    viewModel.prices = viewModel.billingService.queryPrices()
    val state = viewModel.state.value
    // Prices are always kept on the view model but shown only in a Loaded state; a missing plan id
    // shows an empty price.
    if (state is MyProfileViewModel.UiState.Loaded) {
        viewModel.setState(
            state.copy(montlyPlanPrice = viewModel.prices["premium-month"] ?: "", yearlyPlanPrice = viewModel.prices["premium-year"] ?: "")
        )
    }
}

/** Launches the purchase of plan [id]; its result arrives through the purchase events. */
internal suspend fun upgradePlan(viewModel: MyProfileViewModel, id: String, activity: Activity) {
    viewModel.billingService.buy(id, activity)
    viewModel.hideLoading()
}
