package com.tencent.jaltalor.decorators.fragment.tab.adapter.recyclingadapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A pager adapter whose pages are ILiveIndexTab views. A dropped page whose tab needs recycling is
 * recycled and pooled by its view type; the next page of that type gets it back as reusedTab.
 * Other dropped tabs are destroyed.
 */
public abstract class TabRecyclingPagerAdapter extends PagerAdapter {

    private final SparseArray<ILiveIndexTab> activeTabs = new SparseArray<>();

    private final SparseArray<ArrayList<ILiveIndexTab>> recycledTabs = new SparseArray<>();

    /**
     * The view type each built tab was made for; the position may mean another tab by the time
     * its page is dropped.
     */
    private final HashMap<ILiveIndexTab, Integer> tabViewTypes = new HashMap<>();

    /**
     * The tab for position: reusedTab (a recycled tab of the same view type) or, when it is null, a
     * new one.
     */
    public abstract ILiveIndexTab getILiveIndexTab(int position, ILiveIndexTab reusedTab, ViewGroup container);

    public int getItemViewType(int position) {
        return 0;
    }

    public int getViewTypeCount() {
        return 1;
    }

    /**
     * The tab shown at position, or null when its page is not built.
     */
    public ILiveIndexTab getActiveTab(int position) {
        return activeTabs.get(position);
    }

    /**
     * The built tabs, keyed by position.
     */
    public SparseArray<ILiveIndexTab> getLiveIndexTabs() {
        return activeTabs;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        ArrayList<ILiveIndexTab> pool = recycledTabs.get(viewType);
        ILiveIndexTab reused = pool == null || pool.isEmpty() ? null : pool.remove(pool.size() - 1);
        ILiveIndexTab tab = getILiveIndexTab(position, reused, container);
        View view = tab.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        activeTabs.put(position, tab);
        tabViewTypes.put(tab, viewType);
        return tab;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ILiveIndexTab tab = (ILiveIndexTab) object;
        container.removeView(tab.getView());
        if (activeTabs.get(position) == tab) {
            activeTabs.remove(position);
        }
        Integer viewType = tabViewTypes.remove(tab);
        if (tab.needRecycle() && viewType != null) {
            tab.recycle();
            ArrayList<ILiveIndexTab> pool = recycledTabs.get(viewType);
            if (pool == null) {
                pool = new ArrayList<>();
                recycledTabs.put(viewType, pool);
            }
            pool.add(tab);
        } else {
            tab.onDestroy();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((ILiveIndexTab) object).getView() == view;
    }
}
