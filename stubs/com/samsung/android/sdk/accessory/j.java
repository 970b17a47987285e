// Stand-in for Samsung's accessory SDK holder of com.samsung.accessory.api's accessor.
package com.samsung.android.sdk.accessory;

public abstract class j {
    public static j a;
}
