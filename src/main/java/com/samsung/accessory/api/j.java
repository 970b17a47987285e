/*
 * An empty, final subclass of the accessory SDK's abstract j that adds nothing.
 */
package com.samsung.accessory.api;

final class j extends com.samsung.android.sdk.accessory.j {
}
