// Replaces zc.e_2, R8's name for lifecycle's CreationExtras: holds the real one; b_2 is HiltViewModelFactory.ViewModelFactoriesEntryPoint (merged with the ViewModelComponent marker), a the view-model map by class name.
package zc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public final class e_2 {
    public final CreationExtras real;
    /** The view-model factory that comes with the extras (Hilt's for the owner), or null for the owner's own. */
    public final androidx.lifecycle.ViewModelProvider.Factory factory;

    public e_2(CreationExtras real) {
        this(real, null);
    }

    public e_2(CreationExtras real, androidx.lifecycle.ViewModelProvider.Factory factory) {
        this.real = real;
        this.factory = factory;
    }

    public interface b_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent {
        Map<String, ed.a_2<ViewModel>> a();

        @Override
        default Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            Map<String, ed.a_2<ViewModel>> named = a();
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            for (Class<?> key : zc.b_2.keys(named.keySet()).keySet()) {
                map.put(key, named.get(key.getName()));
            }
            return map;
        }

        @Override
        default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Always empty here, whereas Hilt's entry point gives the component's assisted
            // factories, so no view model is built through one.
            return Collections.emptyMap();
        }
    }
}
