/*
 * Builds a JSON command object with an integer op code under "OpCode" and a nested parameter
 * object under "Parameters"; the no-argument constructor leaves the code at 0 and the parameters
 * null.
 */
package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpCodeMessage {
    private int opCode;
    private JSONObject parameters;

    public OpCodeMessage() {
    }

    public OpCodeMessage(final int opCode, final JSONObject parameters) {
        this.opCode = opCode;
        this.parameters = parameters;
    }

    public final JSONObject toJSON() throws JSONException {
        final JSONObject jObject = new JSONObject();
        jObject.put("OpCode", this.opCode);
        jObject.put("Parameters", this.parameters);
        return jObject;
    }
}
