/*
 * Holds a ViewPager whose adapter builds one page for each entry of dataList through viewFactory;
 * setViewFactory and setDataList both rebuild the pages. start() posts the flip runnable, which
 * moves one page forward every FLIP_INTERVAL_MS and posts itself again, and stop() or leaving the
 * window cancels it.
 */
package com.tencent.jaltalor.presentation.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of views made by a {@link ViewFactory}, one per data item; after {@link #start()} the pages turn by themselves
 * and wrap round to the first.
 */
public class BannerView extends FrameLayout {
    private static final long FLIP_INTERVAL_MS = 3000;

    public interface ViewFactory {
        View create(Object item, int position, ViewGroup container);
    }

    private final ViewPager pager;
    private final List<Object> dataList = new ArrayList<>();
    private ViewFactory viewFactory;
    private boolean started;

    /**
     * The page index wraps by modulo: with 4 pages, page 3 goes to (3 + 1) % 4 = 0. When started
     * is false or there are fewer than two pages, the runnable does not post itself again, so the
     * loop ends until start() is called again.
     */
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            int count = dataList.size();
            if (started && count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                postDelayed(this, FLIP_INTERVAL_MS);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // There are no pages until a factory is set, so instantiateItem never calls a null
                // factory.
                return viewFactory == null ? 0 : dataList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so a view matches only
                // its own page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = viewFactory.create(dataList.get(position), position, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes ViewPager drop and rebuild every page on each
                // notifyDataSetChanged, so new data or a new factory shows at once.
                return POSITION_NONE;
            }
        });
    }

    public void setViewFactory(ViewFactory factory) {
        viewFactory = factory;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setDataList(List<?> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        pager.getAdapter().notifyDataSetChanged();
    }

    public void start() {
        // Removing any pending flip first keeps only one flip pending, however often start() is
        // called.
        stop();
        started = true;
        postDelayed(flip, FLIP_INTERVAL_MS);
    }

    public void stop() {
        started = false;
        removeCallbacks(flip);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no page to show, the banner takes no room: the views around it stand together.
        if (pager.getAdapter().getCount() == 0) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the flips before detaching so the runnable no longer posts to a view that is off
        // screen.
        stop();
        super.onDetachedFromWindow();
    }
}
