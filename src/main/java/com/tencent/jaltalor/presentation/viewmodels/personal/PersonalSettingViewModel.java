/*
 * Backs a personal settings screen. The constructor loads saved values into data-bound observable
 * fields and switch widgets, and wires switch listeners that save changes to SharedPreferences and
 * send report events. It also starts a background scan of the cache folder size. onClick routes
 * taps by view id to navigation, login, logout, the default clarity picker and cache clearing. The
 * background scan fills mCacheSize and mCacheSizeDexc, and the clear-cache branch reads them, so a
 * tap before the scan finishes sees size 0 and shows the nothing-to-clean toast.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.personal.PrivateMsgCondition;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.data.sp.ShowLiveToClassicSwitchKt;
import com.tencent.jaltalor.databinding.ActivityPersonalSettingBinding;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.manager.DataCleanManager;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.SettingsCompat;
import com.tencent.jaltalor.helper.util.VideoUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.LoginDialogActivity;
import com.tencent.jaltalor.presentation.activity.personal.AboutActivity;
import com.tencent.jaltalor.presentation.activity.personal.PrivacySettingActivity;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService;
import com.tencent.jaltalor.presentation.viewmodels.CommonProgressDialog;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.reddot.RedDotManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class PersonalSettingViewModel {
  /**
   * Holds the display text of the default clarity, not its stored key ("shd", "hd" or "msd"). Keys
   * become text through VideoUtil's getVideoClarifys map.
   */
  public ObservableField<String> currentClarify = new ObservableField<>("");
  public ObservableField<String> curSystemMemSize = new ObservableField<>("");
  /**
   * Read once at construction and refreshed in onResume, since login can change on other screens.
   */
  public ObservableField<Boolean> isLogin = new ObservableField<>(AccountUtil.isLogin());
  /**
   * The initial true is overwritten in the constructor: it is true only when the login type is 1.
   */
  public ObservableField<Boolean> isQQLogin = new ObservableField<>(true);
  /**
   * Visible by default; the constructor hides it only when the gray config value is exactly "0".
   */
  public ObservableField<Boolean> isVisibleDeleteAccount = new ObservableField<>(true);
  public ObservableField<Boolean> isMiniGameDebug = new ObservableField<>(false);

  /**
   * Cache folder size from DataCleanManager. It stays 0 until the background scan finishes and is
   * reset to 0 after a successful clean; the clear-cache branch treats any value of 0 or less as
   * nothing to clean.
   */
  private long mCacheSize;
  /**
   * Formatted form of mCacheSize, set by the same background scan and inserted into the clean
   * confirmation message.
   */
  private String mCacheSizeDexc = "";
  private BaseActivity mActivity;
  /**
   * Created on first use by showWaittingDialog and reused afterwards.
   */
  private CommonProgressDialog mProgressDialog;
  /**
   * Built once on the first tap of select_default_clarify and reused for later taps.
   */
  private ActionSheet mClarifySelectMenu;

  private static final String TAG = "PersonalSettingViewModel";

  public PersonalSettingViewModel(BaseActivity activity, ActivityPersonalSettingBinding binding) {

    // If the private message condition has no data yet, fetch it now so the
    // private_message_setting link can append its recvMsg and recvFollowMsg values.
    if (!PrivateMsgCondition.getInstance().hasData()) { //出现页面重新拉取一次
      PrivateMsgCondition.getInstance().getOnline();
    }

    mActivity = activity;

    // Display text for the stored clarity key; it can be empty or null when the map has no entry
    // for that key.
    String currentClarify = getCurClarify();

    this.isQQLogin.set(AccountUtil.getLoginType() == 1 ? true : false);

    // Falls back to the display text of "msd" when getCurClarify gives nothing.
    this.currentClarify.set(TextUtils.isEmpty(currentClarify) ? VideoUtil.INSTANCE.getVideoClarifys().get("msd") : currentClarify);
    final SharedPreferences videoSp = mActivity.getApplication().getSharedPreferences("jaltalor_video_common", Context.MODE_PRIVATE);
    final SharedPreferences spFloatWindowPlayer = mActivity.getApplication().getSharedPreferences("float_window_player", Context.MODE_PRIVATE);

    // 获取当前内存大小
    ThreadManager.executeOnSubThread(() -> {
      // The folder walk runs on a worker thread. Only the display update is posted back to the UI
      // thread, and any exception leaves both size fields at their defaults.
      try {
        mCacheSize = DataCleanManager.getFolderSize(AppConstants.SDCARD_PATH);
        String memSize = DataCleanManager.getCacheSize(mCacheSize);
        mCacheSizeDexc = memSize;
        mActivity.runOnUiThread(() -> curSystemMemSize.set(memSize));
      } catch (Exception e) {
        e.printStackTrace();
      }
    });

    // The saved state is applied before the listener is installed, so the initial value triggers
    // no report and no preference write. The default is on.
    binding.backgroundPlayModeToggle.setCheckedImmediately(videoSp.getBoolean("background_play", true));
    binding.backgroundPlayModeToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // The report id depends on the new state: one id for on, another for off.
        ReportConfig.newBuilder(isChecked ? "40090110" : "40090111").report();
        videoSp.edit().putBoolean("background_play", isChecked).apply();
      }
    });


    binding.floatWindowPlayerSwitch.setCheckedImmediately(spFloatWindowPlayer.getBoolean("switch_on", true));
    binding.floatWindowPlayerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton view, boolean isChecked) {

        if (isChecked) {
          ReportConfig.newBuilder("40090108").report();
        } else {
          ReportConfig.newBuilder("40090109").report();
        }

        spFloatWindowPlayer.edit().putBoolean("switch_on", isChecked).apply();
        // The service's static enabled flag is updated together with the stored preference.
        FloatWindowPlayerService.enabled = isChecked;
        if (isChecked) {
          // Turning on without overlay permission opens the system permission page. The preference
          // is already saved as on whatever the user chooses there.
          if (!SettingsCompat.canDrawOverlays(mActivity)) {
            SettingsCompat.manageDrawOverlays(mActivity);
          }
        }
        if (!isChecked) {
          // Turning off also stops any running float window player.
          FloatWindowPlayerService.stop(true, true);
        }
      }
    });

    // 关于我们
    binding.aboutUsReddot.setLocationType(5);

    binding.showLiveLandscapeEnterClassicSwitch.setCheckedImmediately(ShowLiveToClassicSwitchKt.checkIsShowLiveUseClassic());
    // The listener ignores isChecked and flips the stored value through changeShowLiveUseClassic,
    // so the switch and the store agree only while each change flips exactly once.
    binding.showLiveLandscapeEnterClassicSwitch.setOnCheckedChangeListener((view, isChecked) -> {
      //点击切换逻辑
      ShowLiveToClassicSwitchKt.changeShowLiveUseClassic();
      ReportConfig.newBuilder("10010528").report();
    });

    // Any result other than exactly "0", including empty or null, keeps the delete-account entry
    // visible.
    String swtch = GrayFeaturesConfigManager.getInstance().getConfigValue("setting_delete_account_swtch",
        "delete_account");
    if (!TextUtils.isEmpty(swtch) && swtch.equals("0")) {
      isVisibleDeleteAccount.set(false);
    }
  }

  /**
   * On reuse only the message changes. The dialog is sized with the activity's title bar height
   * when first created.
   */
  void showWaittingDialog(String desc) {
    if (mProgressDialog == null) {
      mProgressDialog = new CommonProgressDialog(mActivity, mActivity.getTitleBarHeight());
    }
    mProgressDialog.setMessage(desc);
    mProgressDialog.show();
  }

  /**
   * Does nothing if the dialog was never created or is already hidden.
   */
  void dismissWaittingDialog() {
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
    }
  }

  @SuppressLint("NonConstantResourceId")
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.private_message_setting:
        // Logged-out users are sent to login instead. Logged-in users get the weex page only if
        // the "messages-setting" config exists; otherwise the tap does nothing.
        if (AccountUtil.isLogin()) {
          WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("messages-setting");
          if (weexConfig != null) {
            ReportConfig.newBuilder("40090116").report();
            PrivateMsgCondition privateMsgCondition = PrivateMsgCondition.getInstance();
            // The URL is the config's jsBundle plus the current private message flags as query
            // parameters.
            String url = weexConfig.jsBundle + "?recvMsg=" + privateMsgCondition.getRecvMsg() +
                "&recvFollowMsg=" + privateMsgCondition.getRecvFollowMsg();
            BrowserActivity.startWeex(mActivity, url, weexConfig.webUrl);
          }
        } else {
          AccountUtil.loginAction(mActivity);
        }
        break;
      case R.id.select_default_clarify:
        // Radio buttons are added in the order shd, hd, msd to match the index mapping in the
        // listener below: 0 means shd, 1 means hd, and any other index means msd.
        if (mClarifySelectMenu == null) {
          mClarifySelectMenu = ActionSheet.createMenuSheet(mActivity);
          String shdSp = VideoUtil.INSTANCE.getVideoClarifys().get("shd");
          String hdSp = VideoUtil.INSTANCE.getVideoClarifys().get("hd");
          String msdSp = VideoUtil.INSTANCE.getVideoClarifys().get("msd");
          mClarifySelectMenu.addRadioButton(shdSp, currentClarify.get().equals(shdSp));
          mClarifySelectMenu.addRadioButton(hdSp, currentClarify.get().equals(hdSp));
          mClarifySelectMenu.addRadioButton(msdSp, currentClarify.get().equals(msdSp));
          mClarifySelectMenu.addCancelButton(R.string.cancel);
          mClarifySelectMenu.setCanceledOnTouchOutside(true);
          mClarifySelectMenu.setOnButtonClickListener(new ActionSheet.OnButtonClickListener() {
            @Override
            public void OnClick(View buttonView, int index) {
              String clarify;
              if (index == 0) {
                clarify = "shd";
              } else if (index == 1) {
                clarify = "hd";
              } else {
                clarify = "msd";
              }
              // Stores the key and updates the displayed text, then closes the menu if it is still
              // showing.
              saveCurClarify(clarify);
              if (mClarifySelectMenu != null && mClarifySelectMenu.isShowing()) {
                mClarifySelectMenu.dismiss();
              }
            }
          });
        }
        // Any exception from show is caught and ignored, so the tap then has no visible effect.
        try {
          mClarifySelectMenu.show();
        } catch (Exception e) {

        }
        break;

      case R.id.score_layout:
        ReportConfig.newBuilder("40090105").report();
        BrowserActivity.startByPage(mActivity, "grade");
        break;

      case R.id.feedback:
        ReportConfig.newBuilder("40090104").report();
        BrowserActivity.startByPage(mActivity, "feedback");
        break;
      case R.id.about_us:
        Intent intent = new Intent(mActivity, AboutActivity.class);
        mActivity.startActivity(intent);
        // 去掉关于我们的红点
        RedDotManager.getInstance().clickRedDot("ID_SETTING_ABOUTUS");
        break;

      case R.id.clear_system_memory:
        ReportConfig.newBuilder("400044").report();
        // Uses return rather than break, which ends onClick right after the toast when no size is
        // known.
        if (mCacheSize <= 0) {
          QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.no_cache_to_clean, Toast.LENGTH_SHORT).show();
          return;
        }

        // The resource string is a format template, filled below with mCacheSizeDexc.
        String confirmDlgMsg = mActivity.getResources().getString(R.string.cur_memory_clean_tips);

        DialogUtil.createCustomDialog(mActivity)
            .setTitle(BaseApplication.getString(R.string.personal_setting_view_model_str_01))
            .setMessage(String.format(confirmDlgMsg, mCacheSizeDexc))
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
              @Override
              @SuppressLint("RxLeakedSubscription")
              public void onClick(DialogInterface dialog, int which) {
                // 先关闭自己
                if (dialog != null) {
                  // The confirmation dialog is dismissed only if it is still showing, before the
                  // progress dialog appears.
                  if (dialog instanceof Dialog) {
                    if (((Dialog) dialog).isShowing()) {
                      dialog.dismiss();
                    }
                  }
                }
                // 执行清理操作
                PersonalSettingViewModel.this.showWaittingDialog(BaseApplication.getString(R.string.personal_setting_view_model_str_02));
                // 发起清理任务
                Observable.create(
                  emitter -> {
                    // The cleanup runs on RxSchedulers.lightTask(). It emits one value and then
                    // completes, and results are observed on the main thread, so the dialog and
                    // field updates below happen on the UI thread.
                    DataCleanManager.cleanExternalCache(AppConstants.SDCARD_PATH);
                    emitter.onNext(0);
                    emitter.onComplete();
                  }
                ).subscribeOn(RxSchedulers.lightTask())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                    result -> {
                      PersonalSettingViewModel.this.dismissWaittingDialog();
                      // 清理完成
                      PersonalSettingViewModel.this.mCacheSize = 0l;
                      PersonalSettingViewModel.this.curSystemMemSize.set("0MB");
                      QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.clean_competed, Toast.LENGTH_SHORT).show();
                    },
                    error -> {
                      // On failure mCacheSize and the displayed size are left unchanged, so the
                      // user can try again.
                      PersonalSettingViewModel.this.dismissWaittingDialog();
                      QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.clean_fail, Toast.LENGTH_SHORT).show();
                    }
                  );
              }
            }).show();
        break;
      case R.id.logout:
        // Logs out, updates the widget with a logged-out state, then closes the settings screen.
        AccountUtil.logout();
        LoginDialogActivity.Companion.handleWidgetUpdate(false,mActivity.getPackageName(),mActivity);
        mActivity.finish();
        break;

      case R.id.privacy:
        ReportConfig.newBuilder("40510401").report();
        Intent privacyIntent = new Intent(mActivity, PrivacySettingActivity.class);
        mActivity.startActivity(privacyIntent);
        break;

      case R.id.delete_account:
        // Deleting an account needs login. Logged-out users get the common login scene instead of
        // the delete page.
        if (!AccountUtil.isLogin()) {
          AccountUtil.loginAction(mActivity, SceneTypeLogin.SCENE_TYPE_COMMON);
        } else {
          ReportConfig.newBuilder("40090117").report();
          BrowserActivity.startByPage(mActivity, "delete_account");
        }
        break;

      case R.id.mini_game_debug: {
        // A single matcher pattern replaces "{get_all}" with "1" when the "mgame_index" weex
        // config is looked up.
        ArrayList<WebViewHelper.MatcherPattern> matcherPatterns = new ArrayList<>();
        matcherPatterns.add(new WebViewHelper.MatcherPattern("{get_all}", "1"));
        WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("mgame_index", matcherPatterns);
        BrowserActivity.startWeex(mActivity, weexConfig, "mgame_index");
        break;
      }
    }
  }

  /**
   * Reads the stored key with default "msd" and returns its display text from the clarity map.
   */
  private String getCurClarify() {
    final SharedPreferences videoSp = mActivity.getApplication().getSharedPreferences("jaltalor_video_common", Context.MODE_PRIVATE);
    String currentClarify = videoSp.getString("default_play_clarify", "msd");
    return VideoUtil.INSTANCE.getVideoClarifys().get(currentClarify);
  }

  public void saveCurClarify(String clarify) {
    final SharedPreferences videoSp = mActivity.getApplication().getSharedPreferences("jaltalor_video_common", Context.MODE_PRIVATE);
    // commit writes the change synchronously, so a later getCurClarify call reads the new key.
    videoSp.edit().putString("default_play_clarify", clarify).commit();

    currentClarify.set(VideoUtil.INSTANCE.getVideoClarifys().get(clarify));
  }

  /**
   * Called when the screen resumes, so login state changed by the login flows started from
   * onClick, or on other screens, reaches the bound fields.
   */
  public void onResume() {
    isQQLogin.set(AccountUtil.getLoginType() == 1 ? true : false);
    isLogin.set(AccountUtil.isLogin());
  }
}
