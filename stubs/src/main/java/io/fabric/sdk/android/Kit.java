// Stand-in for Fabric (io.fabric.sdk.android:fabric 1.4 API shape): kits are started, nothing is
// reported anywhere.
package io.fabric.sdk.android;

public abstract class Kit {
}
