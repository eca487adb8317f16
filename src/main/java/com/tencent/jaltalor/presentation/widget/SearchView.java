package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.jaltalor.R;

/**
 * The search bar at the head of a list: a hint in a rounded box; a tap goes to the search listener
 * (which opens the search page).
 */
public class SearchView extends TextView {

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setHint(R.string.search);
        setBackgroundResource(R.drawable.app_header_search_bg_white);
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.app_header_search_black, 0, 0, 0);
    }

    public void setSearchListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
