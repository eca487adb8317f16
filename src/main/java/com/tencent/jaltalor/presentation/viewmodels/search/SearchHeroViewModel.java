/*
 * Turns one SearchHeroItem into observable display values for a hero row in search results, and
 * handles that row's clicks. The constructor fills the avatar URL and builds the count lines
 * through setLiveOrDemandCount. It then formats the tips string with the hero name and, when
 * search keys are given, highlights them through TextHelper. The view model registers itself as
 * the click listener. onClick forwards to the adapter's callback and reports an event, but only
 * after a non-null item was bound.
 */
package com.tencent.jaltalor.presentation.viewmodels.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.span.RichText;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.search.SearchHeroItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.search.SearchResultHeroAdapterDelegate;

import java.util.List;

public class SearchHeroViewModel implements View.OnClickListener {

    public ObservableField<String> heroUrl = new ObservableField<>("");
    public ObservableField<CharSequence> heroTips = new ObservableField<>();
    /**
     * heroLive is the upper count line and heroDemand the lower one; when there are only videos,
     * the video text is placed in heroLive.
     */
    public ObservableField<CharSequence> heroLive = new ObservableField<>();
    public ObservableField<CharSequence> heroDemand = new ObservableField<>();
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    SearchHeroItem mHeroItem;
    SearchResultHeroAdapterDelegate.ResultHeroClickListenter mHeroClickListenter;


    public SearchHeroViewModel(Context context,
                               SearchHeroItem item,
                               List<String> searchKeys,
                               int color,
                               SearchResultHeroAdapterDelegate.ResultHeroClickListenter mHeroClickListenter) {
        // A null item returns before onClickListener is set, so every field keeps its default and
        // onClick also exits because mHeroItem stays null.
        if(item == null) {
            return;
        }
        onClickListener.set(this);
        this.mHeroClickListenter = mHeroClickListenter;
        mHeroItem = item;
        heroUrl.set(mHeroItem.mHeadUrl);
        setLiveOrDemandCount(context);

        String tips = String.format(context.getResources().getString(R.string.hero_tips), mHeroItem.mName);
        if (Checker.isEmpty(tips)) {
            heroTips.set("");
        } else {
            // With no keys the plain formatted text is shown; otherwise the same text gets
            // highlight spans in the given color.
            if (searchKeys == null || searchKeys.size() == 0) {
                heroTips.set(tips);
            } else {
                SpannableString text = TextHelper.getHighlightText(searchKeys, color, tips);
                heroTips.set(text);
            }
        }
    }

    private void setLiveOrDemandCount(Context context) {
        long live = mHeroItem.mLiveNum;
        int video = mHeroItem.mVideoCount;
        SpannableString empty = new SpannableString("");
        // Both texts start with two spaces so the icon span can cover character 0 while character
        // 1 stays a visible gap before the count.
        SpannableString live_length = new SpannableString("  " + String.format(context.getResources().getString(R.string.hero_live_tips), live));
        SpannableString demand_length = new SpannableString("  " + String.format(context.getResources().getString(R.string.hero_demand_tips), video));
        SpannableString newLive = null;
        SpannableString newDemand = null;
        // Zero or negative counts on both sides clear both lines instead of showing a zero count.
        if (live <= 0 && video <= 0) {
            heroLive.set(empty);
            heroDemand.set(empty);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.hero_live);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // When the drawable reports no intrinsic size, a 5dp square is used so the span still
            // has nonzero bounds.
            drawable.setBounds(0, 0, width <= 0 ? DensityUtil.dp2pxInt(context, 5) : width, height <= 0 ? DensityUtil.dp2pxInt(context, 5) : height);
            RichText.CenterImageSpan span = new RichText.CenterImageSpan(drawable);

            if (live > 0 && video > 0) {
                // 直播和视频都有 直播在上在视频在下
                newLive = live_length;
                newDemand = demand_length;
                heroLive.set(newLive);
                heroDemand.set(newDemand);

                newLive.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                newDemand.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // With live only, the live text sits in the top line and the lower line is cleared.
            if (live > 0 && video <= 0) {
                heroLive.set(live_length);
                heroDemand.set(empty);
                live_length.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (live <= 0 && video > 0) {
                // 只有视频时显示在上面一行
                heroLive.set(demand_length);
                heroDemand.set(empty);
                demand_length.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public static int getBrId() {
        return 41;
    }

    @Override
    public void onClick(View v) {
        if(mHeroItem == null) {
            return;
        }
        // The see button and the whole row both notify the listener with the same item. They
        // differ only in the event code sent through ReportConfig, which also carries the item id
        // as a string and its algorithm data.
        switch (v.getId()) {
            case R.id.hero_see:
                if(mHeroClickListenter != null) {
                    mHeroClickListenter.onHeroClick(mHeroItem);
                }
                ReportConfig.newBuilder("25040303")
                        .setExtras(SearchTrace.id, mHeroItem.mId + "")
                        .setAlgoFlagInfo(mHeroItem.algoData)
                        .report();
                break;
            case R.id.root:
                if(mHeroClickListenter != null) {
                    mHeroClickListenter.onHeroClick(mHeroItem);
                }
                ReportConfig.newBuilder("25040306")
                        .setExtras(SearchTrace.id, mHeroItem.mId + "")
                        .setAlgoFlagInfo(mHeroItem.algoData)
                        .report();
                break;
        }
    }
}
