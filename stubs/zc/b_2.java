// Replaces zc.b_2, R8's name for DefaultViewModelFactories.InternalFactoryFactory: view-model class names and the component builder; keys turns the names into Hilt's key map.
package zc;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class b_2 {
    public final Set<String> keySet;
    public final yc.a_2 viewModelComponentBuilder;

    public b_2(Set<String> keySet, yc.a_2 viewModelComponentBuilder) {
        this.keySet = keySet;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    public static Map<Class<?>, Boolean> keys(Set<String> names) {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (String name : names) {
            try {
                keys.put(Class.forName(name), false);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return keys;
    }
}
