/*
 * Turns Tinker patch lifecycle callbacks (download, try-apply, apply, load, crash protection) into
 * flat Properties reports handed to a pluggable Reporter, and in the main process also forwards
 * status codes to JaltalorPatchManager. All state is static: setReporter must run first to install
 * the Reporter and the process name, since every entry point that reaches the Reporter or the
 * patch manager returns early while reporter is null. Apply-failure detail callbacks store
 * main/sub codes that onApplyPatchFail persists per md5 and clears, and onApplyPatchResult later
 * reads them back by patch version. Load-failure detail callbacks set load codes that
 * onLoadPatchResult attaches to its report and then resets.
 */
package com.tencent.jaltalor.component.hotfix.reporter;

import android.app.Application;

import com.tencent.jaltalor.component.hotfix.JaltalorPatchManager;
import com.tencent.jaltalor.component.hotfix.model.PatchConfigData;
import com.tencent.jaltalor.component.hotfix.util.JaltalorHotFixUtils;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GameProcessUtils;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerLoadResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.Properties;

public class JaltalorTinkerReport
{
  private static final String TAG = "Tinker.JaltalorTinkerReport";
  
  /**
   * Report codes sent as the "key" property or inside the ext slots; the *_RESULT keys (30, 70,
   * 100, 500) are used as the top-level key, with the matching *_SUCCESS or *_FAILURE code placed
   * in ext1 and detail codes in the later ext slots.
   */
  public static final int KEY_APPLY_WITH_RETRY = 11;
  public static final int KEY_FAST_CRASH_LIMIT = 1;
  public static final int KEY_APPLIED_DEX_ART_EXTRACT = 183;
  public static final int KEY_APPLIED_DEX_EXTRACT = 182;
  public static final int KEY_APPLIED_DEXOPT = 110;
  public static final int KEY_APPLIED_EXCEPTION = 111;
  public static final int KEY_APPLIED_LIB_EXTRACT = 184;
  public static final int KEY_APPLIED_PACKAGE_CHECK_APK_TINKER_ID_NOT_FOUND = 154;
  public static final int KEY_APPLIED_PACKAGE_CHECK_DEX_META = 152;
  public static final int KEY_APPLIED_PACKAGE_CHECK_FAILURE = 150;
  public static final int KEY_APPLIED_PACKAGE_CHECK_LIB_META = 153;
  public static final int KEY_APPLIED_PACKAGE_CHECK_META_NOT_FOUND = 156;
  public static final int KEY_APPLIED_PACKAGE_CHECK_PATCH_TINKER_ID_NOT_FOUND = 155;
  public static final int KEY_APPLIED_PACKAGE_CHECK_RES_META = 158;
  public static final int KEY_APPLIED_PACKAGE_CHECK_SIGNATURE = 151;
  public static final int KEY_APPLIED_PACKAGE_CHECK_TINKERFLAG_NOT_SUPPORT = 159;
  public static final int KEY_APPLIED_PACKAGE_CHECK_TINKER_ID_NOT_EQUAL = 157;
  public static final int KEY_APPLIED_PATCH_FILE_EXTRACT = 181;
  public static final int KEY_APPLIED_PATCH_FILE_FAILURE = 180;
  public static final int KEY_APPLIED_PATCH_INFO_CORRUPTED = 112;
  public static final int KEY_APPLIED_RESOURCE_EXTRACT = 185;
  public static final int KEY_APPLIED_VERSION_CHECK = 195;
  /**
   * KEY_CRASH_CAUSE_XPOSED is sent as the key, with the ART (4) or Dalvik (3) variant in ext1,
   * chosen by the running VM.
   */
  public static final int KEY_CRASH_CAUSE_XPOSED = 2;
  public static final int KEY_CRASH_CAUSE_XPOSED_ART = 4;
  public static final int KEY_CRASH_CAUSE_XPOSED_DALVIK = 3;
  public static final int KEY_DOWNLOAD_PATCH_FAILURE = 32;
  public static final int KEY_DOWNLOAD_PATCH_RESULT = 30;
  public static final int KEY_DOWNLOAD_PATCH_SUCCESS = 31;
  public static final int KEY_LOADED_EXCEPTION_DEX = 253;
  public static final int KEY_LOADED_EXCEPTION_DEX_CHECK = 254;
  public static final int KEY_LOADED_EXCEPTION_RESOURCE = 255;
  public static final int KEY_LOADED_EXCEPTION_RESOURCE_CEHCK = 256;
  public static final int KEY_LOADED_INFO_CORRUPTED = 400;
  public static final int KEY_LOADED_MISMATCH = 300;
  public static final int KEY_LOADED_MISMATCH_DEX = 301;
  public static final int KEY_LOADED_MISMATCH_LIB = 302;
  public static final int KEY_LOADED_MISMATCH_RESOURCE = 303;
  public static final int KEY_LOADED_MISSING_DEX = 321;
  public static final int KEY_LOADED_MISSING_DEX_OPT = 325;
  public static final int KEY_LOADED_MISSING_FILE = 320;
  public static final int KEY_LOADED_MISSING_LIB = 322;
  public static final int KEY_LOADED_MISSING_PATCH_FILE = 323;
  public static final int KEY_LOADED_MISSING_PATCH_INFO = 324;
  public static final int KEY_LOADED_MISSING_RES = 326;
  public static final int KEY_LOADED_PACKAGE_CHECK_APK_TINKER_ID_NOT_FOUND = 354;
  public static final int KEY_LOADED_PACKAGE_CHECK_DEX_META = 352;
  public static final int KEY_LOADED_PACKAGE_CHECK_FAILURE = 350;
  public static final int KEY_LOADED_PACKAGE_CHECK_LIB_META = 353;
  public static final int KEY_LOADED_PACKAGE_CHECK_PACKAGE_META_NOT_FOUND = 357;
  public static final int KEY_LOADED_PACKAGE_CHECK_PATCH_TINKER_ID_NOT_FOUND = 355;
  public static final int KEY_LOADED_PACKAGE_CHECK_RES_META = 358;
  public static final int KEY_LOADED_PACKAGE_CHECK_SIGNATURE = 351;
  public static final int KEY_LOADED_PACKAGE_CHECK_TINKERFLAG_NOT_SUPPORT = 359;
  public static final int KEY_LOADED_PACKAGE_CHECK_TINKER_ID_NOT_EQUAL = 356;
  public static final int KEY_LOADED_PATCH_FAILURE = 502;
  public static final int KEY_LOADED_PATCH_RESULT = 500;
  public static final int KEY_LOADED_PATCH_SUCCESS = 501;
  public static final int KEY_LOADED_SEVERITY_EXCEPTION = 250;
  public static final int KEY_LOADED_UNCAUGHT_EXCEPTION = 252;
  public static final int KEY_LOADED_UNKNOWN_EXCEPTION = 251;
  public static final int KEY_TRY_APPLY_CHECK_ALREADY_APPLY = 81;
  public static final int KEY_TRY_APPLY_CHECK_CRASH_LIMIT = 83;
  public static final int KEY_TRY_APPLY_CHECK_DISABLE = 75;
  public static final int KEY_TRY_APPLY_CHECK_FAILURE = 72;
  public static final int KEY_TRY_APPLY_CHECK_GOOGLEPLAY = 79;
  public static final int KEY_TRY_APPLY_CHECK_INSERVICE = 77;
  public static final int KEY_TRY_APPLY_CHECK_MEMORY_LIMIT = 82;
  public static final int KEY_TRY_APPLY_CHECK_NOT_EXIST = 78;
  public static final int KEY_TRY_APPLY_CHECK_RESULT = 70;
  public static final int KEY_TRY_APPLY_CHECK_ROM_SPACE = 80;
  public static final int KEY_TRY_APPLY_CHECK_RUNNING = 76;
  public static final int KEY_TRY_APPLY_CHECK_SUCCESS = 71;
  public static final int KEY_TRY_APPLY_PATCH_ERROR_LIMIT = 84;
  public static final int KEY_TRY_APPLY_PATCH_FAILURE = 102;
  public static final int KEY_TRY_APPLY_PATCH_RESULT = 100;
  public static final int KEY_TRY_APPLY_PATCH_SUCCESS = 101;
  public static final int KEY_TRY_APPLY_REPAIR = 73;
  public static final int KEY_TRY_APPLY_UPGRADE = 74;

