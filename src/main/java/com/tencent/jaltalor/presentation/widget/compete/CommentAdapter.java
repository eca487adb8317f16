/*
 * Puts a "recent comments" title row in front of the comment list that VideoCommentAdapter draws.
 * When the parent has any items, the count grows by one, position 0 becomes the title type, and
 * each later position p is bound as parent item p - 1. An empty parent list shows no title at all.
 */
package com.tencent.jaltalor.presentation.widget.compete;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.CommentNewestTitleBinding;
import com.tencent.jaltalor.presentation.widget.video.comment.VideoCommentAdapter;

import io.reactivex.disposables.CompositeDisposable;

public class CommentAdapter extends VideoCommentAdapter {

    public static final String TAG = "CommentAdapter";

    /**
     * View type of the title row; every other position reports type 0 from getItemViewType.
     */
    private static final int NEWEST_COMMENT_TITLE = 1;

    public CommentAdapter(RecyclerView recyclerView, CompositeDisposable compositeDisposable) {
        super(recyclerView,compositeDisposable);
    }
    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NEWEST_COMMENT_TITLE) {
            // The title text is set once at creation, so binding never has to touch this row
            // again.
            CommentNewestTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.comment_newest_title, parent, false);
            binding.newestCommentTitle.setText(R.string.recent_comment);
            return new CommentViewHolder(binding.getRoot());
        } else {
            return super.onCreateViewHolder(parent,viewType);
        }
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        // Title rows are skipped at bind time because their content was fixed in
        // onCreateViewHolder.
        if (holder.getItemViewType() != NEWEST_COMMENT_TITLE) {
            if (position > 0) {
                // Example: with three comments the count is 4, and position 3 binds parent item 2.
                super.onBindViewHolder(holder,position - 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        if ((super.getItemCount()) > 0) {
            return super.getItemCount() + 1;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This calls the overridden count, which is zero only when the parent list is empty, so
        // the title type is used whenever any comment exists.
        if (getItemCount() > 0) {
            if (position == 0) {
                return NEWEST_COMMENT_TITLE;
            } else {
                return 0;
            }
        }
        return super.getItemViewType(position);
    }
}
