package painting

/** The app's session of the device; the main screen's view model takes it but calls nothing on it. */
class PaintingSession
