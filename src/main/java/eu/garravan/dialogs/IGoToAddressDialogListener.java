/*
 * Callback pair for an address dialog: one delivers a map point, zoom level and title, the other
 * reports that the dialog was cancelled.
 */
package eu.garravan.dialogs;

import com.google.android.maps.GeoPoint;

public interface IGoToAddressDialogListener {
	void onGoToAddressDialog(GeoPoint geopoint, int zoom, String title);
	void onGoToAddressDialogCancel();
}
