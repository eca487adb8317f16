/*
 * Shows the media picked for a post in a RecyclerView: a three-column grid of picture tiles ending
 * in an "add" tile, or a single-column list of video tiles. A host calls setRcv first, then
 * initItems to replace the list, which also switches the grid decoration or the linear layout.
 * Each bound view is tagged with its holder, so the single onClick can recover the adapter
 * position and forward add, preview, delete, play or cover-change events to the registered
 * StateEditPicListenter. Holders keep their StateEditPicModel across rebinds, and the model's
 * observable fields are updated in place.
 */
package com.tencent.jaltalor.upload.compoment.presentation.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.upload.compoment.R;
import com.tencent.jaltalor.upload.compoment.data.LocalPicture;
import com.tencent.jaltalor.upload.compoment.data.LocalVideo;
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface;
import com.tencent.jaltalor.upload.compoment.databinding.StateEditAddPicItemBinding;
import com.tencent.jaltalor.upload.compoment.databinding.StateEditPicItemBinding;
import com.tencent.jaltalor.upload.compoment.databinding.StateEditVideoItemBinding;
import com.tencent.jaltalor.upload.compoment.model.ObjectType;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.StateEditPicModel;
import com.tencent.jaltalor.widget.GlobalContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 发状态选择图片的Adapter
 */

public class StateEditPicAdapter extends RecyclerView.Adapter<StateEditPicAdapter.BindingViewHolder> implements View.OnClickListener {
    public static final int DEFAULT_PIC_COLUMN_NUM = 3;
    public static final int DEFAULT_VIDEO_COLUMN_NUM = 1;
    private static final String TAG = "StateEditPicAdapter";
    /**
     * View types stored in ObjectType.type; ERROR_ITEM_TYPE is returned by getItemViewType for a
     * negative position or a null entry.
     */
    private static final int MEDIA_PIC_ITEM_TYPE = 11;
    private static final int MEDIA_VIDEO_ITEM_TYPE = 12;
    private static final int ADD_PIC_ITEM_TYPE = 13;
    private static final int ERROR_ITEM_TYPE = -1;
    /**
     * Prepended to a media path at bind time unless the path already contains it.
     */
    public static final String FILE_PREFIX = "file://";

    private RecyclerView rcv;
    protected Context mContext;
    /**
     * Ordered items shown by the adapter; in picture mode the add tile, when present, is always
     * last, so a media position equals its index in the list given to initItems.
     */
    protected ArrayList<ObjectType> mItems = new ArrayList<>();

    /**
     * Square side of every tile and width of one of three columns with two inner gaps removed;
     * mItemMaxSize is the column width with no gaps, and mItemMaxGap is the difference that the
     * decoration spreads across a row.
     */
    private int mItemSize;
    private int mItemGap;
    private int mItemMaxSize;
    private int mItemMaxGap;
    private StateEditPicListenter mStateEditPicListenter;
    private StateEditItemDecoration mStateEditItemDecoration;

    /**
     * Sizes come from screen width W and padding P: with W=1080, P=30 and gap 12,
     * mItemMaxSize=round(1020/3)=340, mItemSize=round(996/3)=332 and mItemMaxGap=8. The list
     * starts with the add tile, so an empty adapter still offers the add button.
     */
    public StateEditPicAdapter(Context context) {
        mContext = context;
        mItemGap = mContext.getResources().getDimensionPixelSize(R.dimen.picpick_item_gap);
        mItemMaxSize = Math.round((DeviceInfoUtil.getWidth(context) - context.getResources().getDimension(R.dimen.state_edit_padding) * 2) / DEFAULT_PIC_COLUMN_NUM);
        mItemSize = Math.round((DeviceInfoUtil.getWidth(context) - context.getResources().getDimension(R.dimen.state_edit_padding) * 2 - mItemGap * 2) / DEFAULT_PIC_COLUMN_NUM);
        mItemMaxGap = mItemMaxSize - mItemSize;
        mItems.add(new ObjectType(ADD_PIC_ITEM_TYPE, null));
        mStateEditItemDecoration = new StateEditItemDecoration();
    }

    /**
     * Must be called before initItems receives a non-empty list, because addDecoration and
     * removeDecoration use rcv without a null check.
     */
    public void setRcv(RecyclerView rcv) {
        this.rcv = rcv;
    }


    /**
     * The mode is chosen by the first element only: a LocalPicture first tags every entry as a
     * picture, and a LocalVideo first tags every entry as a video. If the first element is
     * neither, the list stays empty and the layout is untouched. An empty or null list resets to
     * just the add tile.
     */
    public void initItems(List<MediaDataInterface> itemList) {
        if (Checker.isEmpty(itemList)) {
            mItems.clear();
            mItems.add(new ObjectType(ADD_PIC_ITEM_TYPE, null));
            notifyDataSetChanged();
            return;
        }
        mItems.clear();
        if (itemList.get(0) instanceof LocalPicture) {
            for (MediaDataInterface mediaData : itemList) {
                mItems.add(new ObjectType(MEDIA_PIC_ITEM_TYPE, mediaData));
            }
            // The add tile is appended only while fewer than 9 pictures are shown: 8 pictures give
            // 9 items, and 9 pictures give 9 items with no add tile.
            if (mItems.size() < 9) {
                mItems.add(new ObjectType(ADD_PIC_ITEM_TYPE, null));
            }
            addDecoration();

        } else if (itemList.get(0) instanceof LocalVideo) {
            for (MediaDataInterface mediaData : itemList) {
                mItems.add(new ObjectType(MEDIA_VIDEO_ITEM_TYPE, mediaData));
            }
            removeDecoration();
        }
        notifyDataSetChanged();
    }

