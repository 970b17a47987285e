package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorMessage {
    private int a;
    private int b;

    public ErrorMessage() {
        this.a = -1;
        this.b = -1;
    }

    public final int a() {
        return this.a;
    }

    public final void a(final Object o) throws JSONException {
        final JSONObject jObject = new JSONObject((String) o);
        this.a = jObject.getInt("id");
        this.b = jObject.getInt("errorCode");
        jObject.getString("errorMsg");
    }

    public final int b() {
        return this.b;
    }
}
