/*
 * A ViewPager adapter that shows one page per program item, each built from a data-bound layout
 * and driven by its own ProgramItemViewModel. Pages removed by the pager go into a
 * PanelRecycleBin, and instantiateItem takes views back from it, so a pager inflates only as many
 * layouts as it holds at once. A recycled view keeps its holder in its tag, and its view model is
 * rebound to the new item. The item list is filled only in the constructor, and the same Activity
 * and CompositeDisposable are passed to every view model the adapter creates.
 */
package com.tencent.jaltalor.presentation.widget.video.index;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.live.ProgramSubscribeData;
import com.tencent.jaltalor.data.model.live.ProgramSubscribeData.ProgramItem;
import com.tencent.jaltalor.databinding.ProgramItemLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.program.ProgramItemViewModel;
import com.tencent.jaltalor.presentation.widget.video.emotion.PanelRecycleBin;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ProgramAdapter extends PagerAdapter {
    private Activity mActivity;
    private List<ProgramItem> mProgramItemList = new ArrayList<ProgramItem>();
    private PanelRecycleBin mRecyclerBin;
    private CompositeDisposable mSubscription;


    public ProgramAdapter(Activity activity, List<ProgramItem> programItemList, CompositeDisposable rxcompositeSubscription) {
        mActivity = activity;
        // A null or empty input leaves the list empty, so getCount returns 0 and the pager shows
        // no pages.
        if (programItemList != null && programItemList.size() > 0) {
            mProgramItemList.clear();
            mProgramItemList.addAll(programItemList);
        }
        mRecyclerBin = new PanelRecycleBin();
        this.mSubscription = rxcompositeSubscription;
    }

    @Override
    public int getCount() {
        return mProgramItemList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = mRecyclerBin.getScrapView();
        ProgramItemViewHolder viewHolder;
        // No scrap view is available, so a new layout, holder and view model are created. The view
        // model is bound to the layout once here and is reused for every later item shown in this
        // view.
        if (convertView == null) {
            viewHolder = new ProgramItemViewHolder();
            viewHolder.programItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.program_item_layout, container, false);
            viewHolder.programItemViewModel = new ProgramItemViewModel(mActivity, mSubscription);
            viewHolder.programItemLayoutBinding.setVariable(ProgramItemViewModel.getBrId(),
                    viewHolder.programItemViewModel);
            convertView = viewHolder.programItemLayoutBinding.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProgramItemViewHolder) convertView.getTag();
        }
        // Both new and recycled views are bound to the item at this position, which overwrites
        // whatever a recycled view showed before.
        viewHolder.programItem = mProgramItemList.get(position);
        viewHolder.programItemViewModel.bindData(viewHolder.programItem);
        // A view from the scrap bin may still have a parent, and addView throws
        // IllegalStateException for a child that already has one, so it is detached first.
        if (null != convertView.getParent() && convertView.getParent() instanceof ViewGroup) {
            ((ViewGroup) convertView.getParent()).removeView(convertView);
        }
        container.addView(convertView);
        return convertView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The removed view is parked so that a later instantiateItem can reuse it instead of
        // inflating another one.
        mRecyclerBin.addScrapView(view);
    }

    public int getProgramId(int position) {
        // An out-of-range position returns 0 rather than throwing. With three items, positions -1
        // and 3 both give 0.
        if (position >= 0 && position < mProgramItemList.size()) {
            return mProgramItemList.get(position).mId;
        }
        return 0;
    }

    public ProgramItem getProgramItem(int position) {
        if (position >= 0 && position < mProgramItemList.size()) {
            return mProgramItemList.get(position);
        }
        return null;
    }

    /**
     * This returns the adapter's own list, not a copy, so changes made through it change what
     * getCount and instantiateItem read.
     */
    public List<ProgramSubscribeData.ProgramItem> getDataList() {
        return mProgramItemList;
    }

    public static class ProgramItemViewHolder {
        public ProgramItem programItem;
        public ProgramItemLayoutBinding programItemLayoutBinding;
        public ProgramItemViewModel programItemViewModel;
    }
}
