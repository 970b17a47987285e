// Stand-in for Google Maps v1's GeoPoint type.
package com.google.android.maps;

public class GeoPoint {
}
