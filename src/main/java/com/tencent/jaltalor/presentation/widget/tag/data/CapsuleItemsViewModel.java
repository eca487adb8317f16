/*
 * Inflates a grid layout through data binding, wires a grid adapter into its RecyclerView and
 * hands the root view to the caller. The constructor must store context, span count and listener
 * before init reads them; setData then passes each CapsuleItems to the adapter.
 */
package com.tencent.jaltalor.presentation.widget.tag.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.widget.tag.adapter.CapsulItmesGridAdapter;
import com.tencent.jaltalor.widget.R;
import com.tencent.jaltalor.widget.databinding.PopupViewTwoLevelItemsBinding;

public class CapsuleItemsViewModel {

    private Context mContext;
    private int mSpanCount;
    private CapsulItmesGridAdapter mGridAdapter;
    private CapsulItmesGridAdapter.OnItemClickListener mOnItemClickListener;
    private PopupViewTwoLevelItemsBinding mBinding;
    private RecyclerView mRecyclerView;

    public CapsuleItemsViewModel(Context context, CapsulItmesGridAdapter.OnItemClickListener listener, ViewGroup group){
        // Defaults the grid to three columns.
        this(context ,3,listener,group);
    }

    public CapsuleItemsViewModel(Context context, int spanCount, CapsulItmesGridAdapter.OnItemClickListener listener, ViewGroup group){
        mContext = context;
        mSpanCount = spanCount;
        mOnItemClickListener = listener;
        // Inflated with attachToRoot false, so the parent only supplies layout params and the
        // caller must add getView() itself.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.popup_view_two_level_items,
                group,false);
        mBinding.executePendingBindings();
        mRecyclerView = mBinding.rcvItems;
        init();
    }

    private void init(){
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,mSpanCount));
        mRecyclerView.setHasFixedSize(true);
        mGridAdapter = new CapsulItmesGridAdapter(mOnItemClickListener);
        // Must come before setAdapter, because RecyclerView rejects changing stable ids once the
        // adapter has observers.
        mGridAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mGridAdapter);
    }

    public void setData(CapsuleItems items){
        mGridAdapter.setData(items);
    }

    public View getView(){
        return mBinding.getRoot();
    }

}
