/*
 * Parses a JSON error report held in a String into an id and an error code, both of which stay at
 * -1 until parse succeeds.
 */
package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorMessage {
    private int id;
    private int errorCode;

    public ErrorMessage() {
        this.id = -1;
        this.errorCode = -1;
    }

    public final int getId() {
        return this.id;
    }

    public final void parse(final Object o) throws JSONException {
        final JSONObject jObject = new JSONObject((String) o);
        this.id = jObject.getInt("id");
        this.errorCode = jObject.getInt("errorCode");
        // errorMsg is fetched so that a missing key raises JSONException, but its text is not
        // kept.
        jObject.getString("errorMsg");
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
