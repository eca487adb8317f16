/*
 * Shows the user's watch history in a pull-to-refresh list and lets them batch-delete entries.
 * getDataList loads the history through the GetWatchHistorys use case, fills the adapter, shows a
 * placeholder when the list is empty, and enables the right title button only when there are
 * items. That button toggles edit mode through enterOrQuitEditMode, which swaps the title texts,
 * shows the edit bar and turns pull-to-refresh off. The edit bar's select-all and delete buttons
 * act on the adapter, with a confirmation dialog before deleting.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.personal.UserWatchHistory;
import com.tencent.jaltalor.domain.interactor.personal.DeleteWatchHistorys;
import com.tencent.jaltalor.domain.interactor.personal.GetWatchHistorys;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.SpacesItemDecoration;
import com.tencent.jaltalor.presentation.widget.personal.WatchHistoryAdapter;

import java.util.List;

/**
 * 观看历史
 */
@ClassMetaLists(tags = "profile/watch_history", main = "个人观看历史记录")
public class WatchHistoryActivity extends PullAndRefreshActivity implements View.OnClickListener {

  private static final String TAG = "WatchHistoryActivity";
  /**
   * Used without null checks in getDataList, enterOrQuitEditMode and the select-all branch, so
   * those paths rely on getAdapter having created it first.
   */
  private WatchHistoryAdapter mWatchHistoryAdapter;
  private boolean mIsInEditModel;
  /**
   * Tracks the select-all toggle; it is reset to false whenever edit mode is left or a confirmed
   * delete runs, so the next select-all click selects everything.
   */
  public boolean allSelect = false;

  @Override
  @SuppressLint("ViewPostRunnableDetector")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(getResources().getString(R.string.watch_history));
    mList.addItemDecoration(new SpacesItemDecoration((int) DensityUtil.dp2px(this, 15.0f)));
    setRightText(getString(R.string.manage));
    //确保初始的时候管理按钮是不可点击的
    getRightBtn().setOnClickListener(this);
    // Posting the disable defers it until the queued message runs; the button is enabled again
    // only in getDataList's success path when the loaded list is non-empty.
    getRightBtn().post(new Runnable() {
      @Override
      public void run() {
        getRightBtn().setEnabled(false);
      }
    });

    mViewBinding.delete.setOnClickListener(this);
    mViewBinding.allSelect.setOnClickListener(this);
    getDataList(0);
    ReportConfig.newBuilder("400039").setOpertype("1").report();
    mList.setPadding(mList.getPaddingLeft(), (int) DensityUtil.dp2px(this, 15.0f), mList.getPaddingRight(), mList.getPaddingBottom());
    getWindow().setBackgroundDrawable(null);
  }

  @Override
  protected void getDataList(int index) {
    GLog.i(TAG, "enter getDataList");
    mSubscriptions.add((new GetWatchHistorys(30)).execute()
      .subscribe((list) -> {
        this.mViewBinding.animatedPathView.resetPath();
        this.mWatchHistoryAdapter.refreshUserWatchHistorys(list);
        if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
          mPtrFrame.refreshComplete();
        }
        // An empty result, for example 0 items, makes the placeholder VISIBLE and leaves the
        // manage button disabled; 3 items hide it and enable the button.
        this.mViewBinding.phvView.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        getRightBtn().setEnabled(list.size() > 0);

      }, (e) -> {
        // A failure toast appears only when a pull-to-refresh was in progress; a failed initial
        // load is only logged.
        if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
          mPtrFrame.refreshComplete();
          QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.refresh_fail, Toast.LENGTH_SHORT).show();

        }
        GLog.i(TAG, "GetWatchHistorys fail exception=" + e.getMessage());
      })
    );
  }

  @Override
  protected boolean enableUptoContinue() {
    return false;
  }

  @Override
  protected RecyclerView.Adapter getAdapter() {
    // Lazily created once and reused on later calls.
    if (mWatchHistoryAdapter == null) {
      mWatchHistoryAdapter = new WatchHistoryAdapter(mList, mViewBinding, this);
    }
    return mWatchHistoryAdapter;
  }

  public void enterOrQuitEditMode(boolean isInEdit) {
    // While the adapter reports an animation in progress the request is dropped entirely, so
    // mIsInEditModel keeps its old value and the next click toggles from that value.
    if (!mWatchHistoryAdapter.getInAnimFlag()) {
      mIsInEditModel = isInEdit;
      if (mIsInEditModel) {
        setRightText(getString(R.string.close));
        setTitle(getString(R.string.batch_manage));
        // Pull-to-refresh is off during editing so a reload cannot replace the list while items
        // are being selected.
        enablePullToRefresh(false);
        mViewBinding.editLayout.setVisibility(View.VISIBLE);
      } else {
        allSelect = false;
        setRightText(getString(R.string.manage)); // reset to manage model
        setTitle(getResources().getString(R.string.watch_history));
        mViewBinding.editLayout.setVisibility(View.GONE);
        enablePullToRefresh(true);
      }
      mWatchHistoryAdapter.setEditModel(mIsInEditModel);
    }
  }

  /**
   * 删除选中观看历史
   */
  public void deleteSelectItems(@NonNull List<UserWatchHistory> historyList) {
    // Runs the DeleteWatchHistorys use case for the given entries and only shows a toast with the
    // outcome; it does not reload or change the list itself. An empty list does nothing.
    if (historyList != null && historyList.size() > 0) {
      GLog.i(TAG, "deleteSelectItems and user watch history size=" + historyList.size());
      mSubscriptions.add((new DeleteWatchHistorys(historyList)).execute()
        .subscribe((result) -> {
          GLog.i(TAG, "deleteSelectItems success");
          QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.delete_success, Toast.LENGTH_SHORT).show();
        }, (e) -> {
          GLog.i(TAG, "deleteSelectItems fail");
          QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.delete_fail, Toast.LENGTH_SHORT).show();
        })
      );

    }

  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.ivTitleBtnRightText) {
      // Each click flips the mode, for example from browsing into edit mode and back.
      boolean isInEdit = !mIsInEditModel;
      enterOrQuitEditMode(isInEdit);
    } else if (id == R.id.delete) {
      // The dialog is shown only when the adapter has items and reports at least one item to
      // delete; otherwise the click is ignored.
      if (mWatchHistoryAdapter != null && mWatchHistoryAdapter.getItemCount() > 0 && mWatchHistoryAdapter.hasDeleteItem()) {
        DialogUtil.createCustomDialog(this)
          .setTitle(getString(R.string.delete_record))
          .setMessage(getResources().getString(R.string.delete_confirm_msg))
          .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              allSelect = false;
              mWatchHistoryAdapter.deleteSelectItems();
            }
          })
          .show();
      }
    } else if (id == R.id.all_select) {
      // Alternates between selecting and clearing all items on each click.
      allSelect = !allSelect;
      mWatchHistoryAdapter.selectUnselectAll(allSelect);
    }
  }
}
