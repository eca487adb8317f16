package com.tencent.jaltalor.presentation.viewmodels.accompany;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.databinding.AccompanyCommentItemLayoutBinding;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAccompanyCommentItem;

import java.util.concurrent.TimeUnit;

/**
 * One row of the accompany comment list (accompany_comment_item_layout): the commenter's head and
 * nick, how long ago the comment was made, its tags and its text.
 */
public class AccompanyCommentViewModel {
    private final Context context;
    private AccompanyCommentItemLayoutBinding binding;

    public AccompanyCommentViewModel(Context context) {
        this.context = context;
    }

    public void inflate(ViewGroup parent) {
        binding = AccompanyCommentItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /** time is in seconds, as the other accompany structs carry it. */
    public void bind(SAccompanyCommentItem item, int position) {
        binding.commentHead.setImageURI(item.head);
        binding.commentNick.setText(item.nick);
        binding.commentTime.setText(TimeUtil.convertToDate(item.time, TimeUnit.SECONDS));
        binding.commentLabels.setText(item.label_list == null ? "" : TextUtils.join(" ", item.label_list));
        binding.commentContent.setText(item.content);
    }
}
