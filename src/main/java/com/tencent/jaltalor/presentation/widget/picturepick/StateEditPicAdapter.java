/*
 * Feeds a three-column RecyclerView grid of pictures. Each picture becomes a TYPE_PIC entry, and
 * while there are fewer than nine pictures a trailing TYPE_ADD tile is appended.
 * createPicViewHolder makes every cell a square of itemSize, and StateEditItemDecoration adds
 * offsets per column so that the visible gaps equal gap and each cell fills a third of the padded
 * width. Binding stores the holder as a tag on the picture views. The adapter itself is the click
 * listener and turns taps into PicActionListener calls that carry the holder's current adapter
 * position. Within this class the list changes only in the constructor and in setPics, so callers
 * re-send the whole picture list after a delete.
 */
package com.tencent.jaltalor.presentation.widget.picturepick;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo;
import com.tencent.jaltalor.upload.compoment.databinding.StateEditAddPicItemBinding;
import com.tencent.jaltalor.upload.compoment.databinding.StateEditPicItemBinding;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.StateEditPicModel;
import com.tencent.jaltalor.presentation.widget.setting.PicItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑动态界面的图片列表管理
 */

public class StateEditPicAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private static final String TAG = "StateEditPicAdapter";

    /**
     * Number of columns. It is also the divisor in the size calculation and the modulus that picks
     * a cell's column in the decoration.
     */
    public static final int SPAN_COUNT = 3;

    // 无效的type
    private static final int INVALID_TYPE = -1;

    // 类型定义start
    // 图片item
    private static final int TYPE_PIC = 1;

    // 添加图片item
    private static final int TYPE_ADD = 2;

    /**
     * Grid contents in display order. An index in this list is the position reported to the
     * listener. The list starts with only the add tile, so an empty grid still offers adding.
     */
    protected ArrayList<PicItem> items = new ArrayList<>();

    /**
     * Pixel gap wanted between neighbouring cells and below each row.
     */
    private int gap;
    // 三分之一屏幕宽度的大小
    private int fullItemWidth;
    // 包含两个间距缩小之后的大小
    private int itemSize;
    // 两边需要的补齐大小
    private int extraOffset;

    protected Context context;

    private StateEditItemDecoration decoration;

    private PicActionListener listener;

    public interface PicActionListener {
        void onPicDelete(int position);

        void onPicClick(int position);

        void onAddClick();
    }

    /**
     * Splits each cell's extraOffset surplus between its sides according to its column. Example:
     * with gap 12 and extraOffset 8, column 0 gets right 8, column 1 gets left 4 and right 4, and
     * column 2 gets left 8. Each cell then spans itemSize + 8, and the space between neighbours is
     * 8 + 4 = 12 and 4 + 8 = 12, both equal to gap.
     */
    public class StateEditItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildLayoutPosition(view);
            switch (position % SPAN_COUNT) {
                case 0:
                    outRect.right = extraOffset;
                    outRect.bottom = gap;
                    break;
                case 1:
                    outRect.left = gap - extraOffset;
                    outRect.right = extraOffset - outRect.left;
                    outRect.bottom = gap;
                    break;
                case 2:
                    outRect.left = extraOffset;
                    outRect.bottom = gap;
                    break;
            }
        }
    }

    /**
     * Holds the inflated binding and, for picture cells, a view model that is created on the first
     * bind and reused on later binds.
     */
    static class PicViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;
        StateEditPicModel viewModel;

        private void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        private ViewDataBinding getBinding() {
            return binding;
        }

        private PicViewHolder(View itemView) {
            super(itemView);
        }
    }

    public StateEditPicAdapter(Context context) {
        this.context = context;
        gap = context.getResources().getDimensionPixelSize(R.dimen.picpick_item_gap);
        // Width of one column of the padded area before any gap is removed: (width - 2 * padding)
        // / 3, rounded.
        fullItemWidth = Math.round((DeviceInfoUtil.getWidth(context) -
                context.getResources().getDimension(R.dimen.state_edit_padding) * 2) / SPAN_COUNT);
        // Cell edge after the two inner gaps are taken out of the same width. With width 1080,
        // padding 30 and gap 12 this is round(996 / 3) = 332, against a fullItemWidth of
        // round(1020 / 3) = 340.
        itemSize = Math.round((DeviceInfoUtil.getWidth(context) -
                context.getResources().getDimension(R.dimen.state_edit_padding) * 2 - gap * (SPAN_COUNT - 1)) / SPAN_COUNT);
        // Surplus per column that the decoration hands out as side offsets, 8 in the example
        // above. Rounding the two values separately can shift it by one pixel.
        extraOffset = fullItemWidth - itemSize;

        PicItem picAddItem = new PicItem(TYPE_ADD, null);
        items.add(picAddItem);

        decoration = new StateEditItemDecoration();
    }

    /**
     * Rebuilds the whole grid from picList. A null list leaves the current items as they are,
     * while an empty list yields only the add tile.
     */
    public void setPics(List<LocalMediaInfo> picList) {
        if (picList != null) {
            items.clear();
            for (LocalMediaInfo pic : picList) {
                items.add(new PicItem(TYPE_PIC, pic));
            }

            // The add tile goes last and only while there are fewer than nine pictures, so nine or
            // more pictures leave the grid without an add tile.
            if (items.size() < 9) {
                // 添加添加添加item
                PicItem picAddItem = new PicItem(TYPE_ADD, null);
                items.add(picAddItem);
            }
            // Uses a full refresh because every position may have shifted.
            notifyDataSetChanged();
        }
    }

    public int getGap() {
        return gap;
    }

    public StateEditItemDecoration getDecoration() {
        return decoration;
    }

    /**
     * Inflates the layout for the view type and forces its root to an itemSize square. For a type
     * other than TYPE_ADD or TYPE_PIC, nothing is inflated and null is returned.
     */
    public PicViewHolder createPicViewHolder(ViewGroup parent, int type) {
        PicViewHolder holder = null;
        ViewDataBinding binding = null;

        switch (type) {
            case TYPE_ADD: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.state_edit_add_pic_item, parent, false);
                break;
            }
            case TYPE_PIC: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.state_edit_pic_item, parent, false);
                break;
            }
        }

        if (binding != null) {
            // Inflating against parent with attachToRoot false gives the root layout params from
            // that parent, and only their width and height are overridden here.
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
            binding.getRoot().setLayoutParams(layoutParams);
            holder = new PicViewHolder(binding.getRoot());
            holder.setBinding(binding);
        }

        return holder;
    }

    /**
     * Returns silently on an out-of-range position, a missing binding or a binding class that does
     * not match the item type.
     */
    public void bindPicViewHolder(PicViewHolder holder, int position) {
        // 参数检查
        if (holder == null || holder.getBinding() == null ||
                position < 0 || position >= getItemCount()) {
            return;
        }

        // 绑定数据
        PicItem item = items.get(position);
        if (item == null) {
            return;
        }

        switch (item.type) {
            // The add button's taps go straight to onClick, which recognises the button by its
            // view id.
            case TYPE_ADD: {
                if (holder.getBinding() instanceof StateEditAddPicItemBinding) {
                    ((StateEditAddPicItemBinding) holder.getBinding()).addPic.setOnClickListener(this);
                }
                break;
            }
            case TYPE_PIC: {
                if (!(item.data instanceof LocalMediaInfo) ||
                        !(holder.getBinding() instanceof StateEditPicItemBinding)) {
                    break;
                }
                LocalMediaInfo pic = (LocalMediaInfo) item.data;
                StateEditPicItemBinding binding = (StateEditPicItemBinding) holder.getBinding();
                // The holder is stored as a tag on both clickable views. This lets onClick read
                // the adapter position at the moment of the tap instead of keeping the position
                // from binding time.
                binding.picIcon.setTag(holder);
                binding.picCancel.setTag(holder);

                if (holder.viewModel == null) {
                    holder.viewModel = new StateEditPicModel("file://" + pic.path, pic.fileSize, this);
                } else {
                    holder.viewModel.mPicUri.set("file://" + pic.path);
                    holder.viewModel.mClickListener.set(this);
                    holder.viewModel.mFileSize.set(pic.fileSize);
                }
                binding.setVariable(StateEditPicModel.getBrId(), holder.viewModel);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PicViewHolder itemHolder = createPicViewHolder(parent, viewType);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PicViewHolder itemHolder = (PicViewHolder) holder;
        bindPicViewHolder(itemHolder, position);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // INVALID_TYPE is returned for a negative position or a null item.
        int itemType = INVALID_TYPE;
        if (items != null && position >= 0 && items.get(position) != null) {
            PicItem item = items.get(position);
            if (item != null) {
                itemType = item.type;
            }
        }
        return itemType;
    }

    /**
     * Tells the views apart in two ways: the add button by its id alone, and the picture views
     * through the PicViewHolder tag set during binding.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_pic) {
            // 添加按钮
            if (listener != null) {
                listener.onAddClick();
            }
        } else if (view.getTag() != null &&
                view.getTag() instanceof PicViewHolder) {
            PicViewHolder holder = (PicViewHolder) (view.getTag());
            int position = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a data position, such as after a
            // removal that has not been laid out yet, so the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            switch (view.getId()) {
                // 删除
                case R.id.pic_cancel:
                    if (listener != null) {
                        // Only reports the position. The list itself is not changed here.
                        listener.onPicDelete(position);
                    }
                    break;
                // 点击图片
                case R.id.pic_icon:
                    if(listener != null) {
                        listener.onPicClick(position);
                    }
                    break;
                default:
            }
        }
    }

    public void setPicActionListener(PicActionListener listener) {
        this.listener = listener;
    }
}
