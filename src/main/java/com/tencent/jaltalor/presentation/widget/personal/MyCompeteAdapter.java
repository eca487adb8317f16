/*
 * Binds UserCompeteItem entries from the inherited mListItems to my_compete_item rows, each with a
 * new CompeteItemViewModel, and opens the detail screen when a row is tapped.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.personal.UserCompeteItem;
import com.tencent.jaltalor.databinding.MyCompeteItemBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.CompeteDetailActivity;
import com.tencent.jaltalor.presentation.activity.personal.MyCompeteActivity;
import com.tencent.jaltalor.presentation.viewmodels.personal.CompeteItemViewModel;

public class MyCompeteAdapter extends CommonListAdapter {

    private MyCompeteActivity mActivity;

    public MyCompeteAdapter(MyCompeteActivity activity) {
        mActivity = activity;
    }

    @Override
    public CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same data-bound row; the binding is stored on the holder for
        // onBindViewHolder.
        MyCompeteItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.my_compete_item, parent, false);

        CommonListViewHolder holder = new CommonListAdapter.CommonListViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CommonListViewHolder holder, int position) {
        final UserCompeteItem item = (UserCompeteItem) mListItems.get(position);
        CompeteItemViewModel model = new CompeteItemViewModel(item);
        holder.getBinding().setVariable(107, model);
        // The listener captures this position's item. A tap reports an event carrying the compete
        // id, then starts CompeteDetailActivity with that id under the 'id' extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, CompeteDetailActivity.class);
                ReportConfig.newBuilder("400034").setMatchId(String.valueOf(item.competeId)).report();
                // The long id is narrowed to int, so only values within int range arrive
                // unchanged.
                intent.putExtra("id", (int) item.competeId);
                mActivity.startActivity(intent);
            }
        });
    }
}
