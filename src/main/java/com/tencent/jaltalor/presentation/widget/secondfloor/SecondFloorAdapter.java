/*
 * Shows a list of video entries with a single checked item and reports clicks to an outer
 * listener. Clicks from each holder come back to the adapter itself. It ignores the current item,
 * moves the check mark through setPosition, then forwards the position. The checked flag lives on
 * the entity, and the setChecked binding adapter resizes an item view according to it.
 */
package com.tencent.jaltalor.presentation.widget.secondfloor;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.SecondFloorVideoListEntity;
import com.tencent.jaltalor.databinding.ItemSecondFloorVideoListBinding;

import java.util.ArrayList;
import java.util.List;

public class SecondFloorAdapter extends RecyclerView.Adapter<SecondFloorAdapter.ItemViewHolder> implements OnItemClickListener {
    private static final String TAG = "SecondFloorAdapter";
    /**
     * The adapter's own copy; setData replaces its contents instead of keeping the caller's list.
     */
    private List<SecondFloorVideoListEntity> mList = new ArrayList<>();
    /**
     * Index of the checked item. It starts at 0, and setPosition only unchecks it while it is
     * inside the list.
     */
    public int lastPosition;
    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSecondFloorVideoListBinding binding = (ItemSecondFloorVideoListBinding) DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.item_second_floor_video_list, parent, false);
        return new ItemViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(mList.get(position), this::onItemClick, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<SecondFloorVideoListEntity> list) {
        // A null or empty list is ignored, leaving the previous items on screen.
        if (Checker.isEmpty(list)) {
            GLog.e(TAG, "setData is empty !");
            return;
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public boolean setPosition(int position) {
        // Positions at or past the end are rejected with false and no state change.
        if (Checker.isEmpty(mList) || mList.size() <= position) {
            GLog.e(TAG, "setPosition error !");
            return false;
        }
        // The old item is unchecked only while it is still inside the list, for example after
        // setData has shrunk the list.
        if (lastPosition < mList.size()) {
            mList.get(lastPosition).setChecked(false);
            notifyItemChanged(lastPosition);
        }
        mList.get(position).setChecked(true);
        notifyItemChanged(position);
        lastPosition = position;
        return true;
    }

    public SecondFloorVideoListEntity getItemData(int position) {
        // Positions past the end map to the last item, so 7 on a 5-item list returns index 4; the
        // list must not be empty.
        if (position >= mList.size()) {
            position = mList.size() - 1;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position as the view type gives each position its own type, so a holder is
        // only reused for the same position.
        return i;
    }

    @Override
    public void onItemClick(int position) {
        // Tapping the checked item never reaches the outer listener.
        if (position == lastPosition) {
            return; // 点击当前选中项不处理
        }
        // 设置颜色框、变大
        setPosition(position);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ItemSecondFloorVideoListBinding binding;

        public ItemViewHolder(ItemSecondFloorVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SecondFloorVideoListEntity entity, OnItemClickListener listener, int position) {
            binding.anchorFace.setTag(entity.getAnchorIconUrl());
            binding.setItem(entity);
            // position is captured at bind time, so a click reports the position from this
            // holder's last bind.
            binding.getRoot().setOnClickListener(view -> handleClick(listener, position, view));
        }

        private static void handleClick(OnItemClickListener listener, int position, View view) {
            listener.onItemClick(position);
        }
    }

    /**
     * 设置二楼item选中效果
     *
     * @param view
     * @param checked 是否选中
     */
    @BindingAdapter(value = {"checked"})
    public static void setChecked(View view, boolean checked) {
        if (view == null) {
            return;
        }
        // Checked items get the larger size and bottom margin; the side margins are the same
        // either way.
        int itemHeight = checked ? BaseApplication.getDimension(R.dimen.dp_56) : BaseApplication.getDimension(R.dimen.dp_50);
        int itemWidth = checked ? BaseApplication.getDimension(R.dimen.dp_52) : BaseApplication.getDimension(R.dimen.dp_50);
        int itemMarginBottom = checked ? BaseApplication.getDimension(R.dimen.dp_12) : BaseApplication.getDimension(R.dimen.dp_4);
        // New FrameLayout.LayoutParams replace the old ones, so the view is expected to sit in a
        // FrameLayout, anchored to its bottom.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        layoutParams.setMargins(BaseApplication.getDimension(R.dimen.dp_4), 0, BaseApplication.getDimension(R.dimen.dp_4), itemMarginBottom);
        layoutParams.gravity = Gravity.BOTTOM;
        view.setLayoutParams(layoutParams);
    }
}
