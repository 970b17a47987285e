/*
 * Parses a JSON progress update held in a String into a transfer id and a long progress value;
 * before parse the id is -1 and the progress is 0.
 */
package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProgressMessage {
    private int id;
    private long progress;

    public ProgressMessage() {
        this.id = -1;
        this.progress = 0L;
    }

    public final int getId() {
        return this.id;
    }

    public final void parse(final Object o) throws JSONException {
        // The argument must be a String holding a JSON object, otherwise the cast or the
        // JSONObject constructor throws.
        final JSONObject jObject = new JSONObject((String) o);
        this.id = jObject.getInt("id");
        this.progress = jObject.getLong("progress");
    }

    public final long getProgress() {
        return this.progress;
    }
}
