/*
 * Title strip of the gift panel. It shows the balance through a bound view model and acts as one
 * large recharge button: a tap anywhere on it opens the recharge screen with the gift source,
 * files a report and posts a RechargeEvent on the RxBus. Call setReportInfo first, or the report
 * carries a null tag and id 0.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.GiftPanelTitleBinding;
import com.tencent.jaltalor.helper.rxevent.RechargeEvent;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.presentation.activity.RechargeActivity;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftPanelTitleViewModel;

public class GiftPanelTitleView extends LinearLayout implements View.OnClickListener {

  private GiftPanelTitleBinding binding;
  private GiftPanelTitleViewModel viewModel;
  protected String reportTag;
  protected long reportId;

  public GiftPanelTitleView(Context context) {
    super(context);
    initView(context);
  }

  public GiftPanelTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public GiftPanelTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    setOrientation(VERTICAL);
    binding = (GiftPanelTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.gift_panel_title, GiftPanelTitleView.this, true);
    viewModel = new GiftPanelTitleViewModel();
    binding.setVariable(GiftPanelTitleViewModel.getBrId(), viewModel);
    binding.executePendingBindings();
    // The listener sits on the whole view rather than on one child, so a tap anywhere on the title
    // opens recharge.
    setOnClickListener(this);
  }

  /**
   * Pushes the balance to the view model, from which the bound layout shows it.
   */
  public void setBalance(long balance) {
    if (viewModel != null) {
      viewModel.setBalance(balance);
    }
  }

  public void setReportInfo(String reportTag, long reportId) {
    this.reportTag = reportTag;
    this.reportId = reportId;
  }

  @Override
  public void onClick(View v) {
    // Opens recharge tagged with the gift-diamond source constant, then reports the tap and
    // broadcasts the event.
    RechargeActivity.startRechargeActivity(getContext(), RechargeActivity.SOURCE_GIFT_DIAMOND);
    ReportHelper.create("100010201")
        .setId(reportId).setExtras(new String[]{reportTag}).report();
    RxBus.getInstance().post(new RechargeEvent(1));
  }
}
