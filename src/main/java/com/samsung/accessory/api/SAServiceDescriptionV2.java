/*
 * Wraps an SAServiceDescription in a longer parcel that also carries its session extra flags and
 * retry interval. writeToParcel emits a version string, then the base description's own fields,
 * then the two ints. createFromParcel reads that string and discards it, hands the middle to
 * SAServiceDescription.CREATOR, and restores the two ints through the setters.
 */
package com.samsung.accessory.api;

import android.os.Parcel;
import android.os.Parcelable;

public class SAServiceDescriptionV2 implements Parcelable {
    private SAServiceDescription description;

    public static final Parcelable.Creator<SAServiceDescriptionV2> CREATOR;

    static {
        CREATOR = new Parcelable.Creator<SAServiceDescriptionV2>() {

            @Override
            public final SAServiceDescriptionV2 createFromParcel(final Parcel source) {
                // Version string, not used when reading
                source.readString();
                final SAServiceDescription description = SAServiceDescription.CREATOR.createFromParcel(source);
                // The two ints are read in write order, flags before retry interval, and only
                // after the base fields have been consumed.
                description.setSessionExtraFlags(source.readInt());
                description.setSessionRetryInterval(source.readInt());
                return new SAServiceDescriptionV2(description);
            }

            @Override
            public final SAServiceDescriptionV2[] newArray(final int size) {
                return new SAServiceDescriptionV2[size];
            }

        };
    }

    SAServiceDescriptionV2() {
    }

    public SAServiceDescriptionV2(final SAServiceDescription description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString("2.0.19");
        this.description.writeToParcel(parcel, flags);
        parcel.writeInt(this.description.getSessionExtraFlags());
        parcel.writeInt(this.description.getSessionRetryInterval());
    }

}
