package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProgressMessage {
    private int a;
    private long b;

    public ProgressMessage() {
        this.a = -1;
        this.b = 0L;
    }

    public final int a() {
        return this.a;
    }

    public final void a(final Object o) throws JSONException {
        final JSONObject jObject = new JSONObject((String) o);
        this.a = jObject.getInt("id");
        this.b = jObject.getLong("progress");
    }

    public final long b() {
        return this.b;
    }
}
