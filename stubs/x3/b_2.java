// Replaces x3.b_2, R8's name for lifecycle-viewmodel-compose's ViewModelKt: b = viewModel(class, owner, extras) with the extras' factory.
package x3;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class b_2 {
    public static ViewModel b(Class<? extends ViewModel> modelClass, ViewModelStoreOwner owner, zc.e_2 extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, extras.factory, extras.real, composer, 0, 0);
    }
}
