/*
 * Runs MainActivity end to end against a real MySAAgent. A SAPeerAgent is placed in
 * SAPeerAgent.inReach to play the watch. The agent's binder is registered with Robolectric so
 * bindService delivers it. Clicks then walk the screen from no watch found, to connected, and
 * back, and destroy must unbind the service.
 */
package eu.garravan.remotegpstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.content.ComponentName;
import android.os.Looper;
import android.widget.TextView;

import com.samsung.android.sdk.accessory.SAPeerAgent;

import eu.garravan.saplibrary.MySAAgent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@After
	public void tearDown() {
		// inReach is static, so it is cleared after each test to keep a peer from leaking into the
		// next.
		SAPeerAgent.inReach = null;
	}

	@Test
	public void startsBothScreensAndConnectsThroughTheAgent() {
		MySAAgent agent = Robolectric.setupService(MySAAgent.class);
		// Maps the agent's component to its real binder, so MainActivity's cast to
		// MySAAgent.MyLocalBinder yields the agent under test.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(RuntimeEnvironment.getApplication(), MySAAgent.class), agent.onBind(null));
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// Runs queued main-looper work, including the service-connection callback and the posted
		// status updates.
		shadowOf(Looper.getMainLooper()).idle();
		TextView status = (TextView) activity.findViewById(R.id.tvStatus);
		TextView button = (TextView) activity.findViewById(R.id.btnConnect);
		assertEquals("Not connected to Gear", status.getText().toString());
		assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.menuMapNormal));

		button.performClick();
		// inReach is still null at this point, so the search finds nothing.
		assertEquals("No Gear found", status.getText().toString());

		SAPeerAgent gear = new SAPeerAgent();
		SAPeerAgent.inReach = gear;
		button.performClick();
		assertEquals("Connected to Gear", status.getText().toString());
		assertEquals("Disconnect", button.getText().toString());
		// Data from the peer flows on to the maps fragment; the test only requires that this does
		// not throw.
		gear.send(106, new byte[] { 1 });

		button.performClick();
		assertEquals("Not connected to Gear", status.getText().toString());
		assertEquals("Connect", button.getText().toString());

		controller.destroy();
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
	}
}
