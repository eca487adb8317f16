package com.tencent.jaltalor.presentation.widget.indicator;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of tabs of which one is selected; the items come from an IndicatorAdapter and a pager
 * reports its scrolling through onPageScrolled.
 */
public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    IndicatorAdapter getIndicatorAdapter();

    void setCurrentItem(int item);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    /** @return the view of the item at position, null outside the items */
    View getItemView(int position);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);

    /** Space (px) between two items. */
    void setItemDistance(int distance);

    /** Space (px) before the first item. */
    void setFirstItemPadding(int padding);

    /** Space (px) after the last item. */
    void setLastItemPadding(int padding);

    /** Makes the tab views; notifyDataSetChanged rebuilds the indicator's items. */
    abstract class IndicatorAdapter {
        private final DataSetObservable mObservable = new DataSetObservable();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        /** Styles the view of the selected item; color is the indicator's selected colour. */
        public void onHighLight(int position, View view, int color) {
        }

        /** Styles the view of an item that is not selected; color is the unselected colour. */
        public void onReset(int position, View view, int color) {
        }

        public void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public void registerDataSetObserver(DataSetObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterDataSetObserver(DataSetObserver observer) {
            mObservable.unregisterObserver(observer);
        }
    }

    /** Told when the user selects an item. */
    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Told of each touch event while the user scrolls the row; state is the event's action. */
    interface OnIndicatorScrollListener {
        void onScrollStatus(MotionEvent event, int state);
    }

    /**
     * Told while a pager moves from the selected item to the next one: enlargeFactor goes from 0
     * to 1 as enlargeItem takes over.
     */
    interface OnItemSizeChangedListener {
        void onItemSizeChanged(View selectedItem, View enlargeItem, float enlargeFactor);
    }
}
