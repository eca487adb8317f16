/*
 * Backs a four-column grid of local media thumbnails for picking several pictures. The constructor
 * derives the cell sizes from the width given by DeviceInfoUtil.getWidth and the picpick_item_gap
 * dimension, and builds a MultiPicPickDecoration that spreads the gaps over the columns; it is
 * public so the owner can attach it. initItems wraps each LocalMediaInfo in an ObjectType and
 * refreshes everything. Each bound cell forwards thumbnail taps and checkbox taps to the
 * MultiPicPickListener, and the selection itself lives in each item's selectStatus.
 */
package com.tencent.jaltalor.presentation.widget.picturepick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo;
import com.tencent.jaltalor.databinding.MultipicPickItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.picturepick.PicPickItemModel;
import com.tencent.jaltalor.upload.compoment.model.ObjectType;

import java.util.ArrayList;
import java.util.List;

public class MultiPicPickAdapter extends RecyclerView.Adapter<MultiPicPickAdapter.PicHolder> {

    public static final String TAG = "MultiPicPickAdapter";

    private static final int DEFAULT_ITEM = 0;

    public static final int COLUMN_NUM = 4;

    protected Activity mActivity;

    protected ArrayList<Object> mItems;

    protected
    LayoutInflater inflater;

    private MultiPicPickListener mListener;

    /**
     * Spacing in pixels between neighbouring columns and above every cell.
     */
    private int mItemGap;

    // 不计间距时单项的最大宽度
    private int mItemMaxSize;

    // 当前的横向宽度
    private int mItemSize;

    /**
     * Reads mItemMaxSize, mItemSize and mItemGap from this adapter, so it is created only after
     * the constructor has set them.
     */
    public MultiPicPickDecoration mDecoration;

    /**
     * onPicClick gets a thumbnail tap with the position at bind time. onPicChecked is asked to
     * change an item's selection; its boolean result is ignored, and the adapter reads
     * selectStatus afterwards instead.
     */
    public interface MultiPicPickListener {
        void onPicClick(LocalMediaInfo info, int position);

        boolean onPicChecked(LocalMediaInfo info, boolean checked);
    }

    public static class PicHolder extends RecyclerView.ViewHolder {
        public int viewType;
        public ViewDataBinding viewDataBinding;

        public void setViewDataBinding(ViewDataBinding viewDataBinding) {
            this.viewDataBinding = viewDataBinding;
        }

        public ViewDataBinding getViewDataBinding() {
            return viewDataBinding;
        }

