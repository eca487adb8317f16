/*
 * A RecyclerView delegate for HotWordsLineItem rows. Each row is a horizontal LinearLayout built
 * in code. On every bind it is emptied and refilled with one styled HotTextView per HotText in the
 * item. Margins, padding and text size come from pixel constants computed once in a static
 * initializer from the application context. Exposure reports are sent per word, with the event
 * chosen by the type of each word's obj, only while the line has no recorded exposure. One further
 * report is sent on every bind of a non-empty line. Taps go straight to the HotTextPanel listener
 * that was current when the row was bound.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.chat.HotText;
import com.tencent.jaltalor.data.model.gift.RankTabInfo;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.HotWordsLineItem;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.search.TextHelper;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.textview.HotTextView;
import com.tencent.jaltalor.presentation.widget.video.HotTextPanel;

import java.util.List;

public class HotWordsLineAdapterDelegate extends AdapterDelegate<List<ISearchItem>> {
    /**
     * These fields are shared by all instances and fixed at class load. The code below treats them
     * as pixels: margins, padding, and text size with COMPLEX_UNIT_PX.
     */
    public static final int DEFAULT_CONTENT_MARGIN_LEFT;
    public static final int DEFAULT_CONTENT_MARGIN_TOP;
    public static final int DEFAULT_CONTENT_MARGIN_BOTTOM;
    public static final int DEFAULT_HOT_TEXT_MARGIN_LEFT;
    public static final int DEFAULT_HOT_TEXT_MARGIN_TOP;
    public static final int DEFAULT_TEXT_PADDING_LEFT;
    public static final int DEFAULT_TEXT_PADDING_TOP;
    public static final int DEFAULT_TEXT_SIZE;
    /**
     * Each HotTextView captures this listener when it is created in onBindViewHolder. Setting a
     * new one affects only rows bound afterwards.
     */
    HotTextPanel.OnHotTextItemClickListener mHotTextItemClickListener;

    static {
        // The application context must already be available when this class is first used, because
        // the static initializer reads it.
        Context context = BaseApplication.getBaseApplication().getApplication();
        DEFAULT_CONTENT_MARGIN_LEFT = DensityUtil.dp2pxInt(context, 10);
        DEFAULT_CONTENT_MARGIN_TOP = DensityUtil.dp2pxInt(context, 4);
        DEFAULT_CONTENT_MARGIN_BOTTOM = DensityUtil.dp2pxInt(context, 10);
        DEFAULT_HOT_TEXT_MARGIN_LEFT = DensityUtil.dp2pxInt(context, 5);
        DEFAULT_HOT_TEXT_MARGIN_TOP = DensityUtil.dp2pxInt(context, 2.5f);
        DEFAULT_TEXT_PADDING_LEFT = DensityUtil.dp2pxInt(context, 15);
        DEFAULT_TEXT_PADDING_TOP = DensityUtil.dp2pxInt(context, 8);
        DEFAULT_TEXT_SIZE = DensityUtil.dp2pxInt(context, 12);
    }

    public HotWordsLineAdapterDelegate() {
    }

    public void setOnHotTextItemClickListener(HotTextPanel.OnHotTextItemClickListener hotTextItemClickListener) {
        mHotTextItemClickListener = hotTextItemClickListener;
    }

    public void onDestroy() {

    }

    @Override
    protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
        return items.get(position) instanceof HotWordsLineItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row has no XML layout. Its default margins are the content left value on both sides
        // and the content top value above and below.
        LinearLayout line = new LinearLayout(parent.getContext());
        line.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(DEFAULT_CONTENT_MARGIN_LEFT, DEFAULT_CONTENT_MARGIN_TOP, DEFAULT_CONTENT_MARGIN_LEFT, DEFAULT_CONTENT_MARGIN_TOP);
        line.setLayoutParams(params);

        HotWordsLineHolder hotWordsLineHolder = new HotWordsLineHolder(line);

        return hotWordsLineHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull final RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        ISearchItem item = items.get(position);
        if (!(item instanceof HotWordsLineItem)) {
            return;
        }
        if (holder instanceof HotWordsLineHolder) {
            HotWordsLineHolder hotWordsLineHolder = (HotWordsLineHolder) holder;
            final HotWordsLineItem hotWordsLineItem = (HotWordsLineItem) item;
            List<HotText> mHotWordList = hotWordsLineItem.mHotWordList;
            // The holder keeps the list it was last bound with.
            hotWordsLineHolder.hotWordList = mHotWordList;
            // A null or empty list, or a missing root, goes to the else branch, which only clears
            // the row.
            if (mHotWordList != null && mHotWordList.size() > 0 && hotWordsLineHolder.mRootLayout != null) {
                // Children are removed before the loop so a recycled row does not keep chips from
                // its previous line.
                hotWordsLineHolder.mRootLayout.removeAllViews();
                for (final HotText hotText : mHotWordList) {
                    HotTextView hotTextView = new HotTextView(hotWordsLineHolder.mRootLayout.getContext(), hotText);
                    // Every chip gets the same id, so the tapped word cannot be told apart by id
                    // alone.
                    hotTextView.setId(R.id.search_hot);
                    hotTextView.setOnClickListener(mHotTextItemClickListener);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(DEFAULT_HOT_TEXT_MARGIN_LEFT, DEFAULT_HOT_TEXT_MARGIN_TOP, DEFAULT_HOT_TEXT_MARGIN_LEFT, DEFAULT_HOT_TEXT_MARGIN_TOP);
                    hotTextView.setPadding(DEFAULT_TEXT_PADDING_LEFT, DEFAULT_TEXT_PADDING_TOP, DEFAULT_TEXT_PADDING_LEFT, DEFAULT_TEXT_PADDING_TOP);
                    hotTextView.setGravity(Gravity.CENTER);
                    hotTextView.setSingleLine();
                    hotTextView.setEllipsize(TextUtils.TruncateAt.END);
                    hotTextView.setTextColor(hotWordsLineHolder.mRootLayout.getResources().getColorStateList(R.color.first_level_text_color));
                    hotTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DEFAULT_TEXT_SIZE);
                    hotTextView.setBackgroundResource(R.drawable.search_hot_word_bg);
                    String iconUrl = hotText.text;
                    // The word text is highlighted with the keywords and colour carried on that
                    // HotText itself, not with a shared setting.
                    hotTextView.setText(TextHelper.getHighlightText(hotText.mSearchedKeyWords, hotText.mKeyWordColor, iconUrl));
                    hotWordsLineHolder.mRootLayout.addView(hotTextView, params);
                }

                // The last line uses the bottom content margin in place of the top value
                // underneath. Other lines leave the margin as the holder already had it.
                if (hotWordsLineItem.mIsLast) {//最后一行设置底部间距
                    ViewGroup.LayoutParams layoutParams = hotWordsLineHolder.mRootLayout.getLayoutParams();
                    if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(DEFAULT_CONTENT_MARGIN_LEFT, DEFAULT_CONTENT_MARGIN_TOP,
                                DEFAULT_CONTENT_MARGIN_LEFT, DEFAULT_CONTENT_MARGIN_BOTTOM);
                        hotWordsLineHolder.mRootLayout.setLayoutParams(layoutParams);
                    }
                }

                // Reports go out only while ExposureRecorder shows no exposure for this line. For
                // example, a line of three words with one VideoTagItem sends three reports, one of
                // them 25040602.
                if (!ExposureRecorder.hasExposure(item)) {
                    for (HotText text : mHotWordList) {
                        if (text.obj instanceof RankTabInfo.RankTabItem) {
                            ReportConfig.newBuilder("25010402")
                                    .setLeagueId(text.text)
                                    .setAlgoFlagInfo(text.algoData)
                                    .report();
                        } else if (text.obj instanceof VideoTagItem) {
                            VideoTagItem tagItem = (VideoTagItem) text.obj;
                            ReportConfig
                                    .newBuilder("25040602")
                                    .setExtras(SearchTrace.id)
                                    .setProgramId(tagItem.tagId + "")
                                    .setMatchId(tagItem.pos + "")
                                    .setAlgoFlagInfo(text.algoData)
                                    .report();
                        } else {
                            ReportConfig.newBuilder("25010202")
                                    .setLeagueId(text.text)
                                    .report();
                        }
                    }
                }
                // This report is outside the exposure check. It is sent on every bind of a
                // non-empty line, including when the row scrolls back into view.
                ReportConfig
                        .newBuilder("160001020010")
                        .report();
            } else {
                // An empty line still clears leftover chips from a recycled holder.
                if (hotWordsLineHolder.mRootLayout != null) {
                    hotWordsLineHolder.mRootLayout.removeAllViews();
                }
            }
        }
    }

    /**
     * mRootLayout is the item view itself, so the chips are added directly to the row the
     * RecyclerView shows.
     */
    public static class HotWordsLineHolder extends RecyclerView.ViewHolder {
        public LinearLayout mRootLayout;
        List<HotText> hotWordList;

        public HotWordsLineHolder(LinearLayout itemView) {
            super(itemView);
            mRootLayout = itemView;
        }
    }
}
