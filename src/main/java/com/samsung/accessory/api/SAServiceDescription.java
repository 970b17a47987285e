package com.samsung.accessory.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SAServiceDescription implements Parcelable {
    public static final Parcelable.Creator<SAServiceDescription> CREATOR;
    private String b;
    private String e;
    private List<SAServiceChannelDescription> a;
    private int g;
    private int f;
    private String h;
    private String c;
    private String d;
    private int i;
    private int j;

    static {
        com.samsung.android.sdk.accessory.j.a = new j();
        CREATOR = new Parcelable.Creator<SAServiceDescription>() {

            @Override
            public SAServiceDescription createFromParcel(Parcel source) {
                List<SAServiceChannelDescription> channels = new ArrayList<SAServiceChannelDescription>();
                String name = source.readString();
                String label = source.readString();
                source.readList(channels, SAServiceChannelDescription.class.getClassLoader());
                int protocolId = source.readInt();
                String extra = source.readString();
                String address = source.readString();
                String version = source.readString();
                int type = source.readInt();

                SAServiceDescription creator = new SAServiceDescription(name, label, channels, protocolId, extra, address, version, type);
                return creator;
            }

            @Override
            public SAServiceDescription[] newArray(int size) {
                return new SAServiceDescription[size];
            }
        };
    }

    public SAServiceDescription(String serviceName, String serviceVersion, List<SAServiceChannelDescription> channels, int serviceType, int dataLink, String hubUniqueId, int sessionExtraFlags, int sessionRetryInterval) {
        this.a = new ArrayList<SAServiceChannelDescription>();
        this.g = serviceType;
        this.f = dataLink;
        this.b = serviceName;
        this.e = "";
        this.a = channels;
        this.h = serviceVersion;
        this.c = hubUniqueId;
        this.d = "";
        this.i = sessionExtraFlags;
        this.j = sessionRetryInterval;
    }

    SAServiceDescription(String serviceName, String label, List<SAServiceChannelDescription> channels, int dataLink, String info, String hubUniqueId, String serviceVersion, int serviceType) {
        this.a = new ArrayList<SAServiceChannelDescription>();
        this.f = dataLink;
        this.b = serviceName;
        this.e = label;
        this.a = channels;
        this.d = info;
        this.c = hubUniqueId;
        this.h = serviceVersion;
        this.g = serviceType;
        this.i = 0;
        this.j = 0;
    }

    // True when the version string parses as a number
    private boolean l() {
        boolean isNumeric = false;
        try {
            Float.parseFloat(this.h);
            isNumeric = true;
        } catch (NumberFormatException e) {
            isNumeric = false;
        }
        return isNumeric;
    }

    final String a() {
        return this.b;
    }

    final void a(int flags) {
        this.i = flags;
    }

    final String b() {
        return this.e;
    }

    final void b(int retry) {
        this.j = retry;
    }

    final String c() {
        return this.c;
    }

    final int d() {
        return this.f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    final String e() {
        return this.d;
    }

    final String f() {
        return this.h;
    }

    final int g() {
        return this.g;
    }

    public final int h() {
        return this.i;
    }

    final int i() {
        return this.j;
    }

    final List<SAServiceChannelDescription> j() {
        if (this.a == null) {
            this.a = new ArrayList<SAServiceChannelDescription>();
        }
        return this.a;
    }

    final boolean k() {
        if (this.b.length() == 0 || this.c.length() == 0) {
            return false;
        }
        boolean areChannelsValid = true;
        if (this.a != null) {
            for (SAServiceChannelDescription d : this.a) {
                if (d.a <= 0) {
                    areChannelsValid = false;
                    break;
                }
            }
        } else {
            areChannelsValid = false;
        }
        if (areChannelsValid) {
            if (l()) {
                if (this.f <= 0 || this.f > 15) {
                    if (this.f != 255) {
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
        dest.writeString(this.b);
        dest.writeString(this.e);
        dest.writeList(this.a);
        dest.writeInt(this.f);
        dest.writeString(this.d);
        dest.writeString(this.c);
        dest.writeString(this.h);
        dest.writeInt(this.g);
    }

}
