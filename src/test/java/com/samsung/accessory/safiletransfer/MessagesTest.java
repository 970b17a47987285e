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
        assertEquals("{\"TransactionId\":7}", new TransactionMessage(7).a().toString());
        assertEquals("{\"OpCode\":2,\"Parameters\":{\"TransactionId\":7}}", new OpCodeMessage(2, new TransactionMessage(7).a()).a().toString());
        assertEquals("{\"id\":3,\"path\":\"\\/a\",\"accepted\":true}", new TransferResponseMessage(3, "/a", true).a().toString());
        JSONObject sendFile = new SendFileMessage("/s", "/d", "peer", "box", 9L).a();
        assertEquals("/s /d peer box 9", sendFile.getString("SourcePath") + " " + sendFile.getString("DestinationPath") + " "
                + sendFile.getString("PeerId") + " " + sendFile.getString("ContainerId") + " " + sendFile.getLong("AccessoryId"));
    }

    @Test
    public void readTheirJson() throws JSONException {
        ErrorMessage c = new ErrorMessage();
        c.a("{\"id\":1,\"errorCode\":4,\"errorMsg\":\"no\"}");
        assertEquals("1 4", c.a() + " " + c.b());
        TransferRequestMessage d = new TransferRequestMessage();
        d.a("{\"id\":2,\"sourcePath\":\"/s\",\"destPath\":\"/d\"}");
        assertEquals("2 /s /d", d.a() + " " + d.b() + " " + d.c());
        ProgressMessage e = new ProgressMessage();
        e.a("{\"id\":3,\"progress\":50}");
        assertEquals("3 50", e.a() + " " + e.b());
    }

    @Test
    public void throwOnAMissingField() {
        assertThrows(JSONException.class, new ThrowingRunnable() {
            public void run() throws Throwable { new ErrorMessage().a("{\"id\":1,\"errorCode\":4}"); }
        });
        assertThrows(JSONException.class, new ThrowingRunnable() {
            public void run() throws Throwable { new TransferRequestMessage().a("{\"id\":2,\"sourcePath\":\"/s\"}"); }
        });
        assertThrows(JSONException.class, new ThrowingRunnable() {
            public void run() throws Throwable { new ProgressMessage().a("{\"id\":3}"); }
        });
    }
}
