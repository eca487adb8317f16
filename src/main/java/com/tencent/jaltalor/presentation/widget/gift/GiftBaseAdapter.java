/*
 * A ViewPager adapter base that splits a gift list into pages of PAGE_SIZE cells, two rows of
 * COLUMN_COUNT, and reuses page views through a recycler. Destroyed pages go into the pool, and
 * instantiateItem takes a page from the pool before creating a new one. Subclasses decide only how
 * a page is bound, in bindPage. The adapter keeps its own copy of the list, which setGifts
 * replaces.
 */
package com.tencent.jaltalor.presentation.widget.gift;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;
import com.tencent.jaltalor.presentation.widget.video.emotion.ViewRecycler;

import java.util.ArrayList;
import java.util.List;

public abstract class GiftBaseAdapter extends PagerAdapter {

    /**
     * Eight cells, matching the two rows of COLUMN_COUNT set in createPage.
     */
    public static final int PAGE_SIZE = 8;

    public static final int COLUMN_COUNT = 4;

    protected List<GiftBannerItem> gifts = new ArrayList<>();

    protected Context context;

    private ViewRecycler viewRecycler;

    private GiftPageView.OnGiftItemListener itemListener;

    public GiftBaseAdapter(Context context, List<GiftBannerItem> gifts) {
        this.context = context;
        // The gifts are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the pages.
        this.gifts.clear();
        this.gifts.addAll(gifts);
        viewRecycler = new ViewRecycler();
    }

    public void setGifts(List<GiftBannerItem> items) {
        gifts.clear();
        gifts.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // This is a rounded-up division. For example, 17 gifts give 2 + 1 = 3 pages, 16 give 2,
        // and an empty list gives 0.
        return gifts.size() / PAGE_SIZE + (gifts.size() % PAGE_SIZE == 0 ? 0 : 1);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that every page is stale, so setGifts rebuilds all pages
        // currently shown.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page view is also its own key object, which instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The recycler returns null when its pool is empty, and only then is a new page created.
        GiftPageView view = (GiftPageView) viewRecycler.obtain();
        if (view == null) {
            view = createPage();
        }

        // Recycled pages are always rebound, so content left over from their old position is
        // replaced.
        bindPage(view, position);

        // 如果有父容器 先移除掉自己
        if(view.getParent() != null && view.getParent() instanceof ViewGroup){
            ((ViewGroup) view.getParent()).removeView(view);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        //将切换出去的页面放到回收池中，以便后续插入新页面的时候复用
        viewRecycler.recycle(view);
    }

    /**
     * The listener is applied only in createPage, so it must be set before pages are created.
     * Recycled pages keep the listener they were created with.
     */
    public void setOnGiftItemListener(GiftPageView.OnGiftItemListener itemListener) {
        this.itemListener = itemListener;
    }

    protected GiftPageView createPage() {
        GiftPageView view = new GiftPageView(context);
        view.setOnGiftItemListener(itemListener);
        view.setRowAndColumn(2, COLUMN_COUNT);
        view.setClipChildren(false);
        view.setClipToPadding(false);
        return view;
    }

    protected abstract void bindPage(GiftPageView page, int position);

}
