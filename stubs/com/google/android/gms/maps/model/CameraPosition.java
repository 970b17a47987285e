// Stand-in for Google Maps' CameraPosition type.
package com.google.android.gms.maps.model;

public final class CameraPosition {
}
