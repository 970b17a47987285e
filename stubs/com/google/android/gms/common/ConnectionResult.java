// Stand-in for Google Play services' ConnectionResult type.
package com.google.android.gms.common;

public class ConnectionResult {
}
