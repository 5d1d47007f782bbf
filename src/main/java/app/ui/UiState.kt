package app.ui

/** The state a [StateViewModel] holds; each screen's state type implements it. */
interface UiState
