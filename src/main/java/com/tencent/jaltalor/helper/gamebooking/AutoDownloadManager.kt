/*
 * Runs the automatic pre-download loop. Construction requests the item list and registers a
 * screen-off receiver. When the list arrives with the screen off, or whenever the screen turns
 * off, each item is checked and may have a download started. The checks are: not already
 * downloading, valid, not installed, no APK on disk, on Wi-Fi and battery above a threshold. An
 * empty list or a failed request schedules another request on a sub-thread handler. mList and
 * mReporter are shared with AutoDownloadListener, which prunes the list. onDestroy detaches the
 * listener, cancels pending work and unregisters the receiver.
 */
package com.tencent.jaltalor.helper.gamebooking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.text.TextUtils

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.downloader.DownloadManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.PackageUtils
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.entity.AppParams
import com.tencent.jaltalor.data.model.gamebooking.PreDownloadItem
import com.tencent.jaltalor.domain.interactor.gamebooking.GetPreDownloadList
import com.tencent.jaltalor.domain.interactor.gamebooking.ReportPreDownloadItem
import com.tencent.jaltalor.helper.download.NoticeDownloader
import com.tencent.jaltalor.presentation.activity.MainActivity
import com.tencent.jaltalor.presentation.viewmodels.test.TestWidgetModel

import io.reactivex.disposables.Disposable

/**
 * 速玩自动下载循环逻辑
 * */
class AutoDownloadManager(private var mActivity: MainActivity?) {

  companion object {
    private const val TAG: String = "AutoDownloadManager"
    private const val DEFAULT_BATTERY_THRESHOLE = 20
    const val Default_Request_Gap = 900    //请求失败后重新请求的默认间隔（秒）
  }


  private val mList: MutableList<PreDownloadItem> = ArrayList()
  private val mDownloader = NoticeDownloader.getInstance()
  /**
   * Created on the first started download and registered with the downloader once, then reused.
   */
  private var mDownloadListener: AutoDownloadListener? = null
  private var mSubscription: Disposable? = null
  private var mIsDestroy = false

  private val mReporter = AutoDownloadReporter()
  /**
   * Only tags log lines, so each result can be matched to its request.
   */
  private var mSeq = 0
  /**
   * A single Runnable instance is reused so that removeCallbacks in onDestroy can cancel a pending
   * retry.
   */
  private val mRetryRunnable = Runnable { requestList() }

  /**
   * A test value other than -1 overrides the default of 20. A download needs a level above the
   * threshold, so with the default 21 passes and 20 does not.
   */
  private val mBatteryThreshold: Int
    get() = if (TestWidgetModel.autoDownloadBatteryThreshold != -1) TestWidgetModel.autoDownloadBatteryThreshold else
      DEFAULT_BATTERY_THRESHOLE

