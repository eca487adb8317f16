/*
 * A ViewPager adapter that pages through ToutiaoItem entries. It uses the same recycle-bin pattern
 * as the other pager adapters: pages removed by destroyItem are parked in a PanelRecycleBin and
 * taken back in instantiateItem. Each view model is bound with the Activity, the item and the
 * layout binding on every instantiation. setDataList swaps the items, and because getItemPosition
 * returns POSITION_NONE, every page is rebuilt.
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
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoItem;
import com.tencent.jaltalor.databinding.ToutiaoIndexMessageItemLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.program.ProgramItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.toutiao.ToutiaoItemViewModel;
import com.tencent.jaltalor.presentation.widget.video.emotion.PanelRecycleBin;

import java.util.ArrayList;
import java.util.List;

public class ToutiaoAdapter extends PagerAdapter {
    private List<ToutiaoItem> mToutiaoItemList = new ArrayList<ToutiaoItem>();
    private PanelRecycleBin mRecyclerBin;
    private final Activity mActivity;


    public ToutiaoAdapter(Activity activity, List<ToutiaoItem> programItemList) {
        mActivity = activity;
        // A null or empty list leaves the adapter with zero pages until setDataList supplies
        // items.
        if (programItemList != null && programItemList.size() > 0) {
            mToutiaoItemList.clear();
            mToutiaoItemList.addAll(programItemList);
        }
        mRecyclerBin = new PanelRecycleBin();
    }

    public void setDataList(List<ToutiaoItem> toutiaoItems){
        // Null or empty input is ignored, so the pager keeps its current items instead of being
        // emptied.
        if(Checker.isEmpty(toutiaoItems)){
            return;
        }
        mToutiaoItemList.clear();
        mToutiaoItemList.addAll(toutiaoItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mToutiaoItemList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and re-instantiate each
        // visible page, which is how a refresh reaches pages already on screen.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = mRecyclerBin.getScrapView();
        ToutiaoItemViewHolder viewHolder;
        // No scrap view is available, so a layout is inflated and linked to a new view model once.
        // The variable id comes from ProgramItemViewModel.getBrId().
        if (convertView == null) {
            viewHolder = new ToutiaoItemViewHolder();
            viewHolder.toutiaoItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.toutiao_index_message_item_layout, container, false);
            viewHolder.toutiaoItemViewModel = new ToutiaoItemViewModel();
            viewHolder.toutiaoItemLayoutBinding.setVariable(ProgramItemViewModel.getBrId(),
                    viewHolder.toutiaoItemViewModel);
            convertView = viewHolder.toutiaoItemLayoutBinding.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ToutiaoItemViewHolder) convertView.getTag();
        }
        viewHolder.toutiaoItem = mToutiaoItemList.get(position);
        // The Activity and the binding are passed on every call, not only when the view is
        // created, so a recycled view is bound with the current values each time.
        viewHolder.toutiaoItemViewModel.bindData(mActivity,viewHolder.toutiaoItem, viewHolder.toutiaoItemLayoutBinding);
        // A recycled view can still have a parent, and adding a child that already has one throws,
        // so it is detached before addView.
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
        // Parked views let the next instantiateItem skip inflation, including the full rebuild
        // that follows setDataList.
        mRecyclerBin.addScrapView(view);
    }

    public static class ToutiaoItemViewHolder {
        ToutiaoItem toutiaoItem;
        ToutiaoIndexMessageItemLayoutBinding toutiaoItemLayoutBinding;
        ToutiaoItemViewModel toutiaoItemViewModel;
    }
}
