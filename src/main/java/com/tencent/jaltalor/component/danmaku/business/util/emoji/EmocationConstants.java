package com.tencent.jaltalor.component.danmaku.business.util.emoji;

import com.tencent.jaltalor.R;

import java.util.HashMap;

/**
 * The system emoji: each text token ("[name]") in SYS_EMOTICON_SYMBOL and the drawable that shows
 * it at the same index in STATIC_SYS_EMOTCATION_RESOURCE. The caches map a token's hashCode to
 * its index and an index back to its token. The tokens are the text that input, chat and danmaku
 * carry; each picture is a plain placeholder shape of its own colour.
 */
public class EmocationConstants {
    public static final String[] SYS_EMOTICON_SYMBOL = {
            "[Smile]", "[Laugh]", "[Wink]", "[Cool]", "[Love]", "[Cry]", "[Angry]", "[Shock]", "[Sleepy]", "[Shy]",
            "[Kiss]", "[Think]", "[Sweat]", "[Sick]", "[Party]", "[Like]", "[Clap]", "[Fire]", "[Sad]", "[Bye]"};

    public static final int[] STATIC_SYS_EMOTCATION_RESOURCE = {
            R.drawable.emoji_smile, R.drawable.emoji_laugh, R.drawable.emoji_wink, R.drawable.emoji_cool,
            R.drawable.emoji_love, R.drawable.emoji_cry, R.drawable.emoji_angry, R.drawable.emoji_shock,
            R.drawable.emoji_sleepy, R.drawable.emoji_shy, R.drawable.emoji_kiss, R.drawable.emoji_think,
            R.drawable.emoji_sweat, R.drawable.emoji_sick, R.drawable.emoji_party, R.drawable.emoji_like,
            R.drawable.emoji_clap, R.drawable.emoji_fire, R.drawable.emoji_sad, R.drawable.emoji_bye};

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