  /**
   * Shared by every static method; null until setReporter or the public getPatchReportProperties
   * overload assigns it, and most entry points return early while it is null.
   */
  private static Reporter reporter;
  /**
   * Apply codes use -1 for nothing recorded; the detail callbacks overwrite them and
   * onApplyPatchFail writes them to storage, then puts -1 back.
   */
  private static int mApplyPatchMainErrorCode = -1;
  private static int mApplyPatchSubErrorCode = -1;
  private static String mApplyPatchErrorMsg = "";
  /**
   * Load codes follow the same -1 convention and are cleared at the end of every onLoadPatchResult
   * call, reported or not.
   */
  private static int mLoadPatchMainErrorCode = -1;
  private static int mLoadPatchSubErrorCode = -1;
  private static String mLoadPatchErrorMsg = "";
  /**
   * Stays "" until setReporter resolves it, so reports sent before that carry an empty
   * processName.
   */
  private static String mProcessName = "";

  /**
   * newReporter must not be null, because getApplication is called on it at once. The process name
   * is resolved once here and attached to every later report and log line.
   */
  public static void setReporter(Reporter newReporter)
  {
    reporter = newReporter;
    mProcessName = GameProcessUtils.myProcessName(reporter.getApplication());
    TinkerLog.i(TAG,  "processName = " + mProcessName);
  }
  
