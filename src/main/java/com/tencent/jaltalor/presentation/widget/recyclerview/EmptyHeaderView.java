package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.content.Context;
import android.view.View;

/**
 * An empty header row: a spacer of the height its layout params give.
 */
public class EmptyHeaderView extends View {
    public EmptyHeaderView(Context context) {
        super(context);
    }
}
