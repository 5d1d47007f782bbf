/*
 * Round-trips an ExtendableSavedState through two Parcels and checks that the super state and
 * every keyed Bundle survive. The first parcel is written by hand in the order the CREATOR reads
 * it: the super state, a count, the key array, then a typed array of bundles paired with the keys
 * by position. Writing the result to a second parcel and reading it again shows that writeToParcel
 * keeps that same layout.
 */
package savedstate;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    private static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    @Test
    public void roundTripsTheSuperStateAndEachKeyWithItsBundle() {
        Parcel in = Parcel.obtain();
        // The super state goes first, as a Bundle holding scroll = 5.
        in.writeParcelable(bundle("scroll", 5), 0);
        // The count must equal the length of both arrays that follow.
        in.writeInt(2);
        in.writeStringArray(new String[] {"a", "b"});
        // The bundles are paired with keys by index: "a" gets v = 1 and "b" gets v = 2.
        in.writeTypedArray(new Bundle[] {bundle("v", 1), bundle("v", 2)}, 0);
        // Writing leaves the position at the end, so the parcel is rewound before the CREATOR
        // reads it.
        in.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        state.writeToParcel(out, 0);
        // Rewinds the second parcel for the same reason.
        out.setDataPosition(0);
        ExtendableSavedState back = ExtendableSavedState.CREATOR.createFromParcel(out);
        assertEquals(5, ((Bundle) back.getSuperState()).getInt("scroll"));
        assertEquals(2, back.states.size());
        assertEquals(1, back.states.get("a").getInt("v"));
        assertEquals(2, back.states.get("b").getInt("v"));
    }
}
