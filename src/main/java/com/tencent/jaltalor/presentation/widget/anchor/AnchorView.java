/*
 * Builds a horizontally scrolling list of anchor items from the anchorlayout resource, wrapped in
 * a FrameLayout that callers get from getRootView and add to their own layout. The constructor
 * inflates the views; setDataList then supplies the items, creating the adapter on the first call
 * and updating it on later calls. The click listener is handed to the adapter only when the
 * adapter is created, so set it before the first setDataList.
 */
package com.tencent.jaltalor.presentation.widget.anchor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.live.AnchorData;

import java.util.ArrayList;

public class AnchorView {

  private ViewGroup mRootView;
  private ViewDataBinding mBinding;
  private RecyclerView mAnchorList;
  private AnchorAdapter mAdapter;
  private ArrayList<AnchorData.AnchorItem> mDataList;
  private ItemClickListener mItemClickListener;
  private FrameLayout frameLayout;

  /**
   * @param rootView 父布局
   */
  public AnchorView(ViewGroup rootView) {
    initView(rootView);
  }


  private void initView(ViewGroup parent) {
    frameLayout = new FrameLayout(parent.getContext());
    // Full parent width; the height follows the inflated content.
    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Passing parent with attachToRoot false builds layout params from the parent without adding
    // the view to it; the view is added to frameLayout below instead.
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.anchorlayout, parent, false);
    mRootView = (ViewGroup) mBinding.getRoot();
    mBinding.executePendingBindings();
    mAnchorList = (RecyclerView) mRootView.findViewById(R.id.datalayout);
    LinearLayoutManager anchorLayoutManager = new LinearLayoutManager(mAnchorList.getContext());
    anchorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mAnchorList.setLayoutManager(anchorLayoutManager);
    frameLayout.addView(mRootView);
  }


  public AnchorView setDataList(ArrayList<AnchorData.AnchorItem> dataList) {

    // An equal list, with the same elements in the same order as ArrayList.equals checks, returns
    // early and leaves the adapter untouched.
    if (mDataList != null && mDataList.equals(dataList)) {
      return this;
    }
    mDataList = dataList;
    // The adapter is created on the first call and gets whatever listener is set at that moment.
    if ( mAdapter == null) {
      mAdapter = new AnchorAdapter(mDataList, mItemClickListener);
      mAnchorList.setAdapter(mAdapter);
    } else {
      mAdapter.setItems(mDataList);
    }
    return this;
  }

  public AnchorView setOnItemClickListener(ItemClickListener itemClickListener) {
    mItemClickListener = itemClickListener;
    return this;
  }

  /**
   * Returns the wrapper rather than the inflated root, so callers add this view.
   */
  public View getRootView() {
    return frameLayout;
  }

  public interface ItemClickListener {
    /**
     * @param itemData   被点击的数据
     * @param returnView 返回本view
     */
    void onItemClickListener(AnchorData.AnchorItem itemData, View returnView);
  }


}
