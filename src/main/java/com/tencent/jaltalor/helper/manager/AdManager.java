/*
 * Picks which ad item to show, alternating between a normal floating ad from a locally cached
 * config and a splash ad from the latest server config, with a daily cap on splash displays. The
 * single instance reads the cached config from SharedPreferences and refreshes the daily counter
 * when it is built. updateConfig fetches a new config in the background, replaces the splash list
 * and the cap, and, when the version differs or a refresh is forced, prefetches its images and
 * persists it. getShowAdConfig keeps its first non-null choice in mAdv, and the last show type and
 * splash count live in the same preferences file as the config.
 */
package com.tencent.jaltalor.helper.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.tencent.hybrid.utils.IOUtils;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.ad.AdConfigData;
import com.tencent.jaltalor.data.model.ad.SplashAd;
import com.tencent.jaltalor.data.repository.AdConfigRepositoryImpl;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.okhttp.JaltaLorOkHttpClientManager;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 浮层广告管理类，控制浮层广告与闪屏广告的展示
 */
@Deprecated
public class AdManager {
  private static final String TAG = "AdManager";

  // sp keys
  public static final String KEY_AD_CONFIG = "ad_config";
  /**
   * Key under which the whole config is stored as a JSON string in the "ad_config" preferences
   * file.
   */
  public static final String KEY_CONFIG = "config";
  public static final String KEY_LAST_SHOW_TYPE = "lst";// 上一次上屏的类型，闪屏或者普通广告

  /**
   * Holds the epoch millis of the last counter reset; resetSpaCount compares it with now by
   * calendar day.
   */
  public static final String KEY_SPA_COUNT_TIME = "ct";
  public static final String KEY_SPA_COUNT = "spacount";// 闪屏当天上屏的次数

  public static final int AD_TYPE_NORMAL = 0; // 普通广告
  public static final int AD_TYPE_SPA = 1; // 闪屏广告

  /**
   * Only updateConfig replaces this with the server's displayNumPerDay, so until a fetch succeeds
   * in this process the cap is 5.
   */
  private int maxShowCount = 5;// 闪屏广告每日最大上屏次数,与服务器下发同步
  /**
   * Stays -1 until updateConfig succeeds; any value of 0 or less makes getShowAdConfig count the
   * call as served from the local cache.
   */
  private long mAdSerVersion = -1L;// 从服务器获取到的配置版本号，未获取时为-1
  /**
   * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization runs
   * the constructor exactly once.
   */
  private static class InstanceHolder {
    private static final AdManager INSTANCE = new AdManager();
  }

  public static AdManager getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Choice kept for the process; once non-null, getShowAdConfig returns it without reading the
   * config, the show type or the counter again.
   */
  private AdConfigData.AdConfigDataItem mAdv;

  private AdConfigData mLocalConfig;// 缓存的广告配置文件
  /**
   * Splash items from the latest fetch; updateConfig swaps in a new list rather than editing this
   * one, and it is empty until a fetch succeeds.
   */
  private ArrayList<AdConfigData.AdConfigDataItem> mSpaAdvs = new ArrayList<>();

  /**
   * The counter stamp is refreshed before the cached config is read, and both read preferences on
   * whichever thread first calls getInstance.
   */
  private AdManager() {
    resetSpaCount();
    loadLocalConfig();
  }

  /**
   * 1、根据上一次的展示类型来决定这次的展示内容
   * 2、限制闪屏广告每天的曝光次数,每天重置次数
   * 3、如果无普通广告，则在次数允许时展示闪屏广告
   */
  public AdConfigData.AdConfigDataItem getShowAdConfig() {
    GLog.i(TAG, "getShowAdConfig start mAdSerVersion=" + mAdSerVersion);
    if (mAdSerVersion <= 0) {
      GLog.i(TAG, "getShowAdConfig from local file cache");
      // 统计来自本地文件缓存的次数
      ReportConfig.newBuilder("90070105").report();
    }

    // A null mAdv is not a cached answer, so a call that found nothing is worked out again on the
    // next call.
    if (mAdv != null) {
      GLog.i(TAG, "getShowAdConfig from cache mAdv=" + mAdv);
      return mAdv;
    }
    AdConfigData.AdConfigDataItem result = null;
    if (mLocalConfig != null) {
      // The first item in config order whose isValid is true becomes the normal candidate; later
      // valid items are not considered.
      for (AdConfigData.AdConfigDataItem item : mLocalConfig.data) {
        if (item.isValid()) {
          result = item;
          break;
        }
      }
    }

    // Without a normal candidate, the splash ad is the only option; if it is not allowed either,
    // null is returned and the show type is left alone.
    if (result == null) {
      /**
       * 如果没有底层浮层广告，则使用闪屏广告代替
       */
      if (mSpaAdvs.size() > 0 && showSpaAdv()) {
        GLog.i(TAG, "no normal adv, display spa adv");
        result = mSpaAdvs.get(0);
        setShowType(AD_TYPE_SPA);
        addSpaShowCount();
      }

    } else {
      // 如果上一次是闪屏，则这一次应该是普通广告，反之亦然
      if (lastShowType() != AD_TYPE_NORMAL) {// 上次展示的是闪屏
        GLog.i(TAG, "spa adv last, display normal adv this time.");
        setShowType(AD_TYPE_NORMAL);
      } else {
        if (mSpaAdvs.size() > 0 && showSpaAdv()) {
          GLog.i(TAG, "normal adv last, display spa adv this time.");
          result = mSpaAdvs.get(0);
          setShowType(AD_TYPE_SPA);
          addSpaShowCount();
        }
      }
    }

    // Kept for later calls in this process; a new config from updateConfig does not change an item
    // already chosen.
    mAdv = result;
    GLog.i(TAG, "getShowAdConfig result mAdv=" + mAdv + ",mLocalConfig=" + mLocalConfig + ",mSpaAdvs=" + mSpaAdvs);
    return result;
  }

