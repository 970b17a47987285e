/*
 * Hosts a GPSActivity fragment in a bare FragmentActivity. It checks the fragment's initial status
 * text, status icon, button label and sample readings. It also checks that a click listener fires
 * whether it was set before or after the fragment's view was created.
 */
package eu.garravan.remotegpstest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class GPSActivityTest {
	/**
	 * A new activity for each test, since JUnit creates a fresh instance of the class per test
	 * method.
	 */
	private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
	private int clicks;

	private View show(Fragment fragment) {
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// Runs the commit now, so getView returns the created view instead of null.
		activity.getSupportFragmentManager().executePendingTransactions();
		return fragment.getView();
	}

	@Test
	public void showsStatusSampleValuesAndTheListenerSetBeforeOrAfter() {
		View.OnClickListener listener = new View.OnClickListener() {
			public void onClick(View v) { clicks++; }
		};
		GPSActivity before = new GPSActivity();
		before.setOnClick(listener);
		View view = show(before);
		assertEquals("Not connected to Gear", ((TextView) view.findViewById(R.id.tvStatus)).getText().toString());
		// Compares the resource id the drawable was created from, since a drawable carries no
		// name.
		assertEquals(R.drawable.red_circle, shadowOf(((ImageView) view.findViewById(R.id.ivStatus)).getDrawable()).getCreatedFromResId());
		assertEquals("Connect", ((TextView) view.findViewById(R.id.btnConnect)).getText().toString());
		// Fixed sample readings are shown before any data arrives.
		assertEquals("28°45'30.250\"N", ((TextView) view.findViewById(R.id.textView2)).getText().toString());
		assertEquals("7/15", ((TextView) view.findViewById(R.id.textView9)).getText().toString());
		view.findViewById(R.id.btnConnect).performClick();
		assertEquals(1, clicks);

		GPSActivity after = new GPSActivity();
		view = show(after);
		// Set after the view exists, so the fragment must also hand a late listener to the live
		// button.
		after.setOnClick(listener);
		view.findViewById(R.id.btnConnect).performClick();
		assertEquals(2, clicks);
	}
}
