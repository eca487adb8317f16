/*
 * Shows groups as one flat RecyclerView list. An ExpandableList maps each adapter position to a
 * header or a child, and subclasses supply the view types, holders and bindings. Each group holder
 * gets the shared toggle listener when it is created. A header click calls the optional outside
 * listener, flips the group's flag and tells RecyclerView which rows changed. Until
 * refreshExPandableList has run, the item count is zero.
 */
package com.tencent.jaltalor.presentation.widget.expandablerecyclervew;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter of groups that open and close: the rows are the group headers and the children of the open
 * groups. Subclasses give the view types of headers and children and create and bind their holders.
 */
public abstract class MultiTypeExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Null until the first groups are given. */
    protected ExpandableList expandableList;
    private OnGroupClickListener groupClickListener;

    /**
     * Returns false and does nothing when the holder has no adapter position or no groups have
     * been given yet.
     */
    private final OnGroupClickListener toggleListener = new OnGroupClickListener() {
        @Override
        public boolean onGroupClick(int flatPos) {
            if (flatPos == RecyclerView.NO_POSITION || expandableList == null) {
                return false;
            }
            // The outside listener runs before the toggle, so it still sees the group's old open
            // state; its return value is ignored.
            if (groupClickListener != null) {
                groupClickListener.onGroupClick(flatPos);
            }
            toggleGroup(flatPos);
            return true;
        }
    };

    /** All groups start closed. */
    public void refreshExPandableList(List<? extends ExpandableGroup<?>> groups) {
        // Building a new list drops all earlier open flags, and the full data-change signal makes
        // every row rebind.
        expandableList = new ExpandableList(groups);
        notifyDataSetChanged();
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        groupClickListener = listener;
    }

    /**
     * Expects flatPos to be a header: the group's children sit right after it, from flatPos + 1
     * onward.
     */
    private void toggleGroup(int flatPos) {
        ExpandableListPosition pos = expandableList.getUnflattenedPosition(flatPos);
        int childCount = expandableList.groups.get(pos.groupPos).getItemCount();
        boolean open = expandableList.expandedGroupIndexes[pos.groupPos];
        expandableList.expandedGroupIndexes[pos.groupPos] = !open;
        // The header is rebound so it can show its new state, then childCount rows after it are
        // announced. Example: opening a header at 5 with 3 children inserts rows 6 to 8.
        notifyItemChanged(flatPos);
        // An empty group adds or removes no rows, so only the header change is sent.
        if (childCount > 0) {
            if (open) {
                notifyItemRangeRemoved(flatPos + 1, childCount);
            } else {
                notifyItemRangeInserted(flatPos + 1, childCount);
            }
        }
    }

    @Override
    public int getItemCount() {
        return expandableList == null ? 0 : expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // This method and onBindViewHolder use expandableList without a null check; RecyclerView
        // asks only for positions below getItemCount, which is zero while it is null.
        ExpandableListPosition pos = expandableList.getUnflattenedPosition(position);
        ExpandableGroup<?> group = expandableList.getExpandableGroup(pos);
        return pos.type == ExpandableListPosition.GROUP ? getGroupViewType(position, group)
                : getChildViewType(position, group, pos.childPos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // isGroup is checked first, so a type both methods accept gets a group holder; a type that
        // neither accepts throws.
        if (isGroup(viewType)) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(toggleListener);
            return holder;
        } else if (isChild(viewType)) {
            return onCreateChildViewHolder(parent, viewType);
        }
        throw new IllegalArgumentException("viewType is neither a group nor a child: " + viewType);
    }

    /**
     * The casts hold only if subclasses create a GVH for group view types and a CVH for child
     * types, because RecyclerView passes the holder made for this position's view type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableListPosition pos = expandableList.getUnflattenedPosition(position);
        ExpandableGroup<?> group = expandableList.getExpandableGroup(pos);
        if (pos.type == ExpandableListPosition.GROUP) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, pos.childPos);
        }
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup<?> group);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup<?> group, int childIndex);

    public abstract int getGroupViewType(int position, ExpandableGroup<?> group);

    public abstract int getChildViewType(int position, ExpandableGroup<?> group, int childIndex);

    public abstract boolean isGroup(int viewType);

    public abstract boolean isChild(int viewType);
}
