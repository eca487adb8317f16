/*
 * Shows followers from the shared item list as data-bound rows, and opens a browser page for the
 * follower that is tapped. onCreateViewHolder inflates the row binding and stores it in the
 * holder. onBindViewHolder reads the item at that position from mListItems and wraps it in a view
 * model. It then attaches a click handler that first calls the listener given at construction,
 * then opens the browser with a URL built from the item's uid.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.personal.UserFansItem;
import com.tencent.jaltalor.databinding.FansItemViewBinding;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.personal.FansItemViewModel;

public class MyFansAdapter extends CommonListAdapter {

    /**
     * Optional outer listener; when it is null, a tap only opens the browser page.
     */
    private View.OnClickListener mFansClickListener;

    public MyFansAdapter(View.OnClickListener l) {
        super();

        mFansClickListener = l;
    }

    @Override
    public CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FansItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fans_item_view, parent, false);
        CommonListViewHolder viewHolder = new CommonListViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CommonListViewHolder holder, int position) {
        final UserFansItem item = (UserFansItem) mListItems.get(position);
        FansItemViewModel viewModel = new FansItemViewModel(item);
        // The view model goes through the generic setVariable with a fixed variable id, so no
        // typed setter on the binding is needed.
        holder.getBinding().setVariable(131, viewModel);
        // The instanceof check limits click wiring to holders whose binding came from this
        // adapter's row layout.
        if (holder.getBinding() instanceof FansItemViewBinding){
            ((FansItemViewBinding)holder.getBinding()).getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFansClickListener != null) {
                        mFansClickListener.onClick(v);
                    }

                    // Runs after the outer listener, so that listener sees the tap before the page
                    // starts.
                    BrowserActivity.start(v.getContext(), UrlGenerator.getAnchorCardUrl(item.uid), "club_anchorcard");
                }
            });
        }
    }
}
