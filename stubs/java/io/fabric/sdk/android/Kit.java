// Stand-in for Fabric's Kit (io.fabric.sdk.android:fabric, not served here): a module started by Fabric.
package io.fabric.sdk.android;

public abstract class Kit {
}
