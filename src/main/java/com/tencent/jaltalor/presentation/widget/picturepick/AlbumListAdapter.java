/*
 * Backs a list of photo albums in a picker screen. initItems wraps each QGameAlbumInfo in an
 * ObjectType tagged DEFAULT_ITEM and refreshes the whole list. onCreateViewHolder inflates a
 * data-bound row, and onBindViewHolder fills it with an AlbumListItemModel built from the album's
 * cover, name and media count. Tapping a row reports an event, posts a "changeAlbum"
 * MultiPicPickEvent carrying that album on RxBus, and closes the owning activity with RESULT_OK,
 * so the album choice travels over the bus and not in the result.
 */
package com.tencent.jaltalor.presentation.widget.picturepick;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.album.QGameAlbumInfo;
import com.tencent.jaltalor.databinding.MultipicAlbumListItemBinding;
import com.tencent.jaltalor.helper.rxevent.MultiPicPickEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.picturepick.AlbumListItemModel;
import com.tencent.jaltalor.upload.compoment.model.ObjectType;

import java.util.ArrayList;
import java.util.List;

public class AlbumListAdapter extends RecyclerView.Adapter<AlbumListAdapter.AlbumHolder> {

    public static final String TAG = "AlbumListAdapter";

    /**
     * View type of every row initItems creates, and the only type that onCreateViewHolder and
     * onBindViewHolder handle.
     */
    private static final int DEFAULT_ITEM = 0;

    protected Activity mActivity;

    /**
     * Rows are ObjectType wrappers pairing a view type with the album; the list is typed Object,
     * so getItemViewType and onBindViewHolder must check each entry before using it.
     */
    protected ArrayList<Object> mItems;

    protected
    LayoutInflater inflater;

    /**
     * Keeps the view type the holder was created for, so onBindViewHolder can choose its branch
     * from the holder itself, along with the binding inflated for it.
     */
    public static class AlbumHolder extends RecyclerView.ViewHolder {
        public int viewType;
        public ViewDataBinding viewDataBinding;

        public void setViewDataBinding(ViewDataBinding viewDataBinding) {
            this.viewDataBinding = viewDataBinding;
        }

        public ViewDataBinding getViewDataBinding() {
            return viewDataBinding;
        }

        public AlbumHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }
    }

    public AlbumListAdapter(Activity activity) {
        mActivity = activity;
        mItems = new ArrayList<>();
        inflater = LayoutInflater.from(mActivity);
    }

    /**
     * Replaces all rows, and a null list leaves the adapter empty; notifyDataSetChanged redraws
     * every row because no per-item change is tracked.
     */
    public void initItems(final List<QGameAlbumInfo> albumInfos) {
        mItems.clear();
        if (albumInfos != null) {
            for (QGameAlbumInfo info : albumInfos) {
                mItems.add(new ObjectType(DEFAULT_ITEM, info));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null for a null parent or for any view type other than DEFAULT_ITEM.
        if (parent == null) {
            return null;
        }
        switch (viewType) {
            case DEFAULT_ITEM: {
                // attachToParent is false because RecyclerView adds the row view itself.
                MultipicAlbumListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.multipic_album_list_item, parent, false);
                AlbumHolder holder = new AlbumHolder(binding.getRoot(), viewType);
                holder.setViewDataBinding(binding);
                return holder;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(AlbumHolder holder, int position) {
        // Out-of-range positions, null rows and null holders leave the row unbound instead of
        // throwing.
        if (mItems == null || position < 0 || position >= mItems.size() || mItems.get(position) == null || holder == null) {
            return;
        }
        switch (holder.viewType) {
            case DEFAULT_ITEM: {
                if (!(holder.getViewDataBinding() instanceof MultipicAlbumListItemBinding)) {
                    return;
                }
                if (!(mItems.get(position) instanceof ObjectType)) {
                    return;
                }
                MultipicAlbumListItemBinding binding = (MultipicAlbumListItemBinding) holder.getViewDataBinding();
                // The cast relies on the ObjectType wrapping a QGameAlbumInfo, which holds for
                // every row initItems creates.
                final QGameAlbumInfo albumInfo = (QGameAlbumInfo) ((ObjectType) mItems.get(position)).object;
                AlbumListItemModel model = new AlbumListItemModel(albumInfo.mCoverInfo.pathUri, albumInfo.mCoverInfo.fileSize,
                        albumInfo.name, albumInfo.mMediaFileCount, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReportConfig.newBuilder("17040102").report();
                        // The chosen album leaves only through this bus event, because the result
                        // below carries RESULT_OK with no data.
                        RxBus.getInstance().post(new MultiPicPickEvent("changeAlbum", albumInfo));
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    }
                });
                binding.setAlbumItem(model);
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
        // Null rows and rows without an ObjectType wrapper are treated as DEFAULT_ITEM.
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
        // The id is the position, so it follows the slot and not the album shown in it.
        return position;
    }
}
