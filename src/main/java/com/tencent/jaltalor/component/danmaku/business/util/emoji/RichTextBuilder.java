/*
 * A SpannableStringBuilder that turns text put into it into rich text. Every non-empty insertion
 * goes through replace, which rebuilds it as a RichText span string with this builder's flags and
 * emoji size. Before that, replace detaches the dynamic spans of an incoming RichText, and
 * afterwards it attaches the new ones to attachView when one is set. Going the other way,
 * toPlainText, and also toString and subSequence when RichText.IS_FXXKED_MTK is set, copy the
 * characters and swap each system emoji span and each CustomEmojiSpan back to its text. A
 * prefix-summed shift array moves each custom span by the growth of the system replacements before
 * it.
 */
package com.tencent.jaltalor.component.danmaku.business.util.emoji;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import com.tencent.jaltalor.component.danmaku.business.span.RichText;
import com.tencent.jaltalor.component.danmaku.model.span.BaseDynamicSpan;
import com.tencent.jaltalor.component.danmaku.model.span.CustomEmojiSpan;
import com.tencent.jaltalor.component.utils.GLog;

public class RichTextBuilder extends SpannableStringBuilder {

    private static final String TAG = "RichTextBuilder";

    /**
     * These are passed to RichText on each insertion; the shorter constructors default the emoji
     * size to 19.
     */
    private int mEmoSize;
    private int mFlags;

    /**
     * Dynamic spans in newly inserted text are attached to this view; while it is null they are
     * left unattached.
     */
    View attachView = null;

    public RichTextBuilder(int flags) {
        this(flags, 19);
    }


    public RichTextBuilder(CharSequence text, int flags) {
        this(text, flags, 19);
    }

    public RichTextBuilder(int flags, int emoSize) {
        this.mFlags = flags;
        this.mEmoSize = emoSize;
    }

    public RichTextBuilder(CharSequence text, int flags, int emoSize) {
        // The initial text is converted before the fields are assigned, so convert takes flags and
        // size as arguments instead of reading the fields.
        super(convert(text, flags, emoSize));
        this.mEmoSize = emoSize;
        this.mFlags = flags;
    }

    /*RT格式转换*/
    private static final CharSequence convert(CharSequence text, int flags, int emoSize) {
        // A RichText is used as it is; any other text is parsed with the given flags and size.
        if (text instanceof RichText) {
            return ((RichText) text).toSpanableString();
        }
        return new RichText(text, flags, emoSize).toSpanableString();
    }

    /**
     * 将表情span还原为对应文本后返回纯文本
     */
    public String toPlainText() {
        int length = this.length();
        char[] dst = new char[length];
        this.getChars(0, length, dst, 0);
        StringBuffer str = new StringBuffer();
        str.append(dst);
        RichText.EmocationSpan[] spans = this.getSpans(0, length, RichText.EmocationSpan.class);
        int pos = 0;
        // shift[k] collects the growth of system emoji spans that end at offset k.
        int[] shift = new int[length + 1];
        for (int i = 0; i < spans.length; i++) {
            RichText.EmocationSpan span = spans[i];
            int start = this.getSpanStart(span);
            int end = this.getSpanEnd(span);
            if (span.emocationType == 0) {
                // 系统表情
                String text = EmocationConstants
                        .SYS_EMOTICON_SYMBOL[span.index & 0xF7FFFFFF];
                str.replace(start + pos, end + pos, text);
                // pos is the total growth so far and maps offsets in this builder to offsets in
                // str.
                pos += (text.length() - (end - start));
                shift[end] += (text.length() - (end - start));
            }
        }
        // After this prefix sum, shift[k] is the growth from all system spans ending at or before
        // k. Example: in "ab", a system span on [0,1) whose symbol has 3 characters adds 2, so
        // shift[1] = shift[2] = 2, and a custom span on [1,2) is then replaced at 3..4 in str.
        for (int k = 1; k <= length; k++) {
            shift[k] += shift[k - 1];
        }
        CustomEmojiSpan[] customSpans = this.getSpans(0, length, CustomEmojiSpan.class);
        pos = 0;
        for (CustomEmojiSpan cs : customSpans) {
            int start = this.getSpanStart(cs);
            int end = this.getSpanEnd(cs);
            // A custom span is shifted by the system growth before its start plus the growth of
            // the custom spans replaced earlier in this loop.
            str.replace(start + shift[start] + pos, end + shift[start] + pos, cs.getText());
            pos += cs.getText().length() - (end - start);
        }
        return str.toString();
    }

    @Override
    public void getChars(int start, int end, char[] dest, int destoff) {
        // An out-of-range start or end is clamped instead of thrown; other bad ranges still reach
        // super.
        if (start < 0) {
            start = 0;
        }

        int length = this.length();
        if (end > length) {
            end = length;
        }
        try {
            super.getChars(start, end, dest, destoff);
        } catch (IndexOutOfBoundsException e) {
            // The content is logged as plain text before the exception is rethrown.
            GLog.i(TAG, "text:" + toPlainText());
            throw e;
        }
    }

