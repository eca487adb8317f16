// Stand-in for the cast SDK's device state under its renamed name (com.i.a.c.a.g_2): a_2 is the transport state.
package com.i.a.c.a;

public class g_2 {
    public enum a_2 {
        Playing, Paused, Stopped, Transitioning, NoMediaPresent
    }
}
