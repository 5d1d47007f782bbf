package usecase

/** The app's remote settings; the profile's view model takes it but calls nothing on it. */
class ConfigRepository
