/*
 * Adapts a list of hot-text rows for a RecyclerView: each position is a row of HotText items shown
 * as a horizontal LinearLayout of HotTextView chips. onBindViewHolder rebuilds the row's chips on
 * every bind. Each chip reports clicks to this adapter, which forwards them to the listener given
 * to initData or setItemClickListener.
 */
package com.tencent.jaltalor.presentation.widget.video.chat;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.chat.HotText;
import com.tencent.jaltalor.data.model.chat.HotTextDivider;
import com.tencent.jaltalor.presentation.widget.textview.HotTextView;
import com.tencent.jaltalor.presentation.widget.video.HotTextPanel;

import java.util.ArrayList;

public class HotTextAdapter extends RecyclerView.Adapter<HotTextAdapter.HotTextHolder> implements HotTextPanel.OnHotTextItemClickListener{

    /**
     * The outer list holds the rows, and each inner list holds the texts in one row.
     */
    private ArrayList<ArrayList<HotText>> mDataList = new ArrayList<>();
    private HotTextPanel.OnHotTextItemClickListener mItemClickListener;

    public HotTextAdapter() {

    }

    public HotTextAdapter(ArrayList<ArrayList<HotText>> data) {
        this.mDataList.addAll(data);
    }

    /**
     * Data that Checker treats as empty is ignored entirely, keeping the old rows and the old
     * listener. Otherwise the rows are replaced, the listener is set and the whole list is
     * refreshed.
     */
    public void initData(ArrayList<ArrayList<HotText>> data, HotTextPanel.OnHotTextItemClickListener listener) {
        if (!Checker.isEmpty(data)) {
            this.mDataList.clear();
            this.mDataList.addAll(data);
            mItemClickListener = listener;
            notifyDataSetChanged();
        }
    }

    @Override
    public HotTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row container is built in code. Its margins come from HotTextDivider, so rows are
        // spaced vertically by the hot text margin and inset horizontally by the content margin.
        LinearLayout linearLayout = new LinearLayout(parent.getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(HotTextDivider.DEFAULT_CONTENT_MARGIN, HotTextDivider.DEFAULT_HOT_TEXT_MARGIN,
                HotTextDivider.DEFAULT_CONTENT_MARGIN, HotTextDivider.DEFAULT_HOT_TEXT_MARGIN);
        linearLayout.setLayoutParams(lp);
        return new HotTextHolder(linearLayout);
    }

    @Override
    public void onBindViewHolder(HotTextHolder holder, int position) {
        // Out-of-range positions bind nothing.
        if (position >= 0 && position < mDataList.size()) {
            ArrayList<HotText> textList = mDataList.get(position);
            LinearLayout layout = holder.getLayout();
            if (null != layout) {
                // Holders are reused, so chips from the previously bound row are removed before
                // the new ones are added.
                layout.removeAllViews();
            }
            if (!Checker.isEmpty(textList) && null != layout) {
                for (HotText text : textList) {
                    HotTextView hotTextView = new HotTextView(holder.getLayout().getContext(), text);
                    // The adapter itself is each chip's listener, so a listener changed later
                    // still receives clicks from chips already shown.
                    hotTextView.setOnClickListener(this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(HotTextDivider.DEFAULT_HOT_TEXT_MARGIN, 0,
                            HotTextDivider.DEFAULT_HOT_TEXT_MARGIN, 0);
                    // Padding uses the left constant on both sides and the top constant at top and
                    // bottom; the text size is in raw pixels.
                    hotTextView.setPadding(HotText.DEFAULT_EXTRA_MARGIN_LEFT, HotText.DEFAULT_EXTRA_MARGIN_TOP,
                            HotText.DEFAULT_EXTRA_MARGIN_LEFT, HotText.DEFAULT_EXTRA_MARGIN_TOP);
                    hotTextView.setText(text.text);
                    hotTextView.setSingleLine();
                    hotTextView.setTextColor(holder.getLayout().getResources().getColor(R.color.first_level_text_color));
                    hotTextView.setBackgroundResource(R.drawable.gift_num_item_bg);
                    hotTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, HotText.DEFAULT_TEXT_SIZE);
                    layout.addView(hotTextView, lp);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onClickItem(HotText text) {
        if (mItemClickListener != null) {
            mItemClickListener.onClickItem(text);
        }
    }

    public void setItemClickListener(HotTextPanel.OnHotTextItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when rows move.
        return position;
    }

    public static class HotTextHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLayout;

        public HotTextHolder(LinearLayout itemView) {
            super(itemView);
            mLayout = itemView;
        }

        public LinearLayout getLayout() {
            return mLayout;
        }
    }
}
