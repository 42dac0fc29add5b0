package parcel;

import android.os.Parcel;

import wrapper.WrappedObject;

/**
 * Writes binder-backed objects into parcels.
 */
public final class ParcelWriter {

    private ParcelWriter() {
    }

    /**
     * Writes the object's binder, or a null binder for a null object.
     */
    public static void write(Parcel parcel, WrappedObject object) {
        parcel.writeStrongBinder(object == null ? null : object.asBinder());
    }
}
