/*
 * Acts as the delegate for SearchDemandItem results: it inflates the demand row through data
 * binding and, on each bind, creates a SearchDemandViewModel from the activity, the item, the
 * searched keywords and the highlight color. The click listener is attached to each new view model
 * at bind time, so the listener and the keywords should be set before rows are bound. Items
 * without a recorded exposure also trigger a report that carries the item's mUid, mVid and pos.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.content.Context;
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
import com.tencent.jaltalor.data.model.search.SearchDemandItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.databinding.SearchResultDemandItemBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchDemandViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public class SearchResultDemandAdapterDelegate extends AdapterDelegate<List<ISearchItem>> {

	private int mKeyWordColor;
	private List<String> mSearchedKeyWords;
	/**
	 * The activity given to the constructor, kept so that each view model can be built with it.
	 */
	private Context mContext;
	private OnDemandItemClickListener mItemClickListener;

	public SearchResultDemandAdapterDelegate(Activity activity) {
		super();
		mContext = activity;
		mKeyWordColor = activity.getResources().getColor(R.color.white_bg_highlight_txt_color);
	}

	@Override
	protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
		return items.get(position) instanceof SearchDemandItem;
	}

	void setSearchedKeyWords(List<String> searchedKeyWords) {
		mSearchedKeyWords = searchedKeyWords;
	}

	@NonNull
	@Override
	protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		SearchResultDemandItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_result_demand_item, parent, false);
		DemandViewHolder demandViewHolder = new DemandViewHolder(binding.getRoot());
		demandViewHolder.setBinding(binding);
		return demandViewHolder;
	}

	@Override
	protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
		if (position < 0 || position >= items.size()){
			return;
		}
		ISearchItem item = items.get(position);
		// A mismatched item and holder pair is left untouched.
		if (item instanceof SearchDemandItem && holder instanceof DemandViewHolder) {
			SearchDemandItem demandItem = (SearchDemandItem) item;
			DemandViewHolder demandHolder = (DemandViewHolder) holder;
			demandHolder.demandItem = demandItem;
			SearchDemandViewModel searchDemandViewModel = new SearchDemandViewModel(mContext, demandItem, mSearchedKeyWords, mKeyWordColor);
			searchDemandViewModel.setItemClickListener(mItemClickListener);
			// executePendingBindings applies the new view model immediately instead of waiting for
			// the next frame.
			demandHolder.getBinding().setVariable(SearchDemandViewModel.getBrId(), searchDemandViewModel);
			demandHolder.getBinding().executePendingBindings();
			// The team id is "2" when ExposureRecorder.getExposureRecomm(14) is true and "1"
			// otherwise. The match id is pos as a string, so pos 0 gives "0".
			if (!ExposureRecorder.hasExposure(demandItem)) {
				ReportConfig.newBuilder("25020111").setExtras(SearchTrace.id)
						.setAnchorId(demandItem.mUid).setVideoId(demandItem.mVid).setMatchId("" + demandItem.pos)
						.setTeamId(ExposureRecorder.getExposureRecomm(14) ? "2" : "1").report();
			}
		}
	}

	public void setDemandItemClickListener(OnDemandItemClickListener listener) {
		mItemClickListener = listener;
	}

	/**
	 * Receives taps on a demand row; it is attached to each view model in onBindViewHolder.
	 */
	public interface OnDemandItemClickListener {
		void onDemandClick(SearchDemandItem item);
	}

	/**
	 * Holds the row's binding and the demand item last bound to it.
	 */
	private static class DemandViewHolder extends RecyclerView.ViewHolder {
		private ViewDataBinding binding;
		public boolean mSelected = false;
		SearchDemandItem demandItem;

		DemandViewHolder(View itemView) {
			super(itemView);
		}

		public void setBinding(ViewDataBinding binding) {
			this.binding = binding;
		}

		public ViewDataBinding getBinding() {
			return binding;
		}
	}
}
