// Replaces i3.a_2, R8's name for androidx.customview's AbsSavedState: extends it; k is the super state.
package i3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class a_2 extends AbsSavedState {
    public final Parcelable k;

    protected a_2() {
        super(EMPTY_STATE);
        this.k = getSuperState();
    }

    protected a_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.k = getSuperState();
    }
}
