/*
 * Robolectric tests of SAServiceDescription. One test round-trips a description through a Parcel
 * and checks which fields survive. The other checks which channel id, version and data-link values
 * isValid accepts.
 */
package com.samsung.accessory.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Parcel;

@RunWith(RobolectricTestRunner.class)
public class SAServiceDescriptionTest {

    /**
     * Fixes name RemoteGPS, hub id hub and the arguments 1, 3 and 4, so each test varies only the
     * channel id, version and data link.
     */
    private static SAServiceDescription description(int channelId, String version, int dataLink) {
        List<SAServiceChannelDescription> channels = new ArrayList<SAServiceChannelDescription>();
        channels.add(new SAServiceChannelDescription(channelId));
        return new SAServiceDescription("RemoteGPS", version, channels, 1, dataLink, "hub", 3, 4);
    }

    private static Parcel written(android.os.Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        // Rewinds so the reader starts at the first written byte; without this, reads would start
        // at the end.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void parcelsKeepTheirValues() {
        SAServiceDescription original = description(106, "1.0", 2);
        SAServiceDescription read = SAServiceDescription.CREATOR.createFromParcel(written(original));
        // Label and info come back empty, and service type reads as 1, the fourth constructor
        // argument.
        assertEquals(Arrays.asList("RemoteGPS", "", "hub", 2, "", "1.0", 1),
                Arrays.asList(read.getServiceName(), read.getLabel(), read.getHubUniqueId(), read.getDataLink(),
                        read.getInfo(), read.getServiceVersion(), read.getServiceType()));
        assertEquals(106, read.getChannels().get(0).channelId);

        SAServiceDescriptionV2 v2 = new SAServiceDescriptionV2(original);
        byte[] bytes = written(v2).marshall();
        // Writes V2, reads it back and writes it again; equal bytes show that the V2 reader
        // consumes everything its writer produced, in the same order.
        assertArrayEquals(bytes, written(SAServiceDescriptionV2.CREATOR.createFromParcel(written(v2))).marshall());
    }

    @Test
    public void validityRule() {
        // Data links 15 and 255 pass while 0 and 16 fail; channel 0 and a non-numeric version also
        // fail.
        assertTrue(description(106, "1.0", 15).isValid());
        assertTrue(description(106, "2", 255).isValid());
        assertFalse(description(0, "1.0", 2).isValid());
        assertFalse(description(106, "one", 2).isValid());
        assertFalse(description(106, "1.0", 0).isValid());
        assertFalse(description(106, "1.0", 16).isValid());
    }
}