  /**
   * 获取本地缓存的广告配置文件版本号
   */
  public long getLocalVer() {
    // mLocalConfig is null after clearConfig, so 0 stands for no cached config.
    if (mLocalConfig == null) {
      return 0;
    }
    return mLocalConfig.versionNum;
  }

  /**
   * The constructor calls this while mLocalConfig is still null, so that call always reads the
   * stored string and parses it.
   */
  private void loadLocalConfig() {
    if (mLocalConfig == null) {
      SharedPreferences sp =
          BaseApplication.getBaseApplication().getApplication().getSharedPreferences(KEY_AD_CONFIG,
              Context.MODE_PRIVATE);
      String rawConfig = sp.getString(KEY_CONFIG, "");
      mLocalConfig = new AdConfigData(rawConfig);
      GLog.i(TAG, "localconfig:" + mLocalConfig.toJsonStr());
    } else {
      GLog.i(TAG, "localconfig:" + null);
    }
  }

  /**
   * 增加广告展示次数，并持久化保存配置
   */
  public void incShowNum(AdConfigData.AdConfigDataItem item) {
    // The whole mLocalConfig is written, not the item alone, so the new count reaches storage only
    // through that config; with mLocalConfig null the stored config is removed instead.
    item.incShowTimes();
    saveConfig(mLocalConfig);
  }

  /**
   * commit() writes synchronously on the calling thread, and a null config removes the key rather
   * than storing an empty value.
   */
  private void saveConfig(AdConfigData config) {
    SharedPreferences.Editor editor =
        BaseApplication.getBaseApplication().getApplication().getSharedPreferences(KEY_AD_CONFIG, Context.MODE_PRIVATE).edit();
    if (config != null) {
      editor.putString(KEY_CONFIG, config.toJsonStr()).commit();
    } else {
      editor.remove(KEY_CONFIG).commit();
    }
  }

  /**
   * Defaults to NORMAL when nothing is stored, so on the first decision that has a normal
   * candidate the splash ad is tried.
   */
  private int lastShowType() {
    SharedPreferences sp =
        BaseApplication.getBaseApplication().getApplication().getSharedPreferences(KEY_AD_CONFIG, Context.MODE_PRIVATE);
    return sp.getInt(KEY_LAST_SHOW_TYPE, AD_TYPE_NORMAL);
  }

  private void setShowType(int adType) {
    SharedPreferences sp =
        BaseApplication.getBaseApplication().getApplication().getSharedPreferences(KEY_AD_CONFIG, Context.MODE_PRIVATE);
    sp.edit().putInt(KEY_LAST_SHOW_TYPE, adType).apply();
  }

  /**
   * The reset runs first so a count left from an earlier day cannot block today's splash.
   */
  private boolean showSpaAdv() {
    resetSpaCount();
    SharedPreferences sp =
        BaseApplication.getBaseApplication().getApplication().getSharedPreferences(KEY_AD_CONFIG, Context.MODE_PRIVATE);
    int count = sp.getInt(KEY_SPA_COUNT, 0);
    // Exclusive check. With maxShowCount 5, stored counts 0 through 4 allow a splash.
    return count < maxShowCount;
  }

  /**
   * Increments without touching the date stamp; both callers run it only after showSpaAdv has just
   * refreshed that stamp.
   */
  private void addSpaShowCount() {
    SharedPreferences sp =
        BaseApplication.getBaseApplication().getApplication().getSharedPreferences(KEY_AD_CONFIG, Context.MODE_PRIVATE);
    int count = sp.getInt(KEY_SPA_COUNT, 0);
    sp.edit().putInt(KEY_SPA_COUNT, count + 1).apply();
  }

