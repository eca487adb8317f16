package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The header/footer wrapper of a list whose footer (the load-more state row) may have its own background and may be
 * hidden.
 */
public class HeaderFooterAdapter extends HeaderAndFooterRecyclerViewAdapter {
    /** Background resource of the footer, 0 for none. */
    public int footerBackground;
    /** The list's mode as the caller names it (kept for the caller). */
    public int mode;
    private boolean showFooter = true;

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter);
    }

    public void setShowFooter(boolean show) {
        showFooter = show;
        View footer = getFooterView();
        if (footer != null) {
            footer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void addFooterView(View footer) {
        if (footer != null) {
            if (footerBackground != 0) {
                footer.setBackgroundResource(footerBackground);
            }
            footer.setVisibility(showFooter ? View.VISIBLE : View.GONE);
        }
        super.addFooterView(footer);
    }
}
