/*
 * Runs a zoom change for the gallery: L0 gets a float, builds a fresh instance through b that
 * carries the view model and that float, then runs its m. m reads the view model's current state
 * and, only if it is Loaded, writes a copy holding the new zoom through setState; any other state
 * is left untouched.
 */
package app.mygallery.actions;

import androidx.activity.r_2;

import com.prirelia.mygallery.presentation.MyGalleryViewModel;

import app.ui.StateViewModel;
import app.ui.ViewState;

import rd.p_2;

@ld.e_2(c = "com.prirelia.mygallery.presentation.MyGalleryViewModel$onImageClicked$1", f = "MyGalleryViewModel.kt", l = {}, m = "invokeSuspend")
public final class ZoomUpdateContinuation extends ld.i_2 implements p_2 {
    // Set only by b, so each run sees the value it was created with.
    public float zoom;

    public final MyGalleryViewModel viewModel;

    public ZoomUpdateContinuation(MyGalleryViewModel myGalleryViewModel, jd.d_2<? super ZoomUpdateContinuation> continuation) {
        super(2, (jd.d_2) continuation);
        this.viewModel = myGalleryViewModel;
    }

    @Override
    public final Object L0(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        jd.d_2 continuation = (jd.d_2) obj2;
        // A new instance per call keeps one run's zoom from leaking into another that shares this
        // object.
        return ((ZoomUpdateContinuation) (Object) b(floatValue, continuation)).m(fd.p_2.a);
    }

    @Override
    public final jd.d_2<fd.p_2> b(Object obj, jd.d_2<?> continuation) {
        // The copy keeps the same view model; only the continuation and zoom differ per call.
        ZoomUpdateContinuation zoomUpdateContinuation = new ZoomUpdateContinuation(this.viewModel, (jd.d_2) continuation);
        zoomUpdateContinuation.zoom = ((Number) obj).floatValue();
        return (jd.d_2<fd.p_2>) (jd.d_2) zoomUpdateContinuation;
    }

    @Override
    public final Object m(Object obj) {
        r_2.H1(obj);
        float zoomValue = this.zoom;
        StateViewModel stateViewModel = this.viewModel;
        // The state is read once here, so the copy below starts from this value and not from one
        // set later.
        ViewState viewState = (ViewState) stateViewModel.mutableState.getValue();
        // Only a loaded gallery takes the new zoom value.
        if (viewState instanceof MyGalleryViewModel.UiState.Loaded) {
            MyGalleryViewModel.UiState.Loaded loaded = (MyGalleryViewModel.UiState.Loaded) viewState;
            sd.i_2.f(loaded, "state");
            // zoomValue is the only real value passed; the nulls and falses go with the mask 127,
            // and setState publishes the result.
            stateViewModel.setState(MyGalleryViewModel.UiState.Loaded.copy(loaded, null, false, false, false, false, null, zoomValue, 127));
        }
        return fd.p_2.a;
    }
}
