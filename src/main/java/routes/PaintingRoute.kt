package routes

import app.model.CreationMode
import navigation.NavigationDestination

/** The painting screen's route, with the keys PaintingViewModel reads. */
class PaintingRoute(creationMode: CreationMode, paintingId: String, width: Int, height: Int) : NavigationDestination {
    override val route = "painting/$creationMode/$paintingId?canvasWidth=$width&canvasHeight=$height"
}
