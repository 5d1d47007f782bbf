package com.prirelia.painting.presentation.palette

import app.ui.StateViewModel
import app.ui.UiState
import kotlinx.coroutines.CoroutineScope
import model.ColorItem
import palette.ColorPalette
import repository.ColorRepository

class ColorSelectionViewModel(
    private val viewModelScope: CoroutineScope,
    val colorRepository: ColorRepository,
    palette: ColorPalette,
) : StateViewModel<ColorSelectionViewModel.ViewState, Nothing>(
    initialState(palette),
) {
    data class ViewState(
        val draggedItem: ColorItem?,
        val basePlanColors: List<ColorItem>,
        val allColors: List<ColorItem>,
        val pickerColors: List<ColorItem>,
        val selectedColor: ColorItem,
        val medium: Float,
    ) : UiState {
        /**
         * Declared in the class body, so every copy recomputes it from draggedItem.
         */
        val hasDraggedItem = draggedItem != null
    }

    override fun getScope() = viewModelScope

    // Marks the given color as the dragged item.
    fun selectColor(color: ColorItem) {
        mutableState.value = mutableState.value.copy(draggedItem = color)
    }

    companion object {
        /**
         * Lives in the companion because it runs as the superclass constructor argument, before
         * this instance exists.
         */
        private fun initialState(palette: ColorPalette): ViewState {
            val basePlanColors = palette.catalog.toColorItems(palette.colors.filter { it.isBasePlan })
            // Picker colors follow the palette's picker id order and are taken from the base plan colors.
            val pickerColors = ColorPalette.pickerIds.map { basePlanColors.first { item -> item.id == it } }
            // Also throws if no picker color has this id.
            val selectedColor = pickerColors.first { item -> item.id == "E119" }
            val allColors = palette.catalog.toColorItems(palette.colors)

            return ViewState(
                draggedItem = null,
                basePlanColors = basePlanColors,
                allColors = allColors,
                pickerColors = pickerColors,
                selectedColor = selectedColor,
                medium = 1.0f,
            )
        }
    }
}
