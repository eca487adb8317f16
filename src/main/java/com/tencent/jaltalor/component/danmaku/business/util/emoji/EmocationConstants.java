package com.tencent.jaltalor.component.danmaku.business.util.emoji;

import java.util.HashMap;

/**
 * The system emoji: each text token ("[name]") in SYS_EMOTICON_SYMBOL and the drawable that shows
 * it at the same index in STATIC_SYS_EMOTCATION_RESOURCE. The caches map a token's hashCode to
 * its index and an index back to its token. The app ships no system emoji art, so the table is
 * empty and text keeps such tokens as they are.
 */
public class EmocationConstants {
    public static final String[] SYS_EMOTICON_SYMBOL = {};

    public static final int[] STATIC_SYS_EMOTCATION_RESOURCE = {};

    public static final int VALID_SYS_EMOTCATION_COUNT = Math.min(SYS_EMOTICON_SYMBOL.length, STATIC_SYS_EMOTCATION_RESOURCE.length);

    public static final HashMap<Integer, Integer> emotionStringCache = new HashMap<>();

    public static final HashMap<Integer, String> emotionIndexCache = new HashMap<>();

    static {
        for (int i = 0; i < VALID_SYS_EMOTCATION_COUNT; i++) {
            emotionStringCache.put(SYS_EMOTICON_SYMBOL[i].hashCode(), i);
            emotionIndexCache.put(i, SYS_EMOTICON_SYMBOL[i]);
        }
    }
}
