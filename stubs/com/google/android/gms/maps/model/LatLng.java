// Stand-in for Google Maps' LatLng type.
package com.google.android.gms.maps.model;

public final class LatLng {
}
