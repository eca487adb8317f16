/*
 * Maps one SearchDemandItem to observable fields for a data-bound video result row, and opens the
 * video when the row is clicked. The constructor copies cover, duration, avatar, nickname and a
 * formatted view count from the item, then highlights keywords in the description. Cover and
 * avatar sizes are fixed pixel values computed once per instance from dp. The click listener is
 * optional and is set after construction through setItemClickListener.
 */
package com.tencent.jaltalor.presentation.viewmodels.search;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.search.SearchDemandItem;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity;
import com.tencent.jaltalor.presentation.widget.search.SearchResultDemandAdapterDelegate;

import java.util.List;

public class SearchDemandViewModel implements View.OnClickListener{
    private Context mContext;
    /**
     * Optional, set after construction. It is told about a root click only after the video has
     * been launched.
     */
    private SearchResultDemandAdapterDelegate.OnDemandItemClickListener mClickListener;
    public ObservableField<String> picUrl = new ObservableField<>("");
    public ObservableField<String> duration = new ObservableField<>("") ;
    public ObservableField<String> headerUrl = new ObservableField<>("") ;
    public ObservableField<String> nickName = new ObservableField<>("") ;
    public ObservableField<CharSequence> desc = new ObservableField<>() ;
    public ObservableField<String> viewCount = new ObservableField<>("0") ;
    public ObservableBoolean isLastItem = new ObservableBoolean(false) ;
    // 是否显示分割线
    public ObservableBoolean isShowDivision = new ObservableBoolean(true) ;
    /**
     * Sizes are converted from dp to whole pixels with the application context, not the context
     * passed in, so they follow screen density.
     */
    public ObservableInt coverWidth = new ObservableInt(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),78.4f));
    public ObservableInt coverHeight = new ObservableInt(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),44.1f));
    /**
     * Both sides become integer pixels before a float division, so the ratio is close to 112/63,
     * about 1.78. Without the float casts the division would be integer and give 1.
     */
    public ObservableFloat showAspectRatio = new ObservableFloat((float) (DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),112)) / (float) (DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),63)));
    public ObservableInt headerWidth = new ObservableInt(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),14f));
    public ObservableInt headerHeight = new ObservableInt(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),14f));
    /**
     * Set to this instance in the constructor.
     */
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    private SearchDemandItem mSearchItem;

    public SearchDemandViewModel(Context context, SearchDemandItem item, List<String> keywords, int color) {
        mContext = context;
        onClickListener.set(this);
        mSearchItem = item;
        picUrl.set(mSearchItem.picUrl);
        duration.set(mSearchItem.duration);
        headerUrl.set(mSearchItem.headerUrl);
        nickName.set(mSearchItem.nickName);
        viewCount.set(StringFormatUtil.formatQuantity(item.viewCount));
        isLastItem.set(item.mIsLast);
        isShowDivision.set(false); // 无分割线
        // 描述不为空时按关键词高亮
        final String descStr = item.desc;
        // There are three cases for the description. Empty text gives an empty string, a null or
        // empty keyword list gives the plain text, and otherwise a SpannableString with the
        // keywords colored in color.
        if (Checker.isEmpty(descStr)) {
            desc.set("");
        } else {
            if (keywords == null || keywords.size() == 0) {
                desc.set(descStr);
            } else {
                SpannableString descSpa = TextHelper.getHighlightText(keywords, color, descStr);
                desc.set(descSpa);
            }
        }
    }

    public static int getBrId() {
        return 136;
    }

    public void setItemClickListener(SearchResultDemandAdapterDelegate.OnDemandItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mSearchItem == null) {
            return;
        }
        if (v.getId() == R.id.root) {
            int type = mSearchItem.vodSourceType;
            // vodSourceType 3 goes through VideoActionBuilder with the video id. Any other type
            // opens VideoMaskActivity with the id and the cover URL.
            if (type == 3) {
                VideoActionBuilder.createBuilder(v.getContext(), 3).setVideoId(mSearchItem.mVid).setFrom(8).build().action();
            } else {
                VideoMaskActivity.launch(v.getContext(), mSearchItem.mVid, mSearchItem.picUrl);
            }
            // The listener runs after navigation has started and only for clicks on the root view.
            if (mClickListener != null) {
                mClickListener.onDemandClick(mSearchItem);
            }
        }
    }
}
