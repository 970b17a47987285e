package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionMessage {
    private int a;

    public TransactionMessage() {
    }

    public TransactionMessage(final int transactionId) {
        this.a = transactionId;
    }

    public final JSONObject a() throws JSONException {
        final JSONObject jObject = new JSONObject();
        jObject.put("TransactionId", this.a);
        return jObject;
    }
}
