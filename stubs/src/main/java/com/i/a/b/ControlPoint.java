// Stand-in for the cast SDK's control point: getInstance() is the instance, unlockRouter() releases the lock the SDK
// keeps on the network router (here there is none).
package com.i.a.b;

public class ControlPoint {
    private static final ControlPoint INSTANCE = new ControlPoint();

    public static ControlPoint getInstance() {
        return INSTANCE;
    }

    public void unlockRouter() {
    }
}
