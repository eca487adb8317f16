/*
 * Supplies capsule-shaped tag tabs to an Indicator and builds each tab view in code from a list of
 * SecondLevelTagItem. refresh and clearTag replace or empty that list and clear the red-dot views
 * made for the old tabs. getView builds the text capsule; when the adapter was created for the
 * main activity, it also adds a red dot, registers it with RedDotManager and keeps it in
 * mRedDotViews. onHighLight and onReset recolour the capsule text, which they find through the
 * shared view id.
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
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData.SecondLevelTagItem;
import com.tencent.jaltalor.reddot.IRedDotView;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.reddot.RedDotUtils;
import com.tencent.jaltalor.reddot.SuperRedDotView;

import java.util.ArrayList;
import java.util.List;

public class LiveTagAdapter extends Indicator.IndicatorAdapter {

    /**
     * Only From_Main_Activity changes behaviour here: it turns on the red dots in getView.
     */
    public static final int From_Main_Activity = 1;
    public static final int From_Game_Detail_Activity = 2;

    private static final String TAG = "LiveTagAdapter";
    private int fromType;
    private List<SecondLevelTagItem> tagItems;
    /**
     * Red dots in the order getView created them; they are cleared and the list emptied on refresh
     * and clearTag.
     */
    private List<IRedDotView> mRedDotViews = new ArrayList<>();
    /**
     * App id used to build each red dot's path; set by refresh.
     */
    private String mAppid = "";

    public LiveTagAdapter(int fromType) {
        this.fromType = fromType;
        tagItems = new ArrayList<>();
    }

    public void refresh(String outerAppId, List<SecondLevelTagItem> data) {
        // Old red dots are cleared before the list is replaced and the views are rebuilt by
        // notifyDataSetChanged.
        RedDotUtils.INSTANCE.clearRedDotViews(mRedDotViews);
        this.mAppid = outerAppId;
        tagItems.clear();
        tagItems.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns null for out-of-range indexes, unlike getItemByPosition.
     */
    public SecondLevelTagItem getByIndex(int mTabIndex) {
        SecondLevelTagItem item;
        if (tagItems == null || mTabIndex < 0 || mTabIndex >= tagItems.size()) {
            item = null;
        } else {
            item = tagItems.get(mTabIndex);
        }
        return item;
    }

    public void clearTag() {
        GLog.i(TAG, "clear");
        RedDotUtils.INSTANCE.clearRedDotViews(mRedDotViews);
        tagItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns null when pos is past the end; a negative pos reaches List.get and throws.
     */
    public SecondLevelTagItem getItemByPosition(int pos) {
        if (tagItems != null && tagItems.size() > pos) {
            return tagItems.get(pos);
        } else {
            return null;
        }
    }

    /**
     * Indexes follow the order in which red dots were created, which matches tag positions only
     * when getView ran once per position, in order.
     */
    public IRedDotView getRedDotViewByPosition(int pos) {
        if (mRedDotViews.size() > pos) {
            return mRedDotViews.get(pos);
        }
        return null;
    }

    /**
     * No range check: an invalid pos throws from List.get.
     */
    public int getTagIdByPosition(int pos) {
        return tagItems.get(pos).tagId;
    }

    @Override
    public int getCount() {
        return tagItems.size();
    }

    /**
     * Sends one exposure report per tag, each with the tag id as resource id and the same gameId
     * as content and game id.
     */
    public void reportTagExposure(String gameId) {
        for (SecondLevelTagItem secondLevelTagItem : tagItems) {
            ReportConfig.newBuilder("10040124")
                    .setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
                    .setResourceId(String.valueOf(secondLevelTagItem.tagId))
                    .setExt22("ad")
                    .setFlagType(9)
                    .setContent(gameId)
                    .setGameId(gameId)
                    .report();
        }
    }

    @Override
    public View getView(int position, View oldView, ViewGroup parent) {
        // position must be inside tagItems; a fresh view is built on every call and oldView is not
        // reused.
        final SecondLevelTagItem item = tagItems.get(position);
        final Context context = parent.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout tabLayout = new RelativeLayout(context);
        tabLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtil.dp2pxInt(context, 46)));
        tabLayout.setGravity(Gravity.CENTER_VERTICAL);

        BaseTextView tabText = new BaseTextView(context);
        // This id lets onHighLight, onReset and the red dot's layout rules find the text.
        tabText.setId(R.id.secondary_capsule_live);
        tabText.setText(item.tagName);
        tabText.setGravity(Gravity.CENTER);
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tabText.setBackgroundResource(R.drawable.white_ext_checkbox_bg_no_size);
        tabText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabText.setPadding(DensityUtil.dp2pxInt(context, 10), 0, DensityUtil.dp2pxInt(context, 10), 0);
        // Tags with child levels get a trailing arrow; when a leaf other than the default is
        // selected, the text shows the path to that leaf instead of the tag name.
        if (item.getMaxLeafLevel() > 0) {
            // 3级变长按钮，或滑到二级、三级等状态
            tabText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.tag_arrow, 0);
            if (item.selectedLeafTagId != 0) {
                SecondLevelTagItem selectLeaf = item.getChildByTagId(item.selectedLeafTagId);
                if (selectLeaf != null && item.getDefaultLeaf() != selectLeaf) {
                    //3级变长
                    tabText.setText(item.getChildTagPathName(selectLeaf));
                }
            }
        }
        tabLayout.addView(tabText);
        if (fromType == From_Main_Activity) {//显示小红点
            SuperRedDotView superRedDotView = new SuperRedDotView(context);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            superRedDotView.setLayoutParams(lp);
            lp.addRule(RelativeLayout.RIGHT_OF, R.id.secondary_capsule_live);
            lp.addRule(RelativeLayout.ALIGN_TOP, R.id.secondary_capsule_live);
            // The negative left margin pulls the dot 10dp back over the text, the same width as
            // the text's right padding.
            lp.leftMargin = -DensityUtil.dp2pxInt(context, 10);
            superRedDotView.setLocationType(5);
            // The path is built from the app id and the tag's requestTagId, not from tagId.
            superRedDotView.setPathId(RedDotUtils.INSTANCE.getHomeTabSecCapsulePath(mAppid, "" + item.requestTagId));
            superRedDotView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself, so this adjustment runs on the first layout
                    // change only.
                    superRedDotView.removeOnLayoutChangeListener(this);
                    int lastHeight = superRedDotView.getMeasuredHeight();
                    float dp = DensityUtil.px2dp(context, lastHeight);
                    GLog.i(TAG, "dotView height:" + dp);
                    //适配小红点过大问题
                    if (dp >= 16.0f && dp < 17.0f) {
                        superRedDotView.setTranslationY(-DensityUtil.dp2px(context, 6));
                    }
                    if (dp >= 17.0f) {
                        superRedDotView.setTranslationY(-DensityUtil.dp2px(context, 10));
                    }
                }
            });
            tabLayout.addView(superRedDotView);
            // Kept so that refresh and clearTag can clear it later.
            mRedDotViews.add(superRedDotView);
            RedDotManager.getInstance().registerRedDotButton(superRedDotView);
        }
        root.addView(tabLayout);

        return root;
    }

    @Override
    public void onHighLight(int position, View view, int color) {
        // Assumes the view came from getView, where the text was given this id.
        BaseTextView tv = view.findViewById(R.id.secondary_capsule_live);
        tv.setTextColor(color);
    }

    @Override
    public void onReset(int position, View view, int color) {
        BaseTextView tv = view.findViewById(R.id.secondary_capsule_live);
        tv.setTextColor(color);
    }

    /**
     * Returns the backing list itself, so outside edits change the tabs without any
     * notifyDataSetChanged.
     */
    public List<SecondLevelTagItem> getData() {
        return this.tagItems;
    }

}
