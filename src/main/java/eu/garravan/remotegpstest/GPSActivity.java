/*
 * A Fragment, despite its class name, that shows a connection status line with a colored
 * indicator, a Connect button and eight text fields. onCreateView inflates the layout, starts the
 * status as not connected with the red indicator, and fills the fields with fixed texts.
 * setOnClick can be called before or after the view exists, because the listener is kept in a
 * field and attached to the button whenever there is one.
 */
package eu.garravan.remotegpstest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class GPSActivity extends Fragment {
	private static final String TAG = "RemoteGPS";
	private TextView tvStatus;
	private ImageView ivStatus;
	private Button btnConnect;
	private TextView tv2;
	private TextView tv3;
	private TextView tv4;
	private TextView tv5;
	private TextView tv8;
	private TextView tv6;
	private TextView tv7;
	private TextView tv9;
	private View.OnClickListener onClickListener;
	private static final int CHANNEL_ID_GPS = 106;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_gps, container,
				false);
		
		tvStatus = (TextView) rootView.findViewById(R.id.tvStatus);
		ivStatus = (ImageView) rootView.findViewById(R.id.ivStatus);

		tvStatus.setText("Not connected to Gear");
		ivStatus.setImageResource(R.drawable.red_circle);

		btnConnect = (Button) rootView.findViewById(R.id.btnConnect);
		// If event listener was set before onCreateView
		if (onClickListener != null) {
			btnConnect.setOnClickListener(onClickListener);
		}
		btnConnect.setText("Connect");
		
		tv2 = (TextView) rootView.findViewById(R.id.textView2);
		tv3 = (TextView) rootView.findViewById(R.id.textView3);
		tv4 = (TextView) rootView.findViewById(R.id.textView4);
		tv5 = (TextView) rootView.findViewById(R.id.textView5);
		tv8 = (TextView) rootView.findViewById(R.id.textView8);
		tv6 = (TextView) rootView.findViewById(R.id.textView6);
		tv7 = (TextView) rootView.findViewById(R.id.textView7);
		tv9 = (TextView) rootView.findViewById(R.id.textView9);
		
		//TODO: Remove "fake" datas
		tv2.setText("28°45'30.250\"N");
		tv3.setText("18°12'44.126\"W");
		tv4.setText("120.9 m");
		tv5.setText("5.3 m/s");
		tv8.setText("05:23");
		tv6.setText("20:18");
		tv7.setText("10.0 m");
		tv9.setText("7/15");
		
		return rootView;
	}
	
	/**
	 * Applies the listener at once when the button exists and always stores it, so a later
	 * onCreateView reattaches it; passing null clears it on both paths.
	 */
	public void setOnClick(View.OnClickListener onClickListener) {
		if (btnConnect != null) {
			btnConnect.setOnClickListener(onClickListener);
		}
		this.onClickListener = onClickListener;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
