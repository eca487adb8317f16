/*
 * Shows a discussion section title and a no-comments prompt built from the shared comment list
 * layout. Part of the prompt is drawn in the highlight colour, and tapping it forwards to the
 * registered OnDiscussClickListener. Callers decide whether the prompt shows through
 * setNoneCommentVisible.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.CommentListLayoutBinding;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;

public class BattleDiscussView extends RelativeLayout {

  public final static String TAG = "BattleDiscussView";

  private Context context;
  private CommentListLayoutBinding binding;
  private BattleDetailActivity activity;
  private TextView noneCommentText;
  private OnDiscussClickListener listener;

  public BattleDiscussView(Context context) {
    super(context);
    this.context = context;
    init();
  }

  public BattleDiscussView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init();
  }

  public BattleDiscussView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    init();
  }

  /**
   * There is no edit-mode check, so inflation and resource lookups also run in the layout editor.
   */
  private void init() {
    if (context instanceof BattleDetailActivity) {
      activity = (BattleDetailActivity) context;
    }

    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comment_list_layout, this, true);
    binding.divider.setVisibility(GONE);

    // 设置"暂无评论"占位图
    noneCommentText = binding.commentText;
    binding.titleView.setText(R.string.discuss_title);
    SpannableString spannableString = new SpannableString(getResources().getString(R.string.discuss_blank_tips));
    int color = context.getResources().getColor(R.color.highlight_txt_color);
    // Colours characters 5 to 9 (the end index 10 is exclusive). The tips string must be at least
    // 10 characters long, or setSpan throws.
    spannableString.setSpan(new ForegroundColorSpan(color), 5, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    noneCommentText.setText(spannableString);

    noneCommentText.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Taps before a listener is registered do nothing.
        if (listener != null) {
          listener.onDiscussClick();
        }
      }
    });
  }

  public void setNoneCommentVisible(boolean visible) {
    // noneCommentText is always assigned in init, which every constructor calls.
    noneCommentText.setVisibility(visible ? VISIBLE : GONE);
  }

  public void setBattleDiscussListener(OnDiscussClickListener listener) {
    // A null argument is ignored, so a registered listener can be replaced but never cleared.
    if (listener != null) {
      this.listener = listener;
    }
  }

  public interface OnDiscussClickListener {
    void onDiscussClick();
  }

}
