/*
 * Horizontal tab strip that draws a sliding bar under the tabs and scrolls itself so the tab at a
 * fractional page position stays in view. onMeasure measures each child at its natural width,
 * records the widths and turns them into per-tab scroll offsets against the screen width minus the
 * side padding. setPositionOffset stores the position, scrolls to an offset interpolated between
 * neighbouring tabs and invalidates. dispatchDraw then draws the bar with a centre and width
 * interpolated the same way. Tabs are either plain TextViews or views made by a PageTitleListener,
 * which then also receives the selected and unselected colours.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

import java.util.List;

public class Indicator extends LinearLayout {

    private static final String TAG = "Indicator";

    private static final int DEFAULT_TEXT_COLOR = 0x77ff0000; // red
    private static final int DEFAULT_SELECTED_COLOR = 0xffffff00;// yellow
    /**
     * Bar thickness in canvas pixels, not scaled for density.
     */
    private static final int INDICATOR_HEIGHT = 10;

    private int itemSpacing = 0;// itemview之间间距
    int horizontalPadding = 0;// indicator两边的预留间距
    
    private Paint paint;
    /**
     * -1 means the display width has not been read yet; getScreenWidth fills it once.
     */
    private int screenWidth = -1;
    int currentItem = 0;
    
    float initOffset = 0.0f;
    
    public ViewPager viewPager;
    /**
     * Rebuilt on each measure that finds children; while empty, the bar position, bar width and
     * scroll all come out as 0.
     */
    private int[] itemWidths = new int[0];
    private int[] scrollOffsets = new int[0];

    private int selectedColor;
    private int textColor;
    private float positionOffset;// viewpager抵达tab1[0]时的值,转到tab2变为1,中间递增

    IndicatorPageListener pageChangeListener;
    PageTitleListener pageTitleListener;

    public Indicator(Context context) {
        this(context, null);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by position in the styleable array: 0 selected colour, 1 bar colour,
        // 2 text colour, 3 item spacing, 4 side padding. Dimensions are truncated to whole pixels,
        // and the array is recycled once all five are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Indicator);
        int indicatorColor = typedArray.getColor(1, 0xff0000ff);
        textColor = typedArray.getColor(2, DEFAULT_TEXT_COLOR);
        selectedColor = typedArray.getColor(0, DEFAULT_SELECTED_COLOR);
        itemSpacing = (int) typedArray.getDimension(3, 0);
        horizontalPadding = (int) typedArray.getDimension(4, 0);
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(indicatorColor);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Tabs declared in XML are forced to wrap_content so onMeasure records their natural
        // widths; with no children no click listeners are bound.
        final int cCount = getChildCount();
        if (cCount == 0) {
            return;
        }
        for (int i = 0; i < cCount; i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            lp.width = LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(lp);
        }
        bindTabClicks();
    }
    
    /**
     * 给子元素的view设置控制viewpager跳转的监听器
     */
    public void bindTabClicks() {
        // Each call gives every child a new TabClickListener carrying its index, so it must run
        // again after the children change, as layoutTabs and setTabTitles do.
        final int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            final View view = this.getChildAt(i);
            view.setOnClickListener(new TabClickListener(this, i));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bar is painted before super.dispatchDraw, so the tabs draw on top of it; save and
        // restore keep the translation away from the children.
        canvas.save();
        int translateX = getTranslateX();
        int indicatorCurrentWidth = getCurrentIndicatorWith();
        int halfIndicatorCurrentWidth = indicatorCurrentWidth / 2;
        // Rectangle centred on x = 0 and rising INDICATOR_HEIGHT from y = 0; after the translate
        // it spans getHeight() - 9 to getHeight() + 1.
        Path path = new Path();
        path.moveTo(-halfIndicatorCurrentWidth, 0);
        path.lineTo(halfIndicatorCurrentWidth, 0);
        path.lineTo(halfIndicatorCurrentWidth, -INDICATOR_HEIGHT);
        path.lineTo(-halfIndicatorCurrentWidth, -INDICATOR_HEIGHT);
        path.close();
        canvas.translate(translateX, getHeight() + 1);
        canvas.drawPath(path, paint);
        canvas.restore();
        super.dispatchDraw(canvas);
    }

    /**
     * Bar centre: widths plus spacing of the tabs before the integer position, plus half the
     * current tab, then moved toward the next centre by the fraction. Example: widths 100, 60, 80,
     * spacing 20, position 1.5: 120 + 30 = 150, plus ((60 + 80) / 2 + 20) * 0.5 = 45, giving 195,
     * midway between centres 150 and 240. Out of range gives 0; on the last tab the fraction is
     * ignored.
     */
    private int getTranslateX() {
        int translateX = 0;
        if ((int) positionOffset >= 0 && (int) positionOffset < itemWidths.length) {
            int curWidth = 0;
            if ((int) positionOffset > 0) {
                for (int i = 0; i < itemWidths.length; i++) {
                    if (i >= ((int) positionOffset)) {
                        break;
                    }
                    curWidth += itemWidths[i] + itemSpacing;
                }
            }
            translateX = curWidth + itemWidths[(int) positionOffset] / 2;
            if ((int) (positionOffset + 1.0f) >= 0 && (int) (positionOffset + 1.0f) < itemWidths.length) {
                translateX += ((itemWidths[(int) positionOffset] + itemWidths[(int) (positionOffset + 1.0f)]) / 2 + itemSpacing) * (positionOffset - (int) positionOffset);
            }
        }
        return translateX;
    }

    /**
     * Bar width blends from the current tab's width to the next one's; with the widths above, 1.5
     * gives 60 + (80 - 60) * 0.5 = 70. The last tab uses its own width; out of range gives 0.
     */
    private int getCurrentIndicatorWith() {
        int curWidth = 0;
        if ((int) positionOffset >= 0 && (int) positionOffset < itemWidths.length) {
            curWidth = itemWidths[(int) positionOffset];
            if ((int) (positionOffset + 1.0f) >= 0 && (int) (positionOffset + 1.0f) < itemWidths.length) {
                curWidth += (int) ((itemWidths[(int) (positionOffset + 1.0f)] - itemWidths[(int) positionOffset]) * (positionOffset - (int) positionOffset));
            }
        }
        return curWidth;
    }

    public void setInitOffset(float initOffset) {
        this.initOffset = initOffset;
    }

    /**
     * The strip is positioned at the item before the page-change listener is added, then the pager
     * is moved there and the tab highlighted. Other tabs keep their colour until applyTextColors
     * runs.
     */
    public void setViewPager(ViewPager viewPager, int currentItem) {
        this.viewPager = viewPager;
        this.currentItem = currentItem;
        setPositionOffset(currentItem);
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this, viewPager));
        viewPager.setCurrentItem(currentItem);
        highlightTab(currentItem);
    }

    public void setOnPageChangeListener(IndicatorPageListener listener) {
        this.pageChangeListener = listener;
    }

    public void setPageTitleListener(PageTitleListener listener) {
        this.pageTitleListener = listener;
    }

    /**
     * With a PageTitleListener the index and selected colour are passed even if no child exists
     * there; otherwise only a TextView child is recoloured, and an out-of-range index does nothing
     * since getChildAt returns null.
     */
    protected void highlightTab(int currentItem) {
        final View view = this.getChildAt(currentItem);
        if (pageTitleListener != null) {
            pageTitleListener.onTitleSelected(currentItem, selectedColor);
        } else {
            if (view instanceof TextView) {
                TextView tmp = (TextView) view;
                tmp.setTextColor(selectedColor);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with UNSPECIFIED width to get natural sizes, and the strip is made
        // exactly as wide as all tabs plus spacing between them, none after the last. Example:
        // 100, 60, 80 with spacing 20 give 280, which may exceed the screen and is reached by
        // scrolling.
        int totalWidth = 0;
        int childCounts = getChildCount();
        if (childCounts > 0) {
            itemWidths = new int[childCounts];
            scrollOffsets = new int[childCounts];
            
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.UNSPECIFIED), heightMeasureSpec);

                int itemWidth = child.getMeasuredWidth();
                itemWidths[i] = itemWidth;
                if (i != itemWidths.length - 1) {
                    totalWidth += itemWidth + itemSpacing;
                } else {
                    totalWidth += itemWidth;
                }
            }
        }
        
        super.onMeasure(MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        
        if (childCounts > 0) {
            computeScrollOffsets(getScreenWidth() - horizontalPadding * 2);
        }
    }

    /**
     * 计算每个tab对应的滚动偏移，超出可见宽度的部分才需要滚动
     *
     * @param screenWidth 可见宽度
     */
    private void computeScrollOffsets(int screenWidth) {
        if (screenWidth == 0) {
            return;
        }
        int itemSize = 0;
        for (int i = 0; i < itemWidths.length; i++) {
            if (i != itemWidths.length - 1) {
                itemSize += itemWidths[i] + itemSpacing;
            } else {
                itemSize += itemWidths[i];
            }
        }
        // maxOffset is how far the content overflows the visible width; it caps every offset so
        // the strip stops at its last tab.
        int maxOffset = itemSize - screenWidth;
        int currentScroll = 0;
        
        // A tab's offset is how far the running total up to and including it exceeds the visible
        // width. Example: widths 100, 60, 80, spacing 20, visible 200: totals 120, 200, 280 give
        // 0, 0, 80. Content narrower than the visible width gives all zeros.
        for (int i = 0; i < itemWidths.length; i++) {
            int offset = 0;
            if (i != itemWidths.length - 1) {// 排除最后一个
                currentScroll += itemWidths[i] + itemSpacing;
            } else {
                currentScroll += itemWidths[i];
            }
            if (currentScroll > screenWidth) {
                offset = currentScroll - screenWidth;
                if (offset > maxOffset) {
                    offset = maxOffset;
                }
            }
            scrollOffsets[i] = offset;
        }
    }

    /**
     * Updates the text color on the tabs.
     */
    final void applyTextColors() {
        // Resets every tab to textColor, via onTitleDeselected when a listener is set;
        // highlightTab is needed afterwards to mark the selected tab.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (pageTitleListener != null) {
                pageTitleListener.onTitleDeselected(i, textColor);
            } else {
                if (child instanceof TextView) {
                    TextView text = (TextView) child;
                    text.setTextColor(textColor);
                }
            }
        }
    }
    
    /** 设置当前位置偏移，使indicator滚动并重绘 */
    public void setPositionOffset(float fractionalPosition) {
        // Scrolling before invalidate lets the redraw use the new position and scroll together.
        positionOffset = fractionalPosition;
        scrollTo(getIndicatorScrollX(), 0);
        invalidate();
    }

    /**
     * Interpolates between the current and next tab's scroll offsets by the fraction, capped at
     * the next one; offsets 0, 0, 80 at position 1.5 give 40. The last tab uses its own offset;
     * out of range gives 0.
     */
    private int getIndicatorScrollX() {
        int curScrollOffset = 0;
        if ((int) positionOffset >= 0 && (int) positionOffset < itemWidths.length) {
            if ((int) (positionOffset + 1.0f) >= 0 && (int) (positionOffset + 1.0f) < itemWidths.length) {
                curScrollOffset = scrollOffsets[(int) positionOffset] + (int) ((scrollOffsets[(int) (positionOffset + 1.0f)] - scrollOffsets[(int) positionOffset]) * (positionOffset - (int) positionOffset));
                if (curScrollOffset > scrollOffsets[(int) (positionOffset + 1.0f)]) {
                    curScrollOffset = scrollOffsets[(int) (positionOffset + 1.0f)];
                }
            } else {
                curScrollOffset = scrollOffsets[(int) positionOffset];
            }
        }
        return curScrollOffset;
    }
    
    public void setTabItemTitles(List<String> titles) {
        // Null or empty titles leave the tabs as they are. A null view from the listener is
        // skipped, so there can be fewer tabs than titles.
        if (null != titles && titles.size() > 0) {
            removeAllViews();
            if (pageTitleListener != null) {
                for (int i = 0; i < titles.size(); i++) {
                    View view = pageTitleListener.createTitleView(i);
                    if (view != null) {
                        addView(view);
                    }
                }
            } else {
                for (String title : titles) {
                    TextView textView = createTabView(title);
                    addView(textView);
                }
            }
            layoutTabs();
        }
    }
    
    /**
     * The itemSpacing right margin on every tab but the last matches the spacing counted in
     * onMeasure; the current tab is then highlighted and clicks rebound.
     */
    private void layoutTabs() {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.width = LayoutParams.WRAP_CONTENT;
            if (i != count - 1) {
                int margin = itemSpacing;
                params.setMargins(0, 0, margin, 0);
            }
            view.setLayoutParams(params);
        }
        
        highlightTab(currentItem);
        bindTabClicks();
    }
    
    /**
     * Unlike setTabItemTitles, installs the listener first, adds no spacing margins and highlights
     * no tab; a null listener or size 0 changes nothing.
     */
    public void setTabTitles(int size, PageTitleListener listener) {
        if (listener != null && size > 0) {
            removeAllViews();
            setPageTitleListener(listener);
            for (int i = 0; i < size; i++) {
                View view = pageTitleListener.createTitleView(i);
                if (view != null) {
                    addView(view);
                }
            }
            final int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View view = getChildAt(i);
                LayoutParams params = (LayoutParams) view.getLayoutParams();
                params.width = LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(params);
            }
            bindTabClicks();
        }
    }
    
    /**
     * Padding of 15 dp above and 13 dp below is converted with the application context.
     */
    public TextView createTabView(String title) {
        TextView textView = new TextView(getContext());
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTextColor(textColor);
        textView.setTextSize(15);
        int paddingBottom = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplicationContext(), 13f);
        textView.setPadding(0, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplicationContext(), 15f), 0, paddingBottom);
        return textView;
    }
    
    /**
     * Read once and cached, so later display changes are not seen.
     */
    public int getScreenWidth() {
        if (screenWidth == -1) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }
}
