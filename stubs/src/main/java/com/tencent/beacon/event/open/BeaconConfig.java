// Stand-in for the Beacon reporting SDK's BeaconConfig: the reporter's settings (built with defaults).
package com.tencent.beacon.event.open;

public class BeaconConfig {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public BeaconConfig build() {
            return new BeaconConfig();
        }
    }
}
