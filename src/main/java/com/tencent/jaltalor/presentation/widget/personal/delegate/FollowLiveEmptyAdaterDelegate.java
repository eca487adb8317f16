/*
 * Shows the placeholder row for a FollowLiveEmpty item, built in code as a tall block with a
 * centred image and caption, followed by a divider. It follows a three-step flow. isForViewType
 * matches the item type within bounds. onCreateViewHolder builds the views once per holder, and
 * onBindViewHolder writes the item's text into the held TextView.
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

public class FollowLiveEmptyAdaterDelegate extends AdapterDelegate<List<Object>> {

    /**
     * Holds the caption TextView so binding can set text without walking the nested layouts.
     */
    private final class FollowLiveEmptyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        FollowLiveEmptyViewHolder(View itemView, TextView tv) {
            super(itemView);
            textView = tv;
        }
    }

    /**
     * Marker item whose text is the caption. A null constructor argument replaces the empty-string
     * default with null.
     */
    public static final class FollowLiveEmpty {
        public String text = "";

        public FollowLiveEmpty(String t) {
            text = t;
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // The bounds are checked before get, so positions outside the list return false.
        return position >= 0 && position < items.size() && items.get(position) instanceof FollowLiveEmpty;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Outer vertical column: the content block first, then the divider underneath it.
        LinearLayout layout = new LinearLayout(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout itemLayout = new LinearLayout(parent.getContext());
        // The content block is 212 dp tall. The image takes 60 + 74 + 10 = 144 dp with its
        // margins, which leaves 68 dp for the caption.
        itemLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 212f)));
        itemLayout.setOrientation(LinearLayout.VERTICAL);

        ImageView imageView = new ImageView(parent.getContext());
        // The image is 70 dp wide and 74 dp tall, centred horizontally by its gravity inside the
        // vertical LinearLayout.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 70f),
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 74f));
        imageParams.gravity = Gravity.CENTER_HORIZONTAL;
        imageParams.setMargins(0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60f), 0,
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f));
        imageView.setLayoutParams(imageParams);
        imageView.setImageResource(R.drawable.non_follow_anchor_live);
        itemLayout.addView(imageView);

        TextView textView = new TextView(parent.getContext());
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER_HORIZONTAL;
        textView.setTextColor(parent.getContext().getResources().getColor(R.color.second_level_text_color));
        // COMPLEX_UNIT_PX matches getDimension, which already returns pixels, so the size is not
        // scaled twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                parent.getContext().getResources().getDimension(R.dimen.first_level_text_size));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(textParams);
        itemLayout.addView(textView);
        layout.addView(itemLayout);

        View divider = new View(parent.getContext());
        divider.setBackgroundResource(R.color.blank_color);
        // The divider spans the full width and is 10 dp tall, sitting below the content block in
        // the outer column.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f));
        dividerParams.gravity = Gravity.BOTTOM;
        divider.setLayoutParams(dividerParams);
        layout.addView(divider);

        // The outer layout is the item view. The nested TextView is handed over separately for
        // binding.
        FollowLiveEmptyViewHolder holder = new FollowLiveEmptyViewHolder(layout, textView);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        // Out-of-range positions are ignored instead of throwing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        Object item = items.get(position);
        if (item instanceof FollowLiveEmpty && holder instanceof FollowLiveEmptyViewHolder) {
            FollowLiveEmptyViewHolder h = (FollowLiveEmptyViewHolder) holder;
            FollowLiveEmpty e = (FollowLiveEmpty) item;
            // Only non-empty text is written. A null or empty text leaves a recycled holder
            // showing its previous caption.
            if (h.textView != null && !TextUtils.isEmpty(e.text)) {
                h.textView.setText(e.text);
            }
        }
    }
}
