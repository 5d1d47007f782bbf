/*
 * Sets the loading state, awaits the repository's intent call, then applies the success or error
 * state depending on its result.
 */
package di

import com.prirelia.common.Result
import com.prirelia.glaze.GlazeViewModel

suspend fun GlazeViewModel.HandleIntentDataCoroutine(
    intentAction: String?,
    intentData: String?
) {

    updateState(SetLoadingStateAction)

    // Any result other than Result.SuccessMessage takes the error branch.
    when (
        repository.IntentDataCall(
            intentAction = intentAction,
            intentData = intentData
        )
    ) {
        is Result.SuccessMessage -> {
            updateState(SetSuccessStateAction)
        }

        else -> {
            updateState(SetErrorStateAction)
        }
    }
}
