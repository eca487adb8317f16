// Stand-in for the cast SDK's control point under its renamed name (com.i.a.b.i_2): a() is the instance, e() releases
// the lock the SDK keeps on the network router (here there is none).
package com.i.a.b;

public class i_2 {
    private static final i_2 INSTANCE = new i_2();

    public static i_2 a() {
        return INSTANCE;
    }

    public void e() {
    }
}
