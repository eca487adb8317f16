/*
 * Pager adapter that shows program subscribe items and reuses page views through a ViewPool.
 * destroyItem detaches a page and recycles it. instantiateItem takes a recycled view if one is
 * available, otherwise inflates one with its own view model, and in both cases binds the item at
 * that position. Each page's ViewHolder is kept in the view tag, and the view itself is the page
 * key.
 */
package com.tencent.jaltalor.presentation.widget.program;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.program.subscribe.ProgramSubscribeItem;
import com.tencent.jaltalor.databinding.ProgramSubscribeItemLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.program.ProgramSubscribeItemViewModel;
import com.tencent.jaltalor.presentation.widget.video.emotion.ViewPool;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ProgramSubscribeAdapter extends PagerAdapter {
    private List<ProgramSubscribeItem> items = new ArrayList<>();
    private ViewPool viewPool;
    private Action1<ProgramSubscribeItem> clickAction;

    /**
     * Copies the given list, so later changes to the caller's list are not seen; null or empty
     * leaves the adapter with zero pages.
     */
    public ProgramSubscribeAdapter(List<ProgramSubscribeItem> items, Action1<ProgramSubscribeItem> clickAction) {
        if(items!=null && items.size()>0){
            this.items.clear();
            this.items.addAll(items);
        }
        viewPool = new ViewPool();
        this.clickAction = clickAction;
    }

    /**
     * Returns the internal list itself, whose size getCount reads directly.
     */
    public List<ProgramSubscribeItem> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view as its key, so an identity check is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = viewPool.obtain();
        ViewHolder holder;
        // A null from the pool means there is nothing to reuse, so a page and its holder are built
        // and the holder is stored in the tag for later reuse.
        if (v == null) {
            holder = new ViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.program_subscribe_item_layout, container, false);
            holder.presenter = new ProgramSubscribeItemViewModel(clickAction);
            holder.binding.setVariable(ProgramSubscribeItemViewModel.getBrId(), holder.presenter);
            v = holder.binding.getRoot();
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // Rebinds the holder, new or recycled, to the item at this position.
        holder.item = items.get(position);
        holder.presenter.setItem(holder.item);

        // A view can have only one parent, so it is detached from any old parent before it is
        // added.
        if(v.getParent()!=null && v.getParent() instanceof ViewGroup){
            ((ViewGroup)v.getParent()).removeView(v);
        }
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        // The removed view goes back to the pool for the next instantiateItem.
        viewPool.recycle(itemView);
    }

    public static class ViewHolder {
        public ProgramSubscribeItemLayoutBinding binding;
        public ProgramSubscribeItemViewModel presenter;
        public ProgramSubscribeItem item;
    }

}
