/*
 * Builds the route string that navigation matches against the painting destination's arguments.
 */
package routes

import android.net.Uri
import app.model.CreationMode
import com.prirelia.domain.models.CanvasType
import navigation.NavigationDestination

/** The painting screen's route, with the keys PaintingViewModel reads; a new canvas also carries its name and type. */
class PaintingRoute(
    creationMode: CreationMode, paintingId: String, width: Int, height: Int, name: String? = null, canvasType: CanvasType? = null,
) : NavigationDestination {
    /**
     * E.g. id "a1", 800 by 600 and name "My art" give
     * painting/{mode}/a1?canvasWidth=800&canvasHeight=600&name=My%20art; only the name is
     * URL-encoded.
     */
    override val route = "painting/$creationMode/$paintingId?canvasWidth=$width&canvasHeight=$height" +
        (name?.let { "&name=${Uri.encode(it)}" } ?: "") + (canvasType?.let { "&canvasType=$it" } ?: "")
}
