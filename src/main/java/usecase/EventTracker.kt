package usecase

/** Tracks the user's actions; the profile's view model takes it but calls nothing on it. */
class EventTracker
