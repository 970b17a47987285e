package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpCodeMessage {
    private int a;
    private JSONObject b;

    public OpCodeMessage() {
    }

    public OpCodeMessage(final int opCode, final JSONObject parameters) {
        this.a = opCode;
        this.b = parameters;
    }

    public final JSONObject a() throws JSONException {
        final JSONObject jObject = new JSONObject();
        jObject.put("OpCode", this.a);
        jObject.put("Parameters", this.b);
        return jObject;
    }
}
