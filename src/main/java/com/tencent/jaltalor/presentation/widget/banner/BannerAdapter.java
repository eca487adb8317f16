/*
 * Supplies a ViewPager with banner image pages built from a list of entries, padding any list of
 * two or more entries with a copy of the last entry at the front and a copy of the first at the
 * back. Each page view is inflated once and given a center-cropped remote image plus click, touch
 * and long-click listeners. The view is cached on its entry, so later instantiations re-add the
 * same view. setData swaps in a new list and listeners, then tells the pager to refresh.
 */
package com.tencent.jaltalor.presentation.widget.banner;

import android.net.Uri;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {
	public static final int START_POSITION = 1073741823;
	private static final String TAG = "BannerAdapter";
	/**
	 * Holds the padded list: input [A, B, C] becomes [copy of C, A, B, C, copy of A], so getCount
	 * reports 5.
	 */
	private List items = new ArrayList();
	OnBannerClickListener clickListener;
	OnBannerPageListener pageListener;

	public BannerAdapter(List items, OnBannerClickListener listener, OnBannerPageListener pageListener) {
		addLoopedItems(items);
		this.clickListener = listener;
		this.pageListener = pageListener;
	}

	public void setData(List items, OnBannerClickListener listener, OnBannerPageListener pageListener) {
		// Clearing first keeps earlier entries and their loop copies from piling up across calls.
		this.items.clear();
		addLoopedItems(items);
		this.clickListener = listener;
		this.pageListener = pageListener;
		notifyDataSetChanged();
	}

	// with more than one item, a copy of the last item goes first and a copy of the first item goes last
	private void addLoopedItems(List items) {
		if (items.size() > 1) {
			BannerEntry lastItem = (BannerEntry) items.get(items.size() - 1);
			// The copies are new entries around the same data, so each one caches its own view
			// apart from the original's.
			BannerEntry newLastItem = new BannerEntry(lastItem.getData());
			BannerEntry firstItem = (BannerEntry) items.get(0);
			BannerEntry newFirstItem = new BannerEntry(firstItem.getData());
			this.items.add(newLastItem);
			this.items.addAll(items);
			this.items.add(newFirstItem);
		} else {
			// A single entry or an empty list is added unchanged, so no looping copies appear.
			this.items.addAll(items);
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		final BannerItem entity = (BannerItem) items.get(position);
		View resultView = entity.getView();
		// Only a page with no cached view is built; a cached view keeps the listeners made with
		// the position it was first built at.
		if (resultView == null) {
			resultView = View.inflate(container.getContext(), R.layout.banner_vp_item, null);
			final SimpleDraweeView img = (SimpleDraweeView) resultView
					.findViewById(R.id.bannerImg);
			img.setImageURI(Uri.parse(((BannerItem) items.get(position)).getImageUrl()));
			img.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
			img.setOnClickListener(new BannerItemClickListener(this, position, entity));
			img.setOnTouchListener(new BannerTouchListener(this));
			img.setOnLongClickListener(new BannerLongClickListener(this));
			resultView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			entity.setView(resultView);
		}
		// destroyItem only detaches the view, so the entry still holds it for the next
		// instantiation.
		container.addView(resultView);
		return resultView;
	}

}
