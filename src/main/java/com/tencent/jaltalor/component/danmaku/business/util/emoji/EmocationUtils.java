/*
 * Helpers for emoji in danmaku text: they load a system emoji drawable through the image cache of
 * DanmakuBusinessManager, map an emoji index to its text, test a string for bracketed emoji tags,
 * and delete one character before the cursor of an input box. The three has* checks scan for the
 * same pattern, a '[' followed by the shortest run of non-'[' characters and then a ']'. They
 * differ only in which table each match is looked up in.
 */
package com.tencent.jaltalor.component.danmaku.business.util.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.util.Pair;

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmocationUtils {

    /**
     * 系统表情去对应drawable的cache
     *
     * @param emoIdx 表情索引
     * @param square 为true时不返回表情，直接返回null
     * @return 缓存的drawable
     */
    public static final Drawable getSysEmocationDrawable(int emoIdx, boolean square) {
        // Resources are loaded through the application context held by DanmakuBusinessManager.
        Context context = DanmakuBusinessManager.application;
        Drawable d = null;
        int emocationId = -1;
        if (!square) {
            // emoIdx must be a valid index into the resource table, because it is not
            // range-checked here.
            emocationId = EmocationConstants.STATIC_SYS_EMOTCATION_RESOURCE[emoIdx];
        }

        if (!square) {
            // The cache key is built from the resource id, so each id has one cache entry.
            String sourceCacheKey = "android.resource://" + emocationId;
            if (DanmakuBusinessManager.danmakuBusiness.getImageCache() != null) {
                Pair<Drawable.ConstantState, Integer> target = (Pair<Drawable.ConstantState, Integer>) DanmakuBusinessManager.danmakuBusiness.getImageCache().get(sourceCacheKey);
                if (null != target) {
                    // A hit builds a new Drawable from the cached ConstantState, so each caller
                    // gets its own instance.
                    return target.first.newDrawable(context.getResources());
                }
            }

            Drawable emocationD = context.getResources().getDrawable(emocationId);
            int memoryBytes = -1;
            if (emocationD instanceof BitmapDrawable) {
                final BitmapDrawable bmpDrawable = (BitmapDrawable) emocationD;
                int width = bmpDrawable.getBitmap().getRowBytes();
                int height = bmpDrawable.getBitmap().getHeight();
                // The cached cost is row bytes times height. For example, a 32-pixel-wide
                // ARGB_8888 bitmap has 128 row bytes, so 32 rows give 4096.
                memoryBytes = width * height;
            }
            // Only a BitmapDrawable gets a positive size, so other drawable types are returned but
            // never cached.
            if (memoryBytes > 0) {
                if (DanmakuBusinessManager.danmakuBusiness.getImageCache() != null) {
                    DanmakuBusinessManager.danmakuBusiness.getImageCache()
                            .put(sourceCacheKey, new Pair<>(emocationD.getConstantState(),
                                    memoryBytes));
                }
            }
            d = emocationD;
        }
        return d;
    }

    /**
     * 拿到表情代表的文字
     *
     * @param emoIdx 表情索引
     * @return 表情转化后的文字字符串
     */
    public static final String getSysEmotcationString(int emoIdx) {
        // An index outside 0 to VALID_SYS_EMOTCATION_COUNT - 1 gives an empty string instead of a
        // cache lookup.
        return (emoIdx >= 0 && emoIdx < EmocationConstants.VALID_SYS_EMOTCATION_COUNT) ?
                EmocationConstants.emotionIndexCache.get(emoIdx) :
                "";
    }

    /**
     * 标记字符串是否含有表情
     * @param s 要检查的文本
     * @return true 含有表情 false 不含有表情
     */
    public static boolean hasEmocation(String s) {
        // For "a[[smile]b" the match starts at the second '[' and yields "[smile]", because the
        // character class excludes '['.
        final Matcher matcher = Pattern.compile("\\[[^\\[]*?\\]").matcher(s);
        while (matcher.find()) {
            final String key = matcher.group(0);
            // System emoji are keyed by the hash code of the whole tag, brackets included, while
            // custom emoji are keyed by the tag string itself.
            if (EmocationConstants.emotionStringCache.get(key.hashCode()) != null) {
                return true;
            }
            if (NobleEmocationInfo.Companion.getCustomEmojiSpan().containsKey(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 标记字符串是否含有系统表情
     * @param s 要检查的文本
     * @return true 含有表情 false 不含有表情
     */
    public static boolean hasSystemEmocation(String s) {
        final Matcher matcher = Pattern.compile("\\[[^\\[]*?\\]").matcher(s);
        while (matcher.find()) {
            final String key = matcher.group(0);
            if (EmocationConstants.emotionStringCache.get(key.hashCode()) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 标记字符串是否含有自定义表情
     * @param s 要检查的文本
     * @return true 含有表情 false 不含有表情
     */
    public static boolean hasCustomEmocation(String s) {
        final Matcher matcher = Pattern.compile("\\[[^\\[]*?\\]").matcher(s);
        while (matcher.find()) {
            final String key = matcher.group(0);
            if (NobleEmocationInfo.Companion.getCustomEmojiSpan().containsKey(key)) {
                return true;
            }
        }
        return false;
    }


    public static final void backspace(EditText mInputBox) {
        try {
            Editable inputText = mInputBox.getText();
            int selectionStart = mInputBox.getSelectionStart();
            int keyDown = 0;
            // At offsets 0 and 1 keyDown stays 0, so offset 1 deletes the first character and
            // offset 0 deletes nothing. Beyond that, getOffsetBefore steps back one character and
            // keeps a surrogate pair together.
            if (selectionStart > 1) {
                keyDown = TextUtils.getOffsetBefore(mInputBox.getText(), selectionStart);
            }

            if (selectionStart != keyDown) {
                inputText.delete(Math.min(selectionStart, keyDown), Math.max(selectionStart, keyDown));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
