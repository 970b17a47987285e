/*
 * Describes an accessory service (name, label, version, hub id, info, data link, type, channel
 * list and two session settings) and carries it across Android process boundaries as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel handle the same eight fields in the same order, so a
 * change to one must be mirrored in the other. The two session ints are not part of that parcel,
 * so a round trip through CREATOR alone resets them to 0. isValid combines field checks with
 * isVersionNumeric to accept or reject a description.
 */
package com.samsung.accessory.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SAServiceDescription implements Parcelable {
    public static final Parcelable.Creator<SAServiceDescription> CREATOR;
    private String serviceName;
    private String label;
    private List<SAServiceChannelDescription> channels;
    private int serviceType;
    private int dataLink;
    private String serviceVersion;
    private String hubUniqueId;
    private String info;
    private int sessionExtraFlags;
    private int sessionRetryInterval;

    static {
        com.samsung.android.sdk.accessory.j.a = new j();
        CREATOR = new Parcelable.Creator<SAServiceDescription>() {

            @Override
            public SAServiceDescription createFromParcel(Parcel source) {
                List<SAServiceChannelDescription> channels = new ArrayList<SAServiceChannelDescription>();
                String serviceName = source.readString();
                String label = source.readString();
                // readList fills the list created above in place, using the channel class's loader
                // so the parceled channel objects can be rebuilt.
                source.readList(channels, SAServiceChannelDescription.class.getClassLoader());
                int dataLink = source.readInt();
                String info = source.readString();
                String hubUniqueId = source.readString();
                String serviceVersion = source.readString();
                int serviceType = source.readInt();

                // Goes through the package-private constructor, whose parameter order differs from
                // the public one, so the session fields start at 0 here.
                return new SAServiceDescription(serviceName, label, channels, dataLink, info, hubUniqueId, serviceVersion, serviceType);
            }

            @Override
            public SAServiceDescription[] newArray(int size) {
                return new SAServiceDescription[size];
            }
        };
    }

    /**
     * The public constructor takes the session settings directly, while label and info start as
     * empty strings, so getLabel and getInfo return "" rather than null.
     */
    public SAServiceDescription(String serviceName, String serviceVersion, List<SAServiceChannelDescription> channels, int serviceType, int dataLink, String hubUniqueId, int sessionExtraFlags, int sessionRetryInterval) {
        this.serviceType = serviceType;
        this.dataLink = dataLink;
        this.serviceName = serviceName;
        this.label = "";
        this.channels = channels;
        this.serviceVersion = serviceVersion;
        this.hubUniqueId = hubUniqueId;
        this.info = "";
        this.sessionExtraFlags = sessionExtraFlags;
        this.sessionRetryInterval = sessionRetryInterval;
    }

    /**
     * Used when rebuilding from a parcel: the session settings start at 0 because the base parcel
     * does not carry them, and SAServiceDescriptionV2 fills them in afterwards through the
     * setters.
     */
    SAServiceDescription(String serviceName, String label, List<SAServiceChannelDescription> channels, int dataLink, String info, String hubUniqueId, String serviceVersion, int serviceType) {
        this.dataLink = dataLink;
        this.serviceName = serviceName;
        this.label = label;
        this.channels = channels;
        this.info = info;
        this.hubUniqueId = hubUniqueId;
        this.serviceVersion = serviceVersion;
        this.serviceType = serviceType;
        this.sessionExtraFlags = 0;
        this.sessionRetryInterval = 0;
    }

    // True when the version string parses as a number
    private boolean isVersionNumeric() {
        // Float.parseFloat accepts forms such as "1" or "1.5", so those return true, while a
        // dotted triple such as "1.0.0" throws and yields false.
        boolean isNumeric = false;
        try {
            Float.parseFloat(this.serviceVersion);
            isNumeric = true;
        } catch (NumberFormatException e) {
            isNumeric = false;
        }
        return isNumeric;
    }

    final String getServiceName() {
        return this.serviceName;
    }

    final void setSessionExtraFlags(int flags) {
        this.sessionExtraFlags = flags;
    }

    final String getLabel() {
        return this.label;
    }

    final void setSessionRetryInterval(int retry) {
        this.sessionRetryInterval = retry;
    }

    final String getHubUniqueId() {
        return this.hubUniqueId;
    }

    final int getDataLink() {
        return this.dataLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    final String getInfo() {
        return this.info;
    }

    final String getServiceVersion() {
        return this.serviceVersion;
    }

    final int getServiceType() {
        return this.serviceType;
    }

    public final int getSessionExtraFlags() {
        return this.sessionExtraFlags;
    }

    final int getSessionRetryInterval() {
        return this.sessionRetryInterval;
    }

    /**
     * Replaces a null list with an empty one and stores it, so callers can add channels. After
     * this call isValid no longer fails on a null list, because an empty list passes its channel
     * loop.
     */
    final List<SAServiceChannelDescription> getChannels() {
        if (this.channels == null) {
            this.channels = new ArrayList<SAServiceChannelDescription>();
        }
        return this.channels;
    }

    /**
     * Rejects an empty service name or hub id, a null channel list, any channel whose channelId is
     * 0 or less, and a non-numeric version. The data link must be 1 to 15 or exactly 255: for
     * example 15 and 255 pass, while 0 and 16 fail.
     */
    final boolean isValid() {
        if (this.serviceName.length() == 0 || this.hubUniqueId.length() == 0) {
            return false;
        }
        boolean areChannelsValid = true;
        if (this.channels != null) {
            for (SAServiceChannelDescription channel : this.channels) {
                if (channel.channelId <= 0) {
                    areChannelsValid = false;
                    break;
                }
            }
        } else {
            areChannelsValid = false;
        }
        if (areChannelsValid) {
            if (isVersionNumeric()) {
                if (this.dataLink <= 0 || this.dataLink > 15) {
                    if (this.dataLink != 255) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout that CREATOR reads back, so a new field has to go
        // in at the matching position in both places.
        dest.writeString(this.serviceName);
        dest.writeString(this.label);
        dest.writeList(this.channels);
        dest.writeInt(this.dataLink);
        dest.writeString(this.info);
        dest.writeString(this.hubUniqueId);
        dest.writeString(this.serviceVersion);
        dest.writeInt(this.serviceType);
    }

}
