/*
 * Checks the JSON the file-transfer messages build and parse. On the building side it covers key
 * names, key order and how slashes are written. On the parsing side it covers the lower-camel-case
 * field names parse reads, and that parse throws JSONException when a required field is absent.
 */
package com.samsung.accessory.safiletransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void buildTheirJson() throws JSONException {
        assertEquals("{\"TransactionId\":7}", new TransactionMessage(7).toJSON().toString());
        // OpCodeMessage nests the given JSON object, unchanged, under Parameters.
        assertEquals("{\"OpCode\":2,\"Parameters\":{\"TransactionId\":7}}", new OpCodeMessage(2, new TransactionMessage(7).toJSON()).toJSON().toString());
        // Android's org.json writes the slash in /a as \/ and keeps keys in insertion order, so
        // this whole-string comparison depends on both.
        assertEquals("{\"id\":3,\"path\":\"\\/a\",\"accepted\":true}", new TransferResponseMessage(3, "/a", true).toJSON().toString());
        // Compared field by field, so this test does not fix the key order of SendFileMessage.
        JSONObject sendFile = new SendFileMessage("/s", "/d", "peer", "box", 9L).toJSON();
        assertEquals("/s /d peer box 9", sendFile.getString("SourcePath") + " " + sendFile.getString("DestinationPath") + " "
                + sendFile.getString("PeerId") + " " + sendFile.getString("ContainerId") + " " + sendFile.getLong("AccessoryId"));
    }

    @Test
    public void readTheirJson() throws JSONException {
        ErrorMessage error = new ErrorMessage();
        // Parsed field names are lower camel case (errorCode, sourcePath), unlike the capitalised
        // keys the builders emit.
        error.parse("{\"id\":1,\"errorCode\":4,\"errorMsg\":\"no\"}");
        assertEquals("1 4", error.getId() + " " + error.getErrorCode());
        TransferRequestMessage request = new TransferRequestMessage();
        request.parse("{\"id\":2,\"sourcePath\":\"/s\",\"destPath\":\"/d\"}");
        assertEquals("2 /s /d", request.getId() + " " + request.getSourcePath() + " " + request.getDestPath());
        ProgressMessage progress = new ProgressMessage();
        progress.parse("{\"id\":3,\"progress\":50}");
        assertEquals("3 50", progress.getId() + " " + progress.getProgress());
    }

    @Test
    public void throwOnAMissingField() {
        assertThrows(JSONException.class, new ThrowingRunnable() {
            // Only errorMsg is absent, so parse must throw even though id and errorCode are
            // present.
            public void run() throws Throwable { new ErrorMessage().parse("{\"id\":1,\"errorCode\":4}"); }
        });
        assertThrows(JSONException.class, new ThrowingRunnable() {
            // destPath is the missing field here.
            public void run() throws Throwable { new TransferRequestMessage().parse("{\"id\":2,\"sourcePath\":\"/s\"}"); }
        });
        assertThrows(JSONException.class, new ThrowingRunnable() {
            // progress is the missing field here.
            public void run() throws Throwable { new ProgressMessage().parse("{\"id\":3}"); }
        });
    }
}
