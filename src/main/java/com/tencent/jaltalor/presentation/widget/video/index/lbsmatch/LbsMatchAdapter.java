/*
 * Shows each string of the match list as one page of a ViewPager. Each page is a plain text label
 * built in code, and pages are recycled through a PanelRecycleBin. instantiateItem reuses a
 * scrapped view when the bin has one, or else builds and styles a new BaseTextView, then binds the
 * string for the position. destroyItem detaches the page and hands it back to the bin, so views
 * move back and forth between the pager and the bin. The item list is copied once, in the
 * constructor.
 */
package com.tencent.jaltalor.presentation.widget.video.index.lbsmatch;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.video.emotion.PanelRecycleBin;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class LbsMatchAdapter extends PagerAdapter {

    private Activity mActivity;
    private PanelRecycleBin mRecyclerBin;
    /**
     * Private copy of the caller's list. No method changes it later, so getCount stays fixed for
     * the adapter's lifetime.
     */
    private List<String> mMatchItems = new ArrayList<>();
    private CompositeDisposable mSubscription;

    public LbsMatchAdapter(Activity activity, List<String> items, CompositeDisposable subscription) {
        mActivity = activity;
        // A null or empty list leaves the copy empty, so the pager shows no pages.
        if (items != null && items.size() > 0) {
            mMatchItems.clear();
            mMatchItems.addAll(items);
        }
        mRecyclerBin = new PanelRecycleBin();
        mSubscription = subscription;
    }

    @Override
    public int getCount() {
        return mMatchItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page key is the view itself, as returned by instantiateItem.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup parentContainer, int position) {
        parentContainer.setBackgroundColor(Color.TRANSPARENT);
        // Scrapped views only come from destroyItem. A null result means none is waiting, so a new
        // label is built and styled once.
        View v = mRecyclerBin.getScrapView();
        LbsMatchItemViewHolder holder;
        if (v == null) {
            BaseTextView textView = new BaseTextView(parentContainer.getContext());
            v = textView;
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setIncludeFontPadding(false);
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(mActivity.getResources().getColor(R.color.third_level_text_color));
            holder = new LbsMatchItemViewHolder();
            holder.textView = textView;
            // The holder is kept in the tag so a recycled view can be rebound without styling it
            // again. The else branch relies on every scrapped view carrying this tag.
            v.setTag(holder);
        } else {
            holder = (LbsMatchItemViewHolder) v.getTag();
        }

        holder.textView.setText(mMatchItems.get(position));
        // A recycled view can still be attached to an old parent, and ViewGroup.addView throws for
        // a child that already has a parent.
        if (v.getParent() != null && v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        parentContainer.addView(v);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup parent, int position, Object obj) {
        View v = (View) obj;
        parent.removeView(v);
        // The removed page becomes the next view that instantiateItem can reuse.
        mRecyclerBin.addScrapView(v);
    }


    public static class LbsMatchItemViewHolder {
        public BaseTextView textView;
    }

}
