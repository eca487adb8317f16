/*
 * Adapter for a list of recommended tags that can have one header view at position 0.
 * refresTagItems rebuilds the list and inserts a placeholder item when a header is set, so adapter
 * positions index mItems directly. The header must be set before refreshing for this to line up.
 * Normal rows bind a RecommTagItemViewModel through data binding, and a click opens the tag's
 * detail page and sends a report.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.tag;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.video.recomm.RecommTagItem;
import com.tencent.jaltalor.databinding.RecommTagItemBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity;
import com.tencent.jaltalor.presentation.widget.battle.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommTagAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;
    private View mHeaderView;
    private Activity mContext;

    public RecommTagAdapter(Activity context) {
        this.mContext = context;
    }

    /**
     * Holds the placeholder at index 0 when a header exists, followed by the real items.
     */
    private List<RecommTagItem> mItems = new ArrayList<>();

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    /**
     * Clears and refills on each call, then notifies a full change. The header slot is decided by
     * mHeaderView at this moment.
     */
    public void refresTagItems(@NonNull List<RecommTagItem> items) {
        mItems.clear();
        if (mHeaderView != null) {
            mItems.add(new RecommTagItem());
        }
        mItems.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Without a header every row is normal, so position 0 is never treated as a header.
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same header view instance is returned for a TYPE_HEADER holder.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new CommonViewHolder(mHeaderView);
        }
        RecommTagItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recomm_tag_item, parent, false);
        CommonViewHolder holder = new CommonViewHolder(binding.getRoot());
        holder.setBinding(binding);
        // The report is sent each time a row holder is created, not on each bind, so recycled rows
        // are not counted again.
        ReportConfig.newBuilder("200010203").report();
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // The header placeholder is skipped, so its empty RecommTagItem is never bound.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        RecommTagItem item = mItems.get(position);

        // A new view model is built on every bind and the click listener is replaced, so a
        // recycled holder shows and opens the current item.
        RecommTagItemViewModel vm = new RecommTagItemViewModel(item);
        holder.getBinding().setVariable(72, vm);
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoTagDetailActivity.startVideoTagDetailActivity(mContext,item.tagId,item.tagName);
                ReportConfig.newBuilder("200010202").setProgramId(String.valueOf(item.tagId)).report();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Copies one tag item into observable fields for the row layout. The name gets a leading "#"
     * and the counts are formatted; blurRadius stays at its default of 6.
     */
    public static class RecommTagItemViewModel {
        public ObservableField<String> tagIcon = new ObservableField<>("");
        public ObservableField<String> tagName = new ObservableField<>("");
        public ObservableField<String> tagType = new ObservableField<>("");
        public ObservableField<String> playNum = new ObservableField<>("");
        public ObservableField<String> vodCount = new ObservableField<>("");
        public ObservableField<String> tagDesc = new ObservableField<>("");
        public ObservableField<Integer> blurRadius = new ObservableField<>(6);

        public RecommTagItemViewModel(RecommTagItem item) {
            tagIcon.set(item.tagIcon);
            tagName.set("#" + item.tagName);
            tagType.set(item.tagType);
            playNum.set(StringFormatUtil.formatQuantity(item.playNum));
            tagDesc.set(item.desc);
            vodCount.set(StringFormatUtil.formatQuantity(item.count));
        }
    }
}
