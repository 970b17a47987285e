/*
 * Wraps a single integer transaction id in a JSON object under "TransactionId"; the no-argument
 * constructor leaves it at 0.
 */
package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionMessage {
    private int transactionId;

    public TransactionMessage() {
    }

    public TransactionMessage(final int transactionId) {
        this.transactionId = transactionId;
    }

    public final JSONObject toJSON() throws JSONException {
        final JSONObject jObject = new JSONObject();
        jObject.put("TransactionId", this.transactionId);
        return jObject;
    }
}
