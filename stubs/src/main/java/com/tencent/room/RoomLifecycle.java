// Stand-in for the Now live plugin's RoomLifecycle: checks the room plugin's state. No plugin is loaded
// here, so there is nothing to check.
package com.tencent.room;

public final class RoomLifecycle {
    private RoomLifecycle() {
    }

    public static void checkLifecycle() {
    }
}
