/*
 * Builds the capsule-style tag tabs for an Indicator from a list of video tags. Each tab is a text
 * label and, for the main-activity caller, a red-dot badge. refresh() must run before views are
 * built, because it sets the app id that each badge uses for its path. Badge views are kept in
 * creation order so that callers can look them up by position, and refresh() and clearTag() hand
 * them to RedDotUtils before the tags change. Highlight and reset only recolour the label, which
 * they find by its fixed view id.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.basevideo.VodTagItem;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.reddot.IRedDotView;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.reddot.RedDotUtils;
import com.tencent.jaltalor.reddot.SuperRedDotView;

import java.util.ArrayList;
import java.util.List;

public class VideoTagAdapter extends Indicator.IndicatorAdapter {
    private static final String TAG = "LiveTagAdapter";
    /**
     * Values for fromType. Only From_Main_Activity changes behaviour, because it turns on the
     * red-dot badges in getView().
     */
    public static final int From_Main_Activity = 1;
    public static final int From_Game_Detail_Activity = 2;
    private List<VodTagItem> tagItems = new ArrayList<>();
    /**
     * Grows by one badge on each getView() call in main-activity mode, and is emptied only through
     * refresh() and clearTag().
     */
    private List<IRedDotView> mRedDotViews = new ArrayList<>();

    private int fromType;

    public VideoTagAdapter(int fromType) {
        this.fromType = fromType;
        tagItems = new ArrayList<>();
    }

    /**
     * Read when each badge's path is built, so it holds the app id from the last refresh(); before
     * any refresh() it is an empty string.
     */
    private String mAppid = "";

    public void refresh(String appId, List<VodTagItem> tagList) {
        RedDotUtils.INSTANCE.clearRedDotViews(mRedDotViews);
        mAppid = appId;
        tagItems.clear();
        // The list is copied into the adapter's own list, and a null tagList makes addAll throw
        // NullPointerException.
        tagItems.addAll(tagList);
        notifyDataSetChanged();
    }

    public void clearTag() {
        GLog.i(TAG, "clear");
        RedDotUtils.INSTANCE.clearRedDotViews(mRedDotViews);
        tagItems.clear();
        notifyDataSetChanged();
    }

    public List<VodTagItem> getTagItems() {
        return tagItems;
    }

    public int getTagIdByPosition(int position) {
        // Assumes a valid position; an index outside 0..getCount()-1 throws from List.get.
        return tagItems.get(position).id;
    }

    public IRedDotView getRedDotViewByPosition(int position) {
        // Returns the badge at that creation index, or null when fewer badges exist, for example
        // outside main-activity mode where none are made.
        return mRedDotViews.size() > position ? mRedDotViews.get(position) : null;
    }

    @Override
    public int getCount() {
        return tagItems.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a fresh view tree and, in main-activity
        // mode, registers another badge.
        VodTagItem vodTagItem = tagItems.get(position);
        final Context context = parent.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout tagLayout = new RelativeLayout(context);
        tagLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2pxInt(context, 46)));
        tagLayout.setGravity(Gravity.CENTER_VERTICAL);
        BaseTextView tagName = new BaseTextView(context);
        // This fixed id lets the badge rules find the label and lets onHighLight() and onReset()
        // look it up again.
        tagName.setId(R.id.secondary_capsule_video);
        tagName.setText(vodTagItem.name);
        tagName.setGravity(Gravity.CENTER);
        tagName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tagName.setBackgroundResource(R.drawable.white_ext_checkbox_bg_no_size);
        tagName.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tagName.setPadding(DensityUtil.dp2pxInt(context, 10), 0, DensityUtil.dp2pxInt(context, 10), 0);
        tagLayout.addView(tagName);
        //接入小红点
        if (fromType == From_Main_Activity) {
            final SuperRedDotView dotView = new SuperRedDotView(context);
            RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dotView.setLayoutParams(dotParams);
            // Places the badge to the right of the label, top-aligned with it. The negative 10dp
            // left margin pulls the badge back over the label's 10dp right padding.
            dotParams.addRule(RelativeLayout.RIGHT_OF, R.id.secondary_capsule_video);
            dotParams.addRule(RelativeLayout.ALIGN_TOP, R.id.secondary_capsule_video);
            dotParams.leftMargin = -DensityUtil.dp2pxInt(context, 10);
            dotView.setLocationType(5);
            dotView.setPathId(RedDotUtils.INSTANCE.getHomeTabSecCapsulePath(mAppid, vodTagItem.id + ""));
            dotView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removing the listener first means the shift is computed only on the first
                    // layout pass, not again on each relayout.
                    dotView.removeOnLayoutChangeListener(this);
                    int dotViewHeight = dotView.getMeasuredHeight();
                    float dotViewHeightDp = DensityUtil.px2dp(context, dotViewHeight);
                    GLog.i(TAG, "dotView height:" + dotViewHeightDp);
                    // shift the red dot up depending on its measured height
                    if (dotViewHeightDp >= 16 && dotViewHeightDp < 17) {
                        dotView.setTranslationY(-DensityUtil.dp2px(context, 6));
                    }
                    if (dotViewHeightDp >= 17) {
                        dotView.setTranslationY(-DensityUtil.dp2px(context, 10));
                    }
                }
            });
            tagLayout.addView(dotView);
            mRedDotViews.add(dotView);
            // Each badge is registered on creation, and mRedDotViews keeps it so refresh() and
            // clearTag() can pass it to RedDotUtils later.
            RedDotManager.getInstance().registerRedDotButton(dotView);
        }
        root.addView(tagLayout);
        return root;
    }

    @Override
    public void onHighLight(int position, View tabView, int textColor) {
        BaseTextView tagName = tabView.findViewById(R.id.secondary_capsule_video);
        // Throws NullPointerException if tabView lacks the label id, but every view from getView()
        // has it. onReset() differs only in the colour the caller passes.
        tagName.setTextColor(textColor);
    }

    @Override
    public void onReset(int position, View tabView, int textColor) {
        BaseTextView tagName = tabView.findViewById(R.id.secondary_capsule_video);
        tagName.setTextColor(textColor);
    }
}
