/*
 * Feeds a RecyclerView of anchor card rows of three kinds: an anchor info row, video entries and a
 * blank-video row. Each DataItem pairs a VIEWTYPE constant with its view model. getItemViewType
 * reports that constant, onCreateViewHolder inflates the matching data binding layout and holder,
 * and onBindViewHolder casts the item's data to that holder's model type. Lists arrive through
 * refreshItems, which replaces everything, or addItems, which appends while dropping videos
 * already held. For the current account, the blank row builds a message whose middle part is a
 * MyClickableSpan that opens a browser page.
 */
package com.tencent.jaltalor.presentation.widget.item.anchorcard;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.databinding.AnchorCardInfoBinding;
import com.tencent.jaltalor.databinding.AnchorCardVideoBinding;
import com.tencent.jaltalor.databinding.BlankVideoBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorBlankVideoViewModel;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorCardViewModel;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorVideoViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The RecyclerView handed in is kept only so the blank row can reach a Context for string
 * resources.
 */
public class AnchorCardAdapter extends RecyclerView.Adapter {
    /**
     * Type codes stored in DataItem.viewType and returned unchanged by getItemViewType; only these
     * three values produce a holder in onCreateViewHolder.
     */
    public static final int VIEWTYPE_ANCHORINFO = 1;
    public static final int VIEWTYPE_VIDEO = 2;
    public static final int VIEWTYPE_BLANK = 3;

    /**
     * Backing list in adapter order; positions reported to RecyclerView index straight into it.
     */
    private List<DataItem> mDataList = new ArrayList<>();

    private RecyclerView mRecyclerView;

    public AnchorCardAdapter(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    /**
     * Appends at the end after removing from the passed list every video item whose vid already
     * appears among held video items, so the caller's own list is changed. Only held items are
     * compared, so two new items sharing a vid both stay, and non-video items are never filtered.
     * Example: with 5 rows held and 4 new rows of which one repeats a vid, 3 remain and are
     * announced as inserted at positions 5 to 7.
     */
    @SuppressWarnings("unchecked")
    public void addItems(ArrayList<DataItem> items) {
        // Returns before any insert is announced when Checker.isEmpty reports the list empty.
        if (Checker.isEmpty(items)) {
            return;
        }
        // An explicit Iterator is used so iter.remove() can drop duplicates while walking, which a
        // for-each loop over the same list would not allow.
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            DataItem newItem = (DataItem) iter.next();
            if (newItem.viewType != VIEWTYPE_VIDEO)
                continue;
            for (DataItem dataItem : mDataList) {
                if (dataItem.viewType != VIEWTYPE_VIDEO)
                    continue;
                // The casts rely on every VIDEO item carrying an AnchorVideoViewModel; vids are
                // compared with equals.
                if (((AnchorVideoViewModel) newItem.data).viewInfo.vid.equals(((AnchorVideoViewModel) dataItem.data).viewInfo.vid)) {
                    iter.remove();
                    break;
                }
            }
        }
        // Read before addAll so it marks the first new position; items.size() is read after
        // filtering, matching the count actually added.
        int insertStart = getItemCount();
        mDataList.addAll(items);
        notifyItemRangeInserted(insertStart, items.size());
    }

