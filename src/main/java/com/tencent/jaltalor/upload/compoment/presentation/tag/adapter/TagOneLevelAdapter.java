/*
 * Shows one list of the tag popup at a time, either the first-level groups or the second-level
 * tags, and reports which row the user taps. setFirstLevelItems or setSecondLevelItems stores the
 * list, switches itemType and redraws. getDataCount, bindViewHolder and each holder's click all
 * branch on that same itemType. Every holder owns a TagClickState bound to its layout and
 * repointed at each item it binds, and a click hands that item to the listener. Until one setter
 * runs, itemType is -1 and the list is empty.
 */
package com.tencent.jaltalor.upload.compoment.presentation.tag.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.upload.compoment.databinding.PopupOneLevelListItemBinding;
import com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagClickState;
import com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagGroup;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.TagItems;

import java.util.ArrayList;
import java.util.List;

public class TagOneLevelAdapter extends RecyclerView.Adapter {
    public static final int TYPE_FIRST_LIST = 1;
    public static final int TYPE_SECOND_LIST = 2;
    /**
     * Compared with each group's index field, not its adapter position; only setFirstLevelItems
     * sets it.
     */
    private int selectedPosition = 0;
    /**
     * Stays -1 until a setter runs; any value other than the two TYPE constants gives a count of 0
     * and binds nothing.
     */
    private int itemType = -1;
    private List<TagItems.TagData> secondLevelItems;//二级tab列表
    private ArrayList<TagGroup.TagGroupItem> firstLevelItems;//一级tab列表
    private TagOneLevelListener listener;

    public TagOneLevelAdapter(TagOneLevelListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the lists the setters stored, which are the callers' own list objects because the
     * setters keep references to them; it does not call notifyDataSetChanged itself.
     */
    public void clear() {
        if (!CollectionUtils.isEmpty(this.firstLevelItems)) {
            this.firstLevelItems.clear();
        }
        if (!CollectionUtils.isEmpty(this.secondLevelItems)) {
            this.secondLevelItems.clear();
        }
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        bindViewHolder((ViewHolder) viewHolder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is not consulted, because both lists use the same row layout.
        ViewHolder holder = createItemViewHolder(viewGroup, viewType);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TagClickState itemState = new TagClickState();
        private PopupOneLevelListItemBinding binding;
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // Branches on the adapter's current itemType at click time, the same switch that
                // bindViewHolder used to fill itemState.
                if (itemType == TYPE_FIRST_LIST) {
                    listener.onFirstLevelSelected(itemState.getGroupItem());
                } else if (itemType == TYPE_SECOND_LIST) {
                    listener.onSecondLevelSelected(itemState.getDataItem());
                }
            }
        };

        public ViewHolder(PopupOneLevelListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Bound once here; later binds only change what itemState holds, and its notifyChange
            // makes the binding refresh.
            this.binding.setItem(itemState);
            this.binding.getRoot().setOnClickListener(clickListener);
        }

        //绑定一级列表数据
        public void bindFirstLevelItem(TagGroup.TagGroupItem item) {
            itemState.setItem(item);
            // Highlights the row whose group index equals selectedPosition; for example,
            // setFirstLevelItems(items, 2) selects the group with index 2 wherever it sits.
            binding.getRoot().setSelected(item.index == selectedPosition);
        }

        //绑定二级列表数据
        public void bindSecondLevelItem(TagItems.TagData item) {
            itemState.setItem(item);
            // Second-level rows take their highlight from the tag's own checked flag rather than
            // from a stored position.
            binding.getRoot().setSelected(item.isChecked());
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PopupOneLevelListItemBinding binding = PopupOneLevelListItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        if (itemType == TYPE_FIRST_LIST) {
            holder.bindFirstLevelItem(firstLevelItems.get(position));
        } else if (itemType == TYPE_SECOND_LIST) {
            holder.bindSecondLevelItem(secondLevelItems.get(position));
        }
    }

    public void setFirstLevelItems(ArrayList<TagGroup.TagGroupItem> items,int selectedRange) {
        firstLevelItems = items;
        this.selectedPosition = selectedRange;
        // Setting itemType switches every later count, bind and click to this list; a second-level
        // list set earlier is kept but no longer shown.
        itemType = TYPE_FIRST_LIST;
        notifyDataSetChanged();
    }

    public void setSecondLevelItems(List<TagItems.TagData> items) {
        secondLevelItems = items;
        itemType = TYPE_SECOND_LIST;
        notifyDataSetChanged();
    }

    public int getDataCount() {
        if (itemType == TYPE_FIRST_LIST) {
            // A null list counts as empty, so a setter given null shows no rows.
            return firstLevelItems != null ? firstLevelItems.size() : 0;
        } else if (itemType == TYPE_SECOND_LIST) {
            return secondLevelItems != null ? secondLevelItems.size() : 0;
        }
        return 0;
    }

    //点击回调
    public interface TagOneLevelListener {
        void onFirstLevelSelected(TagGroup.TagGroupItem item);

        void onSecondLevelSelected(TagItems.TagData data);
    }
}
