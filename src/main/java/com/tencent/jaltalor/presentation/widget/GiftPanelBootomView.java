/*
 * Bottom bar of the regular gift panel. It is built like GiftFullScreenPanelBootomView but has no
 * recharge button or balance, and it reports through ReportHelper. It binds a
 * GiftPanelBottomViewModel, routes taps on the count and send buttons through onClick, and
 * receives picked counts in onGiftSent from the GiftNumDialog it opens. Hosts set the send
 * listener, report info and current gift first; until updateGift supplies a nonzero id, the send
 * button reaches no listener. Picked counts go to both the view model and the GiftManager
 * singleton, which both panels share.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.component.utils.net.NetworkUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.databinding.GiftPanelBottomBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftPanelBottomViewModel;
import com.tencent.jaltalor.presentation.widget.gift.GiftManager;

/**
 * 礼物面板底部View
 */

public class GiftPanelBootomView extends FrameLayout implements View.OnClickListener, GiftNumListener {

  private final static String TAG = "GiftPanelBootomView";

  private GiftPanelBottomBinding binding;
  private GiftPanelBottomViewModel viewModel;
  /**
   * Added to every report; null and 0 until setReportInfo runs.
   */
  protected String reportTag;
  protected long reportId;
  private GiftManager giftManager;
  private int giftId;
  private GiftSendListener sendListener;


  public GiftPanelBootomView(Context context) {
    super(context);
    initView(context);
  }

  public GiftPanelBootomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public GiftPanelBootomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * Inflates into this FrameLayout, binds the view model immediately, and registers this view only
   * for the count and send buttons.
   */
  private void initView(Context context) {
    binding = (GiftPanelBottomBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.gift_panel_bottom, GiftPanelBootomView.this, true);
    viewModel = new GiftPanelBottomViewModel();
    binding.setVariable(GiftPanelBottomViewModel.getBrId(), viewModel);
    binding.executePendingBindings();
    binding.giftNum.setOnClickListener(this);
    binding.sendBut.setOnClickListener(this);
    giftManager = GiftManager.getInstance();
  }

  public void setSendListener(GiftSendListener sendListener) {
    this.sendListener = sendListener;
  }

  public void setReportInfo(String reportTag, long reportId) {
    this.reportTag = reportTag;
    this.reportId = reportId;
  }

  /**
   * Non-positive counts are dropped; for example, setNum(0) leaves the current count shown.
   */
  public void setNum(int num) {
    if (num > 0) {
      viewModel.setNum(String.valueOf(num));
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.gift_num:
        // Returning early keeps a dialog from being shown on an Activity that is going away.
        if ((getContext() instanceof android.app.Activity) && ((android.app.Activity) getContext()).isFinishing()) {
          return;
        }
        if (getContext() instanceof android.app.Activity) {
          // Opened only under an Activity context; setListener makes this view receive the picked
          // count through onGiftSent.
          GiftNumDialog dialog = new GiftNumDialog(getContext(), 1);
          dialog.setListener(GiftPanelBootomView.this);
          dialog.show();
          ReportHelper.create("100010302")
                  .setId(reportId).setExtras(new String[]{reportTag}).report();
        }
        break;
      case R.id.send_but:
        // The checks run in order: network, then login, then gift id and listener. The first one
        // that fails ends the tap.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getApplicationContext())) { // 网络未连接
          Toast.makeText(BaseApplication.getApplicationContext(), R.string.network_disconnect, Toast.LENGTH_SHORT).show();
          ReportHelper.create("100010401")
                  .setExtras(new String[]{reportTag}).setId(reportId).report();
          break;
        }

        if (giftId <= 0) {
          LogUtil.e(TAG, "giftId is error");
        }

        // 判断是不是登录了
        if (!AccountUtil.isLogin()) {
          // Opens login instead of sending; the tap has to be repeated once the user is logged in.
          AccountUtil.login(getContext());
          break;
        }

        if (sendListener != null && giftId != 0) {
          // Sends the gift id and the count parsed from giftNumText; non-numeric text there would
          // make parseInt throw.
          sendListener.onSend(giftId, Integer.parseInt(binding.giftNumText.getText().toString()));
        }
        break;
      default:
        break;
    }
  }

  /**
   * Sets the gift the send button will use and pushes it, with its count, to the view model.
   */
  public void updateGift(int giftId, int num) {
    this.giftId = giftId;
    viewModel.setGift(giftId, num);
  }

  @Override
  public void onGiftSent(final String num, final int price) {
    viewModel.setNum(num);
    // Mirrors the count into GiftManager so later readers of the singleton agree with this view.
    giftManager.setNum(Integer.parseInt(num));
    // Reports the picked count and price against GiftManager's current gift id.
    ReportHelper.create("100010303")
            .setItemId(String.valueOf(GiftManager.getInstance().getCurrentId())).setPrice(String.valueOf(price)).setCount(num)
            .setId(reportId).setExtras(new String[]{reportTag}).report();
  }
}
