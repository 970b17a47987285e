/*
 * Callbacks that report peer discovery, socket errors and connection changes to whoever registers
 * with the agent.
 */
package eu.garravan.saplibrary;

public interface ISAPListener {
    public void onPeerFound(boolean result);
    public void onPeerNoResponse(int errorCode);
    public void onSocketError();
    public void onConnectionEstablished();
    public void onConnectionLost();
}
