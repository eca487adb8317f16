/*
 * Wraps a scrolling tab indicator and a shadow view, both inflated from one layout, and passes
 * selection, adapter and spacing calls on to the indicator. init inflates the layout, finds both
 * children, sets black colours and density-scaled spacing, and registers scroll and selection
 * listeners. Those listeners relay indicator events to one optional TagStateChangeListener. While
 * scrolling, the shadow is hidden for state 2 and shown for any other state except -1. Every
 * method that touches realTagView or tagShadow relies on init having run in a constructor.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;

public class CommonTagView extends RelativeLayout {

    private ScrollIndicatorView realTagView;
    private View tagShadow;

    /**
     * Callbacks relayed from the inner indicator: onScrollUp on a finger-up touch, onScrollChanged
     * after every scroll status report, onItemSelected on each selection change.
     */
    public interface TagStateChangeListener {
        void onScrollChanged();

        void onScrollUp();

        void onItemSelected(View itemView, int position, int prePosition);
    }

    /**
     * No-op implementation, so a caller can override only the callbacks it needs.
     */
    public static class BaseTagStateChangeListener implements TagStateChangeListener {

        @Override
        public void onScrollChanged() {
        }

        @Override
        public void onScrollUp() {
        }

        @Override
        public void onItemSelected(View itemView, int position, int prePosition) {
        }
    }

    /**
     * Only one listener is held; a new call replaces it, and while it is null indicator events are
     * dropped.
     */
    private TagStateChangeListener listener;

    public void setOnTagStateChangeListener(TagStateChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        realTagView.setCurrentItem(position);
    }

    public int getSelectedItem() {
        return realTagView.getCurrentItem();
    }

    /**
     * isNeedInvoke goes to the indicator unchanged; its effect is decided by ScrollIndicatorView.
     */
    public void setCurrentItem(int position, boolean isNeedInvoke) {
        realTagView.setCurrentItem(position, isNeedInvoke);
    }

    public void setAdapter(Indicator.IndicatorAdapter indicatorAdapter) {
        realTagView.setAdapter(indicatorAdapter);
    }

    /**
     * The divider is looked up on every call, and a layout without it is silently ignored.
     */
    public void hideDivider() {
        View tagDivider = findViewById(R.id.tag_divider);
        if (tagDivider != null) {
            tagDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the shadow exactly as tall as the indicator; for example, setHeight(120) sets both to
     * 120 px. Both views must already have layout params from inflation.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = realTagView.getLayoutParams();
        lp.height = height;
        realTagView.setLayoutParams(lp);
        ViewGroup.LayoutParams lp2 = tagShadow.getLayoutParams();
        lp2.height = height;
        tagShadow.setLayoutParams(lp2);
    }

    public void setItemDistance(int dis) {
        if (realTagView != null) {
            realTagView.setItemDistance(dis);
        }
    }

    public CommonTagView(Context context) {
        super(context);
        init(context);
    }

    public CommonTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can reach them.
        inflater.inflate(R.layout.common_tag_view, this, true);
        // The divider starts hidden; this runs before the fields are assigned because it only
        // needs the inflated hierarchy.
        hideDivider();
        realTagView = (ScrollIndicatorView) findViewById(R.id.real_tags);
        tagShadow = findViewById(R.id.tag_shadow);
        realTagView.setPairColor(context.getResources().getColor(R.color.black),
                context.getResources().getColor(R.color.black));
        // Item gap is 15dp and edge padding 7.5dp, converted to pixels for the current screen
        // density.
        realTagView.setItemDistance(DensityUtil.dp2pxInt(context, 15f));
        realTagView.setFirstItemPadding(DensityUtil.dp2pxInt(context, 7.5f));
        realTagView.setLastItemPadding(DensityUtil.dp2pxInt(context, 7.5f));
        realTagView.setOnIndicatorScrollListener(new Indicator.OnIndicatorScrollListener() {
            @Override
            public void onScrollStatus(MotionEvent event, int state) {
                // The event may be null for status reports that do not come from a touch, hence
                // the check.
                if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.onScrollUp();
                    }
                }
                // -1 leaves the shadow as it is, 2 hides it, and any other state shows it again.
                if (state != -1) {
                    if (state == 2) {
                        tagShadow.setVisibility(View.GONE);
                    } else {
                        tagShadow.setVisibility(View.VISIBLE);
                    }
                }
                // onScrollChanged fires for every report, including -1 states and right after
                // onScrollUp.
                if(listener != null){
                    listener.onScrollChanged();
                }
            }
        });

        realTagView.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int selectPosition, int preSelectPosition) {
                if (listener != null) {
                    listener.onItemSelected(selectItemView, selectPosition, preSelectPosition);
                }
            }
        });
    }
}
