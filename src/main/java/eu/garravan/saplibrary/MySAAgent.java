/*
 * Wraps a Samsung Accessory agent service that finds a peer, opens a service connection and
 * exchanges byte arrays over it. initConnection starts peer discovery; a found peer leads to
 * requestServiceConnection, and a successful connection response stores the socket in mConnection,
 * which sendData, isConnected and closeConnection depend on. Socket and connection events go to
 * the optional ISAPListener and IReceiveDataListener, each checked for null before use. Clients in
 * the same process reach the agent through the binder returned by onBind.
 */
package eu.garravan.saplibrary;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.samsung.android.sdk.accessory.SAAgent;
import com.samsung.android.sdk.accessory.SAPeerAgent;
import com.samsung.android.sdk.accessory.SASocket;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class MySAAgent extends SAAgent {
    private static final String TAG = "SAPLibrary";

    /**
     * Created once per agent, so every onBind call hands out the same binder.
     */
    private final IBinder mBinder = new MyLocalBinder();
    /**
     * Non-null only between a successful connection response and either closeConnection or a lost
     * connection.
     */
    private MySASocket mConnection = null;
    private IReceiveDataListener receiveDataListener = null;
    private ISAPListener sapListener = null;

    public MySAAgent() {
        // Registering MySASocket.class here is what lets onServiceConnectionResponse cast the
        // framework's socket to MySASocket.
        super("MySAAgent", MySASocket.class);
    }

    /**
     * Only read by the log line in onConnectionEstalished within this class.
     */
    protected boolean isAlreadyActivityStarted = false;

    public void initConnection() {
        Log.d(TAG, "initConnection()");
        // Discovery is asynchronous: the outcome arrives later in onFindPeerAgentResponse, not as
        // a return value.
        findPeerAgents();
    }

    public void closeConnection() {
        if (mConnection != null)
            mConnection.close();
        // Cleared even when already null, so calling this twice is harmless and isConnected
        // reports false afterwards.
        mConnection = null;
    }

    public void setActivityStarted(boolean isAlreadyActivityStarted) {
        this.isAlreadyActivityStarted = isAlreadyActivityStarted;
    }
    
    public boolean isConnected() {
    	return (mConnection != null);
    }
    
    public int getFirstProfileFirstChannel(XmlResourceParser xpp) {
		// parse profile.xml for service channel id
		int channelNo = 0;
		try {
			if (xpp != null) {
				int eventType = xpp.getEventType();
				// process events until we reach the end
				while (eventType != XmlResourceParser.END_DOCUMENT) {
			        switch(eventType) {
			            case XmlResourceParser.START_TAG: {
			                Log.d(TAG, xpp.getName());
			                // Matching is by prefix on the trimmed name, and the first such tag
			                // ends the walk.
			                if(xpp.getName().trim().startsWith("serviceChannel")) {
		    					Log.d(TAG, "Found channel");
		    					final int channelAttrIdx = xpp.getAttributeListValue("", "id", null, 0);
			                	channelNo = xpp.getAttributeIntValue(channelAttrIdx, 0);
			                	Log.d(TAG, "channelNo " + channelNo);
			                	return channelNo;
			                }
			            } break;
			            default:
			            	break;
			        }
			        eventType = xpp.next();
			    }
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached with 0 when the parser is null, no matching tag occurs, or parsing throws, since
		// exceptions are printed rather than passed on.
		return channelNo;
    }

    public void sendData(int channelNumber, byte[] data) {
    	Log.d(TAG, "sendData()");
        // A channel of -1 drops the data silently, as does having no connection; send failures are
        // logged and not rethrown.
        if (mConnection != null && channelNumber != -1) {
            try {
                mConnection.send(channelNumber, data);
            } catch (IOException e) {
            	Log.d(TAG, "Exception during send");
                e.printStackTrace();
            }
        }
    }

    public void setReceiveDataListener(IReceiveDataListener receiveDataListener) {
    	Log.d(TAG, "setReceiveDataListener()");
        this.receiveDataListener = receiveDataListener;
    }
    
    public void setSAPListener(ISAPListener sapListener) {
    	Log.d(TAG, "setSAPListener()");
    	this.sapListener = sapListener;
    }

    @Override
    protected void onFindPeerAgentResponse(SAPeerAgent remoteAgent, int result) {
    	Log.d(TAG, "onFindPeerAgentResponse(), result: " + result);
        
        // Connecting needs both a found result and a non-null agent; otherwise the listener gets
        // onPeerFound(false).
        if ((result == PEER_AGENT_FOUND) && (remoteAgent != null)) {
        	Log.d(TAG, "peer agent is found  and  call requestServiceConnection()");
        	if (sapListener != null)
        		sapListener.onPeerFound(true);
            // Its outcome comes back through onServiceConnectionResponse.
            requestServiceConnection(remoteAgent);
        } else {
            Log.d(TAG, "no peers  are  present");
            if (sapListener != null)
        		sapListener.onPeerFound(false);
        }
    }

    private class MySASocket extends SASocket {
        public MySASocket() {
            super(MySASocket.class.getName());
        }

        @Override
        public void onError(int channelId, String errorMessage, int error) {
        	Log.d(TAG, "Connection is not alive " + "[channel "+ channelId + "]" + "ERROR: " + errorMessage + " [" + error + "]");
			if (sapListener != null)
        		sapListener.onSocketError();
        }

        @Override
        public void onReceive(int channelId, byte[] data) {
	       	Log.d(TAG, "onReceive()" + " [channel "+ channelId + "] " + "data length: " + data.length);
	        if (receiveDataListener != null)
	        	receiveDataListener.onDataReceived(data);
        }

        @Override
        protected void onServiceConnectionLost(int reason) {
	        Log.d(TAG, "onServiceConnectionLost()"+ " error [" + reason + "]");
            // Writes the outer agent's field, so isConnected turns false and sendData becomes a
            // no-op until a new connection succeeds.
            mConnection = null;
			if (sapListener != null)
        		sapListener.onConnectionLost();
        }
    }

    @Override
    protected void  onServiceConnectionResponse(SASocket uSocket, int error) {
    	Log.d(TAG, "onServiceConnectionResponse()");
        if (error == CONNECTION_SUCCESS) {
            // A success code with a null socket is only logged; no listener callback fires in that
            // case.
            if (uSocket != null) {
                mConnection = (MySASocket) uSocket;
                // The hook runs before the listener is told.
                onConnectionEstalished();
                if (sapListener != null)
                	sapListener.onConnectionEstablished();
            } else {
                Log.d(TAG, "Null socket [" + error + "]");
            }
        } else {
            Log.d(TAG, "Error ["+ error + "]");
            if (sapListener != null)
    			sapListener.onPeerNoResponse(error);
        }
    }

    /**
     * Protected hook that only logs here; a subclass can override it to act on a new connection.
     */
    protected void onConnectionEstalished() {
    	Log.d(TAG, "onConnectionEstalished()" +" already=" + isAlreadyActivityStarted);
    }

    @Override
    protected void onServiceConnectionRequested(SAPeerAgent peerAgent) {
    	Log.d(TAG, "onServiceConnectionRequested(), accepting");
    	// Every incoming request is accepted without inspecting the peer.
    	acceptServiceConnectionRequest(peerAgent);
    }

    public interface IReceiveDataListener {
    	abstract public void onDataReceived(byte[] data);
    }
    
    public class MyLocalBinder extends Binder {
        public MySAAgent getService() {
        		// Returns the enclosing agent itself, so a client bound in the same process calls
        		// its public methods directly.
        		return MySAAgent.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
