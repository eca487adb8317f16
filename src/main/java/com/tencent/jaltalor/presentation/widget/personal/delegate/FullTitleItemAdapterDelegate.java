/*
 * Renders a TitleBgItem as a full-width title row with an optional thin line above it.
 * onCreateViewHolder builds a vertical LinearLayout whose first child is the line and whose second
 * child is the title TextView. onBindViewHolder finds them by those child indexes and applies the
 * item's colors, size, text and padding. The left inset comes from the delegate's textPaddingLeft,
 * a dp value fixed at construction. It is applied to both the line's margin and the title's
 * padding, so the two line up.
 */
package com.tencent.jaltalor.presentation.widget.personal.delegate;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FullTitleItemAdapterDelegate extends AdapterDelegate<List<Object>> {
    /**
     * Left inset in dp used by the no-argument constructor; it is passed through dp2pxInt wherever
     * it is applied.
     */
    private static final int DEFAULT_TEXT_PADDING_LEFT = 15;

    private int textPaddingLeft = DEFAULT_TEXT_PADDING_LEFT;

    public FullTitleItemAdapterDelegate() {

    }

    /**
     * The value is in dp, the same unit as the default, and is passed to dp2pxInt where it is
     * used.
     */
    public FullTitleItemAdapterDelegate(int textPaddingLeft) {
        this.textPaddingLeft = textPaddingLeft;
    }

    /**
     * Per-row title settings. Each field starts from a default that the caller may overwrite
     * before adding the item to the list.
     */
    public static class TitleBgItem {
        /**
         * These constants are computed once, when TitleBgItem is first initialized, so
         * BaseApplication.getApplicationContext() must return a usable context by then. Later
         * resource or density changes are not picked up.
         */
        private static final int DEFAULT_TITLE_TOP_PADDING = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),
                13f);
        private static final int DEFAULT_TITLE_BOTTOM_PADDING = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),
                4f);
        private static final int DEFAULT_TITLE_BG_COLOR = BaseApplication.getApplicationContext().getResources().getColor(
                R.color.common_content_bg_color);
        private static final int DEFAULT_TITLE_COLOR = BaseApplication.getApplicationContext().getResources().getColor(
                R.color.first_level_text_color);
        private static final float DEFAULT_TITLE_SIZE = BaseApplication.getApplicationContext().getResources().getDimension(
                R.dimen.first_level_text_size);

        public String title = "";
        public int textColor = DEFAULT_TITLE_COLOR;
        public int topPadding = DEFAULT_TITLE_TOP_PADDING;
        public int bottomPadding = DEFAULT_TITLE_BOTTOM_PADDING;
        public int bgColor = DEFAULT_TITLE_BG_COLOR;
        public float textSize = DEFAULT_TITLE_SIZE;
        /**
         * When true, bind shows the 0.5 dp line above the title. Otherwise the line is GONE and
         * takes no space.
         */
        public boolean withTopLine = false;
    }


    private static class FullTitleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;

        FullTitleViewHolder(@NotNull LinearLayout itemView) {
            super(itemView);
            this.container = itemView;
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // Emptiness and both bounds are checked before get, so out-of-range positions return
        // false.
        return !Checker.isEmpty(items) &&
                items.size() > position &&
                position >= 0 &&
                items.get(position) instanceof TitleBgItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LinearLayout container = new LinearLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.VERTICAL);

        // This view must stay child 0, because onBindViewHolder looks it up by that index. Its
        // color is set at bind time, not here.
        View topLineView = new View(parent.getContext());
        LinearLayout.LayoutParams topLineParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 0.5f));
        // The line is indented by the same textPaddingLeft as the title's left padding, so it
        // starts where the text starts. For example, the default 15 gives a 15 dp indent for both.
        topLineParams.setMargins(
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), textPaddingLeft), 0, 0, 0);
        container.addView(topLineView, topLineParams);

        // This view must stay child 1, since bind casts getChildAt(1) to TextView.
        TextView title = new TextView(parent.getContext());
        title.setLayoutParams(new ViewGroup.MarginLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        // Only the left padding is set here; bind replaces all four padding values with the
        // item's.
        title.setPadding(
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), textPaddingLeft),
                0, 0, 0);
        title.setGravity(Gravity.START);
        container.addView(title);
        return new FullTitleViewHolder(container);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        // The guards run in order: wrong holder type, missing container, empty list, out-of-range
        // position. Each one returns without touching the views.
        if (!(holder instanceof FullTitleViewHolder)) {
            return;
        }
        FullTitleViewHolder h = (FullTitleViewHolder) holder;
        if (h.container == null) {
            return;
        }
        if (Checker.isEmpty(items)) {
            return;
        }
        if (position < 0 || position >= items.size()) {
            return;
        }
        Object item = items.get(position);
        if (item instanceof TitleBgItem) {
            TitleBgItem titleBgItem = (TitleBgItem) item;
            LinearLayout container = h.container;
            // config top line
            container.getChildAt(0).setVisibility(titleBgItem.withTopLine ? View.VISIBLE : View.GONE);
            // The line color comes from a fixed resource, not from the item, so every top line
            // uses the same divider color.
            container.getChildAt(0).setBackgroundColor(BaseApplication.getApplicationContext().getResources().getColor(
                    R.color.common_item_divider_color));
            // config title
            TextView title = (TextView) container.getChildAt(1);
            title.setTextColor(titleBgItem.textColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleBgItem.textSize);
            title.setText(titleBgItem.title);
            // Example with defaults: left is dp2pxInt of 15, top is the item's 13 dp value, right
            // is 0 and bottom is the item's 4 dp value. The item paddings are already pixels, so
            // only the left one is converted here.
            title.setPadding(
                    DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), textPaddingLeft),
                    titleBgItem.topPadding,
                    0,
                    titleBgItem.bottomPadding);
            // The background applies to the TextView only, so the top line above it keeps its
            // divider color.
            title.setBackgroundColor(titleBgItem.bgColor);
        }
    }
}
