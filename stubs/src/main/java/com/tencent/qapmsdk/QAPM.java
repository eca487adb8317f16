// Stand-in for the QAPM performance monitor's QAPM: its settings and measured scenes. No monitor runs
// here: properties are kept, scenes are measured by nothing.
package com.tencent.qapmsdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QAPM {
    public static final int ModeStable = 1, ModeDropFrame = 2, ModeCeiling = 4, ModeLeakInspector = 8;
    public static final int LevelInfo = 3, LevelDebug = 4;
    private static final Map<Integer, Object> PROPERTIES = new ConcurrentHashMap<>();

    private QAPM() {
    }

    public static boolean setProperty(int key, Object value) {
        if (value != null) {
            PROPERTIES.put(key, value);
        }
        return true;
    }

    public static void beginScene(String scene, int mode) {
    }

    public static void endScene(String scene, int mode) {
    }
}
