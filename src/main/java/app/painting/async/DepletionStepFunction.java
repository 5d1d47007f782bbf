/*
 * Maps a count and a speed to a step count using the preset. A speed at or above the preset's
 * depletion maximum gives 1, and slower speeds give a larger share of the count. The speed is
 * turned into a progress, which is reshaped either by a named function or by a cubic Bézier curve
 * taken from the preset's depletion strings, and is then scaled against the count.
 */
package app.painting.async;

import androidx.compose.ui.platform.t2_2;

import com.prirelia.painting.rendering.Preset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepletionStepFunction extends Lambda implements Function2 {
    public final Preset preset;

    public DepletionStepFunction(Preset preset) {
        super(2);
        this.preset = preset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int count = ((Number) obj).intValue();
        float speed = ((Number) obj2).floatValue();
        Preset preset = this.preset;
        float depletionMaxSpeed = preset.getDepletionMaxSpeed();
        // This variable starts as the result for fast input. It is then reused as the NaN flag for
        // the curve parameters, and finally overwritten by the computed step count.
        int i = 1;
        if (speed < depletionMaxSpeed) {
            float progress = 1.0f - (speed / preset.getDepletionMaxSpeed());
            String[] depletionFunction = preset.getDepletionFunction();
            // Only a function whose first entry is "bezier" and that has exactly five entries
            // takes the curve path. Every other form goes to the named-function helper along with
            // its second entry.
            if ((Intrinsics.areEqual(depletionFunction[0], "bezier") && depletionFunction.length == 5) ? false : true) {
                progress = t2_2.B(depletionFunction[1], progress);
            } else {
                Iterable iterable = gd.o_2.b2(depletionFunction);
                Collection arrayList = new ArrayList(gd.q_2.P1(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(Float.valueOf(Float.parseFloat((String) it.next())));
                }
                List list = (List) arrayList;
                float x1 = ((Number) list.get(0)).floatValue();
                float y1 = ((Number) list.get(1)).floatValue();
                float x2 = ((Number) list.get(2)).floatValue();
                float y2 = ((Number) list.get(3)).floatValue();
                if (!Float.isNaN(x1) && !Float.isNaN(y1) && !Float.isNaN(x2) && !Float.isNaN(y2)) {
                    i = 0;
                }
                if (i != 0) {
                    throw new IllegalArgumentException(("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: " + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ".").toString());
                }
                // Bisect for the curve parameter whose x matches the progress, then take its y.
                if (progress > 0.0f && progress < 1.0f) {
                    float low = 0.0f;
                    float high = 1.0f;
                    while (true) {
                        float t = (low + high) / 2.0f;
                        float oneMinusT = 1 - t;
                        float tCubed = t * t * t;
                        // The curve's end points are fixed at 0 and 1, so only the two inner
                        // control points appear. The y value computed below uses the same shape.
                        float x = (x2 * 3.0f * oneMinusT * t * t) + (x1 * 3.0f * oneMinusT * oneMinusT * t) + tCubed;
                        if (Math.abs(progress - x) < 1.0E-3f) {
                            progress = (3.0f * y2 * oneMinusT * t * t) + (y1 * 3.0f * oneMinusT * oneMinusT * t) + tCubed;
                            break;
                        } else if (x < progress) {
                            low = t;
                        } else {
                            high = t;
                        }
                    }
                }
            }
            // Example: count 10, maximum speed 100 and speed 25 give a progress of 0.75. If the
            // curve leaves it at 0.75, floor(8.5) gives 8. An unchanged progress of 1 would give
            // 11, which min caps at 10.
            i = Math.min((int) (float) Math.floor((count * progress) + 1.0f), count);
        }
        return Integer.valueOf(i);
    }
}
