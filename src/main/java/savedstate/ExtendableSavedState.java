/*
 * Parcelable saved state that carries a map from String keys to Bundles. writeToParcel writes k,
 * then the entry count, then the keys as a string array, then the bundles as a typed array. The
 * constructor first lets the superclass read from the parcel, then reads the count, keys and
 * bundles in that same order. Keys and bundles therefore pair up by index.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import m.h_2;

public final class ExtendableSavedState extends i3.a_2 {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The one-argument form passes a null class loader.
            return new ExtendableSavedState(parcel, null);
        }

        @Override
        public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
    public final h_2<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        String[] keys = new String[readInt];
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[readInt];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        // Rebuilt with the read count as its capacity, pairing keys[i] with bundles[i].
        this.states = new h_2<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(keys[i], bundles[i]);
        }
    }

    public ExtendableSavedState() {
        super();
        throw null;
    }

    @Override
    public final String toString() {
        // Shows the identity hash in hex, for example ExtendableSavedState{1a2b3c states={...}}.
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(k, flags);
        h_2<String, Bundle> stateMap = this.states;
        int size = stateMap.size();
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        // h(i) and l(i) supply the key and the bundle at position i, so both arrays keep the order
        // in which the constructor pairs them.
        for (int i = 0; i < size; i++) {
            keys[i] = stateMap.h(i);
            bundles[i] = stateMap.l(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }
}
