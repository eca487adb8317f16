/*
 * Hosts a web page of type "club_follow" inside the follow screen by building on BrowserFragment.
 * Before the parent view is created, it takes the hosting activity's title bar when that activity
 * is an IphoneTitleBarActivity, and it sends a report. The other overrides return fixed settings:
 * no own title bar, a non-transparent title and status bar with a transparent tint, report type 3
 * and announce ID 0. Swipe-back interception is passed on to the activity.
 */
package com.tencent.jaltalor.presentation.fragment.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.fragment.main.BrowserFragment;

import org.jetbrains.annotations.NotNull;

public class UserFollowActionFragment extends BrowserFragment {
  private static final String TAG = "UserFollowActionFragment";

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (getActivity() instanceof IphoneTitleBarActivity) {
      // The title bar is assigned before super.onCreateView runs, so the parent sees the
      // activity's bar while it builds the view.
      titleBar = ((IphoneTitleBarActivity) getActivity()).getTitleBar();
    }

    ReportConfig.newBuilder("40050105").setOpertype("1").report();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @NotNull
  @Override
  public String getCustomTag() {
    return TAG;
  }

  @Override
  public boolean needTitleBar() {
    return false;
  }

  @Override
  public String getUrlType() {
    return "club_follow";
  }

  @Override
  public int getReportType() {
    return 3;
  }

  @NotNull
  @Override
  public Bundle getTitleParams() {
    Bundle bundle = new Bundle();
    // All flags are false and the tint is Color.TRANSPARENT. The parent reads this Bundle to style
    // the page chrome.
    bundle.putBoolean("status_trans", false);
    bundle.putBoolean("title_trans", false);
    bundle.putInt("tint_view_color", Color.TRANSPARENT);
    bundle.putBoolean("title_bar", false);
    return bundle;
  }

  @Override
  public void setNeedIntercept(boolean needIntercept) {
    // If the host does not implement HybridSwipeBackInterface, the request is dropped.
    if (getActivity() instanceof HybridUiUtils.HybridSwipeBackInterface) {
      ((HybridUiUtils.HybridSwipeBackInterface) getActivity()).setNeedIntercept(needIntercept);
    }
  }

  @Override
  public int getAnnounceID() {
    return 0;
  }
}
