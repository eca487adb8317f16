/*
 * ViewPager adapter showing one page per head-match item, copied from the list given at
 * construction. Pages are reused through an EmotionViewCache: destroyItem hands each removed view
 * to the cache, and instantiateItem asks the cache first and inflates a new binding only when it
 * returns null. Every page view carries a HeadMatchHolder as its tag, holding the binding and a
 * HeadMatchViewModel2 built with the shared activity and CompositeDisposable, so a reused page
 * only needs setData with its new item.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.headmatch.HeadMatchInfo.HeadMatchItem;
import com.tencent.jaltalor.databinding.HeadMatchItemLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.headmatch.HeadMatchViewModel2;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmotionViewCache;

import java.util.ArrayList;
import java.util.List;

public class HeadMatchAdapter extends PagerAdapter {
    private Activity activity;
    private List<HeadMatchItem> items = new ArrayList<>();
    private EmotionViewCache viewCache;
    private io.reactivex.disposables.CompositeDisposable disposables;

    public HeadMatchAdapter(Activity activity, List<HeadMatchItem> headMatchItems, io.reactivex.disposables.CompositeDisposable disposables) {
        this.activity = activity;
        // A null or empty list leaves zero pages; since the items are copied, later changes to the
        // caller's list are not seen here.
        if (headMatchItems != null && headMatchItems.size() > 0){
            items.clear();
            items.addAll(headMatchItems);
        }
        viewCache =  new EmotionViewCache();
        this.disposables = disposables;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The view goes back to the cache so instantiateItem can reuse it instead of inflating
        // again.
        viewCache.recycle(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HeadMatchHolder holder;
        View view;
        view = viewCache.obtain();
        if (view == null) {
            holder = new HeadMatchHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.head_match_item_layout, container, false);
            // The view model is bound once, when the view is created; a reused view keeps it and
            // only gets new data.
            holder.viewModel = new HeadMatchViewModel2(activity, disposables);
            holder.binding.setVariable(HeadMatchViewModel2.getVariableId(), holder.viewModel);
            view = holder.binding.getRoot();
            view.setTag(holder);
        }else{
            // Views in this cache only come from destroyItem here, so the tag is the holder set
            // when the view was created.
            holder = (HeadMatchHolder) view.getTag();
        }

        holder.item = items.get(position);
        holder.viewModel.setData(holder.item);
        // A reused view may still be attached to a parent, and addView throws
        // IllegalStateException for a view that already has one.
        if (view.getParent() != null && view.getParent() instanceof ViewGroup){
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }


    public static class HeadMatchHolder {
        public HeadMatchViewModel2 viewModel;

        public HeadMatchItemLayoutBinding binding;

        public HeadMatchItem item;
    }
}
