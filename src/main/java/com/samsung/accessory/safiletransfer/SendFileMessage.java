package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendFileMessage {
    private String a;
    private String b;
    private String c;
    private String d;
    private long e;

    public SendFileMessage() {
    }

    public SendFileMessage(final String sourcePath, final String destinationPath, final String peerId, final String containerId, final long accessoryId) {
        this.a = sourcePath;
        this.b = destinationPath;
        this.c = peerId;
        this.d = containerId;
        this.e = accessoryId;
    }

    public final JSONObject a() throws JSONException {
        final JSONObject jObject = new JSONObject();
        jObject.put("SourcePath", this.a);
        jObject.put("DestinationPath", this.b);
        jObject.put("PeerId", this.c);
        jObject.put("ContainerId", this.d);
        jObject.put("AccessoryId", this.e);
        return jObject;
    }
}