  /**
   * Replaces the shared static reporter as a side effect, so later callbacks report through
   * newReporter too; mProcessName is not resolved again here.
   */
  public static Properties getPatchReportProperties(Reporter newReporter, PatchConfigData patchConfigData, int key, Object... ext) 
  {
    reporter = newReporter;
    return getPatchReportProperties(patchConfigData, key, ext);
  }

  /**
   * Builds one report: six patch fields (all "" when patchConfigData is null), the key, channel,
   * appid, processName, and eight slots ext1..ext8. Properties is a Hashtable, so a null value or
   * a null reporter throws NullPointerException; the catch then returns whatever keys were put
   * before that point instead of failing the caller.
   */
  private static Properties getPatchReportProperties(PatchConfigData patchConfigData, int key, Object... ext) {
    Properties properties = new Properties();
    try {
      if (patchConfigData == null) {
        properties.put("id", "");
        properties.put("patchId", "");
        properties.put("patchName", "");
        properties.put("patchType", "");
        properties.put("appVer", "");
        properties.put("md5", "");
      } else {
        properties.put("id", patchConfigData.id);
        properties.put("patchId", patchConfigData.patchId);
        // Only patchName is normalised to "" when empty; the other fields go in as they are, and
        // any null among them ends the filling at that key.
        properties.put("patchName", Checker.isEmpty(patchConfigData.patchName) ? "" : patchConfigData.patchName);
        properties.put("patchType", patchConfigData.patchType);
        properties.put("appVer", patchConfigData.appVer);
        properties.put("md5", patchConfigData.md5);
      }

      properties.put("key", key);

      properties.put("channel", reporter.getChannelName());
      properties.put("appid", reporter.getAppid()); 
      properties.put("processName", mProcessName); 

      // Every slot is first set to "" so receivers always see ext1..ext8, even when fewer extras
      // are passed.
      for (int i = 1; i <= 8; i++) {
        properties.put("ext" + i, "");
      }

      if ((ext != null) && (ext.length > 0)) {
        // Extras fill slots in order and anything past the eighth is dropped; onTryApply passes
        // two, giving ext1=71, ext2=74 and ext3..ext8 left as "".
        for (int i = 0; (i < 8) && (i < ext.length); i++) {
          properties.put("ext" + (i + 1), ext[i]);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return properties;
  }
  
  /**
   * Reports a successful try-apply check only when enable is true and the path resolves to known
   * patch config; with enable false nothing is logged or reported.
   */
  public static void onTryApply(String path, boolean enable) {
    if ((reporter == null) || (Checker.isEmpty(path))) {
      return;
    }
    if (enable) {
      PatchConfigData patchConfigData = JaltalorPatchManager.getInstance(reporter.getApplication()).getPatchConfigDataFromPath(new File(path));
      TinkerLog.i(TAG,  "process :" + mProcessName + " , onTryApply patchConfigData = " + patchConfigData);
      if (patchConfigData != null) {
        reporter.onReport(getPatchReportProperties(patchConfigData, JaltalorTinkerReport.KEY_TRY_APPLY_CHECK_RESULT,
              Integer.valueOf(JaltalorTinkerReport.KEY_TRY_APPLY_CHECK_SUCCESS), Integer.valueOf(JaltalorTinkerReport.KEY_TRY_APPLY_UPGRADE)));
      } else {
        TinkerLog.e(TAG,  "process :" + mProcessName + " onTryApply , not have patch info");
      }
    }
  }
  
  /**
   * Translates the Tinker try-apply error code, reports it as a failed check (ext1=72, ext2=74,
   * ext3=mapped code) and, in the main process, sends the same code as patch status.
   */
  public static void onTryApplyFail(File path, int errorCode) {
    if ((reporter == null) || (path == null)) {
      return;
    }

    // maps Tinker's try-apply error codes to report keys
    int result = -1;
    // Codes outside -1..-10 leave result at -1, which is still reported and sent as status.
    switch (errorCode) {
      case -1:
        result = KEY_TRY_APPLY_CHECK_DISABLE;
        break;
      case -5:
        result = KEY_TRY_APPLY_CHECK_GOOGLEPLAY;
        break;
      case -4:
        result = KEY_TRY_APPLY_CHECK_INSERVICE;
        break;
      case -3:
        result = KEY_TRY_APPLY_CHECK_RUNNING;
        break;
      case -2:
        result = KEY_TRY_APPLY_CHECK_NOT_EXIST;
        break;
      case -6:
        result = KEY_TRY_APPLY_CHECK_ROM_SPACE;
        break;
      case -8:
        result = KEY_TRY_APPLY_CHECK_ALREADY_APPLY;
        break;
      case -7:
        result = KEY_TRY_APPLY_CHECK_MEMORY_LIMIT;
        break;
      case -9:
        result = KEY_TRY_APPLY_CHECK_CRASH_LIMIT;
        break;
      case -10:
        result = KEY_TRY_APPLY_PATCH_ERROR_LIMIT;
        break;
    }

    PatchConfigData patchConfigData = JaltalorPatchManager.getInstance(reporter.getApplication()).getPatchConfigDataFromPath(path);
    TinkerLog.i(TAG,  "process :" + mProcessName + " onTryApplyFail patchConfigData = " + patchConfigData + " , code = " + result);
    if (patchConfigData != null) {
      reporter.onReport(getPatchReportProperties(patchConfigData, KEY_TRY_APPLY_CHECK_RESULT,
          Integer.valueOf(KEY_TRY_APPLY_CHECK_FAILURE), Integer.valueOf(KEY_TRY_APPLY_UPGRADE), Integer.valueOf(result)));


      // KEY_TRY_APPLY_CHECK_RUNNING is never sent as status: errorCode -3 maps to 76 and skips
      // reportPatchStatus, while -2 maps to 78 and is sent.
      if (GameProcessUtils.isMainProcess(reporter.getApplication()) && (result != KEY_TRY_APPLY_CHECK_RUNNING)) {
        JaltalorPatchManager.getInstance(reporter.getApplication()).reportPatchStatus(patchConfigData.id, KEY_TRY_APPLY_CHECK_RESULT, result, mProcessName);
      }
    } else {
      TinkerLog.e(TAG,  "process :" + mProcessName + " onTryApplyFail , not have patch info");
    }
  }
  
  /**
   * Persists the codes gathered by the onApply*Fail/onApplyCrash callbacks under this md5 so
   * onApplyPatchResult can read them later, then clears both codes so the next apply starts from
   * -1. An empty md5 or missing reporter returns before anything is saved or cleared.
   */
  public static void onApplyPatchFail(String md5) {
    if ((reporter == null) || (Checker.isEmpty(md5))) {
      return;
    }
    JaltalorPatchManager.getInstance(reporter.getApplication()).savePatchApplyFailCode(md5, mApplyPatchMainErrorCode, mApplyPatchSubErrorCode);
    TinkerLog.i(TAG,  "process :" + mProcessName + " onApplyPatchFail ,  mApplyPatchMainErrorCode = " + mApplyPatchMainErrorCode + " , mApplyPatchSubErrorCode = " + mApplyPatchSubErrorCode);
    mApplyPatchMainErrorCode  = -1;
    mApplyPatchSubErrorCode = -1;
  }

  /**
   * Looks up config by result.patchVersion and, on failure, fetches the codes persisted by
   * onApplyPatchFail for that version. The ext slots are ext1=101 or 102, ext2=74, ext3=costTime,
   * ext4=main code (0 on success), ext5=sub code.
   */
  public static void onApplyPatchResult(PatchResult result) {
    if ((reporter == null) || (result == null)) {
      return;
    }
    PatchConfigData patchConfigData = JaltalorPatchManager.getInstance(reporter.getApplication()).getPatchConfigFromSp(result.patchVersion);
    int mainErrorCode = -1;
    int subErrorCode = -1;
    if (patchConfigData != null) {
      if (!result.isSuccess) {
        // Codes are used only if at least two were stored; e.g. a stored {150, 151} gives ext4=150
        // and ext5=151, otherwise both stay -1.
        int[] code = JaltalorPatchManager.getInstance(reporter.getApplication()).getPatchApplyFailCode(result.patchVersion);
        if ((code != null) && (code.length >= 2)) {
          mainErrorCode = code[0];
          subErrorCode = code[1];
        }
      }

      reporter.onReport(getPatchReportProperties(patchConfigData, KEY_TRY_APPLY_PATCH_RESULT,
              Integer.valueOf(result.isSuccess ? KEY_TRY_APPLY_PATCH_SUCCESS : KEY_TRY_APPLY_PATCH_FAILURE), Integer.valueOf(KEY_TRY_APPLY_UPGRADE),
              Long.valueOf(result.costTime),
                Integer.valueOf(result.isSuccess ? 0 : mainErrorCode), Integer.valueOf(subErrorCode)));
    } else {
      TinkerLog.e(TAG,  "process :" + mProcessName + "onApplyPatchResult not have PatchConfigData");
    }
    TinkerLog.i(TAG,  "process :" + mProcessName + " onApplyPatchResult patchConfigData = " + patchConfigData + " isSuccess : "
        + result.isSuccess + " , mainErrorCode = " + mainErrorCode + " , subErrorCode = " + subErrorCode);
  }
  
  /**
   * Only records the main code; the sub code keeps whatever an earlier callback left, until
   * onApplyPatchFail resets it.
   */
  public static void onApplyVersionCheckFail()
  {
    mApplyPatchMainErrorCode = KEY_APPLIED_VERSION_CHECK;
    TinkerLog.e(TAG,  "process :" + mProcessName + " onApplyVersionCheckFail mApplyPatchMainErrorCode = " + mApplyPatchMainErrorCode);
  }

  /**
   * errorCode is matched against 1, 3, 5 and 6 only; any other value sets the main code to 180 but
   * leaves the previous sub code untouched.
   */
  public static void onApplyExtractFail(int errorCode) 
  {
    mApplyPatchMainErrorCode = KEY_APPLIED_PATCH_FILE_FAILURE;
    // errorCode is the Tinker file type that failed to extract
    switch (errorCode) {
      case 1:
        mApplyPatchSubErrorCode = KEY_APPLIED_PATCH_FILE_EXTRACT;
        break;
      case 3:
        mApplyPatchSubErrorCode = KEY_APPLIED_DEX_EXTRACT;
        break;
      case 5:
        mApplyPatchSubErrorCode = KEY_APPLIED_LIB_EXTRACT;
        break;
      case 6:
        mApplyPatchSubErrorCode = KEY_APPLIED_RESOURCE_EXTRACT;
        break;
    }
    TinkerLog.e(TAG,  "process :" + mProcessName + " onApplyExtractFail , mApplyPatchMainErrorCode = " + mApplyPatchMainErrorCode + " , mApplyPatchSubErrorCode = " + mApplyPatchSubErrorCode);
  }
  
  /**
   * Main code becomes 150 and the sub code depends on errorCode, e.g. -7 gives 157; a code outside
   * -1..-9 keeps the previous sub code.
   */
  public static void onApplyPackageCheckFail(int errorCode) {
    mApplyPatchMainErrorCode = KEY_APPLIED_PACKAGE_CHECK_FAILURE;
    // maps Tinker's package check error codes to report keys
    switch (errorCode) {
      case -1:
        mApplyPatchSubErrorCode = KEY_APPLIED_PACKAGE_CHECK_SIGNATURE;
        break;
      case -3:
        mApplyPatchSubErrorCode = KEY_APPLIED_PACKAGE_CHECK_DEX_META;
        break;
      case -4:
        mApplyPatchSubErrorCode = KEY_APPLIED_PACKAGE_CHECK_LIB_META;
        break;
      case -5:
        mApplyPatchSubErrorCode = KEY_APPLIED_PACKAGE_CHECK_APK_TINKER_ID_NOT_FOUND;
        break;
      case -6:
        mApplyPatchSubErrorCode = KEY_APPLIED_PACKAGE_CHECK_PATCH_TINKER_ID_NOT_FOUND;
        break;
      case -2:
        mApplyPatchSubErrorCode = KEY_APPLIED_PACKAGE_CHECK_META_NOT_FOUND;
        break;
      case -7:
        mApplyPatchSubErrorCode = KEY_APPLIED_PACKAGE_CHECK_TINKER_ID_NOT_EQUAL;
        break;
      case -8:
        mApplyPatchSubErrorCode = KEY_APPLIED_PACKAGE_CHECK_RES_META;
        break;
      case -9:
        mApplyPatchSubErrorCode = KEY_APPLIED_PACKAGE_CHECK_TINKERFLAG_NOT_SUPPORT;
        break;
    }
    TinkerLog.e(TAG,  "process :" + mProcessName + " onApplyPackageCheckFail , mApplyPatchMainErrorCode = " + mApplyPatchMainErrorCode + " , mApplyPatchSubErrorCode = " + mApplyPatchSubErrorCode);
  }
  
  /**
   * Sets the main code to 111 and keeps a readable cause in mApplyPatchErrorMsg; the sub code is
   * not changed.
   */
  public static void onApplyCrash(Throwable e) {
    mApplyPatchMainErrorCode = KEY_APPLIED_EXCEPTION;
    mApplyPatchErrorMsg = "onApplyCrash : " + JaltalorHotFixUtils.getExceptionCauseString(e);
    TinkerLog.e(TAG,  "process :" + mProcessName + " onApplyCrash , mApplyPatchMainErrorCode = " + mApplyPatchMainErrorCode + " , mApplyPatchErrorMsg = " + mApplyPatchErrorMsg);
  }
  
  public static void onApplyPatchServiceStart() {
    if (reporter == null) {
      return;
    }
  }
  
  /**
   * Same pattern as onApplyCrash with main code 110, for a dex optimisation failure.
   */
  public static void onApplyDexOptFail(Throwable e) {
    mApplyPatchMainErrorCode = KEY_APPLIED_DEXOPT;
    mApplyPatchErrorMsg = "onApplyDexOptFail : " + JaltalorHotFixUtils.getExceptionCauseString(e);
    TinkerLog.e(TAG,  "process :" + mProcessName + " onApplyDexOptFail , mApplyPatchMainErrorCode = " + mApplyPatchMainErrorCode + " , mApplyPatchErrorMsg = " + mApplyPatchErrorMsg);
  }

  public static void onApplyPatchInfoCorrupted() {
    mApplyPatchMainErrorCode = KEY_APPLIED_PATCH_INFO_CORRUPTED;
    TinkerLog.e(TAG,  "process :" + mProcessName + " onApplyPatchInfoCorrupted , mApplyPatchMainErrorCode = " + mApplyPatchMainErrorCode);
  }

  /**
   * errorCode 0 means a successful load: config comes from the loaded patch and count from the
   * stored success count; otherwise config is looked up by Tinker's current version, if a load
   * result with a non-empty currentVersion exists. The ext slots are ext1=501 or 502, ext2=-1,
   * ext3=cost, ext4=main load code (0 on success), ext5=sub code, ext6=count (-1 on failure).
   */
  public static void onLoadPatchResult(int errorCode, long cost) {
    if (reporter == null) {
      return;
    }

    PatchConfigData patchConfigData = null;
    long count = -1;
    int loadResult;
    if (errorCode == 0) {
      patchConfigData = JaltalorPatchManager.getInstance(reporter.getApplication()).getLoadedPatchInfo();
      count = JaltalorPatchManager.getInstance(reporter.getApplication()).getPatchLoadSuccessCount();
      loadResult = KEY_LOADED_PATCH_SUCCESS;
    } else {
      loadResult = KEY_LOADED_PATCH_FAILURE;
      TinkerLoadResult result = Tinker.with(reporter.getApplication()).getTinkerLoadResultIfPresent();
      if ((result != null) && (!Checker.isEmpty(result.currentVersion))) {
        patchConfigData = JaltalorPatchManager.getInstance(reporter.getApplication()).getPatchConfigFromSp(result.currentVersion);
      }
    }
    if (patchConfigData != null) {
      // Only the main process forwards the load outcome as patch status; every process still sends
      // the report.
      if (GameProcessUtils.isMainProcess(reporter.getApplication())) {
        JaltalorPatchManager.getInstance(reporter.getApplication()).reportPatchStatus(patchConfigData.id, KEY_LOADED_PATCH_RESULT, loadResult, mProcessName);
      }
      reporter.onReport(getPatchReportProperties(patchConfigData, KEY_LOADED_PATCH_RESULT,
                Integer.valueOf(loadResult), Integer.valueOf(-1),
                Long.valueOf(cost), Integer.valueOf(errorCode == 0 ? 0 : mLoadPatchMainErrorCode),
                Integer.valueOf(mLoadPatchSubErrorCode), Long.valueOf(count)));
    } else {
      TinkerLog.i(TAG,  "process :" + mProcessName + " onLoadPatchResult patchConfigData is null , not have patch");
    }
    TinkerLog.i(TAG,  "process :" + mProcessName + " onLoadPatchResult ,  loadCode = " + errorCode + " , onLoaded patchConfigData = " + patchConfigData + "mLoadPatchMainErrorCode = " + mLoadPatchMainErrorCode + " , mLoadPatchSubErrorCode = " + mLoadPatchSubErrorCode);
    // Reset runs even when no config was found, so codes from a failed load never carry over into
    // the next load report.
    mLoadPatchMainErrorCode  = -1;
    mLoadPatchSubErrorCode = -1;
  }
  
  /**
   * file is not read; only error selects the sub code, e.g. -2 gives 357, and unmatched codes keep
   * the previous sub code.
   */
  public static void onLoadPackageCheckFail(File file, int error)
  {
    mLoadPatchMainErrorCode = KEY_LOADED_PACKAGE_CHECK_FAILURE;
    // maps Tinker's package check error codes to report keys
    switch (error) {
      case -1:
        mLoadPatchSubErrorCode = KEY_LOADED_PACKAGE_CHECK_SIGNATURE;
        break;
      case -3:
        mLoadPatchSubErrorCode = KEY_LOADED_PACKAGE_CHECK_DEX_META;
        break;
      case -4:
        mLoadPatchSubErrorCode = KEY_LOADED_PACKAGE_CHECK_LIB_META;
        break;
      case -5:
        mLoadPatchSubErrorCode = KEY_LOADED_PACKAGE_CHECK_APK_TINKER_ID_NOT_FOUND;
        break;
      case -6:
        mLoadPatchSubErrorCode = KEY_LOADED_PACKAGE_CHECK_PATCH_TINKER_ID_NOT_FOUND;
        break;
      case -2:
        mLoadPatchSubErrorCode = KEY_LOADED_PACKAGE_CHECK_PACKAGE_META_NOT_FOUND;
        break;
      case -7:
        mLoadPatchSubErrorCode = KEY_LOADED_PACKAGE_CHECK_TINKER_ID_NOT_EQUAL;
        break;
      case -8:
        mLoadPatchSubErrorCode = KEY_LOADED_PACKAGE_CHECK_RES_META;
        break;
      case -9:
        mLoadPatchSubErrorCode = KEY_LOADED_PACKAGE_CHECK_TINKERFLAG_NOT_SUPPORT;
        break;
    }
    TinkerLog.e(TAG,  "process :" + mProcessName + " onLoadPackageCheckFail , mLoadPatchMainErrorCode = " + mLoadPatchMainErrorCode + " , mLoadPatchSubErrorCode = " + mLoadPatchSubErrorCode);
  }
  
  public static void onLoadInfoCorrupted() {
    mLoadPatchMainErrorCode = KEY_LOADED_INFO_CORRUPTED;
    TinkerLog.e(TAG,  "process :" + mProcessName + " onLoadInfoCorrupted , mLoadPatchMainErrorCode = " + mLoadPatchMainErrorCode);
  }

  /**
   * Main code 320; errorCode 1..6 picks the missing-item sub code, e.g. 4 gives 325, and other
   * values keep the previous sub code.
   */
  public static void onLoadFileNotFound(int errorCode) {
    mLoadPatchMainErrorCode = KEY_LOADED_MISSING_FILE;
    // errorCode is the Tinker file type that is missing
    switch (errorCode) {
      case 1:
        mLoadPatchSubErrorCode = KEY_LOADED_MISSING_PATCH_FILE;
        break;
      case 2:
        mLoadPatchSubErrorCode = KEY_LOADED_MISSING_PATCH_INFO;
        break;
      case 3:
        mLoadPatchSubErrorCode = KEY_LOADED_MISSING_DEX;
        break;
      case 4:
        mLoadPatchSubErrorCode = KEY_LOADED_MISSING_DEX_OPT;
        break;
      case 5:
        mLoadPatchSubErrorCode = KEY_LOADED_MISSING_LIB;
        break;
      case 6:
        mLoadPatchSubErrorCode = KEY_LOADED_MISSING_RES;
        break;
    }
    TinkerLog.e(TAG,  "process :" + mProcessName + " onLoadFileNotFound , mLoadPatchMainErrorCode = " + mLoadPatchMainErrorCode + " , mLoadPatchSubErrorCode = " + mLoadPatchSubErrorCode);
  }
  
  /**
   * Only types 3, 5 and 6 have mismatch sub codes (301, 302, 303); any other value leaves the sub
   * code as it was.
   */
  public static void onLoadFileMisMatch(int errorCode) {
    mLoadPatchMainErrorCode = KEY_LOADED_MISMATCH;
    // errorCode is the Tinker file type whose md5 does not match
    switch (errorCode) {
        case 3:
          mLoadPatchSubErrorCode = KEY_LOADED_MISMATCH_DEX;
        break;
        case 5:
          mLoadPatchSubErrorCode = KEY_LOADED_MISMATCH_LIB;
        break;
        case 6:
          mLoadPatchSubErrorCode = KEY_LOADED_MISMATCH_RESOURCE;
        break;
    }
    TinkerLog.e(TAG,  "process :" + mProcessName + " onLoadFileMisMatch , mLoadPatchMainErrorCode = " + mLoadPatchMainErrorCode + " , mLoadPatchSubErrorCode = " + mLoadPatchSubErrorCode);
  }
  
  /**
   * e must be non-null: its message is read for codes -2 and -3, and its cause string is always
   * stored. The message text separates check failures from other install errors, e.g. -2 with
   * "checkDexInstall failed" gives 254 and without it 253.
   */
  public static void onLoadException(Throwable e, int errorCode) {
    mLoadPatchMainErrorCode = KEY_LOADED_SEVERITY_EXCEPTION;
    // maps Tinker's load exception codes to report keys
    switch (errorCode) {
      case -2:
        if ((e.getMessage() != null) && (e.getMessage().contains("checkDexInstall failed")))
          mLoadPatchSubErrorCode = KEY_LOADED_EXCEPTION_DEX_CHECK;
        else {
          mLoadPatchSubErrorCode = KEY_LOADED_EXCEPTION_DEX;
        }
        break;
      case -3:
        if ((e.getMessage() != null) && (e.getMessage().contains("checkResInstall failed"))) {
          mLoadPatchSubErrorCode  = KEY_LOADED_EXCEPTION_RESOURCE_CEHCK;
        } else {
          mLoadPatchSubErrorCode = KEY_LOADED_EXCEPTION_RESOURCE;
        }
        break;
      case -4:
        mLoadPatchSubErrorCode = KEY_LOADED_UNCAUGHT_EXCEPTION;
        break;
      case -1:
        mLoadPatchSubErrorCode = KEY_LOADED_UNKNOWN_EXCEPTION;
        break;
    }
    mLoadPatchErrorMsg = JaltalorHotFixUtils.getExceptionCauseString(e);
    TinkerLog.e(TAG,  "process :" + mProcessName + " onLoadException , mLoadPatchMainErrorCode = " + mLoadPatchMainErrorCode + " , mLoadPatchSubErrorCode = " + mLoadPatchSubErrorCode + "mLoadPatchErrorMsg = " + mLoadPatchErrorMsg);
  }
  
  /**
   * Reports the crash count in ext1 under KEY_FAST_CRASH_LIMIT, but only when commonMd5 is
   * non-empty and resolves to stored config.
   */
  public static void onFastCrashProtect(String commonMd5, int crashNum) {
    if (reporter == null) {
      return;
    }
    if (Checker.isEmpty(commonMd5)) {
      TinkerLog.e(TAG,  "process :" + mProcessName + " onFastCrashProtect commonMd5 error , is " + commonMd5);
      return;
    }
    PatchConfigData patchConfigData = JaltalorPatchManager.getInstance(reporter.getApplication()).getPatchConfigFromSp(commonMd5);
    TinkerLog.i(TAG,  "process :" + mProcessName + " onFastCrashProtect patchConfigData = " + patchConfigData);
    if (patchConfigData != null) {
      reporter.onReport(getPatchReportProperties(patchConfigData, KEY_FAST_CRASH_LIMIT, Integer.valueOf(crashNum)));
    } else {
      TinkerLog.e(TAG,  "process :" + mProcessName + " onFastCrashProtect not have PatchConfigData");
    }
  }

  /**
   * Unlike onFastCrashProtect, an empty md5 is only logged and the report is sent even when no
   * config is found; the patch fields are then all "".
   */
  public static void onXposedCrash(String commonMd5) {
    if (reporter == null) {
      return;
    }

    if (Checker.isEmpty(commonMd5)) {
      TinkerLog.e(TAG,  "process :" + mProcessName + " onXposedCrash commonMd5 error , is " + commonMd5);
    }
    PatchConfigData patchConfigData = JaltalorPatchManager.getInstance(reporter.getApplication()).getPatchConfigFromSp(commonMd5);
    TinkerLog.i(TAG,  "process :" + mProcessName + " onXposedCrash patchConfigData = " + patchConfigData);
    reporter.onReport(getPatchReportProperties(patchConfigData, KEY_CRASH_CAUSE_XPOSED,
            Integer.valueOf(ShareTinkerInternals.isVmArt() ? KEY_CRASH_CAUSE_XPOSED_ART : KEY_CRASH_CAUSE_XPOSED_DALVIK)));
  }
  
  /**
   * Reports a retried apply under key 11 with all ext slots "", and only for a path that resolves
   * to known config.
   */
  public static void onReportRetryPatch(String path) {
    if (reporter == null) {
      return;
    }

    if (Checker.isEmpty(path)) {
      TinkerLog.e(TAG,  "process :" + mProcessName + " onReportRetryPatch patchPath is " + path);
      return;
    }
    PatchConfigData patchConfigData = JaltalorPatchManager.getInstance(reporter.getApplication()).getPatchConfigDataFromPath(new File(path));
    TinkerLog.i(TAG, "process :" + mProcessName + " onReportRetryPatch patchConfigData = " + patchConfigData);
    if (patchConfigData != null) {
      reporter.onReport(getPatchReportProperties(patchConfigData, KEY_APPLY_WITH_RETRY, new Object[0]));
    } else {
      TinkerLog.i(TAG,  "process :" + mProcessName + " onReportRetryPatch patchConfigData is null , not have patch");
    }
  }
  
  /**
   * Sends ext1=32 and ext2=cost; in the main process the cost, narrowed to int, is also passed as
   * the status value.
   */
  public static void onDownloadPatchFailure(PatchConfigData patchConfigData, long cost) {
    if (reporter == null) {
      return;
    }
    if (patchConfigData == null) {
      TinkerLog.i(TAG,  "process :" + mProcessName + " onDownloadPatchFailure patchConfigData is null");
      return;
    }
    reporter.onReport(getPatchReportProperties(patchConfigData, KEY_DOWNLOAD_PATCH_RESULT,
          Integer.valueOf(KEY_DOWNLOAD_PATCH_FAILURE), Long.valueOf(cost)));
    if (GameProcessUtils.isMainProcess(reporter.getApplication())) {
      JaltalorPatchManager.getInstance(reporter.getApplication()).reportPatchStatus(patchConfigData.id, KEY_DOWNLOAD_PATCH_RESULT, (int)cost, mProcessName);
    }
  }

  /**
   * Success is reported (ext1=31, ext2=cost) but, unlike the failure path, no patch status is
   * sent.
   */
  public static void onDownloadPatchSuccess(PatchConfigData patchConfigData, long cost) {
    if (reporter == null) {
      return;
    }
    if (patchConfigData == null) {
      TinkerLog.i(TAG,  "process :" + mProcessName + " onDownloadPatchSuccess patchConfigData is null");
      return;
    }
    reporter.onReport(getPatchReportProperties(patchConfigData, KEY_DOWNLOAD_PATCH_RESULT,
            Integer.valueOf(KEY_DOWNLOAD_PATCH_SUCCESS), Long.valueOf(cost)));
  }


  /**
   * Supplied by the host: getApplication is used to resolve the process name and the patch
   * manager, channel and appid go into every report, and onReport receives each finished
   * Properties.
   */
  public static abstract interface Reporter
  {
    public abstract void onReport(Properties properties);

    public abstract String getChannelName();

    public abstract String getAppid();
    
    public abstract Application getApplication();
  }
}
