/*
 * Holds the state of a paged help dialog that steps through eight fixed tool topics. The view
 * state stores only the current page index. The page number text, page count, previous-page flag
 * and call-to-action label are all derived from that index whenever a state instance is built.
 * Each page is a sealed singleton object carrying the icon, preview, name and description
 * resources of one topic.
 */
package com.prirelia.painting.presentation.component.helpdialog

import com.prirelia.glaze.R
import kotlinx.coroutines.CoroutineScope
import model.HelpTopic
import app.ui.StateViewModel
import app.ui.UiState

class HelpDialogViewModel(
    private val viewModelScope: CoroutineScope,
) : StateViewModel<HelpDialogViewModel.HelpDialogViewState, HelpDialogViewModel.HelpDialogAction>(
    HelpDialogViewState()
) {
    /**
     * State work runs in the scope passed to the constructor, so its lifetime is the caller's.
     */
    override fun getScope() = viewModelScope

    data class HelpDialogViewState(
        @JvmField val displayedInformationIndex: Int = 0,
    ) : UiState {
        /**
         * This list is declared in the class body rather than the constructor, so it is not part
         * of equals, hashCode or copy; its order is the order in which the dialog shows the pages.
         */
        val informationPages = listOf(
            InfoPage.ChalkPage,
            InfoPage.SobolPage,
            InfoPage.HogPage,
            InfoPage.ClothPage,
            InfoPage.PalettePage,
            InfoPage.DryingToolPage,
            InfoPage.ColorPickerPage,
            InfoPage.MenuPage,
        )
        /**
         * The page number is one-based for display, so index 0 gives "1".
         */
        val displayedPageNumber = (displayedInformationIndex + 1).toString()
        /**
         * lastIndex + 1 equals the list size, so eight pages give "8".
         */
        val pageCountText = (informationPages.lastIndex + 1).toString()
        /**
         * An index outside 0..7 makes state construction throw IndexOutOfBoundsException, so
         * callers must keep the index in range.
         */
        val displayedInformation = informationPages[displayedInformationIndex]
        /**
         * Because the pages are singleton objects, this equality check matches only the color
         * picker entry.
         */
        val isColorPickerPage = InfoPage.ColorPickerPage == displayedInformation
        /**
         * This is false only on the first page.
         */
        val hasPreviousPage = displayedInformationIndex != 0
        /**
         * Index 7, the last page, selects the done label; every earlier index selects the next
         * label.
         */
        val ctaTextRes = if (displayedInformationIndex != informationPages.lastIndex) {
            R.string.help_dialog_cta_button_next
        } else {
            R.string.help_dialog_cta_button_done
        }

        /**
         * The interface is sealed, so a when over pages can be exhaustive without an else branch.
         */
        sealed interface InfoPage {
            val info: HelpTopic

            object ChalkPage : InfoPage {
                override val info = HelpTopic(
                    iconRes = R.drawable.ic_chalk_m,
                    previewRes = R.drawable.chalk_sample,
                    nameRes = R.string.chalk_name,
                    descriptionRes = R.string.help_dialog_chalk
                )
            }

            object SobolPage : InfoPage {
                override val info = HelpTopic(
                    iconRes = R.drawable.ic_sobol_s,
                    previewRes = R.drawable.sobol_sample,
                    nameRes = R.string.sobol_name,
                    descriptionRes = R.string.help_dialog_sobol
                )
            }

            object HogPage : InfoPage {
                override val info = HelpTopic(
                    iconRes = R.drawable.ic_hog_s,
                    previewRes = R.drawable.hog_sample,
                    nameRes = R.string.hog_name,
                    descriptionRes = R.string.help_dialog_hog
                )
            }

            object ClothPage : InfoPage {
                override val info = HelpTopic(
                    iconRes = R.drawable.ic_cloth_s,
                    previewRes = R.drawable.cloth_sample,
                    nameRes = R.string.cloth_name,
                    descriptionRes = R.string.help_dialog_cloth
                )
            }

            object PalettePage : InfoPage {
                override val info = HelpTopic(
                    iconRes = R.drawable.ic_palette,
                    previewRes = R.drawable.pallete_sample,
                    nameRes = R.string.palette_name,
                    descriptionRes = R.string.help_dialog_palette
                )
            }

            object DryingToolPage : InfoPage {
                override val info = HelpTopic(
                    iconRes = R.drawable.ic_drying_tool,
                    previewRes = R.drawable.drying_tool_sample,
                    nameRes = R.string.drying_tool_name,
                    descriptionRes = R.string.help_dialog_drying_tool
                )
            }

            object ColorPickerPage : InfoPage {
                override val info = HelpTopic(
                    iconRes = R.drawable.ic_color_picker,
                    previewRes = R.drawable.color_picker_sample,
                    nameRes = R.string.color_picker_name,
                    descriptionRes = R.string.help_dialog_color_picker
                )
            }

            object MenuPage : InfoPage {
                override val info = HelpTopic(
                    iconRes = R.drawable.ic_menu,
                    previewRes = R.drawable.menu_sample,
                    nameRes = R.string.menu_name,
                    descriptionRes = R.string.help_dialog_menu
                )
            }
        }
    }

    /**
     * This is the only action type declared, and it carries no data.
     */
    sealed interface HelpDialogAction {
        object DismissAction : HelpDialogAction
    }
}
