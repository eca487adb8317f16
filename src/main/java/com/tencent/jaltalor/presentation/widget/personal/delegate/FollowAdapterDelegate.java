/*
 * Renders UserFollowItem entries of a mixed List<Object>. Each bind wraps the item, together with
 * the current uid, in a new FollowItemViewModel, sets it on the row's binding, and wires the
 * follow-status view with the item as its tag and the shared click listener. That listener finds
 * which item was tapped through the tag. setUid changes the uid used by later binds only.
 */
package com.tencent.jaltalor.presentation.widget.personal.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.personal.UserFollowItem;
import com.tencent.jaltalor.databinding.FollowItemViewBinding;
import com.tencent.jaltalor.presentation.viewmodels.personal.FollowItemViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FollowAdapterDelegate extends AdapterDelegate<List<Object>> {

    /**
     * Passed into each new view model; rows bound before setUid keep the earlier value until they
     * are bound again.
     */
    private long mUid = 0;
    /**
     * One listener serves every row.
     */
    private View.OnClickListener mFollowClickListener = null;

    public FollowAdapterDelegate(long uid, View.OnClickListener listener) {
        mUid = uid;
        mFollowClickListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> dataSource, int position) {
        // Out-of-range positions are rejected rather than throwing.
        return position >= 0 && position < dataSource.size()
                && dataSource.get(position) instanceof UserFollowItem;
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        FollowItemViewBinding followItemViewBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.follow_item_view, parent, false);
        FollowItemViewHolder followItemViewHolder = new FollowItemViewHolder(followItemViewBinding);
        return followItemViewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> dataSource, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Out-of-range positions and mismatched data or holders are skipped silently.
        if (position >= 0 && position < dataSource.size()) {
            Object data = dataSource.get(position);
            if (data instanceof UserFollowItem && viewHolder instanceof FollowItemViewHolder) {
                FollowItemViewHolder holder = (FollowItemViewHolder) viewHolder;
                UserFollowItem userFollowItem = (UserFollowItem) data;
                FollowItemViewModel followItemViewModel = new FollowItemViewModel(userFollowItem, mUid);
                // 50 is the generated binding variable id of the follow item view model
                holder.getBinding().setVariable(50, followItemViewModel);

                FollowItemViewBinding viewBinding = holder.getBinding();
                // The tag carries the item, so the shared listener can act on the right entry.
                viewBinding.followStatus.setTag(userFollowItem);
                viewBinding.followStatus.setOnClickListener(mFollowClickListener);
            }
        }
    }

    public void setUid(long uid) {
        mUid = uid;
    }

    private static class FollowItemViewHolder extends RecyclerView.ViewHolder {
        public boolean isBound = false;
        private FollowItemViewBinding binding;

        FollowItemViewHolder(@NotNull FollowItemViewBinding root) {
            super(root.getRoot());
            this.binding = root;
        }

        public FollowItemViewBinding getBinding() {
            return binding;
        }
    }
}
