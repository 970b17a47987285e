/*
 * A map Fragment whose options menu lets the user pick a navigation mode, a refresh interval and a
 * map type. onCreateView enables the options menu and sets three string fields.
 * onCreateOptionsMenu then inflates the menu, keeps a reference to it, and checks the items and
 * sets the mode icon that match those strings. onOptionsItemSelected uses that reference to swap
 * the mode icon and to keep a single selection within the refresh and map-type groups. It also
 * implements Google Maps, Play Services, address-dialog and MySAAgent callbacks, most with empty
 * bodies, and tells the user when the Play Services connection fails.
 */
package eu.garravan.remotegpstest;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.maps.GeoPoint;

import eu.garravan.dialogs.IGoToAddressDialogListener;
import eu.garravan.saplibrary.MySAAgent;

public class MapsFragment extends Fragment implements
		GoogleMap.OnMyLocationButtonClickListener,
		GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener,
		GoogleMap.OnCameraChangeListener, GoogleMap.OnMapLoadedCallback,
		IGoToAddressDialogListener, GoogleMap.OnMapLongClickListener,
		MySAAgent.IReceiveDataListener {

	private static final String TAG = "GearMaps";
	/**
	 * Bound to the main looper, so any Runnable posted through it runs on the UI thread, whichever
	 * thread posts it.
	 */
	Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * myNaviMode holds one of the MODE_ constants, while refreshMode and staticMapType hold the
	 * label strings that onCreateOptionsMenu compares against.
	 */
	private String myNaviMode;
	private String refreshMode;
	/**
	 * The saved menu is null until onCreateOptionsMenu runs, and onOptionsItemSelected reaches the
	 * other items through it.
	 */
	private Menu naviModeMenu;
	private String staticMapType;
	public static final String MODE_BICYCING = "bicycling";
	public static final String MODE_DRIVING = "driving";
	public static final String MODE_WALKING = "walking";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_maps, container,
				false);
		// onCreateOptionsMenu reads the three fields below without null checks, so they must be
		// set here before the menu is built.
		setHasOptionsMenu(true);
		myNaviMode = MODE_BICYCING;
		refreshMode = "3 sec";
		staticMapType = "roadmap";
		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_maps, menu);
		naviModeMenu = menu;

		// Only the matching item is checked, so a value outside the four known map types leaves
		// all of them unchecked.
		if (staticMapType.equals("roadmap")) {
			naviModeMenu.findItem(R.id.menuMapNormal).setChecked(true);
		} else if (staticMapType.equals("satellite")) {
			naviModeMenu.findItem(R.id.menuMapSatellite).setChecked(true);
		} else if (staticMapType.equals("hybrid")) {
			naviModeMenu.findItem(R.id.menuMapHybrid).setChecked(true);
		} else if (staticMapType.equals("terrain")) {
			naviModeMenu.findItem(R.id.menuMapTerrain).setChecked(true);
		}

		// The comparison ignores case, so "3 SEC" would also check menuRefresh3; the default "3
		// sec" checks that item.
		if (refreshMode.equalsIgnoreCase("1 sec"))
			naviModeMenu.findItem(R.id.menuRefresh1).setChecked(true);
		else if (refreshMode.equalsIgnoreCase("3 sec"))
			naviModeMenu.findItem(R.id.menuRefresh3).setChecked(true);
		else if (refreshMode.equalsIgnoreCase("10 sec"))
			naviModeMenu.findItem(R.id.menuRefresh10).setChecked(true);
		else if (refreshMode.equalsIgnoreCase("30 sec"))
			naviModeMenu.findItem(R.id.menuRefresh30).setChecked(true);
		else if (refreshMode.equalsIgnoreCase("None"))
			naviModeMenu.findItem(R.id.menuRefresh0).setChecked(true);

		// The current mode shows up as the naviMode item's icon rather than as a check mark.
		if (myNaviMode.equals(MODE_DRIVING)) {
			naviModeMenu.findItem(R.id.naviMode).setIcon(R.drawable.car93);
		} else if (myNaviMode.equals(MODE_BICYCING)) {
			naviModeMenu.findItem(R.id.naviMode).setIcon(R.drawable.regular2);
		} else if (myNaviMode.equals(MODE_WALKING)) {
			naviModeMenu.findItem(R.id.naviMode).setIcon(R.drawable.walking3);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;

		// Change checkbox state
		if (item.isChecked()) {
			item.setChecked(false);
		} else {
			item.setChecked(true);
		}

		switch (item.getItemId()) {

		// Navigation mode
		case R.id.menuDriving:
			naviModeMenu.findItem(R.id.naviMode).setIcon(R.drawable.car93);
			myNaviMode = MODE_DRIVING;
			break;
		case R.id.menuBicycling:
			naviModeMenu.findItem(R.id.naviMode).setIcon(R.drawable.regular2);
			myNaviMode = MODE_BICYCING;
			break;
		case R.id.menuWalking:
			naviModeMenu.findItem(R.id.naviMode).setIcon(R.drawable.walking3);
			myNaviMode = MODE_WALKING;
			break;

		// Refresh interval
		case R.id.menuRefresh0:
		case R.id.menuRefresh1:
		case R.id.menuRefresh3:
		case R.id.menuRefresh10:
		case R.id.menuRefresh30:
			naviModeMenu.findItem(R.id.menuRefresh0).setChecked(false);
			naviModeMenu.findItem(R.id.menuRefresh1).setChecked(false);
			naviModeMenu.findItem(R.id.menuRefresh3).setChecked(false);
			naviModeMenu.findItem(R.id.menuRefresh10).setChecked(false);
			naviModeMenu.findItem(R.id.menuRefresh30).setChecked(false);
			item.setChecked(true);
			break;

		// Map type
		case R.id.menuMapNormal: // MAP_TYPE_NORMAL
			naviModeMenu.findItem(R.id.menuMapNormal).setChecked(false);
			naviModeMenu.findItem(R.id.menuMapSatellite).setChecked(false);
			naviModeMenu.findItem(R.id.menuMapHybrid).setChecked(false);
			naviModeMenu.findItem(R.id.menuMapTerrain).setChecked(false);
			item.setChecked(true);
			break;

		case R.id.menuMapSatellite: // MAP_TYPE_SATELLITE
			naviModeMenu.findItem(R.id.menuMapNormal).setChecked(false);
			naviModeMenu.findItem(R.id.menuMapSatellite).setChecked(false);
			naviModeMenu.findItem(R.id.menuMapHybrid).setChecked(false);
			naviModeMenu.findItem(R.id.menuMapTerrain).setChecked(false);
			item.setChecked(true);
			break;

		case R.id.menuMapHybrid: // MAP_TYPE_HYBRID
			naviModeMenu.findItem(R.id.menuMapNormal).setChecked(false);
			naviModeMenu.findItem(R.id.menuMapSatellite).setChecked(false);
			naviModeMenu.findItem(R.id.menuMapHybrid).setChecked(false);
			naviModeMenu.findItem(R.id.menuMapTerrain).setChecked(false);
			item.setChecked(true);
			break;

		case R.id.menuMapTerrain: // MAP_TYPE_TERRAIN
			naviModeMenu.findItem(R.id.menuMapNormal).setChecked(false);
			naviModeMenu.findItem(R.id.menuMapSatellite).setChecked(false);
			naviModeMenu.findItem(R.id.menuMapHybrid).setChecked(false);
			naviModeMenu.findItem(R.id.menuMapTerrain).setChecked(false);
			item.setChecked(true);
			break;

		// Unknown ids go to the superclass and its result is returned, while every handled id
		// returns true.
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}

		return ret;
	}

	public void sendSAPData(int id, byte[] data) {
	}

	public void onDataReceived(byte[] data) {
	}

	public void onConnectionEstablished() {
	}

	/**
	 * Returning false lets the map run its default my-location handling instead of consuming the
	 * click.
	 */
	@Override
	public boolean onMyLocationButtonClick() {
		// Show mobile location when clicking "my location"
		return false;
	}

	@Override
	public void onResume() {
		// The lifecycle callbacks log under the GearMaps tag, before calling super on resume and
		// destroy and after it on pause.
		Log.d(TAG, "onResume()");
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.d(TAG, "onPause()");
	}

	@Override
	public void onDestroy() {
		Log.d(TAG, "onDestroy()");
		super.onDestroy();
	}

	@Override
	public void onConnected(Bundle bundle) {
	}

	@Override
	public void onDisconnected() {
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		// Logs the full ConnectionResult text and shows a long toast on the host Activity.
		Log.d(TAG, "onConnectionFailed(): " + connectionResult.toString());
		Toast.makeText(getActivity(), "Can't connect to maps",
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void onCameraChange(CameraPosition position) {
	}

	@Override
	public void onMapLongClick(LatLng point) {
	}

	@Override
	public void onGoToAddressDialog(GeoPoint geopoint, int zoom, String title) {

	}
	
	@Override
	public void onGoToAddressDialogCancel() {
	}

	public void onLocationChanged(Location location) {
	}

	public void onFirstFix(LocationManager lm) {
	}

	@Override
	public void onMapLoaded() {
	}

}
