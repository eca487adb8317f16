/*
 * Adapts a list of live-search results for a RecyclerView and renders two kinds of row: blank tip
 * rows inflated from a data-binding layout, and live video cards built with an Anko layout.
 * getItemViewType maps each item's class to a view type, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it after checking the item's class again. The keyword list,
 * highlight color, click listener and recommendation flag are kept in fields and read at bind
 * time, so a change to any of them affects only rows bound afterwards. Each bound live card also
 * sends an exposure report unless ExposureRecorder already has one for that item.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.drawable.ScalingUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.personal.ICommonListItem;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.SearchBlankItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.databinding.SearchBlankViewBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.search.LiveSearchResultActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel;
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout;
import com.tencent.jaltalor.presentation.widget.personal.CommonListAdapter;

import java.util.List;

import org.jetbrains.anko.AnkoContext;

public class SearchLiveAdapter extends CommonListAdapter {

    /**
     * Highlight color for matched keywords, resolved once from the activity's resources in the
     * constructor.
     */
    private int mKeyWordColor;
    private List<String> mSearchedKeyWords;
    /**
     * When true, exposure reports carry team id "2" instead of "1".
     */
    private boolean mIsRecomm = false;
    private SearchResultLiveAdapterDelegate.ResultLiveClickListenter resultLiveClickListenter;
    private LiveSearchResultActivity itemClickListener;

    public SearchLiveAdapter(Activity activity) {
        mKeyWordColor = activity.getResources().getColor(R.color.white_bg_highlight_txt_color);
    }

    public void setSearchedKeyWords(List<String> searchedKeyWords) {
        mSearchedKeyWords = searchedKeyWords;
    }

    /**
     * Returns false instead of throwing for a negative or past-the-end position or an empty list;
     * for example, with three items position 3 gives false.
     */
    public boolean isBlankItem(int position) {
        if (position < 0 || Checker.isEmpty(mListItems) || position >= mListItems.size()) {
            return false;
        }

        return mListItems.get(position) instanceof SearchBlankItem;
    }

    @Override
    public CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CommonListViewHolder holder = null;
        // View type 1 pairs with SearchBlankItem and type 3 with GameLiveItem in getItemViewType,
        // so the two methods must change together. Any other type leaves holder null, and
        // onBindViewHolder returns early on a null holder.
        if (viewType == 1) {
            SearchBlankViewBinding headBinding = DataBindingUtil.inflate(inflater, R.layout.search_blank_view, parent, false);
            holder = new CommonListViewHolder(headBinding.getRoot());
            holder.setBinding(headBinding);
        } else if (viewType == 3) {
            // The card uses center-crop scaling and a 16:9 ratio. The layout object is kept on the
            // holder so that every bind can push a new view model into it.
            VideoCardLayout videoCardLayout = new VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP, VideoCardLayout.RationType.RATION_16_9);
            videoCardLayout.createView(AnkoContext.Companion.create(parent.getContext(), false));
            VideoCardViewHolder cardViewHolder = new VideoCardViewHolder(videoCardLayout.getView());
            cardViewHolder.setLayout(videoCardLayout);
            holder = cardViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonListViewHolder holder, int position) {
        // Skips binding when there is no holder or the position falls outside the current list.
        if (holder == null || position < 0 || position >= mListItems.size()) {
            return;
        }
        ICommonListItem object = mListItems.get(position);
        if (object instanceof SearchBlankItem) {
            SearchBlankItem data = (SearchBlankItem) object;
            // A row with no tips collapses to zero padding and clears its text, because a recycled
            // holder may still show an earlier item's tip. A row with tips gets 28dp of padding at
            // the top and bottom.
            if (Checker.isEmpty(data.mTips)) {
                holder.getBinding().getRoot().setPadding(0, 0, 0, 0);
                ((SearchBlankViewBinding) holder.getBinding()).blankText.setText("");
            } else {
                holder.getBinding().getRoot().setPadding(0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 28), 0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 28));
                ((SearchBlankViewBinding) holder.getBinding()).blankText.setText(data.mTips);
            }
        } else if (object instanceof GameLiveData.GameLiveItem && holder instanceof VideoCardViewHolder) {
            GameLiveData.GameLiveItem data = (GameLiveData.GameLiveItem) object;
            // A new view model is built on every bind from the current keywords, color and click
            // listener, so nothing carries over from the item the holder showed before.
            VideoCardViewModel viewModel = new VideoCardViewModel(data, mSearchedKeyWords,
                    mKeyWordColor, resultLiveClickListenter);
            viewModel.setCurrentScene(8);
            ((VideoCardViewHolder) holder).getLayout().bind(viewModel);
            // Reports only when ExposureRecorder has no exposure for this item. The match id is
            // the item's pos as a string (pos 4 gives "4"), and the team id follows mIsRecomm.
            if (!ExposureRecorder.hasExposure(data)) {
                ReportConfig.newBuilder("25020302").setAnchorId(data.anchorId)
                        .setExtras(SearchTrace.id).setMatchId(String.valueOf(data.pos)).setTeamId(mIsRecomm ? "2" : "1").report();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions and unrecognised item classes fall back to the base adapter's
        // type.
        if (position < 0 || position >= mListItems.size()) {
            return super.getItemViewType(position);
        }
        if (mListItems.get(position) instanceof SearchBlankItem) {
            return 1;
        } else if (mListItems.get(position) instanceof GameLiveData.GameLiveItem) {
            return 3;
        }
        return super.getItemViewType(position);
    }

    /**
     * The stored listener is handed to each card view model at bind time, so it should be set
     * before rows are bound.
     */
    public void setClickListener(SearchResultLiveAdapterDelegate.ResultLiveClickListenter orderReservationAdapterDelegate) {
        resultLiveClickListenter = orderReservationAdapterDelegate;
    }

    public void setRecomm(boolean isRecomm) {
        mIsRecomm = isRecomm;
    }

    /**
     * Keeps the Anko VideoCardLayout whose view is the item view, so binding can reach the layout
     * and not just its root view.
     */
    public static class VideoCardViewHolder extends CommonListViewHolder {

        private VideoCardLayout mLayout;

        VideoCardViewHolder(View itemView) {
            super(itemView);
        }

        public void setLayout(VideoCardLayout layout) {
            mLayout = layout;
        }

        public VideoCardLayout getLayout() {
            return mLayout;
        }
    }
}
