/*
 * Checks MapsFragment's options menu inside a bare host activity. It covers the default checked
 * map type and refresh rate and the navigation-mode icon swaps. It checks that choosing an item
 * leaves only that item checked within its group. It also checks the toast shown when the maps
 * connection fails.
 */
package eu.garravan.remotegpstest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.Window;

import com.google.android.gms.common.ConnectionResult;

@RunWith(RobolectricTestRunner.class)
public class MapsFragmentTest {
	/**
	 * Each array is one group in which assertOnlyChecked expects exactly the chosen id to be
	 * checked.
	 */
	private static final int[] REFRESH = { R.id.menuRefresh0, R.id.menuRefresh1, R.id.menuRefresh3, R.id.menuRefresh10, R.id.menuRefresh30 };
	private static final int[] MAP_TYPES = { R.id.menuMapNormal, R.id.menuMapSatellite, R.id.menuMapHybrid, R.id.menuMapTerrain };
	private FragmentActivity activity;
	private MapsFragment fragment;
	private Menu menu;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(FragmentActivity.class);
		fragment = new MapsFragment();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		// Lets posted work run so the fragment's menu items exist before the menu is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		menu = shadowOf(activity).getOptionsMenu();
	}

	private void choose(int id) {
		// Routes the choice through the activity, so it reaches the fragment as a real menu tap
		// would.
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(id));
	}

	private int naviIcon() {
		// Compares the resource id the icon drawable was created from.
		return shadowOf(menu.findItem(R.id.naviMode).getIcon()).getCreatedFromResId();
	}

	private void assertOnlyChecked(int[] group, int checked) {
		for (int id : group) {
			assertEquals(id == checked, menu.findItem(id).isChecked());
		}
	}

	@Test
	public void startsWithNormalMapThreeSecondsAndBicycling() {
		assertOnlyChecked(MAP_TYPES, R.id.menuMapNormal);
		assertOnlyChecked(REFRESH, R.id.menuRefresh3);
		// regular2 is the bicycling icon, as naviModeChangesTheIcon confirms.
		assertEquals(R.drawable.regular2, naviIcon());
	}

	@Test
	public void naviModeChangesTheIcon() {
		choose(R.id.menuDriving);
		assertEquals(R.drawable.car93, naviIcon());
		choose(R.id.menuWalking);
		assertEquals(R.drawable.walking3, naviIcon());
		choose(R.id.menuBicycling);
		assertEquals(R.drawable.regular2, naviIcon());
	}

	@Test
	public void refreshAndMapTypeLeaveOnlyTheChosenChecked() {
		choose(R.id.menuRefresh10);
		// Chosen twice to show that a repeat does not uncheck the item.
		choose(R.id.menuRefresh10);
		assertOnlyChecked(REFRESH, R.id.menuRefresh10);
		choose(R.id.menuMapHybrid);
		assertOnlyChecked(MAP_TYPES, R.id.menuMapHybrid);
		// Changing the map type leaves the refresh group untouched.
		assertOnlyChecked(REFRESH, R.id.menuRefresh10);
	}

	@Test
	public void connectionFailureShowsAToast() {
		fragment.onConnectionFailed(new ConnectionResult());
		assertEquals("Can't connect to maps", ShadowToast.getTextOfLatestToast());
	}
}
