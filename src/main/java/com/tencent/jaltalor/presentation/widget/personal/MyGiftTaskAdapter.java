/*
 * Shows gift-task summaries as data-bound rows with a progress bar, and opens the detail screen
 * for a tapped task. It sends a report on every bind and on every signed-in tap. Tapping while
 * signed out starts the login flow from the owning activity instead.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.usertask.GiftTaskSummaryData;
import com.tencent.jaltalor.databinding.MyRewardsItemBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.personal.MyRewardsActivity;
import com.tencent.jaltalor.presentation.activity.personal.RewardsDetailActivity;
import com.tencent.jaltalor.presentation.viewmodels.personal.RewardsItemViewModel;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;

public class MyGiftTaskAdapter extends CommonListAdapter{
  /**
   * Activity used both to start login and to start the detail screen.
   */
  private MyRewardsActivity mActivity;

  public MyGiftTaskAdapter(MyRewardsActivity activity){
    super();
    mActivity = activity;
  }

  @Override
  public CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      MyRewardsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_rewards_item, parent, false);
      CommonListViewHolder viewHolder = new CommonListViewHolder(binding.getRoot());
      viewHolder.setBinding(binding);
      return viewHolder;
  }

  @Override
  public void onBindViewHolder(CommonListViewHolder holder, int position) {
    // mListItems must hold GiftTaskSummaryItem objects; any other type fails this cast.
    final GiftTaskSummaryData.GiftTaskSummaryItem item = (GiftTaskSummaryData.GiftTaskSummaryItem) mListItems.get(position);
    RewardsItemViewModel viewModel = new RewardsItemViewModel(item, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //未登录，去登录
        if (!AccountUtil.isLogin()) {
          // 登录
          AccountUtil.loginAction(mActivity, SceneTypeLogin.SCENE_TYPE_GIFT);
        } else {
          // The tap report carries the task id and level as flag info and hasGift as content.
          ReportConfig.newBuilder("110010302")
                  .setFlagInfo("task_id="+item.taskId+"&level="+item.level)
                  .setContent(item.hasGift+"").report();
          // Task id and level are passed to the detail screen as extras under these keys.
          Intent intent = new Intent(mActivity, RewardsDetailActivity.class);
          intent.putExtra("key_task_id", item.taskId);
          intent.putExtra("key_task_level", item.level);
          mActivity.startActivity(intent);
        }
      }
    });
    // This cast holds because onCreateViewHolder stored a MyRewardsItemBinding in every holder.
    MyRewardsItemBinding binding = (MyRewardsItemBinding) holder.getBinding();
    binding.setRewardsItem(viewModel);
    // The bar is filled from the current and target values of the task.
    binding.progressBar.setValues(item.curValue, item.targetValue);

    // Sent on every bind, so a row that scrolls back into view is reported again.
    ReportConfig.newBuilder("110010301")
            .setFlagInfo("task_id="+item.taskId+"&level="+item.level)
            .setContent(item.hasGift+"").report();
  }
}
