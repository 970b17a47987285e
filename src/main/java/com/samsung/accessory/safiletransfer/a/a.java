package com.samsung.accessory.safiletransfer.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class a {
    private int a;

    public a() {
    }

    public a(final int transactionId) {
        this.a = transactionId;
    }

    public final JSONObject a() throws JSONException {
        final JSONObject jObject = new JSONObject();
        jObject.put("TransactionId", this.a);
        return jObject;
    }
}