    /**
     * Replaces the whole list and redraws every row; no duplicate filtering happens here.
     */
    public void refreshItems(ArrayList<DataItem> items) {
        mDataList.clear();
        mDataList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Inflates the layout for the view type and hands the binding to the holder, because the
     * holder constructor receives only the root view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEWTYPE_ANCHORINFO) {
            AnchorCardInfoBinding infoBinding = DataBindingUtil.inflate(LayoutInflater
                    .from(parent.getContext()), R.layout.anchor_card_info, parent, false);
            viewHolder = new AnchorCardInfoViewHolder(infoBinding.getRoot());
            ((AnchorCardInfoViewHolder) viewHolder).setBinding(infoBinding);
        } else if (viewType == VIEWTYPE_VIDEO) {
            AnchorCardVideoBinding videoBinding = DataBindingUtil.inflate(LayoutInflater
                    .from(parent.getContext()), R.layout.anchor_card_video, parent, false);
            viewHolder = new AnchorVideoViewHolder(videoBinding.getRoot());
            ((AnchorVideoViewHolder) viewHolder).setBinding(videoBinding);
        } else if (viewType == VIEWTYPE_BLANK) {
            BlankVideoBinding blankVideoBinding = DataBindingUtil.inflate(LayoutInflater
                    .from(parent.getContext()), R.layout.blank_video, parent, false);
            viewHolder = new BlankVideoViewHolder(blankVideoBinding.getRoot());
            ((BlankVideoViewHolder) viewHolder).setBinding(blankVideoBinding);
        }
        return viewHolder;
    }

    /**
     * Picks the bind path by holder class; each cast assumes the item at this position holds the
     * model that matches its viewType.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AnchorCardInfoViewHolder) {
            AnchorCardInfoViewHolder infoHolder = (AnchorCardInfoViewHolder) holder;
            infoHolder.bind(((AnchorCardViewModel) mDataList.get(position).data));
            // Runs after bind, on every bind of the info row.
            infoHolder.binding.anchorProfile.makeResizable();
        } else if (holder instanceof AnchorVideoViewHolder) {
            ((AnchorVideoViewHolder) holder).bind((AnchorVideoViewModel) mDataList.get(position).data);
        } else if (holder instanceof BlankVideoViewHolder) {
            ((BlankVideoViewHolder) holder).bind((AnchorBlankVideoViewModel) mDataList.get(position).data);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Each holder gets its binding through setBinding; bind does nothing until it is set.
     */
    private class AnchorCardInfoViewHolder extends RecyclerView.ViewHolder {
        private AnchorCardInfoBinding binding;

        public AnchorCardInfoViewHolder(View view) {
            super(view);
        }

        public void setBinding(AnchorCardInfoBinding binding) {
            this.binding = binding;
        }

        public void bind(AnchorCardViewModel data) {
            if (binding != null) {
                // Sets the layout variable with this id, then flushes the bindings at once so a
                // recycled row shows the new model in this frame rather than the next.
                binding.setVariable(60, data);
                binding.executePendingBindings();
            }
        }
    }

    private class AnchorVideoViewHolder extends RecyclerView.ViewHolder {
        private AnchorCardVideoBinding binding;

        public AnchorVideoViewHolder(View view) {
            super(view);
        }

        public void setBinding(AnchorCardVideoBinding binding) {
            this.binding = binding;
        }

        public void bind(AnchorVideoViewModel data) {
            if (binding != null) {
                binding.setVariable(92, data);
                binding.executePendingBindings();
            }
        }
    }

    private class BlankVideoViewHolder extends RecyclerView.ViewHolder {
        private BlankVideoBinding binding;

        public BlankVideoViewHolder(View view) {
            super(view);
        }

        public void setBinding(BlankVideoBinding binding) {
            this.binding = binding;
        }

        public void bind(AnchorBlankVideoViewModel data) {
            if (binding != null) {
                binding.setVariable(66, data);
                // Rebuilt on every bind: setText replaces any earlier text before the appends, so
                // the parts do not pile up when the holder is recycled.
                if (data.isMe.get()) {
                    String msg1 = mRecyclerView.getContext().getResources().getString(R.string.anchor_accept);
                    String msg2 = mRecyclerView.getContext().getResources().getString(R.string.anchor_manage);
                    String msg3 = mRecyclerView.getContext().getResources().getString(R.string.anchor_upload_video);
                    binding.blankTxt.setText(msg1);
                    SpannableStringBuilder msgSb = new SpannableStringBuilder(msg2);
                    MyClickableSpan span2 = new MyClickableSpan();
                    // Both spans cover the whole middle string, making it the tappable, coloured
                    // part between msg1 and msg3.
                    msgSb.setSpan(span2, 0, msg2.length(), Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                    msgSb.setSpan(new ForegroundColorSpan(0xffffcb59), 0, msg2
                            .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.blankTxt.append(msgSb);
                    binding.blankTxt.append(msg3);
                    // Without LinkMovementMethod the TextView would not route taps to the
                    // ClickableSpan.
                    binding.blankTxt.setMovementMethod(LinkMovementMethod
                            .getInstance());
                } else {
                    // When isMe is false the row gets plain text with no link.
                    binding.blankTxt.setText(mRecyclerView.getContext().getResources().getString(R.string.no_video));
                }
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Pairs a view type with its model. The constructors do not check that the type matches the
     * model, so callers must pass VIEWTYPE_ANCHORINFO with AnchorCardViewModel and VIEWTYPE_VIDEO
     * with AnchorVideoViewModel, or the casts in addItems and onBindViewHolder throw.
     */
    public static class DataItem {
        public int viewType;
        public Object data;

        public DataItem(int viewType, AnchorCardViewModel data) {
            this.viewType = viewType;
            this.data = data;
        }

        public DataItem(int viewType, AnchorVideoViewModel data) {
            this.viewType = viewType;
            this.data = data;
        }

        /**
         * Builds the blank row's model from whether anchorUid equals AccountUtil.getUid(); the
         * viewType passed should be VIEWTYPE_BLANK for BlankVideoViewHolder to bind it.
         */
        public DataItem(int viewType, long anchorUid) {
            this.viewType = viewType;
            this.data = new AnchorBlankVideoViewModel(anchorUid == AccountUtil.getUid());
        }
    }

    public static class MyClickableSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the default link drawing state from super, then turns the underline off; the
            // colour comes from the separate ForegroundColorSpan.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Opens the URL from the anchor_url string resource in BrowserActivity, using the
            // tapped view's context.
            String url = widget.getResources().getString(R.string.anchor_url);
            BrowserActivity.start(widget.getContext(), url);
        }
    }
}
