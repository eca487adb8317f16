/*
 * Decides whether a beta build should prompt the user for feedback on a page, and shows that
 * prompt. updateFeedList replaces the in-memory list of page ids and messages from protocol items.
 * isShowDialog checks the beta flag, a non-empty list, the stored opt-out flag and a page id
 * match. showDialog builds the dialog, whose buttons record the opt-out, notify the listener and
 * report counts. The flags live in the "sp_feedback" preferences file under keys that begin with
 * the version code.
 */
package com.tencent.jaltalor.helper.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.feedback.Feedback;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;
import com.tencent.jaltalor.protocol.JaltaLorVerGray.SBackfeedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedbackManager {
  public static final String TAG = "FeedbackManager";

  /**
   * Prefixing with VERSION_CODE gives each app version fresh keys, so an opt-out or start mark
   * from an older version no longer counts.
   */
  public static final String KEY_IS_SHOW = AppSetting.VERSION_CODE + "is_show";
  public static final String KEY_IS_MAIN_START = AppSetting.VERSION_CODE + "is_main_start";

  public static final String FEEDBACK_ID_LIST = "sp_feedback";// 反馈列表的 sharedpreferences 文件名

  /**
   * volatile makes the double-checked locking in getInstance publish a fully built instance.
   */
  private static volatile FeedbackManager mInstance;

  /**
   * Guarded as a synchronized list and also by the synchronized methods that clear, fill and scan
   * it.
   */
  private List<Feedback> mFeedbackList = Collections.synchronizedList(new ArrayList<>());

  public static FeedbackManager getInstance() {
    if (mInstance == null) {
      synchronized (FeedbackManager.class) {
        if (mInstance == null) {
          mInstance = new FeedbackManager();
        }
      }
    }
    return mInstance;
  }

  public synchronized void updateFeedList(List<SBackfeedItem> list) {
    // Cleared first, so an input that Checker.isEmpty treats as empty leaves no entries, and
    // isShowDialog then returns false.
    mFeedbackList.clear();
    if (!Checker.isEmpty(list)) {
      for (SBackfeedItem item : list) {
        Feedback feedback = new Feedback();
        feedback.feedId = item.page_id;
        feedback.message = item.content;
        mFeedbackList.add(feedback);
      }
    }
  }

  /**
   * Example on a beta build with a non-empty list: the first call with an empty feedId only stores
   * the start mark and returns false. After that mark is set, an empty feedId goes on to the list
   * lookup like any other id, and a non-empty id is always looked up.
   */
  public boolean isShowDialog(String feedId) {
    // 是否为 beta 版本
    if (!AppSetting.isBetaVersion) {
      return false;
    }

    if (Checker.isEmpty(mFeedbackList) || getSp().getBoolean(KEY_IS_SHOW, false)) {
      return false;
    }

    // feedId 为空且尚未标记过 KEY_IS_MAIN_START 时，只做标记不弹窗
    if (TextUtils.isEmpty(feedId) && !getSp().getBoolean(KEY_IS_MAIN_START, false)) {
      getSp().edit().putBoolean(KEY_IS_MAIN_START, true).commit();
      return false;
    }

    // 查看列表中是否存在这个 feedId
    return findFeedback(feedId) != null;
  }

  private synchronized Feedback findFeedback(String feedId) {
    for (Feedback feedback : mFeedbackList) {
      // Matches by exact string equality, and the first matching entry in list order wins.
      if (feedback.feedId.equals(feedId)) {
        return feedback;
      }
    }
    return null;
  }

  /**
   * An empty string when the id is not in the list, so the dialog can still open with no message.
   */
  private String getContent(String feedId) {
    Feedback feedback = findFeedback(feedId);
    if (feedback != null) {
      return feedback.message;
    }
    return "";
  }

  /**
   * Shows without checking isShowDialog, which is the gate callers use first. Both buttons save
   * the "don't show again" checkbox, so its state is only recorded when a button is pressed.
   */
  public void showDialog(Context context, String feedId, OnFeedbackClickListener onFeedbackClickListener) {
    ReportConfig.newBuilder("40110201").report();
    CustomDialog dialog = DialogUtil.createCustomDialog(context, "", getContent(feedId));
    dialog.setCheckbox(context.getResources().getString(R.string.no_more_show_dialog));
    dialog.setPositiveButton(R.string.feedback_dialog_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        BrowserActivity.startByPage(context, "feedback");
        if (dialog.isChecked()) {
          getSp().edit().putBoolean(KEY_IS_SHOW, true).commit();
          ReportConfig.newBuilder("40110202").report();// 用户勾选了不再显示的人数
        }
        if(onFeedbackClickListener != null){
          onFeedbackClickListener.onClick();
        }
        ReportConfig.newBuilder("40110203").report();// 用户点击确定的人数
      }
    });
    dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
        if (dialog.isChecked()) {
          getSp().edit().putBoolean(KEY_IS_SHOW, true).commit();
          ReportConfig.newBuilder("40110202").report();
        }
        if(onFeedbackClickListener != null){
          onFeedbackClickListener.onClick();
        }
        ReportConfig.newBuilder("40110204").report();// 用户点击取消的人数
      }
    });
    dialog.show();
  }

  private SharedPreferences getSp() {
    return BaseApplication.getBaseApplication().getApplication().getSharedPreferences(FEEDBACK_ID_LIST, Context.MODE_PRIVATE);
  }

  public interface OnFeedbackClickListener{
    void onClick();
  }
}
