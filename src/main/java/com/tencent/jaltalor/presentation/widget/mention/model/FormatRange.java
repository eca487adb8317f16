package com.tencent.jaltalor.presentation.widget.mention.model;

/**
 * A mention range with the data that gives its text in the final (formatted) text.
 */
public class FormatRange extends Range {
    private final FormatData convert;

    public FormatRange(int from, int to, FormatData convert) {
        super(from, to);
        this.convert = convert;
    }

    public FormatData getConvert() {
        return convert;
    }

    /** The text that stands for the mention in the formatted text. */
    public interface FormatData {
        CharSequence formatCharSequence();
    }
}
