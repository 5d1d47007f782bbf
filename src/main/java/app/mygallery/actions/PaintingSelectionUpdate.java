/*
 * Builds a new loaded gallery state in which each image whose id equals paintingId gets the stored
 * status as its second copy argument. Every other image is reused as it was, and every field of
 * the state other than images is copied from the old state.
 */
package app.mygallery.actions;

import com.prirelia.mygallery.presentation.MyGalleryViewModel;

import java.util.ArrayList;

import app.image.ImageGrid;

import app.image.PainterIcon;

import rd.l_2;

import sd.i_2;
import sd.k_2;

public final class PaintingSelectionUpdate extends k_2 implements l_2 {

    public final String paintingId;

    public final PainterIcon.IconStyle status;

    public PaintingSelectionUpdate(PainterIcon.IconStyle status, String str) {
        super(1);
        this.status = status;
        this.paintingId = str;
    }

    @Override
    public final Object X(Object obj) {
        MyGalleryViewModel.UiState.Loaded loaded = (MyGalleryViewModel.UiState.Loaded) obj;
        i_2.f(loaded, "state");
        Iterable list = loaded.images;
        // The new list starts empty, with its capacity taken from P1 of the old list, and gets one
        // entry per old image in the same order.
        ArrayList list2 = new ArrayList(gd.q_2.P1(list));
        for (ImageGrid.GridImageModel gridImageModel : (Iterable<ImageGrid.GridImageModel>) list) {
            ImageGrid.GridImageModel gridImageModel2 = gridImageModel;
            ImageGrid.GridImageModel gridImageModel3 = gridImageModel2;
            // Images with another id are added as the same object, so only matching entries
            // change; if several images share the id, each one is updated.
            if (i_2.a(gridImageModel.id, this.paintingId)) {
                gridImageModel3 = gridImageModel2;
                if (gridImageModel2 != null) {
                    // Only the slot after the boolean carries status, paired with the mask 223;
                    // PaintingStatusUpdate uses the next slot and 191 instead.
                    gridImageModel3 = ImageGrid.GridImageModel.copy(gridImageModel2, false, this.status, null, 223);
                }
            }
            list2.add(gridImageModel3);
        }
        // Only the images list is new; all other state values come from the old state's getters.
        return loaded.copy(loaded.getUnitOfMeasure(), loaded.getEditedName(), loaded.getShowDeleteDialog(), loaded.getShowRenamePainterDialog(), loaded.getShowNetworkConnectionErrorDialog(), loaded.getShowLoadingPaintingDialog(), list2, loaded.getProgress());
    }
}
