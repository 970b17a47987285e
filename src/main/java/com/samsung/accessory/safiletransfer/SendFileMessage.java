/*
 * Packs the details of a file send into a JSON object whose keys start with capitals: source and
 * destination paths, peer id, container id and a long accessory id.
 */
package com.samsung.accessory.safiletransfer;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendFileMessage {
    private String sourcePath;
    private String destinationPath;
    private String peerId;
    private String containerId;
    private long accessoryId;

    public SendFileMessage() {
    }

    public SendFileMessage(final String sourcePath, final String destinationPath, final String peerId, final String containerId, final long accessoryId) {
        this.sourcePath = sourcePath;
        this.destinationPath = destinationPath;
        this.peerId = peerId;
        this.containerId = containerId;
        this.accessoryId = accessoryId;
    }

    /**
     * Each call builds a fresh object from the current fields; after the no-argument constructor
     * the strings are null and the accessory id is 0.
     */
    public final JSONObject toJSON() throws JSONException {
        final JSONObject jObject = new JSONObject();
        jObject.put("SourcePath", this.sourcePath);
        jObject.put("DestinationPath", this.destinationPath);
        jObject.put("PeerId", this.peerId);
        jObject.put("ContainerId", this.containerId);
        jObject.put("AccessoryId", this.accessoryId);
        return jObject;
    }
}
