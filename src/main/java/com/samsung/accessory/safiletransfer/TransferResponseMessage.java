package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransferResponseMessage {
    private int a;
    private String b;
    private boolean c;

    public TransferResponseMessage() {
    }

    public TransferResponseMessage(final int requestId, final String path, final boolean accepted) {
        this.a = requestId;
        this.b = path;
        this.c = accepted;
    }

    public final JSONObject a() throws JSONException {
        final JSONObject jObject = new JSONObject();
        jObject.put("id", this.a);
        jObject.put("path", this.b);
        jObject.put("accepted", this.c);
        return jObject;
    }
}
