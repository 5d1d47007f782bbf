package com.prirelia.main.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prirelia.glaze.R
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationDispatcher
import painting.PaintingSession
import app.session.SessionManager
import app.ui.StateViewModel
import app.ui.UiState

class MainViewModel(
    private val viewModelScope: CoroutineScope,
    private val navigator: NavigationDispatcher,
    private val interactor: SessionManager?,
    private val appSession: PaintingSession?,
) : StateViewModel<MainViewModel.ViewState, MainViewModel.Page>(ViewState()) {
    /**
     * Exposes the injected scope, so work launched through the base class follows the caller's
     * lifetime.
     */
    override val scope: CoroutineScope
        get() = viewModelScope

    /**
     * Clears only the exit dialog flag; every other dialog flag and the selected page keep their
     * values.
     */
    fun resetState() {
        updateState { state -> state.copy(isExitDialogVisible = false) }
    }

    sealed interface Page {
        object DashboardPage : Page

        object SelsaViaPage : Page

        object MyGalleryPage : Page

        object EducationalPage : Page
    }

    /**
     * A fresh state opens on DashboardItem with every dialog hidden.
     */
    data class ViewState(
        val isLogoutInProgress: Boolean = false,
        val isExitDialogVisible: Boolean = false,
        val showNetworkConnectionErrorDialog: Boolean = false,
        val isErrorDialogVisible: Boolean = false,
        val isCreditsVisible: Boolean = false,
        val isMyProfileDialogVisible: Boolean = false,
        val selectedPage: PageItem = PageItem.DashboardItem,
        val selectedBackground: Int = 1,
    ) : UiState {
        /**
         * Declared in the body, not the constructor, so it is left out of equals, hashCode and
         * copy parameters; two states differing only here compare equal. List order is the display
         * order.
         */
        val pages =
            listOf(
                PageItem.DashboardItem,
                PageItem.SelsaViaItem,
                PageItem.MyGalleryItem,
                PageItem.EducationalItem,
            )

        /**
         * A null subtitleRes means the item has no subtitle; of the four items, only DashboardItem
         * has none.
         */
        sealed class PageItem(
            @DrawableRes val iconRes: Int,
            @StringRes val titleRes: Int,
            @StringRes val subtitleRes: Int?,
        ) {
            object DashboardItem :
                PageItem(
                    iconRes = R.drawable.ic_dashboard_navigation,
                    titleRes = R.string.dashboard_title,
                    subtitleRes = null,
                )

            object SelsaViaItem :
                PageItem(
                    iconRes = R.drawable.ic_new_painting_navigation,
                    titleRes = R.string.new_painting_title,
                    subtitleRes = R.string.new_painting_subtitle,
                )

            object MyGalleryItem :
                PageItem(
                    iconRes = R.drawable.ic_my_gallery_navigation,
                    titleRes = R.string.my_gallery_title,
                    subtitleRes = R.string.my_gallery_subtitle,
                )

            object EducationalItem :
                PageItem(
                    iconRes = R.drawable.ic_education_schetches_navigation,
                    titleRes = R.string.educational_sketches_title,
                    subtitleRes = R.string.educational_sketches_subtitle,
                )
        }
    }
}
