/*
 * Connects the billing service, queries prices, then copies the monthly and yearly plan prices
 * into the view model state.
 */
package app.painting.async

import com.prirelia.painting.presentation.PaintingViewModel

class LoadSubscriptionPrices(
    private val viewModel: PaintingViewModel
) {
    suspend operator fun invoke() {
        viewModel.billingService.startConnection()
        val priceResult = viewModel.billingService.queryPrices()
        // Keys absent from the result are stored as empty strings.
        viewModel.updateState { state ->
            state.copy(
                montlyPlanPrice = priceResult["premium-month"] ?: "",
                yearlyPlanPrice = priceResult["premium-year"] ?: ""
            )
        }
    }
}