        public PicHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }
    }

    public MultiPicPickAdapter(Activity activity, MultiPicPickListener listener) {
        mActivity = activity;
        mListener = listener;
        mItems = new ArrayList<>();
        inflater = LayoutInflater.from(mActivity);
        mItemGap = (int) mActivity.getResources().getDimension(R.dimen.picpick_item_gap);
        mItemMaxSize = (int) (DeviceInfoUtil.getWidth(activity) / COLUMN_NUM);
        // Example: a width of 1080 and a gap of 8 give mItemMaxSize 1080 / 4 = 270 and mItemSize
        // (1080 - 3 * 8) / 4 = 264, so four cells plus three gaps fill the width exactly.
        mItemSize = (int) ((DeviceInfoUtil.getWidth(activity) - (COLUMN_NUM - 1) * mItemGap) / COLUMN_NUM);
        mDecoration = new MultiPicPickDecoration(mItemGap);
    }

    public void initItems(final List<LocalMediaInfo> mediaInfoList) {
        mItems.clear();
        if (mediaInfoList != null) {
            for (LocalMediaInfo info : mediaInfoList) {
                mItems.add(new ObjectType(DEFAULT_ITEM, info));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        switch (viewType) {
            case DEFAULT_ITEM: {
                MultipicPickItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.multipic_pick_item, parent, false);
                ViewGroup.LayoutParams layoutParams = binding.picpickItemRoot.getLayoutParams();
                // The height is set to mItemSize, so each cell is as tall as its decorated width
                // and thumbnails stay square.
                layoutParams.height = mItemSize;
                binding.getRoot().setLayoutParams(layoutParams);
                PicHolder holder = new PicHolder(binding.getRoot(), viewType);
                holder.setViewDataBinding(binding);
                return holder;
            }
        }
        return null;
    }

    /**
     * The click listener keeps the position from bind time, and the lint suppression silences the
     * warning about holding it; onPicClick therefore receives the position the cell had when it
     * was last bound.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(PicHolder holder, final int position) {
        if (mItems == null || position < 0 || position >= mItems.size() || mItems.get(position) == null || holder == null) {
            return;
        }
        switch (holder.viewType) {
            case DEFAULT_ITEM: {
                if (!(holder.getViewDataBinding() instanceof MultipicPickItemBinding)) {
                    return;
                }
                if (!(mItems.get(position) instanceof ObjectType)) {
                    return;
                }
                final MultipicPickItemBinding binding = (MultipicPickItemBinding) holder.getViewDataBinding();
                final LocalMediaInfo mediaInfo = (LocalMediaInfo) ((ObjectType) mItems.get(position)).object;
                // A selectStatus of 1 means selected and sets the initial checkbox state.
                PicPickItemModel model = new PicPickItemModel(mediaInfo.pathUri, mediaInfo.fileSize, mediaInfo.selectStatus == 1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.picpick_icon:
                                // 进行预览操作
                                GLog.i(TAG, "preview pic");
                                if (mListener != null) {
                                    mListener.onPicClick(mediaInfo, position);
                                }
                                break;
                            case R.id.picpick_checkbox:
                                // checkbox check操作，之后按实际选中状态刷新checkbox
                                GLog.i(TAG, "pick pic");
                                if (mListener != null) {
                                    // Requests the opposite of the current state, then copies
                                    // selectStatus into the model's observable checked field, so a
                                    // change the listener refuses shows the checkbox back in its
                                    // old state; with no listener the checkbox is not refreshed.
                                    mListener.onPicChecked(mediaInfo, mediaInfo.selectStatus != 1);
                                    binding.getPicPickItem().checked.set(mediaInfo.selectStatus == 1);
                                }
                                break;
                        }
                    }
                });
                // A new model on each bind replaces the state and listener of whatever item this
                // recycled holder showed before.
                binding.setPicPickItem(model);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mItems == null || position < 0 || mItems.get(position) == null) {
            return DEFAULT_ITEM;
        }
        Object item = mItems.get(position);
        if (item instanceof ObjectType) {
            return ((ObjectType) item).type;
        }
        return DEFAULT_ITEM;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * An inner, non-static class because it reads the adapter's size fields; space sets only the
     * top offset.
     */
    public class MultiPicPickDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public MultiPicPickDecoration(int space) {
            this.space = space;
        }

        // 按所在列分配左右偏移，使相邻两列之间的间距都为mItemGap
        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.top = space;
            // Each column gets left + right equal to diff, so when the grid gives every column
            // mItemMaxSize, the child shrinks to mItemSize; the split between left and right keeps
            // every neighbouring gap at mItemGap.
            int diff = mItemMaxSize - mItemSize;
            // Example with diff 6 and a gap of 8: the columns get (left, right) of (0, 6), (2, 4),
            // (4, 2) and (6, 0), so neighbouring gaps are 6 + 2, 4 + 4 and 2 + 6, all 8.
            switch (parent.getChildLayoutPosition(view) % COLUMN_NUM) {
                case 0:
                    outRect.left = 0;
                    outRect.right = diff;
                    break;
                case 1:
                    outRect.left = mItemGap - diff;
                    outRect.right = diff - outRect.left;
                    break;
                case 2:
                    outRect.right = mItemGap - diff;
                    outRect.left = diff - outRect.right;
                    break;
                case 3:
                    outRect.right = 0;
                    outRect.left = diff;
                    break;
            }
        }
    }
}
