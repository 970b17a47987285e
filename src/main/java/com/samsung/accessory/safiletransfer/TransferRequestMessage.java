package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransferRequestMessage {
    private int a;
    private String b;
    private String c;

    public TransferRequestMessage() {
        this.a = 0;
        this.b = "";
        this.c = "";
    }

    public final int a() {
        return this.a;
    }

    public final void a(final Object o) throws JSONException {
        final JSONObject jObject = new JSONObject((String) o);
        this.a = jObject.getInt("id");
        this.b = jObject.getString("sourcePath");
        this.c = jObject.getString("destPath");
    }

    public final String b() {
        return this.b;
    }

    public final String c() {
        return this.c;
    }
}