  //广播接收黑屏事件
  private val mReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      if (TextUtils.equals(intent?.action, Intent.ACTION_SCREEN_OFF)) {
        GLog.i(TAG, "receive screen off")
        tryAutoDownloadList()
      }
    }
  }

  init {
    requestList()
    registerScreenOff()
  }

  private fun registerScreenOff() {
    val intentFilter = IntentFilter()
    intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
    mActivity?.registerReceiver(mReceiver, intentFilter)
  }

  fun onDestroy() {
    GLog.i(TAG, "onDestroy")
    // After this flag is set, scheduled retries and screen-off passes return early.
    mIsDestroy = true
    mDownloadListener?.let {
      NoticeDownloader.getInstance().removeDownloadListener(it)
    }
    mDownloadListener = null
    mSubscription?.dispose()
    ThreadManager.getSubThreadHandler().removeCallbacks(mRetryRunnable)
    mActivity?.unregisterReceiver(mReceiver)
    mActivity = null
  }

  private fun requestList() {
    // The previous subscription is disposed so only the newest request's callbacks run.
    mSubscription?.run {
      if (!isDisposed) {
        dispose()
      }
    }
    mSeq++
    val downloadList = GetPreDownloadList().execute()
    mSubscription = downloadList.subscribe({
      GLog.i(TAG, "reqSeq:${mSeq} get list:${it.list}")
      if (it.list.size == 0) {
        // The gap is in seconds and is converted to milliseconds when it is posted.
        requestListDelayMillis(it.gap.toLong())
      } else {
        // No new request is scheduled after a non-empty list, so later passes come only from
        // screen-off broadcasts.
        mList.addAll(it.list)
        mReporter.getItems(mList)
        // With the screen on, downloads wait for the next ACTION_SCREEN_OFF.
        if (!isScreenOn()) {
          tryAutoDownloadList()
        }
      }
    }, {
      GLog.e(TAG, "reqSeq:${mSeq} load error:${it}")
      requestListDelayMillis(Default_Request_Gap.toLong())
    })
  }

  private fun requestListDelayMillis(gap: Long) {
    if (mIsDestroy) {
      return
    }
    // For example, the default gap of 900 is posted as 900000 ms.
    ThreadManager.getSubThreadHandler().postDelayed(mRetryRunnable, gap * 1000)
  }

  private fun tryAutoDownloadList() {
    if (mIsDestroy) {
      return
    }
    GLog.i(TAG, "tryAutoDownloadList size:${mList.size}")
    // The loop works on a copy because canAutoDownload removes items from mList during the pass.
    for (it in mList.toList()) {
      tryAutoDownload(it)
    }
  }

  private fun tryAutoDownload(it: PreDownloadItem) {
    GLog.i(TAG, "tryAutoDownload:${it}")
    val request = DownloadManager.getInstance(BaseApplication.getApplicationContext()).getDownloadRequestByUrl<Any>(it.downloadUrl)
    // A request already known for this URL ends the attempt here.
    request?.run {
      GLog.i(TAG, "appid:${it.appid} is downloading")
      return
    }
    if (!it.isValidItem()) {
      GLog.i(TAG, "remove invalid item")
    } else if (canAutoDownload(it)) {
      GLog.i(TAG, "do start download")
      mDownloadListener ?: run {
        val realDownloadListener = AutoDownloadListener(mList, mReporter)
        mDownloadListener = realDownloadListener
        mDownloader.addDownloadListener(realDownloadListener)
      }
      // The reporter chooses between a start and a resume event from the app ids it has already
      // seen start.
      mReporter.startOrResume(it)
      ReportPreDownloadItem.reportStart(it.appid)
      val params = AppParams(it.downloadUrl, it.appid, it.packageName)
      params.setFlagDisable(8);
      mDownloader.startDownload(params)
    } else {
      GLog.i(TAG, "can not auto download, wait for next trigger moment")
    }
  }

  /**
   * An installed app or an existing APK is reported as a success and removed from the list.
   * Failing the Wi-Fi or battery check leaves the item for the next screen-off. Any exception
   * counts as "cannot download".
   */
  private fun canAutoDownload(auto: PreDownloadItem): Boolean {
    try {
      val installed = PackageUtils.isPackageInstalled(BaseApplication.getApplicationContext(), auto.packageName)
      if (installed) {
        ReportPreDownloadItem.reportSucc(auto.appid)
        GLog.i(TAG, "remove item, already installed " + auto)
        mList.remove(auto)
        return false
      }
      val apkExisted = NoticeDownloader.getInstance().isApkExisted(auto.appid, auto.downloadUrl)
      if (apkExisted) {
        ReportPreDownloadItem.reportSucc(auto.appid)
        GLog.i(TAG, "remove item, already downloaded " + auto)
        mList.remove(auto)
        return false
      }
      if (!NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())) {
        GLog.i(TAG, "not wifi env")
        return false
      }
      val level = getBatteryLevel()
      if (level <= mBatteryThreshold) {
        GLog.i(TAG, "bad battery condition, currentBattery:$level, threshold:$mBatteryThreshold")
        return false
      }
      return true
    } catch (t: Throwable) {
      GLog.e(TAG, "check canAutoDownload error:${t}")
    }
    return false
  }

  /**
   * If there is no activity, no PowerManager or an exception, the screen is treated as on, so no
   * immediate pass happens.
   */
  private fun isScreenOn(): Boolean {
    try {
      val pm = mActivity?.getSystemService(Context.POWER_SERVICE) as? PowerManager
      pm?.run {
        val screenOn = isScreenOn
        GLog.i(TAG, "screenOn:$screenOn")
        return screenOn
      }
    } catch (t: Throwable) {
      GLog.e(TAG, "isScreenOn() error:${t}")
    }
    return true
  }

  /**
   * On Lollipop and later this reads the capacity percentage, and returns 0 if the service is
   * unavailable, which fails the threshold. Older versions read the sticky battery-changed intent
   * by registering a null receiver. They compute level*100/scale with integer division, so 45 of
   * 50 gives 90.
   */
  private fun getBatteryLevel(): Int {
    val level: Int
    val compat: Int = Build.VERSION.SDK_INT
    if (compat >= Build.VERSION_CODES.LOLLIPOP) {
      val batteryManager = mActivity?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
      batteryManager?.run {
        return getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
      }
      return 0
    } else {
      val intent = ContextWrapper(BaseApplication.getApplicationContext()).registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
      level = intent?.run {
        getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / getIntExtra(BatteryManager.EXTRA_SCALE, -1)
      } ?: 0
      return level
    }
  }
}
