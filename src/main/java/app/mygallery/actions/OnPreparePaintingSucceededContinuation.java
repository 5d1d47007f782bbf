/*
 * Carries the suspended state of the gallery view model's painting-preparation step: result,
 * label, model and paintingId keep what that step needs between suspensions, and m resumes it by
 * calling openPaintingByName with this object.
 */
package app.mygallery.actions;

import com.prirelia.mygallery.presentation.MyGalleryViewModel;

@ld.e_2(c = "com.prirelia.mygallery.presentation.MyGalleryViewModel", f = "MyGalleryViewModel.kt", l = {154, 156}, m = "onPreparePaintingSucceeded")
public final class OnPreparePaintingSucceededContinuation extends ld.c_2 {
    public Object result;
    public int label;
    public MyGalleryViewModel model;
    public String paintingId;

    public final MyGalleryViewModel viewModel;

    public OnPreparePaintingSucceededContinuation(MyGalleryViewModel myGalleryViewModel, jd.d_2<? super OnPreparePaintingSucceededContinuation> continuation) {
        super((jd.d_2) continuation);
        this.viewModel = myGalleryViewModel;
    }

    @Override
    public final Object m(Object obj) {
        // The value delivered on resumption is kept here first, so the re-entered call can read it
        // through this object.
        this.result = obj;
        // The top bit of label marks this call as a resumption; the lower bits still hold the step
        // reached before suspending.
        this.label |= 0x80000000;
        return MyGalleryViewModel.openPaintingByName(this.viewModel, null, this);
    }
}
