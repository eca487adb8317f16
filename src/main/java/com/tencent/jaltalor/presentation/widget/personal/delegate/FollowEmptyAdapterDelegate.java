/*
 * Supplies the placeholder row that a RecyclerView shows when a list item is a FollowEmpty.
 * isForViewType claims the positions that hold that type. onCreateViewHolder builds the view tree
 * in code, and onBindViewHolder copies the item's text into it. The holder keeps a direct
 * reference to its TextView, so binding needs no view lookup. Each row is a fixed-height block
 * with a centred image and caption, followed by a thin divider strip.
 */
package com.tencent.jaltalor.presentation.widget.personal.delegate;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public class FollowEmptyAdapterDelegate extends AdapterDelegate<List<Object>> {
    /**
     * Marker item placed in the adapter's list; its text becomes the caption under the image. The
     * constructor stores the argument as given, so a null argument replaces the empty-string
     * default with null.
     */
    public static final class FollowEmpty {
        public FollowEmpty(String t) {
            text = t;
        }

        public String text = "";
    }


    /**
     * Holds the caption TextView created in onCreateViewHolder, so onBindViewHolder can set the
     * text without searching the view tree.
     */
    private final class FollowEmptyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        FollowEmptyViewHolder(View itemView, TextView tv) {
            super(itemView);
            textView = tv;
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // The bounds are checked before get, so a position outside the list returns false instead
        // of throwing.
        return position >= 0 && position < items.size() && items.get(position) instanceof FollowEmpty;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Outer vertical column: the fixed-height content block comes first and the divider
        // second, so the divider sits under the caption.
        LinearLayout layout = new LinearLayout(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout itemLayout = new LinearLayout(parent.getContext());
        // The content block is 126 dp tall. The image uses 20 + 60 + 10 = 90 dp of it (top margin,
        // height, bottom margin), which leaves 36 dp for the caption below.
        itemLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 126f)));
        itemLayout.setOrientation(LinearLayout.VERTICAL);

        ImageView imageView = new ImageView(parent.getContext());
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 80f),
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60f));
        imageParams.gravity = Gravity.CENTER_HORIZONTAL;
        imageParams.setMargins(0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 20f), 0,
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f));
        imageView.setLayoutParams(imageParams);
        imageView.setImageResource(R.drawable.non_follow);
        itemLayout.addView(imageView);

        TextView textView = new TextView(parent.getContext());
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER_HORIZONTAL;
        textView.setTextColor(parent.getContext().getResources().getColor(R.color.second_level_text_color));
        // COMPLEX_UNIT_PX is needed because getDimension already returns pixels; passing the value
        // as sp would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                parent.getContext().getResources().getDimension(R.dimen.first_level_text_size));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(textParams);
        itemLayout.addView(textView);
        layout.addView(itemLayout);

        // A 10 dp full-width strip in the blank color that separates this row from the next one.
        View divider = new View(parent.getContext());
        divider.setBackgroundResource(R.color.blank_color);
        ViewGroup.LayoutParams dividerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f));
        divider.setLayoutParams(dividerParams);
        layout.addView(divider);

        // The outer layout becomes the item view. The TextView is passed separately because it is
        // nested two levels down.
        FollowEmptyViewHolder holder = new FollowEmptyViewHolder(layout, textView);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        // Out-of-range positions are ignored rather than throwing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        Object item = items.get(position);
        if (item instanceof FollowEmpty && holder instanceof FollowEmptyViewHolder) {
            FollowEmptyViewHolder h = (FollowEmptyViewHolder) holder;
            FollowEmpty e = (FollowEmpty) item;
            // Text is written only when it is non-empty. An item with null or empty text leaves
            // the caption as it was: blank on a new holder, or the previous row's caption on a
            // recycled one.
            if (h.textView != null && !TextUtils.isEmpty(e.text)) {
                h.textView.setText(e.text);
            }
        }
    }
}
