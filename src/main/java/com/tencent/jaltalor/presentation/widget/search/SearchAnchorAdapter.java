/*
 * Shows a list of anchor results with blank tip rows mixed in, using a data-binding layout chosen
 * by the item's class. Each bind wraps the anchor item in a new SearchAnchorViewModel. That model
 * carries the keywords, highlight colour, click listener and disposable given through the setters.
 * The bind also sends an exposure report for any item not yet recorded. setRecomm changes only the
 * team id sent in that report.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.personal.ICommonListItem;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.SearchAnchorItem;
import com.tencent.jaltalor.data.model.search.SearchBlankItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.databinding.AnchorItemLayoutBinding;
import com.tencent.jaltalor.databinding.SearchBlankViewBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorViewModel;
import com.tencent.jaltalor.presentation.widget.personal.CommonListAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SearchAnchorAdapter extends CommonListAdapter {

    private boolean mIsRecomm = false;

    private List<String> mSearchedKeyWords;

    private CompositeDisposable mSubscription;

    private SearchResultAnchorAdapterDelegate.ResultAnchorClickListenter listenter;

    /**
     * Read once in the constructor and reused for every bind.
     */
    private int mKeyWordColor;

    public SearchAnchorAdapter(Activity activity){
        mKeyWordColor = activity.getResources().getColor(R.color.white_bg_highlight_txt_color);
    }

    public void setSearchedKeyWords(List<String> keyWords) {
        mSearchedKeyWords = keyWords;
    }

    public void setCompositeDisposable(CompositeDisposable compositeDisposable){
        mSubscription = compositeDisposable;
    }

    public void setListenter(SearchResultAnchorAdapterDelegate.ResultAnchorClickListenter listener){
        listenter = listener;
    }

    public void setRecomm(boolean isRecomm) {
        mIsRecomm = isRecomm;
    }

    /**
     * Type 1 marks a SearchBlankItem and type 2 a SearchAnchorItem; other item classes and
     * out-of-range positions fall back to the parent's type.
     */
    @Override
    public int getItemViewType(int position) {
        if(position >= 0 && position < mListItems.size()) {
            if (mListItems.get(position) instanceof SearchBlankItem) {
                return 1;
            } else if (mListItems.get(position) instanceof SearchAnchorItem) {
                return 2;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Builds a holder only for types 1 and 2; for any other view type the returned holder is null.
     */
    @Override
    public CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonListAdapter.CommonListViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(viewType == 1) {
            SearchBlankViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_blank_view, parent, false);
            viewHolder = new CommonListAdapter.CommonListViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
        }else if(viewType == 2){
            AnchorItemLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.anchor_item_layout, parent, false);
            viewHolder = new CommonListAdapter.CommonListViewHolder(binding.getRoot());
            viewHolder.setBinding(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CommonListViewHolder holder, int position) {
        // A null holder is skipped, and positions outside the list are ignored, so an out-of-range
        // bind leaves the row unchanged.
        if(holder == null)return;
        if(position >= 0 && position < mListItems.size()) {
            ICommonListItem data = mListItems.get(position);
            if(data instanceof SearchBlankItem){
                ((SearchBlankViewBinding)holder.getBinding()).blankText.setText(((SearchBlankItem) data).mTips);
            }else if(data instanceof SearchAnchorItem) {
                SearchAnchorItem searchAnchorItem = (SearchAnchorItem)mListItems.get(position);
                // A new view model is made on every bind, so keywords, listener or disposable set
                // after a row is bound appear only when that row binds again.
                SearchAnchorViewModel searchAnchorViewModel = new SearchAnchorViewModel(searchAnchorItem, mSearchedKeyWords, mKeyWordColor, listenter,mSubscription,true,false);
                // data binding variable id of the view model
                holder.getBinding().setVariable(118, searchAnchorViewModel);
                holder.getBinding().executePendingBindings();

                // Reports only when ExposureRecorder has no record of this item;
                // SearchAdapter.refreshItems clears that record. The team id is "2" after
                // setRecomm(true) and "1" otherwise, and the match id is the item's pos as text,
                // for example pos 3 gives "3".
                if(!ExposureRecorder.hasExposure(searchAnchorItem)) {
                    ReportConfig.newBuilder("25020202")
                            .setAnchorId(searchAnchorItem.anchorId)
                            .setMatchId(String.valueOf(searchAnchorItem.pos))
                            .setTeamId(mIsRecomm ? "2" : "1")
                            .setExtras(SearchTrace.id)
                            .report();
                }
            }
        }
    }
}
