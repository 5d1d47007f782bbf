/*
 * Holds the palette screen's state. initialState builds it once from a ColorPalette, the drag
 * callbacks set and clear draggedItem, and onEvent turns SelectColor and SetMedium events into
 * state-transforming functions passed to updateState. The state starts with the base plan colors,
 * the picker colors in pickerIds order, the E119 picker color selected, medium 1.0 and nothing
 * dragged.
 */
package com.prirelia.painting.presentation.palette

import app.palette.event.PaletteEvent
import app.palette.event.SelectColor
import app.palette.event.SetMedium
import app.palette.ui.ColorAlphaUpdater
import app.palette.ui.ColorByIdSelector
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
        @JvmField val draggedItem: ColorItem?,
        @JvmField val basePlanColors: List<ColorItem>,
        @JvmField val allColors: List<ColorItem>,
        @JvmField val pickerColors: List<ColorItem>,
        @JvmField val selectedColor: ColorItem,
        @JvmField val medium: Float,
    ) : UiState {
        /**
         * Computed in the constructor, so every copy recomputes it from its own draggedItem; as a
         * body property it is not part of equals or the copy parameters.
         */
        val hasDraggedItem = draggedItem != null

        companion object {
            /** Java's copy of draggedItem, pickerColors, selectedColor and medium: a set mask bit (1 shl field index) keeps that field. */
            @JvmStatic
            fun copy(s: ViewState, dragged: ColorItem?, picker: List<ColorItem>?, selected: ColorItem?, medium: Float, mask: Int): ViewState {
                // True when the field's bit is set; picker and selected must be non-null whenever
                // their bits are clear, since the !! below throws otherwise.
                fun keep(bit: Int) = mask and (1 shl bit) != 0
                return s.copy(
                    draggedItem = if (keep(0)) s.draggedItem else dragged,
                    pickerColors = if (keep(3)) s.pickerColors else picker!!,
                    selectedColor = if (keep(4)) s.selectedColor else selected!!,
                    medium = if (keep(5)) s.medium else medium,
                )
            }
        }
    }

    override fun getScope() = viewModelScope

    // Marks the given color as the dragged item.
    fun onDragStart(color: ColorItem) {
        mutableState.value = mutableState.value.copy(draggedItem = color)
    }

    /**
     * Mask 62 is binary 111110, so bits 1 to 5 keep their fields and bit 0 is clear; only
     * draggedItem changes, to null, and the null picker and selected arguments are never read.
     */
    fun onDragEnd() = setState(ViewState.copy(state.value, null, null, null, 0.0F, 62))

    fun onEvent(event: PaletteEvent) = when (event) {
        is SelectColor -> updateState(ColorByIdSelector(event.colorId) as (ViewState) -> ViewState)
        is SetMedium -> updateState(ColorAlphaUpdater(event.medium) as (ViewState) -> ViewState)
    }

    companion object {
        private fun initialState(palette: ColorPalette): ViewState {
            val basePlanColors = palette.catalog.toColorItems(palette.colors.filter { it.isBasePlan })
            // Picker colors follow the palette's picker id order and are taken from the base plan colors.
            val pickerColors = ColorPalette.pickerIds.map { basePlanColors.first { item -> item.id == it } }
            // The initial selection must be among the picker colors, or first throws.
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
