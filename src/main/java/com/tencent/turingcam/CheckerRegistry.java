/*
 * Maps a version string to one checker instance built once at class load: "4" and "3" are
 * registered, and any other version returns null; every lookup returns the same shared object.
 */
package com.tencent.turingcam;

import java.util.HashMap;
import java.util.Map;

public class CheckerRegistry {
    private static final Map<String, FrameChecker> checkers = new HashMap<String, FrameChecker>();

    static {
        checkers.put("4", new PreviewChecker());
        checkers.put("3", new SimpleChecker());
    }

    public static FrameChecker getChecker(String version) {
        return checkers.get(version);
    }
}