  /**
   * A fire-and-forget GET on a background thread. The response is always closed in finally, and
   * any failure is swallowed without a retry.
   */
  public static void reportSpa(String url) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    ThreadManager.post(new Runnable() {
      @Override
      public void run() {
        Response rsp = null;
        try {
          Request request = new Request.Builder().url(url).build();
          rsp = JaltaLorOkHttpClientManager.getInstance().newLightCall(request).execute();
          rsp.isSuccessful();
        } catch (Exception e) {
          // 上报失败时忽略
        } finally {
          IOUtils.closeSilently(rsp);
        }
      }
    }, 5, null, true);
  }

  /**
   * A zero stamp means first use: the count starts at 0 and the stamp is set to now. Otherwise the
   * count resets only when today is later than the stamp by year, then month, then day. A stamp
   * from the last day of one year, checked on the first day of the next, resets through the year
   * test even though month and day are smaller. A stamp later than now never resets.
   */
  private void resetSpaCount() {
    SharedPreferences sp =
        BaseApplication.getBaseApplication().getApplication().getSharedPreferences(KEY_AD_CONFIG, Context.MODE_PRIVATE);
    long time = sp.getLong(KEY_SPA_COUNT_TIME, 0);
    if (time == 0) {
      sp.edit().putInt(KEY_SPA_COUNT, 0).putLong(KEY_SPA_COUNT_TIME, System.currentTimeMillis()).apply();
    } else {
      // Calendar.getInstance uses the default time zone and locale, so the day boundary is local
      // midnight.
      Calendar calendar = Calendar.getInstance();
      int year1 = calendar.get(Calendar.YEAR);
      int month1 = calendar.get(Calendar.MONTH);
      int day1 = calendar.get(Calendar.DATE);
      calendar.setTimeInMillis(time);
      int year2 = calendar.get(Calendar.YEAR);
      int month2 = calendar.get(Calendar.MONTH);
      int day2 = calendar.get(Calendar.DATE);
      if (year1 > year2 || (year1 == year2 && month1 > month2) || (year1 == year2 && month1 == month2 && day1 > day2)) {
        GLog.i(TAG, "it's a new day,reset count.");
        sp.edit().putInt(KEY_SPA_COUNT, 0).putLong(KEY_SPA_COUNT_TIME, System.currentTimeMillis()).apply();
      }
    }

  }

  /**
   * 清除本地的广告配置文件
   */
  public void clearConfig() {
    // Afterwards getLocalVer returns 0 and the next updateConfig persists whatever arrives, since
    // a null mLocalConfig always counts as changed; an mAdv already chosen is kept.
    BaseApplication.getBaseApplication().getApplication().getSharedPreferences(KEY_AD_CONFIG, Context.MODE_PRIVATE).edit().remove(
        KEY_CONFIG).commit();
    mLocalConfig = null;
  }

  /**
   * 更新配置文件，如果有差异的话
   *
   * @param force 是否强制刷新配置文件
   */
  public void updateConfig(boolean force) {

    // Fetch and callback run on the heavyTask scheduler, so the fields set here are written off
    // the caller's thread. On error only a warning is logged and every field keeps its old value.
    AdConfigRepositoryImpl.getInstance().getAdConfig()
        .subscribeOn(RxSchedulers.heavyTask())
        .subscribe(newConfig -> {
          GLog.i(TAG, "newConfig:" + newConfig.toJsonStr() + ", count:" + newConfig.displayNumPerDay);
          maxShowCount = newConfig.displayNumPerDay;
          // mSpaAdvs is replaced with this config's splash items, and getShowAdConfig always takes index 0.
          ArrayList<AdConfigData.AdConfigDataItem> spaAdvs = new ArrayList<>();
          if (newConfig.hasSpaAdv()) {
            for (SplashAd spaAdv : newConfig.advs) {
              AdConfigData.AdConfigDataItem item = new AdConfigData.AdConfigDataItem(spaAdv);
              item.isSpa = true;
              spaAdvs.add(item);
            }
          }
          mSpaAdvs = spaAdvs;
          // 版本号不同或强制刷新时，直接覆盖本地配置
          if (mLocalConfig == null || newConfig.versionNum != mLocalConfig.versionNum || force) {
            // 预加载更新的图片
            if (newConfig.data.size() > 0) {
              ImagePipeline imgpipeline = JaltaLorFresco.getImagePipeline();
              for (AdConfigData.AdConfigDataItem item : newConfig.data) {
                if (!TextUtils.isEmpty(item.imageUrl)) {
                  if (item.isValid()) {
                    // 图片需要显示的，加载到内存
                    imgpipeline.prefetchToBitmapCache(ImageRequest.fromUri(item.imageUrl), null);
                  } else {
                    // 图片已经过期了，不能被显示的，只加载到本地磁盘
                    imgpipeline.prefetchToDiskCache(ImageRequest.fromUri(item.imageUrl), null);
                  }
                }
              }
            }
            mLocalConfig = newConfig;
            // Set in both branches, so after any successful fetch with a positive version
            // getShowAdConfig stops reporting local-cache reads.
            mAdSerVersion = newConfig.versionNum;
            saveConfig(newConfig);
            GLog.i(TAG, "update local config:" + newConfig);
          }else{
            mAdSerVersion = newConfig.versionNum;
          }
        }, e -> {
          GLog.w(TAG, "get new config failed, " + e.toString());
        });
  }

}
