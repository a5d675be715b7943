// Stand-in for RongCloud IM's io.rong.common.ParcelUtils: writes and reads a nullable Parcelable with a presence flag.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    public static void writeToParcel(Parcel out, Parcelable model) {
        if (model == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeParcelable(model, 0);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> cls) {
        if (in.readInt() == 0) return null;
        return (T) in.readParcelable(cls.getClassLoader());
    }
}
