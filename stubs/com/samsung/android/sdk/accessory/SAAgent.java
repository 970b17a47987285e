// Stand-in for Samsung's accessory SDK SAAgent: finds and links the Gear stand-in (SAPeerAgent) in-process.
package com.samsung.android.sdk.accessory;

import android.app.Service;

import java.lang.reflect.Constructor;

public abstract class SAAgent extends Service {
    public static final int PEER_AGENT_FOUND = 0;
    public static final int FINDPEER_NO_PEER_IN_REACH = 1;
    public static final int CONNECTION_SUCCESS = 0;
    public static final int CONNECTION_FAILURE_PEER_NO_RESPONSE = 2;

    private final Class<? extends SASocket> socketClass;

    protected SAAgent(String name, Class<? extends SASocket> socketClass) {
        this.socketClass = socketClass;
    }

    /**
     * Answers from the static inReach field before returning, unlike the SDK, which searches for
     * watches and reports later through onFindPeerAgentResponse.
     */
    protected void findPeerAgents() {
        SAPeerAgent peer = SAPeerAgent.inReach;
        if (peer != null) {
            onFindPeerAgentResponse(peer, PEER_AGENT_FOUND);
        } else {
            onFindPeerAgentResponse(null, FINDPEER_NO_PEER_IN_REACH);
        }
    }

    /**
     * Links at once if the peer answers; the SDK connects asynchronously.
     */
    protected void requestServiceConnection(SAPeerAgent peer) {
        if (peer.isAnswering()) {
            onServiceConnectionResponse(link(peer), CONNECTION_SUCCESS);
        } else {
            onServiceConnectionResponse(null, CONNECTION_FAILURE_PEER_NO_RESPONSE);
        }
    }

    protected void acceptServiceConnectionRequest(SAPeerAgent peer) {
        onServiceConnectionResponse(link(peer), CONNECTION_SUCCESS);
    }

    private SASocket link(SAPeerAgent peer) {
        SASocket socket;
        try {
            Constructor<? extends SASocket> constructor = socketClass.getDeclaredConstructor(socketClass.getEnclosingClass());
            constructor.setAccessible(true);
            socket = constructor.newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + socketClass.getName(), e);
        }
        socket.link(peer);
        return socket;
    }

    protected abstract void onFindPeerAgentResponse(SAPeerAgent peerAgent, int result);

    protected abstract void onServiceConnectionResponse(SASocket socket, int result);

    protected abstract void onServiceConnectionRequested(SAPeerAgent peerAgent);
}
