/*
 * Builds the JSON reply to a transfer request, holding the request id, a path and an accepted
 * flag, under the same lowercase "id" key that TransferRequestMessage.parse reads.
 */
package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransferResponseMessage {
    private int requestId;
    private String path;
    private boolean accepted;

    public TransferResponseMessage() {
    }

    public TransferResponseMessage(final int requestId, final String path, final boolean accepted) {
        this.requestId = requestId;
        this.path = path;
        this.accepted = accepted;
    }

    public final JSONObject toJSON() throws JSONException {
        final JSONObject jObject = new JSONObject();
        jObject.put("id", this.requestId);
        jObject.put("path", this.path);
        jObject.put("accepted", this.accepted);
        return jObject;
    }
}
