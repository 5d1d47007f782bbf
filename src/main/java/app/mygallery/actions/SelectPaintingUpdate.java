/*
 * Handles a tap on one gallery image by rebuilding every image in the loaded state: only the
 * tapped model toggles its actions on or off, and each model's style is reset from its download
 * state. All fields of the state other than images are carried over.
 */
package app.mygallery.actions;

import com.prirelia.mygallery.presentation.MyGalleryViewModel;

import java.util.ArrayList;

import app.image.ImageGrid;

import app.image.PainterIcon;

import rd.l_2;

import sd.i_2;
import sd.k_2;

public final class SelectPaintingUpdate extends k_2 implements l_2 {

    public final ImageGrid.GridImageModel target;

    public SelectPaintingUpdate(ImageGrid.GridImageModel target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object X(Object obj) {
        MyGalleryViewModel.UiState.Loaded loaded = (MyGalleryViewModel.UiState.Loaded) obj;
        i_2.f(loaded, "state");
        Iterable images = loaded.images;
        ArrayList list2 = new ArrayList(gd.q_2.P1(images));
        // Actions show only on the tapped image unless already shown; states other than loading fall back to the painter style.
        for (ImageGrid.GridImageModel gridImageModel : (Iterable<ImageGrid.GridImageModel>) images) {
            // The match is on the whole model, not its id: tapping an image with actions hidden
            // shows them, tapping it again hides them, and every other image ends with them
            // hidden.
            boolean showActions = i_2.a(gridImageModel, this.target) && !gridImageModel.showImageActions;
            // Unlike the status updaters, every image is copied, with the mask 175 and the style
            // chosen from imageDownloadState.
            list2.add(ImageGrid.GridImageModel.copy(gridImageModel, showActions, null, i_2.a(gridImageModel.imageDownloadState, PainterIcon.IconStyle.LoadingStyle.INSTANCE) ? PainterIcon.IconStyle.LoadingStyle.INSTANCE : PainterIcon.IconStyle.PainterStyle.INSTANCE, 175));
        }
        // Only the rebuilt images list differs from the old state.
        return loaded.copy(loaded.getUnitOfMeasure(), loaded.getEditedName(), loaded.getShowDeleteDialog(), loaded.getShowRenamePainterDialog(), loaded.getShowNetworkConnectionErrorDialog(), loaded.getShowLoadingPaintingDialog(), list2, loaded.getProgress());
    }
}
