/*
 * Maps one UserMessageItem into observable fields for a message row at construction and keeps the
 * item for getItem. A click on a LinearLayout passes the item's target string to
 * JumpActivity.doJumpAction. setSelected changes the selection highlight afterwards.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.data.model.personal.UserMessageItem;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.activity.JumpActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class MessageItemViewModel implements View.OnClickListener {
  private static final String TAG = "MessageItemViewModel";

  public ObservableField<String> msgTitle = new ObservableField<>("");

  public ObservableField<String> msgContent = new ObservableField<>("");

  public ObservableField<String> msgTime = new ObservableField<>("");

  public ObservableField<String> msgPicUrl = new ObservableField<>("");

  public ObservableField<Boolean> isPicUrl = new ObservableField<>(false);

  // 挑战消息被接受还是拒绝
  public ObservableInt acceptState = new ObservableInt(0);

  public ObservableBoolean isOperated = new ObservableBoolean(false);

  public ObservableField<Boolean> isSelected = new ObservableField<>(false);

  public ObservableBoolean isShowAllContent = new ObservableBoolean(true);

  /**
   * Starts empty and is replaced by the item's target, which may be null; onClick treats null and
   * empty alike and does nothing.
   */
  public String target = "";

  private UserMessageItem item;

  protected CompositeDisposable mSubscriptions;

  public MessageItemViewModel(@NonNull UserMessageItem userMessageItem, CompositeDisposable subscription) {
    msgTitle.set(userMessageItem.title);
    msgContent.set(userMessageItem.content);
    // The item time is in seconds.
    msgTime.set(TimeUtil.convertToDate(userMessageItem.time, TimeUnit.SECONDS));
    msgPicUrl.set(userMessageItem.picUrl);
    // True for any non-null, non-empty picUrl.
    isPicUrl.set(!TextUtils.isEmpty(userMessageItem.picUrl));
    // 接受还是拒绝
    acceptState.set(userMessageItem.state);
    isSelected.set(userMessageItem.isSelected);
    isOperated.set(userMessageItem.isOperated());
    target = userMessageItem.target;
    // 详情页target时不显示全部内容
    isShowAllContent.set(!JumpActivity.isPersonMessageDetailCmd(target));
    this.item = userMessageItem;
    this.mSubscriptions = subscription;
  }

  /**
   * Updates only the observable, not item.isSelected, so getItem() still carries the value from
   * construction.
   */
  public void setSelected(boolean selected) {
    isSelected.set(selected);
  }

  public UserMessageItem getItem() {
    return item;
  }

  @Override
  public void onClick(View v) {
    // Clicks from any view that is not a LinearLayout are ignored.
    if (v instanceof LinearLayout) {
      if (TextUtils.isEmpty(target)) {
        return;
      }
      JumpActivity.doJumpAction(v.getContext(), target, -1);
    }
  }

}
