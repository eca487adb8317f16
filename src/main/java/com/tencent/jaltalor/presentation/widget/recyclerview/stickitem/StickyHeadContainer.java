package com.tencent.jaltalor.presentation.widget.recyclerview.stickitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the header that stays on top of a list while its section scrolls by. The
 * StickyItemDecorationV2 of the list shows it, names the section's item through the DataCallback
 * (the owner fills the header from it) and pushes it up when the next section arrives.
 */
public class StickyHeadContainer extends FrameLayout {

    public interface DataCallback {
        /** The header now stands for the adapter item at pos. */
        void onDataChange(int pos);
    }

    private DataCallback mDataCallback;
    private int mDataPosition = -1;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    public DataCallback getDataCallback() {
        return mDataCallback;
    }

    /** Shows the header for the item at pos; the callback hears only of a new pos. */
    void showFor(int pos) {
        setVisibility(VISIBLE);
        if (pos != mDataPosition) {
            mDataPosition = pos;
            if (mDataCallback != null) {
                mDataCallback.onDataChange(pos);
            }
        }
    }

    /** Moves the header up by offset pixels (0 puts it back in place). */
    void scrollChild(int offset) {
        setTranslationY(-offset);
    }

    /** Hides the header while no section is above the top of the list. */
    void reset() {
        setVisibility(INVISIBLE);
        setTranslationY(0);
        mDataPosition = -1;
    }
}
