/*
 * Parses an incoming JSON transfer request held in a String into an id plus source and destination
 * paths, which default to 0 and empty strings until parse runs.
 */
package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransferRequestMessage {
    private int id;
    private String sourcePath;
    private String destPath;

    public TransferRequestMessage() {
        this.id = 0;
        this.sourcePath = "";
        this.destPath = "";
    }

    public final int getId() {
        return this.id;
    }

    public final void parse(final Object o) throws JSONException {
        final JSONObject jObject = new JSONObject((String) o);
        // Fields are assigned one at a time, so if a later key is missing, the JSONException
        // leaves the id already updated while the paths keep their old values.
        this.id = jObject.getInt("id");
        this.sourcePath = jObject.getString("sourcePath");
        this.destPath = jObject.getString("destPath");
    }

    public final String getSourcePath() {
        return this.sourcePath;
    }

    public final String getDestPath() {
        return this.destPath;
    }
}
