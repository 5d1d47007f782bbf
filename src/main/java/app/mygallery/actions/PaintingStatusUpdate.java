/*
 * Builds a new loaded gallery state in which each image whose id equals paintingId gets the stored
 * status as its third copy argument. Non-matching images are reused unchanged, and every other
 * field of the state is taken from the old state.
 */
package app.mygallery.actions;

import com.prirelia.mygallery.presentation.MyGalleryViewModel;

import java.util.ArrayList;

import app.image.ImageGrid;

import app.image.PainterIcon;

import rd.l_2;

import sd.i_2;
import sd.k_2;

public final class PaintingStatusUpdate extends k_2 implements l_2 {

    public final String paintingId;

    public final PainterIcon.IconStyle status;

    public PaintingStatusUpdate(PainterIcon.IconStyle status, String str) {
        super(1);
        this.status = status;
        this.paintingId = str;
    }

    @Override
    public final Object X(Object obj) {
        MyGalleryViewModel.UiState.Loaded loaded = (MyGalleryViewModel.UiState.Loaded) obj;
        i_2.f(loaded, "state");
        Iterable list = loaded.images;
        // The output list starts empty, with its capacity from P1 of the input, and ends with
        // exactly as many images as the input, in the same order.
        ArrayList list2 = new ArrayList(gd.q_2.P1(list));
        for (ImageGrid.GridImageModel gridImageModel : (Iterable<ImageGrid.GridImageModel>) list) {
            ImageGrid.GridImageModel gridImageModel2 = gridImageModel;
            ImageGrid.GridImageModel gridImageModel3 = gridImageModel2;
            // Matching is by id alone, so an empty or repeated paintingId updates every image with
            // that id and no other.
            if (i_2.a(gridImageModel.id, this.paintingId)) {
                gridImageModel3 = gridImageModel2;
                if (gridImageModel2 != null) {
                    // Status goes in the last slot with mask 191, whereas PaintingSelectionUpdate
                    // puts it one slot earlier with mask 223.
                    gridImageModel3 = ImageGrid.GridImageModel.copy(gridImageModel2, false, null, this.status, 191);
                }
            }
            list2.add(gridImageModel3);
        }
        // Only the images list is replaced; unit of measure, edited name, dialog flags and
        // progress pass through unchanged.
        return loaded.copy(loaded.getUnitOfMeasure(), loaded.getEditedName(), loaded.getShowDeleteDialog(), loaded.getShowRenamePainterDialog(), loaded.getShowNetworkConnectionErrorDialog(), loaded.getShowLoadingPaintingDialog(), list2, loaded.getProgress());
    }
}
