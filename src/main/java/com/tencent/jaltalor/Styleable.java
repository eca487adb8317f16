package com.tencent.jaltalor;

/**
 * The attribute sets that some views read by name here; each is the app's R.styleable array.
 */
public final class Styleable {
    private Styleable() {
    }

    public static final int[] CustomFontsTextView = R.styleable.CustomFontsTextView;
}
