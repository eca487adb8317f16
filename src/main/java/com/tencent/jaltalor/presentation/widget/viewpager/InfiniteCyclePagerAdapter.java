/*
 * Wraps another PagerAdapter so a ViewPager scrolls as if its pages repeated endlessly. When the
 * wrapped adapter has more pages than mMinCount, this adapter reports 9900 virtual pages. It maps
 * each virtual position to a real one by modulo before delegating item creation, destruction,
 * titles and widths. With fewer pages it reports the real count. Observer registration, state
 * saving and update callbacks go straight to the wrapped adapter.
 */
package com.tencent.jaltalor.presentation.widget.viewpager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class InfiniteCyclePagerAdapter extends PagerAdapter {

	public static final int VIRTUAL_ITEM_COUNT = 9900;
	/**
	 * Page count at or below which no virtual pages are made; it is 1 unless the second
	 * constructor sets it.
	 */
	private int mMinCount = 1;

	private final PagerAdapter mPagerAdapter;

	public InfiniteCyclePagerAdapter(PagerAdapter pagerAdapter) {
		mPagerAdapter = pagerAdapter;
	}

	public InfiniteCyclePagerAdapter(PagerAdapter pagerAdapter, int item_count) {
		mPagerAdapter = pagerAdapter;
		mMinCount = item_count;
	}

	public PagerAdapter getPagerAdapter() {
		return mPagerAdapter;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		mPagerAdapter.destroyItem(container, getVirtualPosition(position), object);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		mPagerAdapter.finishUpdate(container);
	}

	@Override
	public int getCount() {
		if (mPagerAdapter.getCount() <= mMinCount) {
			return mPagerAdapter.getCount();
		}
		return VIRTUAL_ITEM_COUNT;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mPagerAdapter.getPageTitle(getVirtualPosition(position));
	}

	@Override
	public float getPageWidth(int position) {
		return mPagerAdapter.getPageWidth(getVirtualPosition(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return mPagerAdapter.isViewFromObject(view, object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return mPagerAdapter.instantiateItem(container, getVirtualPosition(position));
	}

	@Override
	public Parcelable saveState() {
		return mPagerAdapter.saveState();
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		mPagerAdapter.restoreState(state, loader);
	}

	@Override
	public void startUpdate(ViewGroup container) {
		mPagerAdapter.startUpdate(container);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		mPagerAdapter.unregisterDataSetObserver(observer);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		mPagerAdapter.registerDataSetObserver(observer);
	}

	@Override
	public void notifyDataSetChanged() {
		// Observers registered through this class live on the wrapped adapter, so the super call
		// is what notifies the ViewPager attached to this wrapper.
		mPagerAdapter.notifyDataSetChanged();
		super.notifyDataSetChanged();
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		mPagerAdapter.setPrimaryItem(container, position, object);
		super.setPrimaryItem(container, position, object);
	}

    @Override
    public int getItemPosition(Object object) {
        return mPagerAdapter.getItemPosition(object);
    }

    /**
	 * Get the real position.
	 */
	public int getVirtualPosition(int position) {
		// Maps a virtual position onto the wrapped adapter; with 3 pages, position 4950 gives 4950
		// % 3 = 0. The wrapped count is the divisor, so it must not be 0 here.
		return position % mPagerAdapter.getCount();
	}

	/**
	 * Get the loop count
	 */
	public int getLoopCount(int position) {
		// Counts the full passes through the real pages before this position, for example 4950 / 3
		// = 1650.
		return position / mPagerAdapter.getCount();
	}
}
