/*
 * Carries a single channel number across Android Parcels: writeToParcel writes only channelId as
 * one int, and CREATOR reads that one int back into a new instance, so both sides must keep the
 * same layout.
 */
package com.samsung.accessory.api;

import android.os.Parcel;
import android.os.Parcelable;

public class SAServiceChannelDescription implements Parcelable {
    public static final Parcelable.Creator<SAServiceChannelDescription> CREATOR = new Parcelable.Creator<SAServiceChannelDescription>() {

        @Override
        public SAServiceChannelDescription createFromParcel(Parcel source) {
            return new SAServiceChannelDescription(source.readInt());
        }

        @Override
        public SAServiceChannelDescription[] newArray(int size) {
            return new SAServiceChannelDescription[size];
        }
    };

    int channelId;

    public SAServiceChannelDescription(int channelId) {
        this.channelId = channelId;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.channelId);
    }
}
