/*
 * Main screen that binds to the MySAAgent service, then registers itself as the agent's
 * connection-status listener and the maps fragment as its data receiver. The gps fragment's button
 * becomes a connect/disconnect toggle. The agent field is null until the binding completes and
 * again after disconnection, and clicks are ignored while it is null. Each status callback goes
 * through showStatus, which posts the text and button-label change with runOnUiThread so the
 * callbacks can be called from any thread.
 */
package eu.garravan.remotegpstest;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import eu.garravan.saplibrary.ISAPListener;
import eu.garravan.saplibrary.MySAAgent;

public class MainActivity extends FragmentActivity implements ISAPListener {
	private MySAAgent sapAgent;
	private MapsFragment mapsFragment;

	private final ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			sapAgent = ((MySAAgent.MyLocalBinder) service).getService();
			sapAgent.setSAPListener(MainActivity.this);
			// mapsFragment is assigned in onCreate before bindService runs, so it is already set
			// when the connection arrives.
			sapAgent.setReceiveDataListener(mapsFragment);
			sapAgent.setActivityStarted(true);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			sapAgent = null;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mapsFragment = (MapsFragment) getSupportFragmentManager().findFragmentById(R.id.mapsFragment);
		GPSActivity gpsFragment = (GPSActivity) getSupportFragmentManager().findFragmentById(R.id.gpsFragment);
		gpsFragment.setOnClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (sapAgent == null)
					return;
				if (sapAgent.isConnected()) {
					sapAgent.closeConnection();
					// Called directly so the status and label switch back to Connect right after
					// closing.
					onConnectionLost();
				} else {
					sapAgent.initConnection();
				}
			}
		});
		bindService(new Intent(this, MySAAgent.class), connection, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onDestroy() {
		// Pairs with the bindService in onCreate, releasing the connection when the activity goes
		// away.
		unbindService(connection);
		super.onDestroy();
	}

	private void showStatus(final String status, final String button) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				((TextView) findViewById(R.id.tvStatus)).setText(status);
				((Button) findViewById(R.id.btnConnect)).setText(button);
			}
		});
	}

	@Override
	public void onPeerFound(boolean result) {
		showStatus(result ? "Gear found, connecting..." : "No Gear found", "Connect");
	}

	@Override
	public void onPeerNoResponse(int errorCode) {
		showStatus("Gear does not answer [" + errorCode + "]", "Connect");
	}

	@Override
	public void onSocketError() {
		showStatus("Connection error", sapAgent.isConnected() ? "Disconnect" : "Connect");
	}

	@Override
	public void onConnectionEstablished() {
		showStatus("Connected to Gear", "Disconnect");
		mapsFragment.onConnectionEstablished();
	}

	@Override
	public void onConnectionLost() {
		showStatus("Not connected to Gear", "Connect");
	}
}
