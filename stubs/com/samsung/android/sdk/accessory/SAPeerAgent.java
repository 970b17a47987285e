// Stand-in for the Gear watch behind Samsung's SAPeerAgent: keeps what the phone sent and plays the watch's side.
package com.samsung.android.sdk.accessory;

public class SAPeerAgent {
    public static SAPeerAgent inReach;

    private boolean answering = true;
    private SASocket socket;
    private int channelId = -1;
    private byte[] data;

    public boolean isAnswering() {
        return answering;
    }

    public void setAnswering(boolean answering) {
        this.answering = answering;
    }

    void setSocket(SASocket socket) {
        this.socket = socket;
    }

    void onPhoneData(int channelId, byte[] data) {
        this.channelId = channelId;
        this.data = data;
    }

    public int getChannelId() {
        return channelId;
    }

    public byte[] getData() {
        return data;
    }

    public void send(int channelId, byte[] data) {
        socket.onReceive(channelId, data);
    }

    public void reportError(int channelId, String errorMessage, int errorCode) {
        socket.onError(channelId, errorMessage, errorCode);
    }

    public void dropLink(int reason) {
        SASocket lost = socket;
        lost.close();
        lost.onServiceConnectionLost(reason);
    }

    /**
     * Calls onServiceConnectionRequested synchronously; in the SDK the watch's request arrives
     * through the framework.
     */
    public void requestConnection(SAAgent agent) {
        agent.onServiceConnectionRequested(this);
    }
}
