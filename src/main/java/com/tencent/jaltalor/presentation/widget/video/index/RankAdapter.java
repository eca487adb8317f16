/*
 * A ViewPager adapter for ranking items, shaped like ProgramAdapter. Each page is a data-bound
 * rank layout driven by a LiveIndexRankItemViewModel, and destroyed pages go into a
 * PanelRecycleBin for reuse. Unlike ProgramAdapter, the list can be replaced later through
 * setDataList. Because getItemPosition reports every page as gone, that replacement makes the
 * pager rebuild all of its pages. The Activity is held through a WeakReference and handed to each
 * view model.
 */
package com.tencent.jaltalor.presentation.widget.video.index;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.databinding.RankIndexMessageItemLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexRankItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.program.ProgramItemViewModel;
import com.tencent.jaltalor.presentation.widget.video.emotion.PanelRecycleBin;
import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexRankItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends PagerAdapter {
    private final WeakReference<Activity> mActivity;
    private List<LiveIndexRankItem> mRankList = new ArrayList<LiveIndexRankItem>();
    private PanelRecycleBin mRecyclerBin;


    public RankAdapter(WeakReference<Activity> mActivity, List<LiveIndexRankItem> rankList) {
        this.mActivity = mActivity;
        // A null or empty list leaves the pager with no pages until setDataList supplies items.
        if (rankList != null && rankList.size() > 0) {
            mRankList.clear();
            mRankList.addAll(rankList);
        }
        mRecyclerBin = new PanelRecycleBin();
    }

    public void setDataList(List<LiveIndexRankItem> rankList) {
        // Empty or null input is ignored, so the current ranking stays visible rather than the
        // pager going blank.
        if (Checker.isEmpty(rankList)) {
            return;
        }
        mRankList.clear();
        mRankList.addAll(rankList);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mRankList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every existing page counts as removed, so notifyDataSetChanged destroys each one and
        // instantiates it again with the new item at its position. Without this, pages already
        // built would keep showing the old data.
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = mRecyclerBin.getScrapView();
        RankItemViewHolder viewHolder;
        // No scrap view is available, so a layout, holder and view model are created and linked
        // once. The binding variable id comes from ProgramItemViewModel.getBrId().
        if (convertView == null) {
            viewHolder = new RankItemViewHolder();
            viewHolder.rankItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.rank_index_message_item_layout, container, false);
            viewHolder.rankItemViewModel = new LiveIndexRankItemViewModel(mActivity);
            viewHolder.rankItemLayoutBinding.setVariable(ProgramItemViewModel.getBrId(),
                    viewHolder.rankItemViewModel);
            convertView = viewHolder.rankItemLayoutBinding.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RankItemViewHolder) convertView.getTag();
        }
        // Both fresh and recycled views are rebound here, so a reused page shows the current item
        // at this position.
        viewHolder.rankItem = mRankList.get(position);
        viewHolder.rankItemViewModel.bindData(viewHolder.rankItem);
        // A scrap view may still be attached to a parent, and addView would throw if it were, so
        // it is detached first.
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
        // Views rebuilt after setDataList come back through this bin, so a refresh reuses layouts
        // instead of inflating new ones.
        mRecyclerBin.addScrapView(view);
    }

    public static class RankItemViewHolder {
        LiveIndexRankItem rankItem;
        RankIndexMessageItemLayoutBinding rankItemLayoutBinding;
        LiveIndexRankItemViewModel rankItemViewModel;
    }
}
