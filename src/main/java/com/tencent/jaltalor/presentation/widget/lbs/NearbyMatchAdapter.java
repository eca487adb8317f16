/*
 * Adapts one list of nearby matches to a RecyclerView. replaceMatches swaps the whole content and
 * scrolls to the top, while appendMatches first drops entries whose match id is already present
 * and then adds the rest at the end. onBindViewHolder binds each match to a data-binding row and
 * attaches a click listener that opens the individual or team detail screen. Outside display mode
 * 2 it also fills a bottom row with as many tags as fit the measured row width. The display mode
 * and view model set through the setters are shared by every row and apply from the next bind
 * onward.
 */
package com.tencent.jaltalor.presentation.widget.lbs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.data.model.lbs.NearbyMatchItem;
import com.tencent.jaltalor.databinding.NearbyMatchItemBinding;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.presentation.activity.MatchTeamDetailActivity;
import com.tencent.jaltalor.presentation.activity.match.MatchIndividualActivity;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NearbyMatchAdapter extends RecyclerView.Adapter<NearbyMatchAdapter.ItemViewHolder> {
    private static final String TAG = "NearbyMatchAdapter";
    private RecyclerView recyclerView;
    private NearbyMatchViewModel itemListener;

    private final int maxTagCount = 5;
    /**
     * Written into each match on bind. Mode 2 strips the status icon and skips tags, and any other
     * value shows tags.
     */
    private int displayMode = 1;
    /**
     * Cached pixel width of the tag row, shared by all rows. 0 means not yet measured, and the
     * first positive measurement is reused for every later item.
     */
    private int containerWidth = 0;

    private ArrayList<LbsMatch> matches = new ArrayList<>();

    public NearbyMatchAdapter(RecyclerView rv) {
        recyclerView = rv;
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    /**
     * 刷新
     */
    public void replaceMatches(List<LbsMatch> lbsMatches) {
        // A null or empty list leaves the current items and scroll position unchanged.
        if (!CollectionUtils.isEmpty(lbsMatches)) {
            int origCount = matches.size();
            matches.clear();
            // Removal is reported for the old count before the insertion, so each notification
            // matches the list at that step. For example, 8 old and 5 new items give a removal of
            // positions 0 to 7, then an insertion of positions 0 to 4.
            notifyItemRangeRemoved(0, origCount);
            matches.addAll(lbsMatches);
            notifyItemRangeInserted(0, lbsMatches.size());
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * 追加赛事
     */
    public void appendMatches(List<LbsMatch> lbsMatches) {
        if (lbsMatches == null || lbsMatches.size() == 0) {
            return;
        }
        // The caller's list is filtered in place and may end up empty, which the next check
        // covers.
        removeDuplicateMatches(lbsMatches); // 去重
        if (lbsMatches.size() == 0) {
            return;
        }

        // New items go after the old ones. With 10 existing and 4 new unique matches, positions 10
        // to 13 are inserted and the view scrolls to position 10.
        int origCount = matches.size();
        matches.addAll(lbsMatches);
        notifyItemRangeInserted(origCount, lbsMatches.size());
        recyclerView.scrollToPosition(origCount);
    }

    /**
     * 设置item listener
     */
    public void setItemListener(NearbyMatchViewModel viewModel) {
        itemListener = viewModel;
    }

    public void clearMatches() {
        matches.clear();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        NearbyMatchItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.nearby_match_item,
                parent, false);
        return new ItemViewHolder(binding.getRoot(), binding);
    }

    @SuppressLint("ViewPostRunnableDetector")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final LbsMatch lbsMatch = matches.get(position);
        if (lbsMatch == null) {
            return;
        }
        // 设置显示形式
        lbsMatch.displayMode.set(displayMode);
        // A fresh item model and click listener are built on every bind, so a recycled holder
        // never keeps the previous match.
        holder.binding.setVariable(2, NearbyMatchItem.from(lbsMatch));
        // 上报
        if (lbsMatch.shouldReport()) {
            StatReporter.create("23010503").report();
        }
        holder.binding.setVariable(164, new ItemClickListener(lbsMatch));
        holder.binding.setViewModel(itemListener);
        adjustTitleLayout(holder.binding);
        if (displayMode != 2) {
            // Returning here also skips executePendingBindings for this bind.
            if (lbsMatch.matchInfo == null) {
                return;
            }
            if (lbsMatch.showTags.get()) {
                // Once a width is cached, tags are fitted synchronously. Before that, the work is
                // posted so it runs after the row is laid out and getMeasuredWidth can return a
                // real value.
                if (containerWidth > 0) {
                    ArrayList<String> tags = lbsMatch.matchInfo.tags;
                    addTagViews(holder.binding.bottomLayout, filterTagsToFit(holder.binding.bottomLayout, tags));
                } else {
                    // 宽度未测量时，等布局完成后再计算
                    holder.binding.bottomLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<String> tags = lbsMatch.matchInfo.tags;
                            addTagViews(holder.binding.bottomLayout, filterTagsToFit(holder.binding.bottomLayout, tags));
                        }
                    });
                }
            } else {
                holder.binding.bottomLayout.setVisibility(View.GONE);
            }
        }
        // Applies the pending binding values now rather than on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        NearbyMatchItemBinding binding;

        public ItemViewHolder(View itemView, NearbyMatchItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * 进入赛事详情页
     */
    private void openMatchDetail(Context context, LbsMatch lbsMatch) {
        // A match without matchInfo is logged and ignored before any statistics are reported.
        if (context == null || lbsMatch == null || lbsMatch.matchInfo == null) {
            Logger.log(TAG, "context or match is null.");
            return;
        }
        // Uses the mode stored on the match at bind time, not the adapter's current field.
        boolean isLive = lbsMatch.displayMode.get() == 2;
        StatReporter.create(isLive ? "23010104" : "23010103").report();

        StatReporter.create("23010504").report();

        // In mode 2, statuses 0, 1 and 3 only show a dismissible prompt and stop. Other statuses,
        // and every status outside mode 2, go on to the detail screen.
        if ((lbsMatch.matchInfo.status == 0
                || lbsMatch.matchInfo.status == 1
                || lbsMatch.matchInfo.status == 3)
                && lbsMatch.displayMode.get() == 2) {
            DialogHelper.createDialog(context, BaseApplication.getString(R.string.toast_title_warm_prompt),
                    (CharSequence) BaseApplication.getString(R.string.not_pub_hint),
                    R.string.i_known, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
            return;
        }

        // matchType 2 opens the individual screen and 1 the team screen, both with view mode 2
        // when live and 1 otherwise. Any other type opens nothing after the statistics have been
        // reported.
        if (lbsMatch.matchInfo.matchType == 2) {
            int viewMode = isLive ? 2 : 1;
            MatchIndividualActivity.start(context, lbsMatch.matchInfo.matchId, viewMode);

        } else if (lbsMatch.matchInfo.matchType == 1) {
            int viewMode = isLive ? 2 : 1;
            MatchTeamDetailActivity.start(context, lbsMatch.matchInfo.matchId, "", viewMode);

        }
    }

    /**
     * Clears all four compound drawables and swaps ALIGN_TOP for CENTER_VERTICAL. Passing the
     * params back through setLayoutParams makes the new rules apply on the next layout pass.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void adjustTitleLayout(NearbyMatchItemBinding binding) {
        // 地图页面：去掉状态文字的图标，并将其垂直居中
        if (displayMode == 2) {
            binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.statusText.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            lp.removeRule(RelativeLayout.ALIGN_TOP);
            binding.statusText.setLayoutParams(lp);
        }
    }

    /**
     * Returns the longest prefix of tags that fits the cached width. When there are no tags or no
     * width is known yet, it hides the row and returns null, which addTagViews also treats as
     * hide.
     */
    private ArrayList<String> filterTagsToFit(LinearLayout parent, List<String> tags) {
        if (tags == null || tags.size() == 0) {
            Logger.log(TAG, "No tags");
            parent.setVisibility(View.GONE);
            return null;
        }
        Context context = parent.getContext();
        if (containerWidth <= 0) {
            containerWidth = parent.getMeasuredWidth();
            if (containerWidth <= 0) {
                Logger.log(TAG, "width unknown");
                parent.setVisibility(View.GONE);
                return null;
            }
        }
        // Each tag costs its text width plus two 5dp margins, and each tag after the first costs
        // another 5dp gap. Example: width 300px, margin 10px, tags 80px and 150px gives
        // 300-80-20=200, keeping the first, then 200-150-20-10=20, keeping the second.
        int tagMarginWidth = (int) DensityUtil.dpToPx(context, 5.0F);
        TextPaint tagTextPaint = new TextPaint();
        // Uses the same text size as the tag views built in addTagViews, so measured widths match
        // what is drawn.
        tagTextPaint.setTextSize(context.getResources().getDimension(R.dimen.second_level_text_size));
        ArrayList<String> matchedTags = new ArrayList<>();
        float fits = containerWidth;
        for (int i = 0; i < tags.size(); i++) {
            String text = tags.get(i);
            fits = fits - tagTextPaint.measureText(text) - tagMarginWidth * 2;
            if (i > 0) {
                fits -= tagMarginWidth;
            }
            // A tag leaving zero or less ends the loop, so every later tag is dropped too, even a
            // shorter one.
            if (fits > 0) {
                matchedTags.add(text);
            } else {
                break;
            }
        }
        return matchedTags;
    }

    private void addTagViews(LinearLayout parent, List<String> tags) {
        if (tags == null || tags.size() <= 0) {
            parent.setVisibility(View.GONE);
            return;
        }
        // Old tag views are removed first because holders are recycled and would otherwise keep a
        // previous match's tags.
        parent.removeAllViews();
        parent.setVisibility(View.VISIBLE);
        Context context = parent.getContext();
        int tagMarginWidth = (int) DensityUtil.dpToPx(context, 5.0F);
        for (int i = 0; i < tags.size(); i++) {
            String tagText = tags.get(i);
            BaseTextView tagView = new BaseTextView(context);
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.second_level_text_size));
            tagView.setBackground(context.getResources().getDrawable(R.drawable.lbs_text_background));
            tagView.setText(tagText);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only gaps between tags get a margin, matching the extra margin subtracted per
            // following tag in filterTagsToFit.
            if (i > 0) {
                params.leftMargin = tagMarginWidth;
            }
            parent.addView(tagView, params);
        }
    }

    /**
     * 去除已存在的重复赛事
     */
    private void removeDuplicateMatches(List<LbsMatch> newMatches) {
        if (newMatches == null || newMatches.size() == 0) {
            return;
        }
        // Compares matchInfo.matchId against every existing item and removes through the iterator
        // so the list can shrink while looping. Repeats within the new list itself are kept.
        for (Iterator<LbsMatch> newIterator = newMatches.iterator(); newIterator.hasNext();) {
            LbsMatch newMatch = newIterator.next();
            for (LbsMatch oldMatch : matches) {
                if (oldMatch.matchInfo.matchId.equals(newMatch.matchInfo.matchId)) {
                    newIterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Captures the match bound to a row so a click opens that match's detail with the clicked
     * view's context.
     */
    class ItemClickListener implements View.OnClickListener {
        LbsMatch match;

        public ItemClickListener(LbsMatch match) {
            this.match = match;
        }

        @Override
        public void onClick(View v) {
            openMatchDetail(v.getContext(), this.match);
        }
    }
}
