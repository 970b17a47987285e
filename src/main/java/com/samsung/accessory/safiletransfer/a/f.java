package com.samsung.accessory.safiletransfer.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class f {
    private int a;
    private String b;
    private boolean c;

    public f() {
    }

    public f(final int requestId, final String path, final boolean accepted) {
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
