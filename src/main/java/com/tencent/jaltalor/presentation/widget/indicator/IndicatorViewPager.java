/*
 * Couples a tab Indicator with a ViewPager in both directions. The constructor registers two
 * listeners: tab selections turn the pager, and page scrolling and selection go to the indicator,
 * with raw pager positions mapped to item positions through getRealPosition. setAdapter gives both
 * views their adapters. LoopAdapter supplies these as a matched pair built from one getCount and
 * two view factories, and notifyDataSetChanged refreshes both. With looping on, the pager holds
 * many repeated pages, so it can be turned a long way in either direction.
 */
package com.tencent.jaltalor.presentation.widget.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Joins an Indicator (may be null) to a ViewPager: turning a page selects its tab, selecting a tab
 * turns to its page, and the OnIndicatorPageChangeListener hears of every change.
 */
public class IndicatorViewPager {

    /** The pages and the tabs of an IndicatorViewPager. */
    public interface IndicatorPagerAdapter {
        PagerAdapter getPagerAdapter();

        Indicator.IndicatorAdapter getIndicatorAdapter();

        void notifyDataSetChanged();
    }

    /** Told when the current page changes. */
    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /**
     * Pages and tabs for getCount() items; with loop on, the pager turns round and round (its pages
     * repeat the items, getRealPosition maps a page to its item).
     */
    public abstract static class LoopAdapter implements IndicatorPagerAdapter {
        /** Pages of a looping pager; the pager starts near the middle. */
        private static final int LOOP_COUNT = 100000;

        /**
         * When true and there are items, the pager reports LOOP_COUNT pages instead of getCount().
         */
        private boolean mLoop;

        private final Indicator.IndicatorAdapter mIndicatorAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return LoopAdapter.this.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getViewForTab(position, convertView, parent);
            }
        };

        private final PagerAdapter mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                int count = LoopAdapter.this.getCount();
                // An empty adapter gives zero pages even with loop on, so the pager never asks for
                // a page of an item that does not exist.
                return mLoop && count > 0 ? LOOP_COUNT : count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page view is made fresh, since convertView is null, for the item that the
                // page repeats.
                View view = getViewForPage(getRealPosition(position), null, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // Reporting every page as gone makes the pager destroy and rebuild all its pages
                // on notifyDataSetChanged, so changed items show up, at the cost of recreating the
                // visible pages.
                return POSITION_NONE;
            }
        };

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        public void setLoop(boolean loop) {
            mLoop = loop;
            // The page count depends on the flag, so the pager has to be told when it changes.
            mPagerAdapter.notifyDataSetChanged();
        }

        /** @return the item shown by page position */
        public int getRealPosition(int position) {
            int count = getCount();
            // The zero case guards the modulo; with three items, page 7 gives item 1.
            return count == 0 ? 0 : position % count;
        }

        @Override
        public PagerAdapter getPagerAdapter() {
            return mPagerAdapter;
        }

        @Override
        public Indicator.IndicatorAdapter getIndicatorAdapter() {
            return mIndicatorAdapter;
        }

        @Override
        public void notifyDataSetChanged() {
            mIndicatorAdapter.notifyDataSetChanged();
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    /** A LoopAdapter of views: a tab view and a page view for each item. */
    public abstract static class IndicatorViewPagerAdapter extends LoopAdapter {
    }

    protected final Indicator indicator;
    protected final ViewPager viewPager;
    private IndicatorPagerAdapter mAdapter;
    private OnIndicatorPageChangeListener mOnIndicatorPageChangeListener;
    /**
     * Raw pager position of the last selected page, reported as preItem on the next change; it
     * starts at 0.
     */
    private int mCurrentItem;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this(indicator, viewPager, false);
    }

    /**
     * @param isPreItemVisible the neighbouring pages show in the pager's padding
     */
    public IndicatorViewPager(Indicator indicator, ViewPager viewPager, boolean isPreItemVisible) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        // Turning off padding clipping lets neighbouring pages draw into the pager's padding.
        if (isPreItemVisible) {
            viewPager.setClipToPadding(false);
        }
        if (indicator != null) {
            indicator.setOnItemSelectListener((selectItemView, select, preSelect) -> {
                int current = viewPager.getCurrentItem();
                // Jumps to the tab's item within the current loop round: with five items and
                // current page 50002 (item 2), selecting tab 4 goes to 50002 - 2 + 4 = 50004.
                // Without looping, getRealPosition(current) equals current, so the target is just
                // select.
                viewPager.setCurrentItem(current - getRealPosition(current) + select, true);
            });
        }
        initOnPageChangeListener();
    }

    /** Keeps the indicator and the listener in step with the pager. */
    protected void initOnPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) {
                    indicator.onPageScrolled(getRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrentItem(getRealPosition(position), true);
                }
                // The listener gets raw pager positions, not item positions.
                int pre = mCurrentItem;
                mCurrentItem = position;
                if (mOnIndicatorPageChangeListener != null) {
                    mOnIndicatorPageChangeListener.onIndicatorPageChange(pre, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) {
                    indicator.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        mAdapter = adapter;
        // The pager gets its adapter before the indicator; for a LoopAdapter both take their count
        // from the same getCount.
        viewPager.setAdapter(adapter.getPagerAdapter());
        if (indicator != null) {
            indicator.setAdapter(adapter.getIndicatorAdapter());
        }
    }

    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private int getRealPosition(int position) {
        // Adapters that are not LoopAdapters map pages to items one to one.
        return mAdapter instanceof LoopAdapter ? ((LoopAdapter) mAdapter).getRealPosition(position) : position;
    }

    public void setCurrentItem(int item, boolean anim) {
        // The item goes unchanged to both the pager and the indicator.
        viewPager.setCurrentItem(item, anim);
        if (indicator != null) {
            indicator.setCurrentItem(item, anim);
        }
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public Indicator getIndicatorView() {
        return indicator;
    }

    public void setIndicatorItemDistance(int distance) {
        if (indicator != null) {
            indicator.setItemDistance(distance);
        }
    }

    public void setPageOffscreenLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        mOnIndicatorPageChangeListener = listener;
    }
}
