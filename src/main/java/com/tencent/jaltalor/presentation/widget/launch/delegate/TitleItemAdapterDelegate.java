/*
 * Renders section header rows: each TitleItem in the shared list becomes a plain TextView built in
 * code. Binding copies the item's text, color, size and vertical margins onto that view. TitleItem
 * defaults are read from the application context and its resources when the class first loads, so
 * that context must exist before any TitleItem is created.
 */
package com.tencent.jaltalor.presentation.widget.launch.delegate;

import android.util.TypedValue;
import android.view.ViewGroup;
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

public class TitleItemAdapterDelegate extends AdapterDelegate<List<Object>> {

    /**
     * Fields are public and mutable, so a caller can override any default before adding the item
     * to the list.
     */
    public static class TitleItem {

        /**
         * These defaults are computed once, when TitleItem loads, and are shared by every
         * instance.
         */
        private static final int DEFAULT_TITLE_TOP_MARGIN = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 18);
        private static final int DEFAULT_TITLE_BOTTOM_MARGIN = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 4);
        private static final int DEFAULT_TITLE_COLOR = BaseApplication.getApplicationContext().getResources().getColor(R.color.first_level_text_color);
        /**
         * getDimension returns pixels, which is why bind sets the size with the pixel unit.
         */
        private static final float DEFAULT_TITLE_SIZE = BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.first_level_text_size);

        public String title = "";
        public int textColor =  DEFAULT_TITLE_COLOR;
        public int topMargin = DEFAULT_TITLE_TOP_MARGIN;
        public int bottomMargin = DEFAULT_TITLE_BOTTOM_MARGIN;
        public float textSize = DEFAULT_TITLE_SIZE;
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        TitleViewHolder(@NotNull TextView titleView) {
            super(titleView);
            this.textView = titleView;
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        return !Checker.isEmpty(items) && items.size() > position && position >= 0 && (items.get(position) instanceof TitleItem);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView titleView = new TextView(parent.getContext());
        // Margin params are needed so that bind can later set top and bottom margins. The left
        // indent is fixed here at creation and is not set per item.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        params.leftMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15);
        titleView.setLayoutParams(params);
        return new TitleViewHolder(titleView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            if (titleViewHolder.textView != null) {
                if (!Checker.isEmpty(items) && position >= 0 && position < items.size()) {
                    Object object = items.get(position);
                    if (object instanceof TitleItem) {
                        TitleItem title = (TitleItem) object;
                        TextView titleView = titleViewHolder.textView;
                        titleView.setTextColor(title.textColor);
                        // The pixel unit matches textSize, which holds pixels; the default sp unit
                        // would scale the value a second time.
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.textSize);
                        titleView.setText(title.title);
                        // RecyclerView may swap in its own layout params when the view is
                        // attached, so the type is checked before casting.
                        if (titleView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)titleView.getLayoutParams();
                            params.topMargin = title.topMargin;
                            // Only the top and bottom margins come from the item; the left margin
                            // set at creation stays.
                            params.bottomMargin = title.bottomMargin;
                        }
                    }
                }
            }
        }
    }
}