    /**
     * Removes an already attached StateEditItemDecoration before adding the shared one; without
     * this, repeated initItems calls would stack offsets and widen every gap. Only the decoration
     * is changed here, not the layout manager.
     */
    private void addDecoration() {
        RecyclerView.ItemDecoration item = null;
        int count = rcv.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            item = rcv.getItemDecorationAt(i);
            if (item instanceof StateEditItemDecoration) {
                rcv.removeItemDecoration(item);
                break;
            }
        }
        rcv.addItemDecoration(getItemDecoration());
    }

    /**
     * Video mode drops the grid offsets and replaces the layout manager with a vertical
     * LinearLayoutManager, giving one video per row.
     */
    private void removeDecoration() {
        int count = rcv.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            RecyclerView.ItemDecoration item = rcv.getItemDecorationAt(i);
            if (item instanceof StateEditItemDecoration) {
                rcv.removeItemDecoration(item);
                break;
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcv.setLayoutManager(linearLayoutManager);
    }

    public int getItemGap() {
        return mItemGap;
    }

    public StateEditItemDecoration getItemDecoration() {
        return mStateEditItemDecoration;
    }

    /**
     * Every root is forced to an mItemSize square, video rows included. A view type outside the
     * three known ones inflates nothing and yields a null holder.
     */
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        switch (viewType) {
            case MEDIA_PIC_ITEM_TYPE:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.state_edit_pic_item, parent, false);
                break;
            case MEDIA_VIDEO_ITEM_TYPE:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.state_edit_video_item, parent, false);
                break;
            case ADD_PIC_ITEM_TYPE:
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.state_edit_add_pic_item, parent, false);
                break;
        }
        BindingViewHolder holder = null;
        if (binding != null) {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = mItemSize;
            layoutParams.height = mItemSize;
            binding.getRoot().setLayoutParams(layoutParams);
            holder = new BindingViewHolder(binding.getRoot());
            holder.setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        if (null == holder || null == holder.getBinding()) {
            return;
        }
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Each media view is tagged with its holder so that onClick can read the current adapter
        // position instead of capturing a position that goes stale after deletions.
        ObjectType item = mItems.get(position);
        if (item == null) {
            return;
        }
        switch (item.type) {
            case MEDIA_PIC_ITEM_TYPE: {
                if ((item.object instanceof LocalPicture) && holder.getBinding() instanceof StateEditPicItemBinding) {
                    LocalPicture picture = (LocalPicture) item.object;
                    StateEditPicItemBinding binding = (StateEditPicItemBinding) holder.getBinding();
                    binding.picIcon.setTag(holder);
                    binding.picCancel.setTag(holder);
                    String picUri = picture.getDstUrl();
                    // A check for containment, not for a prefix, so any path already holding the
                    // prefix anywhere is kept as is.
                    if (!picUri.contains(FILE_PREFIX)) {
                        picUri = FILE_PREFIX + picUri;
                    }
                    // A recycled holder keeps its model, and only the observable fields are
                    // overwritten; a new model is created only on a holder's first bind.
                    if (null == holder.picModel) {
                        holder.picModel = new StateEditPicModel(picUri, picture.getSize(), this);
                    } else {
                        holder.picModel.mPicUri.set(picUri);
                        holder.picModel.mClickListener.set(this);
                        holder.picModel.mFileSize.set((long) picture.getSize());
                    }
                    binding.setVariable(StateEditPicModel.getBrId(), holder.picModel);
                }
                break;
            }

            case MEDIA_VIDEO_ITEM_TYPE: {
                if ((item.object instanceof LocalVideo) && holder.getBinding() instanceof StateEditVideoItemBinding) {
                    LocalVideo video = (LocalVideo) item.object;
                    StateEditVideoItemBinding binding = (StateEditVideoItemBinding) holder.getBinding();
                    binding.ivVideoFace.setTag(holder);
                    binding.ivCancel.setTag(holder);
                    binding.btnVideoCover.setTag(holder);

                    // Rotation 0 is treated as portrait, giving a 141x227 dp cover; any other
                    // rotation gives 227x141 dp. The params object is edited in place.
                    Boolean isRotationVertical = (video.getRotation() == 0);
                    ViewGroup.LayoutParams layoutParams = binding.ivVideoFace.getLayoutParams();
                    layoutParams.width = isRotationVertical ? DensityUtil.dp2pxInt(GlobalContext.context, 141) :
                            DensityUtil.dp2pxInt(GlobalContext.context, 227.0F);
                    layoutParams.height = isRotationVertical ? DensityUtil.dp2pxInt(GlobalContext.context, 227.0F) :
                            DensityUtil.dp2pxInt(GlobalContext.context, 141);
                    String picUri = video.getDstUrl();
                    if (!picUri.contains(FILE_PREFIX)) {
                        picUri = FILE_PREFIX + picUri;
                    }
                    if (null == holder.picModel) {
                        holder.picModel = new StateEditPicModel(picUri, video.getSize(), this);
                    } else {
                        holder.picModel.mPicUri.set(picUri);
                        holder.picModel.mClickListener.set(this);
                        holder.picModel.mFileSize.set((long) video.getSize());
                    }
                    binding.setVariable(StateEditPicModel.getBrId(), holder.picModel);
                }
                break;
            }

            case ADD_PIC_ITEM_TYPE: {
                // The add tile gets this adapter directly as its click listener and is not tagged;
                // onClick recognises it by view id before checking tags.
                if (holder.getBinding() instanceof StateEditAddPicItemBinding) {
                    ((StateEditAddPicItemBinding) holder.getBinding()).addPic.setOnClickListener(this);
                }
                break;
            }
        }
    }

    /**
     * The id is the position itself, so it changes for every item after a removal.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * A null entry or a negative position maps to ERROR_ITEM_TYPE rather than a media type.
     */
    @Override
    public int getItemViewType(int position) {
        if (mItems != null && position >= 0 && mItems.get(position) != null) {
            ObjectType objectType = mItems.get(position);
            return objectType != null ? objectType.type : ERROR_ITEM_TYPE;
        }
        return ERROR_ITEM_TYPE;
    }

    @Override
    public void onClick(View view) {

        // The add button is checked first by id, because its view carries no holder tag.
        if (view.getId() == R.id.add_pic) {
            if (mStateEditPicListenter != null) {
                mStateEditPicListenter.onAddPic();
            }
        } else if (view.getTag() != null && view.getTag() instanceof BindingViewHolder) {
            BindingViewHolder holder = (BindingViewHolder) view.getTag();
            int position = holder.getAdapterPosition();
            // -1 is RecyclerView's NO_POSITION, returned while the holder is detached or its
            // change is still pending layout; such clicks are dropped.
            if (position == -1) {
                return;
            }
            int id = view.getId();
            if (id == R.id.pic_icon) {
                if (mStateEditPicListenter != null) {
                    mStateEditPicListenter.onPreviewPic(position);
                }
            } else if (id == R.id.pic_cancel || id == R.id.iv_cancel) {
                if (mStateEditPicListenter != null) {
                    mStateEditPicListenter.onDeletePic(position);
                }
            } else if (id == R.id.iv_video_face) {
                if (mStateEditPicListenter != null) {
                    mStateEditPicListenter.onPlayVideo(position);
                }
            } else if (id == R.id.btn_video_cover) {
                if (mStateEditPicListenter != null) {
                    mStateEditPicListenter.onChangeVideoCover(position);
                }
            }
        }
    }

    /**
     * Pairs the item view with its data binding, and keeps the model reused across binds of this
     * holder.
     */
    static class BindingViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        StateEditPicModel picModel;

        private BindingViewHolder(View view) {
            super(view);
        }

        private void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        private ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Splits the two inner gaps of a row so that each column keeps width mItemSize. With gap 12
     * and mItemMaxGap 8, column 0 gets right 8, column 1 gets left 4 and right 4, and column 2
     * gets left 8, so each gap between tiles is 12 and the row consumes 24 in total.
     */
    public class StateEditItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Columns are taken from the layout position modulo 3, so the add tile is offset like
            // any other grid cell. Each row gets mItemGap below it.
            int position = parent.getChildLayoutPosition(view);
            int column = position % DEFAULT_PIC_COLUMN_NUM;
            switch (column) {
                case 0: {
                    outRect.right = mItemMaxGap;
                    outRect.bottom = mItemGap;
                    break;
                }
                case 1: {
                    outRect.left = mItemGap - mItemMaxGap;
                    outRect.right = mItemMaxGap - outRect.left;
                    outRect.bottom = mItemGap;
                    break;
                }
                case 2: {
                    outRect.left = mItemMaxGap;
                    outRect.bottom = mItemGap;
                    break;
                }
            }
        }
    }

    /**
     * Positions passed to these callbacks are adapter positions, which in picture mode match
     * indices in the list given to initItems because the add tile comes last.
     */
    public interface StateEditPicListenter {
        void onAddPic();

        void onDeletePic(int position);

        void onPreviewPic(int position);

        void onPlayVideo(int position);

        void onChangeVideoCover(int position);
    }

    /**
     * Without a listener, clicks are recognised but ignored.
     */
    public void setStateEditPicListenter(StateEditPicListenter stateEditPicListenter) {
        mStateEditPicListenter = stateEditPicListenter;
    }
}
