package com.samsung.accessory.safiletransfer.a;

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
        assertEquals("{\"TransactionId\":7}", new a(7).a().toString());
        assertEquals("{\"OpCode\":2,\"Parameters\":{\"TransactionId\":7}}", new b(2, new a(7).a()).a().toString());
        assertEquals("{\"id\":3,\"path\":\"\\/a\",\"accepted\":true}", new f(3, "/a", true).a().toString());
        JSONObject g = new g("/s", "/d", "peer", "box", 9L).a();
        assertEquals("/s /d peer box 9", g.getString("SourcePath") + " " + g.getString("DestinationPath") + " "
                + g.getString("PeerId") + " " + g.getString("ContainerId") + " " + g.getLong("AccessoryId"));
    }

    @Test
    public void readTheirJson() throws JSONException {
        c c = new c();
        c.a("{\"id\":1,\"errorCode\":4,\"errorMsg\":\"no\"}");
        assertEquals("1 4", c.a() + " " + c.b());
        d d = new d();
        d.a("{\"id\":2,\"sourcePath\":\"/s\",\"destPath\":\"/d\"}");
        assertEquals("2 /s /d", d.a() + " " + d.b() + " " + d.c());
        e e = new e();
        e.a("{\"id\":3,\"progress\":50}");
        assertEquals("3 50", e.a() + " " + e.b());
    }

    @Test
    public void throwOnAMissingField() {
        assertThrows(JSONException.class, new ThrowingRunnable() {
            public void run() throws Throwable { new c().a("{\"id\":1,\"errorCode\":4}"); }
        });
        assertThrows(JSONException.class, new ThrowingRunnable() {
            public void run() throws Throwable { new d().a("{\"id\":2,\"sourcePath\":\"/s\"}"); }
        });
        assertThrows(JSONException.class, new ThrowingRunnable() {
            public void run() throws Throwable { new e().a("{\"id\":3}"); }
        });
    }
}
