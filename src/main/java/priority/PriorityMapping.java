/*
 * Maps three Priority values to small integers and back again. The static block fills the forward
 * HashMap, then copies each pair into a SparseArray for reverse lookup, so both tables hold the
 * same three pairs. Inputs that are not in the tables throw instead of returning a default.
 */
package priority;

import android.util.SparseArray;

import androidx.activity.f_2;

import datatransport.Priority;

import java.util.HashMap;
import java.util.Iterator;

public final class PriorityMapping {
    public static final SparseArray<Priority> valueToPriority;
    public static final HashMap<Priority, Integer> prioritiesToValues;

    static {
        SparseArray<Priority> sparseArray = new SparseArray<>();
        valueToPriority = sparseArray;
        prioritiesToValues = new HashMap<>();
        prioritiesToValues.put(Priority.DEFAULT, 0);
        prioritiesToValues.put(Priority.VERY_LOW, 1);
        prioritiesToValues.put(Priority.HIGHEST, 2);
        Iterator<Priority> it = prioritiesToValues.keySet().iterator();
        while (it.hasNext()) {
            Priority next = it.next();
            // SparseArray.append is fastest with ascending keys and otherwise falls back to a
            // normal put, so HashMap iteration order does not affect the result.
            sparseArray.append(prioritiesToValues.get(next).intValue(), next);
        }
    }

    public static int getValue(Priority priority) {
        Integer num = prioritiesToValues.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // Reaching this line means the Priority was not registered in the static block.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority getPriority(int value) {
        Priority priority = valueToPriority.get(value);
        if (priority != null) {
            return priority;
        }
        // For example, getPriority(2) returns HIGHEST, while getPriority(3) throws
        // IllegalArgumentException.
        throw new IllegalArgumentException(f_2.e("Unknown Priority for value ", value));
    }
}