    /**
     * 解决mtk subSequence问题
     */
    @Override
    public CharSequence subSequence(int start, int end) {
        // Without the flag, the normal span-carrying subsequence is returned. With it, the result
        // is a StringBuilder in which emoji spans have been turned back into text.
        if (!RichText.IS_FXXKED_MTK) {
            return super.subSequence(start, end);
        }

        if (start == 0 && end == length()) {
            // The full range returns this builder itself, spans included, not a copy.
            return this;
        }

        if (start < 0) {
            start = 0;
        }

        int length = this.length();
        if (end > length) {
            end = length;
        }
        int len = end - start;
        char[] dest = new char[len];
        getChars(start, end, dest, 0);
        StringBuilder builder = new StringBuilder();
        builder.append(dest);
        if (len > 0) {
            // 获取范围内的span
            int pos = 0;
            int[] shift = new int[len + 1];
            RichText.EmocationSpan[] spans = getSpans(start, end, RichText.EmocationSpan.class);
            for (int i = 0; i < spans.length; i++) {
                RichText.EmocationSpan emoSpan = spans[i];
                int s = getSpanStart(emoSpan);
                int e = getSpanEnd(emoSpan);
                // Spans that cross the range edges are clipped, so only their part inside the
                // range is replaced, and offsets are taken relative to start.
                if (s < start) {
                    s = start;
                }
                if (e > end) {
                    e = end;
                }
                if (emoSpan.emocationType == 0) {
                    // Unlike toPlainText, this reads the text through getSysEmotcationString,
                    // which gives an empty string for an out-of-range index.
                    String text = EmocationUtils.getSysEmotcationString(emoSpan.index);
                    builder.replace(s - start + pos, e - start + pos, text);
                    pos += text.length() - (e - s);
                    shift[e - start] += text.length() - (e - s);
                }
            }

            for (int k = 1; k <= len; k++) {
                shift[k] += shift[k - 1];
            }
            pos = 0;
            CustomEmojiSpan[] customSpans = getSpans(start, end, CustomEmojiSpan.class);
            for (CustomEmojiSpan span : customSpans) {
                int s = getSpanStart(span);
                int e = getSpanEnd(span);
                if (s < start) {
                    s = start;
                }
                if (e > end) {
                    e = end;
                }
                // This uses the same shift logic as toPlainText, with positions relative to start.
                builder.replace(s - start + shift[s - start] + pos, e - start + shift[s - start] + pos, span.getText());
                pos += span.getText().length() - (e - s);
            }

        }
        return builder;
    }

    @Override
    public SpannableStringBuilder replace(int start, int end, CharSequence tb, int tbstart, int tbend) {
        SpannableStringBuilder sb = null;
        CharSequence source = tb;
        try {

            BaseDynamicSpan[] spans;

            if (start < 0) {
                start = 0;
            }

            int length = this.length();
            if (end > length) {
                end = length;
            }

            if (tb instanceof RichText) {
                // Dynamic spans of an incoming RichText are detached before the text is rebuilt
                // below.
                spans = ((Spanned) tb).getSpans(0, tb.length(), BaseDynamicSpan.class);
                if (null != spans && spans.length > 0) {
                    for (BaseDynamicSpan span : spans) {
                        span.onDetach();
                    }
                }
            }

            if (tb.length() > 0) {
                // Any non-empty text, plain or rich, is rebuilt, and tbstart and tbend are then
                // applied to the rebuilt text.
                tb = (new RichText(tb, mFlags, mEmoSize)).toSpanableString();
                spans = ((Spanned) tb).getSpans(0, tb.length(), BaseDynamicSpan.class);
                if (null != spans && spans.length > 0) {
                    if (attachView != null) {
                        for (BaseDynamicSpan span : spans) {
                            span.onAttach(attachView);
                        }
                    }
                }
            }
            // SpannableStringBuilder routes append and insert through this five-argument replace,
            // so they get the same conversion.
            return super.replace(start, end, tb, tbstart, tbend);
        } catch (Throwable e) {
            // On any Throwable, the error is logged and the text is inserted as passed in.
            GLog.i(TAG, "replace failed: " + e);
            sb = super.replace(start, end, source, tbstart, tbend);
        }
        return sb;
    }

    @Override
    public String toString() {
        if (!RichText.IS_FXXKED_MTK) {
            return super.toString();
        }
        int length = length();
        char[] dest = new char[length];
        getChars(0, length, dest, 0);
        StringBuilder builder = new StringBuilder();
        builder.append(dest);
        int curLength = builder.length();
        int pos = 0;
        int[] shift = new int[curLength + 1];
        RichText.EmocationSpan[] spans = getSpans(0, length, RichText.EmocationSpan.class);
        for (int i = 0; i < spans.length; i++) {
            RichText.EmocationSpan emoSpan = spans[i];
            int s = getSpanStart(emoSpan);
            int e = getSpanEnd(emoSpan);
            // A span reaching past the copied length is logged and skipped instead of replaced.
            if (s >= curLength || e > curLength) {
                GLog.i(TAG, "error emo pos. start:" + s + " end:" + e + " length:" + curLength);
                continue;
            }
            if (emoSpan.emocationType == 0) {
                String text = EmocationUtils.getSysEmotcationString(emoSpan.index);
                builder.replace(s + pos, e + pos, text);
                pos += text.length() - (e - s);
                shift[e] += text.length() - (e - s);
            }
        }
        for (int k = 1; k <= curLength; k++) {
            shift[k] += shift[k - 1];
        }
        pos = 0;
        CustomEmojiSpan[] customSpans = getSpans(0, length, CustomEmojiSpan.class);
        for (CustomEmojiSpan span : customSpans) {
            int s = getSpanStart(span);
            int e = getSpanEnd(span);
            if (s >= curLength || e > curLength) {
                GLog.i(TAG, "error custom pos. start:" + s + " end:" + e + " length:" + curLength);
                continue;
            }
            // A custom span is shifted by the system growth before its start plus the growth of
            // the custom spans handled earlier.
            builder.replace(s + shift[s] + pos, e + shift[s] + pos, span.getText());
            pos += span.getText().length() - (e - s);
        }
        return builder.toString();
    }

}
