/*
 * Bottom bar of the full-screen gift panel. It inflates a data-bound layout, keeps a view model in
 * step with the chosen gift, count and balance, and turns taps on the count, recharge and send
 * buttons into actions. A host is expected to call setSendListener, setReportInfo and updateGift
 * first: giftId starts at 0, and the send button reaches no listener until it changes. The count
 * picker calls back into onGiftSent, which writes the count to the view model and to the shared
 * GiftManager singleton. The click handlers file reports carrying reportTag and reportId.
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
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.net.NetworkUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.databinding.GiftFullScreenPanelBottomBinding;
import com.tencent.jaltalor.helper.rxevent.RechargeEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.RechargeActivity;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftFullScreenPanelBottomViewModel;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftPanelBottomViewModel;
import com.tencent.jaltalor.presentation.widget.gift.GiftManager;

public class GiftFullScreenPanelBootomView extends FrameLayout implements View.OnClickListener, GiftNumListener {

  private final static String TAG = "GiftPanelBootomView";

  private GiftFullScreenPanelBottomBinding binding;
  private GiftFullScreenPanelBottomViewModel viewModel;
  /**
   * Attached to every report this view files; they stay null and 0 until setReportInfo is called.
   */
  protected String reportTag;
  protected long reportId;
  private GiftManager giftManager;
  /**
   * The gift the send button uses; it stays 0 until updateGift runs, and the send branch does
   * nothing while it is 0.
   */
  private int giftId;
  private GiftSendListener sendListener;

  public GiftFullScreenPanelBootomView(Context context) {
    super(context);
    initView(context);
  }

  public GiftFullScreenPanelBootomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public GiftFullScreenPanelBootomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * Inflates with attachToRoot true so the layout becomes this FrameLayout's child, then binds a
   * fresh view model and applies the binding at once with executePendingBindings instead of on the
   * next frame.
   */
  private void initView(Context context) {
    binding = (GiftFullScreenPanelBottomBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.gift_full_screen_panel_bottom, GiftFullScreenPanelBootomView.this, true);
    viewModel = new GiftFullScreenPanelBottomViewModel();
    binding.setVariable(GiftPanelBottomViewModel.getBrId(), viewModel);
    binding.executePendingBindings();
    binding.giftNum.setOnClickListener(this);
    binding.sendBut.setOnClickListener(this);
    binding.recharge.setOnClickListener(this);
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
   * Counts of 0 or below are ignored, so the view keeps showing its previous count.
   */
  public void setNum(int num) {
    if (num > 0) {
      viewModel.setNum(String.valueOf(num));
    }
  }

  public void setBalance(long balance) {
    if (viewModel != null) {
      viewModel.setBalance(balance);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.gift_num:
        // A finishing Activity cannot host a new dialog, so the tap is dropped without a report.
        if ((getContext() instanceof android.app.Activity) && ((android.app.Activity) getContext()).isFinishing()) {
          return;
        }
        // The picker dialog needs an Activity window; with any other context the tap does nothing.
        // This view is the dialog's GiftNumListener, so a chosen count arrives in onGiftSent.
        if (getContext() instanceof android.app.Activity) {
          GiftNumDialog dialog = new GiftNumDialog(getContext(), 1);
          dialog.setListener(GiftFullScreenPanelBootomView.this);
          dialog.show();
          ReportConfig.create("100010302")
                  .setId(reportId).setExtras(new String[]{reportTag}).report();
        }
        break;
      case R.id.recharge:
        RechargeActivity.a(getContext());
        String rechargeTag = "10020528";
        ReportConfig.create(rechargeTag)
                .setId(reportId).setExtras(new String[]{reportTag}).report();
        // Announces the recharge to RxBus subscribers elsewhere in the app.
        RxBus.getInstance().post(new RechargeEvent(1));
        break;
      case R.id.send_but:
        // Offline sends stop here with a toast and a report; the login check and the send never
        // run.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.d())) { // 网络未连接
          Toast.makeText(BaseApplication.d(), R.string.network_disconnect, Toast.LENGTH_SHORT).show();
          ReportConfig.create("100010401")
                  .setExtras(new String[]{reportTag}).setId(reportId).report();
          break;
        }

        // Only logs; the flow goes on, and the giftId != 0 test below is what blocks the send.
        if (giftId <= 0) {
          LogUtil.e(TAG, "giftId is error");
        }

        // 判断是不是登录了
        if (!AccountUtil.isLogin()) {
          // Not logged in: the login flow starts and the send is skipped for this tap.
          AccountUtil.login(getContext());
          break;
        }

        if (sendListener != null && giftId != 0) {
          // The count sent is the text shown in giftNumText, parsed as an int, so that text must
          // hold only digits or parseInt throws NumberFormatException.
          sendListener.onSend(giftId, Integer.parseInt(binding.giftNumText.getText().toString()));
        }
        break;
      default:
        break;
    }
  }

  /**
   * Called when the selected gift changes; it records the id the send button uses and hands the id
   * and count to the view model.
   */
  public void updateGift(int giftId, int num) {
    this.giftId = giftId;
    viewModel.setGift(giftId, num);
  }

  @Override
  public void onGiftSent(final String num, final int price) {
    viewModel.setNum(num);
    // Also stores the count in the shared GiftManager so other readers of the singleton see it;
    // num must parse as an int.
    giftManager.setNum(Integer.parseInt(num));
    // The report's item id comes from GiftManager's current id, not from this view's giftId field.
    ReportConfig.create("100010303")
            .setItemId(String.valueOf(GiftManager.getInstance().getCurrentId())).setPrice(String.valueOf(price)).setCount(num)
            .setId(reportId).setExtras(new String[]{reportTag}).report();
  }

}
