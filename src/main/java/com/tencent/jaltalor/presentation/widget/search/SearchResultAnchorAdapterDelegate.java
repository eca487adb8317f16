/*
 * Acts as one delegate of a delegate-based search result list: it claims SearchAnchorItem entries,
 * inflates the anchor row through data binding and binds a SearchAnchorViewModel to it. Keywords,
 * highlight color, click listener and the CompositeDisposable are kept in fields and passed to a
 * new view model on every bind, so their setters should run before rows are bound. Binding also
 * fills the row's liveVodLayout directly. It sends an exposure report for each anchor that
 * ExposureRecorder has not yet recorded.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchAnchorItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.databinding.AnchorItemLayoutBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SearchResultAnchorAdapterDelegate extends AdapterDelegate<List<ISearchItem>> {

    private ResultAnchorClickListenter mAnchorClickListenter;
    private List<String> mSearchedKeyWords;
    /**
     * Passed unchanged into each view model, and null until setCompositeDisposable is called.
     */
    CompositeDisposable mSubscription;
    private int mKeyWordColor;

    public SearchResultAnchorAdapterDelegate(Activity activity){
        mKeyWordColor = activity.getResources().getColor(R.color.white_bg_highlight_txt_color);
    }

    void setSearchedKeyWords(List<String> searchedKeyWords){
        mSearchedKeyWords = searchedKeyWords;
    }

    public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        mSubscription = compositeDisposable;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
        return items.get(position) instanceof SearchAnchorItem;

    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The binding is stored on the holder so that onBindViewHolder can set variables on it
        // later.
        AnchorItemLayoutBinding anchorBinding = DataBindingUtil.inflate(inflater, R.layout.anchor_item_layout, parent, false);
        AnchorViewHolder holder = new AnchorViewHolder(anchorBinding.getRoot());
        holder.setBinding(anchorBinding);
        return holder;
    }

	@Override
	protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
		if (position < 0 || position >= items.size()){
			return;
		}
		ISearchItem item = items.get(position);
		// Checks both the item class and the holder class, so a mismatched pair is left unbound.
		if (item instanceof SearchAnchorItem && holder instanceof AnchorViewHolder) {
			SearchAnchorItem anchorItem = (SearchAnchorItem) item;
			AnchorViewHolder anchorHolder = (AnchorViewHolder) holder;
			anchorHolder.anchorItem = anchorItem;
			SearchAnchorViewModel viewModel = new SearchAnchorViewModel(anchorItem, mSearchedKeyWords,
					mKeyWordColor, mAnchorClickListenter, mSubscription, false, true);
			// executePendingBindings applies the new view model at once, so the row shows this
			// anchor before it is laid out instead of on a later frame.
			anchorHolder.getBinding().setVariable(SearchAnchorViewModel.getBrId(), viewModel);
			anchorHolder.getBinding().executePendingBindings();
			// The liveVodLayout gets the raw item in addition to the view model.
			if(anchorHolder.getBinding() instanceof AnchorItemLayoutBinding){
				((AnchorItemLayoutBinding)anchorHolder.getBinding()).liveVodLayout.setData(anchorItem);
			}
			// Reports only for items without a recorded exposure. The team id is "2" when
			// ExposureRecorder.getExposureRecomm(6) is true and "1" otherwise, and the item's
			// algoData is sent with the report.
			if (!ExposureRecorder.hasExposure(anchorItem)) {
				ReportConfig.newBuilder("160005012010").setExtras(SearchTrace.id)
						.setAnchorId(anchorItem.anchorId).setMatchId("" + anchorItem.pos)
						.setTeamId(ExposureRecorder.getExposureRecomm(6) ? "2" : "1")
						.setAlgoFlagInfo(anchorItem.algoData).report();
			}
		}
    }

    public void setResultAnchorClickListenter(ResultAnchorClickListenter listenter){
        mAnchorClickListenter = listenter;
    }

    /**
     * Holds the row's binding and the anchor last bound to it.
     */
    public static class AnchorViewHolder extends RecyclerView.ViewHolder {
        SearchAnchorItem anchorItem;
        private ViewDataBinding mBinding;
        AnchorViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(ViewDataBinding binding){
            mBinding = binding;
        }

        public ViewDataBinding getBinding(){
            return mBinding;
        }
    }


    /**
     * Callbacks for a tap on an anchor row's follow control, which carries a follow flag, and for
     * a tap on the row as a whole.
     */
    public interface ResultAnchorClickListenter {
        void onAnchorFollowClick(SearchAnchorItem item, boolean follow);
        void onAnchorRootClick(SearchAnchorItem item);
    }
}
