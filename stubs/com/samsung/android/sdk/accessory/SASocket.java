// Stand-in for Samsung's accessory SDK SASocket: a link between the phone's agent and the Gear stand-in.
package com.samsung.android.sdk.accessory;

import java.io.IOException;

public abstract class SASocket {
    private SAPeerAgent peer;

    protected SASocket(String name) {
    }

    void link(SAPeerAgent peer) {
        this.peer = peer;
        peer.setSocket(this);
    }

    /**
     * Hands data straight to the peer object; the SDK transmits it to the watch.
     */
    public void send(int channelId, byte[] data) throws IOException {
        if (peer == null) {
            throw new IOException("Socket is closed");
        }
        peer.onPhoneData(channelId, data);
    }

    public void close() {
        if (peer != null) {
            peer.setSocket(null);
        }
        peer = null;
    }

    public abstract void onError(int channelId, String errorMessage, int errorCode);

    public abstract void onReceive(int channelId, byte[] data);

    protected abstract void onServiceConnectionLost(int reason);
}
