/*
 * Drives MySAAgent against a SAPeerAgent that plays the watch, logging each listener callback as a
 * string in events. Each test can then assert the exact callback order for finding, connecting,
 * accepting, sending, receiving, socket errors and link loss. One test also reads the first
 * channel id from the accessory services XML.
 */
package eu.garravan.saplibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.samsung.android.sdk.accessory.SAAgent;
import com.samsung.android.sdk.accessory.SAPeerAgent;

import eu.garravan.remotegpstest.R;

@RunWith(RobolectricTestRunner.class)
public class MySAAgentTest {
	/**
	 * Callback log, fresh for every test because JUnit creates a new instance per test method.
	 */
	private final List<String> events = new ArrayList<String>();
	private MySAAgent agent;
	private SAPeerAgent gear;

	@Before
	public void setUp() {
		agent = Robolectric.setupService(MySAAgent.class);
		gear = new SAPeerAgent();
		agent.setSAPListener(new ISAPListener() {
			public void onPeerFound(boolean result) { events.add("peerFound " + result); }
			public void onPeerNoResponse(int errorCode) { events.add("noResponse " + errorCode); }
			public void onSocketError() { events.add("socketError"); }
			public void onConnectionEstablished() { events.add("established"); }
			public void onConnectionLost() { events.add("lost"); }
		});
	}

	@After
	public void tearDown() {
		// Clears the static peer so that tests do not depend on the order in which they run.
		SAPeerAgent.inReach = null;
	}

	@Test
	public void connectFindsTheGearInReachAndLinks() {
		SAPeerAgent.inReach = gear;
		agent.initConnection();
		assertTrue(agent.isConnected());
		// Finding the peer leads straight to the connect request, so both callbacks arrive before
		// initConnection returns.
		assertEquals(Arrays.asList("peerFound true", "established"), events);
	}

	@Test
	public void connectFailsWithNoGearInReachOrNoAnswer() {
		// The first attempt runs with nothing in reach and gives peerFound false; the second finds
		// the peer but gets no answer.
		agent.initConnection();
		SAPeerAgent.inReach = gear;
		gear.setAnswering(false);
		agent.initConnection();
		assertFalse(agent.isConnected());
		assertEquals(Arrays.asList("peerFound false", "peerFound true",
				"noResponse " + SAAgent.CONNECTION_FAILURE_PEER_NO_RESPONSE), events);
	}

	@Test
	public void disconnectAcceptAndLinkLoss() {
		SAPeerAgent.inReach = gear;
		agent.initConnection();
		agent.closeConnection();
		assertFalse(agent.isConnected());
		// After closing, sending must not reach the peer and must not throw out of sendData.
		agent.sendData(106, new byte[] { 1 });
		assertNull(gear.getData());

		// A connection requested from the peer's side is accepted and linked with a new socket.
		gear.requestConnection(agent);
		assertTrue(agent.isConnected());
		gear.dropLink(1);
		assertFalse(agent.isConnected());
		assertEquals("lost", events.get(events.size() - 1));
	}

	@Test
	public void sendsReceivesAndReportsSocketErrors() {
		final List<byte[]> received = new ArrayList<byte[]>();
		agent.setReceiveDataListener(new MySAAgent.IReceiveDataListener() {
			public void onDataReceived(byte[] data) { received.add(data); }
		});
		gear.requestConnection(agent);

		// A negative channel id is not sent at all.
		agent.sendData(-1, new byte[] { 1 });
		assertNull(gear.getData());
		agent.sendData(106, new byte[] { 1, 2 });
		assertEquals(106, gear.getChannelId());
		assertArrayEquals(new byte[] { 1, 2 }, gear.getData());

		gear.send(106, new byte[] { 3 });
		assertArrayEquals(new byte[] { 3 }, received.get(0));
		gear.reportError(106, "broken", 5);
		// Received data raises no listener event; only the error does, as socketError.
		assertEquals(Arrays.asList("established", "socketError"), events);
	}

	@Test
	public void readsTheFirstChannelOfTheServicesProfile() {
		// 106 is also the channel id the other tests send on.
		assertEquals(106, agent.getFirstProfileFirstChannel(agent.getResources().getXml(R.xml.accessoryservices)));
	}
}
