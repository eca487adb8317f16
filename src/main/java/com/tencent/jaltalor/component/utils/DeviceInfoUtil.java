/*
 * Collects device, app, CPU, memory, storage and display facts for the rest of the program, mostly
 * from Android system services, package metadata and files under /proc and /sys. Two reads, the
 * phone number and the external storage size, go through PermissionAspect. Each public method
 * packs its arguments and a JoinPoint into a closure, using static parts set up in the static
 * initializer, and the closure's run calls the matching Body method. Several results are cached in
 * static fields: channel name, version string, total memory and screen size. Display queries share
 * one set of static fields, which initDisplayParams refreshes before each read. Most failures are
 * swallowed and turned into fallback values such as 0, "" or 1.
 */
package com.tencent.jaltalor.component.utils;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AndroidException;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tencent.component.release.permission.Permission;
import com.tencent.component.release.permission.PermissionAspect;
import com.tencent.hybrid.utils.SystemUtil;
import com.tencent.jaltalor.component.utils.netinfo.INetEventHandler;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.sim.SimInfo;
import com.tencent.jaltalor.component.utils.sim.SimManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeviceInfoUtil {

  public static final String TAG = "DeviceInfoUtil";
  /**
   * Static join-point parts for getPhoneNum and getSDCardMemory. initJoinPoints fills them once,
   * and every call uses them to build a fresh JoinPoint.
   */
  private static JoinPoint.StaticPart phoneNumJoinPoint;
  private static JoinPoint.StaticPart sdCardMemoryJoinPoint;
  /**
   * Reader buffer size, in chars, for the single-line reads in getCpuFrequency and
   * getSystemTotalMemory.
   */
  public static final int BUFFER_SIZE = 1024;

  /**
   * Cached meta-data value from getChannelName; while it is null or empty the lookup runs again.
   */
  private static String channelName;
  /**
   * Cached "versionName.versionCode" string; it stays null until a package lookup succeeds.
   */
  private static String appVersionWithCode;
  private static String localMacAddress;

  /**
   * Shorter and longer screen sides in pixels, independent of rotation. A value of 0 means not
   * measured yet, which makes initDisplayParams measure.
   */
  private static long screenWidth = 0;
  private static long screenHeight = 0;
  /**
   * Last Configuration.orientation seen by initDisplayParams; getWidth and getHeight use it to
   * choose which side to return.
   */
  private static int orientation = 0;
  /**
   * Public density values that change only when initDisplayParams measures again, so they keep
   * these defaults until the first measurement.
   */
  public static float density = 1;
  public static int densityDpi = 0;

  /**
   * Network-change listener that calls SystemUtil.clearIMSI on every change, whatever the
   * availability flag says.
   */
  private static final INetEventHandler mHandler = new INetEventHandler() {
    @Override
    public void onNetChangeEvent(boolean isNetWorkAvailable) {
      SystemUtil.clearIMSI();
    }
  };

  /**
   * Set after the first registration so that getIMSI registers mHandler only once.
   */
  private static boolean mRegisterHandler = false;

  static {
    initJoinPoints();
  }

  /**
   * Builds static parts describing getPhoneNum and getSDCardMemory: modifiers, declaring class,
   * parameter and return types. It must run before either public method builds its JoinPoint, and
   * the static block guarantees that.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("DeviceInfoUtil.java", DeviceInfoUtil.class);
    phoneNumJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPhoneNum", "com.tencent.jaltalor.component.utils.DeviceInfoUtil", "android.content.Context", "context", "", "java.lang.String"), 113);
    sdCardMemoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSDCardMemory", "com.tencent.jaltalor.component.utils.DeviceInfoUtil", "", "", "", "[J"), 435);
  }

  @NonNull
  public static String getIMEI(Context context) {
    return SystemUtil.getIMEI(context);
  }

  @NonNull
  public static String getAndroidId(Context context) {
    return SystemUtil.getDeviceAndroidId(context);
  }

  @NonNull
  public static String getIMSI(Context context) {
    // Registration happens on the first call and before the IMSI is read, so later network changes
    // trigger clearIMSI.
    if (!mRegisterHandler) {
      NetInfoUtil.registerNetChangeReceiver(context, mHandler);
      mRegisterHandler = true;
    }
    return SystemUtil.getIMSI(context);
  }

  @NonNull
  public static String getLocalMacAddress(Context context) {
    return SystemUtil.getLocalMacAddress(context);
  }

  public static String getDeviceAndroidId(Context context) {
    return SystemUtil.getDeviceAndroidId(context);
  }

  @Permission(confirm = true, value = Manifest.permission.READ_PHONE_STATE)
  public static String getPhoneNum(Context context) {
    try {
      // Packs context and a JoinPoint into a closure and lets PermissionAspect weave it. The
      // method is static, so the JoinPoint has no this and no target, and context is its one
      // argument. The returned object is cast to String, and any Throwable is rethrown unchanged.
      return (String) PermissionAspect.aspectOf().weaveJoinPoint(new DeviceInfoUtil$PhoneNumClosure(new Object[]{context, Factory.makeJP(phoneNumJoinPoint, null, null, context)}).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Body reached through the closure's run. If the TelephonyManager lookup or getLine1Number
   * throws, the Throwable is logged and "" is returned. If Checker.isEmpty reports the number
   * empty, the result is also "".
   */
  static final String getPhoneNumBody(Context context, JoinPoint joinPoint) {
    String phoneNum = "";
    try {
      phoneNum = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
      if (!Checker.isEmpty(phoneNum)) {
        // Drops a "+86" prefix, then every non-digit, e.g. "+86 123-4567" becomes " 123-4567" and
        // then "1234567".
        phoneNum = phoneNum.replaceAll("\\+86", "").replaceAll("\\D", "");
      } else {
        phoneNum = "";
      }
    } catch (Throwable e) {
      GLog.e(TAG, "getPhoneNum error:" + e.getMessage());
    }
    return phoneNum;
  }

  public static SimInfo getDataSimInfo(Context ctx) {
    // SimManager is obtained with the device model and SDK level, and initAllInfo runs on every
    // call before the data SIM is picked.
    SimManager mgr = SimManager.getInstance(DeviceInfoUtil.getDeviceModel(), Build.VERSION.SDK_INT);

    mgr.initAllInfo(ctx);
    return mgr.getDataSimInfo();
  }

  /**
   * 获取系统版本号
   */
  public static int getOsVersion() {
    return Build.VERSION.SDK_INT;
  }

  /**
   * 根据上下文取得当前APP的versionCode，失败返回0. 。
   *
   * @param context 上下文。
   */
  public static int getVersionCode(Context context) {
    int versionCode = 0;
    try {
      PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      versionCode = pi.versionCode;
    } catch (AndroidException e) {
      GLog.e("AppSetting", "getVersionCode error:" + e.getMessage());
    }
    return versionCode;
  }

  /**
   * 取得指定包的versionCode，失败返回0。
   *
   * @param context     上下文；
   * @param packageName Package的名称。
   */
  public static int getVersionCode(Context context, String packageName) {
    // A null or empty package name returns 0 without asking PackageManager.
    if (TextUtils.isEmpty(packageName)) {
      return 0;
    }
    int versionCode = 0;
    try {
      PackageManager pm = context.getPackageManager();
      PackageInfo info = pm.getPackageInfo(packageName, 0);
      versionCode = info.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      GLog.e("AppSetting", "getVersionCode error:" + e.getMessage());
    }
    return versionCode;
  }


  public static String getAppVersion(Context context) {
    String versionName;
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      versionName = info.versionName;
    } catch (Exception e) {
      // Failure returns the literal marker "getVersionException" rather than null or "".
      versionName = "getVersionException";
    }
    return versionName;
  }

  public static String getProcessName(Context context) {
    String processName = "";
    // Finds this process by matching its pid in the running-process list. It returns "" when
    // context is null, the list is null, no entry matches or any exception occurs.
    int pid = Process.myPid();

    try {
      if (null != context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();

        if (processInfos != null) {

          Iterator<ActivityManager.RunningAppProcessInfo> it = processInfos.iterator();
          while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo item = it.next();
            if (item.pid == pid) {
              processName = item.processName;
              break;
            }
          }
        }
      }
    } catch (Exception e) {
    }
    return processName;
  }

  public static String getAppMetaValue(Context context, String metaKey) {
    if (TextUtils.isEmpty(metaKey)) {
      return "";
    }
    try {
      ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      // A missing meta-data bundle leaves metaData null; the exception is caught and "" is
      // returned, as for an absent key.
      return appInfo.metaData.getString(metaKey, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * 返回格式如 1.0.0.2001 这样的格式
   */
  public static String getAppVersionWithCode(Context ctx) {
    // Served from cache once set. A failed lookup leaves the field null, so this call returns null
    // and later calls try again.
    if (!TextUtils.isEmpty(appVersionWithCode)) {
      return appVersionWithCode;
    } else {
      try {
        PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        if (info != null) {
          // E.g. versionName "1.0.0" and versionCode 2001 give "1.0.0.2001".
          appVersionWithCode = info.versionName + "." + info.versionCode;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return appVersionWithCode;
    }
  }


  public static String getDeviceModel() {
    return SystemUtil.getDeviceModel();
  }

  public static String getDeviceBrand() {
    return SystemUtil.getDeviceBrand();
  }

  public static String getDeviceOSVersion() {
    String v = Build.VERSION.RELEASE;
    // Build.VERSION.RELEASE is mapped to "" when null, so this part of getDeviceInfo never reads
    // "null".
    return v == null ? "" : v;
  }

  /**
   * Brand, model and Android version of the device, joined by "_".
   */
  public static String getDeviceInfo() {
    return getDeviceBrand() + "_" + getDeviceModel() + "_" + getDeviceOSVersion();
  }

  /**
   * get the number of cpu cores.
   *
   * @return The number of cpu cores.
   */
  public static int getCpuNumber() {
    class CpuCoreFileFilter implements FileFilter {
      @Override
      public boolean accept(File pathname) {
        // Pattern.matches needs the whole name to match, so cpu0 to cpu9 count, while entries such
        // as cpufreq or cpuidle do not.
        if (Pattern.matches("cpu[0-9]", pathname.getName())) {
          return true;
        }
        return false;
      }
    }

    try {
      File dir = new File("/sys/devices/system/cpu/");
      File[] files = dir.listFiles(new CpuCoreFileFilter());
      // listFiles returns null for an unreadable directory; that case and any exception fall back
      // to 1 core.
      if (files == null) {
        return 1;
      }
      return files.length;
    } catch (Exception e) {
      return 1;
    }
  }

  /**
   * @return the max frequency of cpu0 as read from sysfs, divided by 1024.
   */
  public static long getCpuFrequency() {
    String cpuFreqStr = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
    long maxCpuFreq = 0;
    FileReader fr = null;
    try {
      fr = new FileReader(cpuFreqStr);
      BufferedReader br = new BufferedReader(fr, DeviceInfoUtil.BUFFER_SIZE);
      String text = br.readLine();
      if (text != null) {
        // The first line is parsed as a long and divided by 1024 with integer division, e.g.
        // 1804800 gives 1762. A missing file, an empty file or non-numeric text leaves 0.
        maxCpuFreq = Long.parseLong(text) / 1024;
      }
      br.close();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (fr != null) {
          fr.close();
        }

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return maxCpuFreq;
  }

  private static final String TOP_COMMADN_CPU_PROCESS = "top -n 1 -m 10";
  private static final String TOP_COMMADN_CPU_THREAD = "top -n 1 -m 10 -t";

  /**
   * Scans /proc/cpuinfo line by line and builds "processor : mips : features : revision". Each
   * part starts as a single space, so a field that never appears shows as blank. Any exception
   * returns "".
   */
  public static String getCpuType() {
    BufferedReader br = null;
    FileReader fr = null;
    String cpuType_process = " ";
    String cpuType_mips = " ";
    String cpuType_feature = " ";
    String cpuType_revision = " ";
    String cpuType = "";

    try {
      fr = new FileReader("/proc/cpuinfo");
      br = new BufferedReader(fr, 8192);

      // cpuType starts as "" only so the loop is entered; the loop ends through the break when
      // readLine returns null.
      while (cpuType != null) {
        cpuType = br.readLine();
        if (cpuType == null) {
          break;
        }
        // Splits on whitespace and skips lines with fewer than three tokens, such as blank lines.
        // Values are taken from token 2 on, after the key and colon tokens, e.g. "processor\t: 0"
        // splits into ["processor", ":", "0"].
        String[] typeSplit = cpuType.split("\\s+");
        if (typeSplit == null || typeSplit.length < 3) {
          continue;
        }

        String field = typeSplit[0].toLowerCase();
        // Keys are lower-cased before matching, and processor values from every matching line are
        // appended. The mips and features parts keep only the last match.
        if (field.contains("processor")) {
          String tmpValue = subStrings2String(typeSplit, 2, typeSplit.length);
          tmpValue = tmpValue.replaceAll(":", "$");
          cpuType_process = cpuType_process + tmpValue;
        }

        if (field.contains("mips")) {
          String tmpValue = subStrings2String(typeSplit, 2, typeSplit.length);
          tmpValue = tmpValue.replaceAll(":", "$");
          cpuType_mips = tmpValue;
        }

        if (field.contains("features")) {
          String tmpValue = subStrings2String(typeSplit, 2, typeSplit.length);
          tmpValue = tmpValue.replaceAll(":", "$");
          cpuType_feature = tmpValue;
        }

        // The architecture check uses the second token, e.g. "CPU architecture: 8" splits into
        // ["CPU", "architecture:", "8"] and gives revision "8".
        if (typeSplit[1].toLowerCase().contains("architecture")) {
          cpuType_revision = typeSplit[typeSplit.length - 1];
        }
      }

      cpuType = cpuType_process + " : " + cpuType_mips + " : " + cpuType_feature + " : " + cpuType_revision;
    } catch (Exception e) {
      e.printStackTrace();
      cpuType = "";
    } finally {
      try {
        if (fr != null) fr.close();
        if (br != null) br.close();
      } catch (Exception e) {
      }
    }

    return cpuType;
  }

  /**
   * Joins entries from index 2 to the end, each followed by one space, e.g. ["processor", ":",
   * "0"] gives "0 ". It returns "" for a null array, a negative startIndex or an endIndex beyond
   * the array length.
   */
  private static String subStrings2String(String[] values, int startIndex, int endIndex) {
    if (values == null) {
      return "";
    }

    if (startIndex < 0 || values.length < endIndex) {
      return "";
    }

    String result = "";

    for (int i = 2; i < values.length; i++) {
      result = result + values[i] + " ";
    }

    return result;
  }

  /**
   * 获取sdcard 空间 总空间和可用空间
   */
  @Permission(confirm = true, value = Manifest.permission.WRITE_EXTERNAL_STORAGE)
  public static long[] getSDCardMemory() {
    try {
      return (long[]) PermissionAspect.aspectOf().weaveJoinPoint(new DeviceInfoUtil$SdCardMemoryClosure(new Object[]{Factory.makeJP(sdCardMemoryJoinPoint, null, null)}).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Sizes are in megabytes: index 0 is the total and index 1 is what the app may still use.
   * Unmounted storage leaves {0, 0}, and an exception sets both to -1.
   */
  static final long[] getSDCardMemoryBody(JoinPoint joinPoint) {
    long[] sdCardInfo = new long[2];
    try {
      //如果有sd卡，外部存储空间才可用
      if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
        //获取sd卡的存储空间相关信息
        File pathFile = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(pathFile.getPath());
        // This variable holds the block size in bytes. Because it is a long, each product is
        // computed in long arithmetic before dividing by 1024*1024, e.g. 4096-byte blocks times
        // 262144 blocks is 1073741824 bytes, which gives 1024 MB.
        long availableBlocks = statFs.getBlockSize();
        long blockCount = statFs.getBlockCount();
        long availableCount = statFs.getAvailableBlocks();
        long totalMemory = blockCount * availableBlocks / (1024 * 1024);
        sdCardInfo[0] = totalMemory;
        sdCardInfo[1] = availableBlocks * availableCount / (1024 * 1024);
      }
    } catch (Exception e) {
      e.printStackTrace();
      sdCardInfo[0] = -1;
      sdCardInfo[1] = -1;
    }
    return sdCardInfo;
  }

  /**
   * Total RAM in bytes; 0 means not read yet, so a failed read is retried on the next call.
   */
  private static long cachedTotalMemory = 0;

  public static long getSystemTotalMemory() {
    if (cachedTotalMemory == 0) {
      BufferedReader bufferedReader = null;
      FileReader fileReader = null;
      try {
        fileReader = new FileReader("/proc/meminfo");
        bufferedReader = new BufferedReader(fileReader, BUFFER_SIZE);
        String firstLine = bufferedReader.readLine();
        if (firstLine != null) {
          // Expects the first line in the form "MemTotal: 3842048 kB". fields[1] times 1024 gives
          // bytes, 3934257152 here. Any other layout throws, and the catch resets the cache to 0.
          String[] fields = firstLine.split("\\s+");
          cachedTotalMemory = Long.valueOf(fields[1]).longValue() * 1024L;
        }

      } catch (Exception e) {
        cachedTotalMemory = 0;
      } finally {
        try {
          if (bufferedReader != null) {
            bufferedReader.close();
          }
          if (fileReader != null) {
            fileReader.close();
          }
        } catch (Exception e) {

        }
      }

      // falls back to 1 GB when /proc/meminfo could not be read
      if (cachedTotalMemory == 0)
        return 1024 * 1024 * 1024;
      else
        return cachedTotalMemory;

    } else {
      return cachedTotalMemory;
    }
  }

  public static long getSystemAvailableMemory(Context context) {
    Preconditions.checkArgument(context != null);
    ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));

    ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
    am.getMemoryInfo(outInfo);
    // availMem is the system-wide available memory in bytes, as reported by ActivityManager.
    return outInfo.availMem;
  }

  @SuppressWarnings("unused")
  public static long getApplicationMemory(int flags) {
    // Debug.getPss reports this process's proportional set size in kilobytes; multiplying by 1024
    // gives bytes.
    return Debug.getPss() * 1024L;
  }

  /**
   * 应用可以占用的内存大小
   *
   * @return 单位为字节
   */
  public static long getMemoryClass(Context context) {
    Preconditions.checkArgument(context != null);
    ActivityManager am =
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
    // getMemoryClass is in megabytes and is converted to bytes, e.g. 256 gives 268435456.
    return Long.valueOf(am.getMemoryClass()) * 1024L * 1024L;
  }

  /**
   * Refreshes the shared display fields. Orientation is read on every call. Sizes and density are
   * measured only when a side is still 0 or isSupportMagicWindow is true, and in the latter case
   * they are measured again on each call.
   */
  private static void initDisplayParams(Context context) {
    Configuration cfg = context.getResources().getConfiguration();
    if (cfg != null) {
      orientation = cfg.orientation;
    } else {
      // A missing configuration clears both sides, which forces a full measurement below.
      screenWidth = screenHeight = 0;
    }

    if (screenWidth == 0 || screenHeight == 0 || DeviceInfoUtil.isSupportMagicWindow()) {
      DisplayMetrics dm = null;
      try {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getRealSize exists from API 17 and reports the display without subtracting window decor;
        // older levels use getSize instead.
        if (Build.VERSION.SDK_INT >= 17) {
          wm.getDefaultDisplay().getRealSize(point);
        } else {
          wm.getDefaultDisplay().getSize(point);
        }
        // Stored as shorter and longer side, e.g. a point of 2340x1080 stores width 1080 and
        // height 2340.
        screenWidth = Math.min(point.x, point.y);
        screenHeight = Math.max(point.x, point.y);
      } catch (Throwable tr) {
        // swallow it.
      }

      // Density is always read in this branch. If the size attempt threw or gave 0, DisplayMetrics
      // supplies the sides instead.
      dm = context.getResources().getDisplayMetrics();
      density = dm.density;
      densityDpi = dm.densityDpi;
      if (screenWidth <= 0 || screenHeight <= 0) {
        screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        screenHeight = Math.max(dm.widthPixels, dm.heightPixels);
      }
    }
  }

  @SuppressWarnings("unused")
  public static float getDensity(Context context) {
    Preconditions.checkArgument(context != null);
    initDisplayParams(context);
    return density;
  }

  @SuppressWarnings("unused")
  public static int getDisplayDpi(Context context) {
    Preconditions.checkArgument(context != null);
    initDisplayParams(context);
    return densityDpi;
  }

  /**
   * 获取屏幕较短边的像素数
   */
  public static long getDisplayWidth(Context context) {
    Preconditions.checkArgument(context != null);
    initDisplayParams(context);
    return screenWidth;
  }

  /**
   * 获取屏幕较长边的像素数
   */
  @SuppressWarnings("unused")
  public static long getDisplayHeight(Context context) {
    Preconditions.checkArgument(context != null);
    initDisplayParams(context);
    return screenHeight;
  }

  /**
   * 获取当前屏幕方向的屏幕宽
   */
  public static long getWidth(Context context) {
    Preconditions.checkArgument(context != null);
    initDisplayParams(context);

    long width = 0;
    // Maps the stored sides back to the current orientation: portrait takes the shorter side and
    // landscape the longer. On a 1080x2340 screen that gives 1080 or 2340, and any other
    // orientation value returns 0.
    if (DeviceInfoUtil.orientation == Configuration.ORIENTATION_PORTRAIT) {
      width = (int) Math.min(screenWidth, screenHeight);
    } else if (DeviceInfoUtil.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      width = (int) Math.max(screenWidth, screenHeight);
    }

    return width;
  }

  /**
   * 获取屏幕方向
   */
  public static int getOrientation(Context context) {
    initDisplayParams(context);
    return orientation;
  }

  /**
   * 获取当前屏幕方向的屏幕高
   */
  public static long getHeight(Context context) {
    Preconditions.checkArgument(context != null);
    initDisplayParams(context);

    long height = 0;

    // Mirror of getWidth: portrait gives the longer side and landscape the shorter, e.g. 2340 and
    // 1080 for a 1080x2340 screen. Any other orientation value gives 0.
    if (DeviceInfoUtil.orientation == Configuration.ORIENTATION_PORTRAIT) {
      height = (int) Math.max(screenWidth, screenHeight);
    } else if (DeviceInfoUtil.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      height = (int) Math.min(screenWidth, screenHeight);
    }

    return height;
  }

  public static int getStatusBarHeight(Context context) {
    Resources res = context.getResources();
    // Looks up the framework dimension status_bar_height by name. getIdentifier returns 0 when it
    // is not found, and then a fixed 50 pixels is returned.
    int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      return res.getDimensionPixelSize(resourceId);
    }
    return 50;
  }

  public static int getCurrentScreenOrien(Context context) {
    return context.getResources().getConfiguration().orientation;
  }

  public static String getChannelName(Context context, String channelKey) {
    // Cached after the first non-empty result, and that value is returned whatever channelKey is
    // passed later. A missing key can leave null, which counts as empty and triggers another
    // lookup next time.
    if (TextUtils.isEmpty(channelName)) {
      channelName = "";
      try {
        PackageManager pm = context.getPackageManager();
        if (pm != null) {
          ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
          if (info != null && info.metaData != null) {
            channelName = info.metaData.getString(channelKey);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return channelName;
  }

  public static int getOpenGlEsVersion(Context ctx) {
    ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
    ConfigurationInfo info = am.getDeviceConfigurationInfo();
    int version = 0;
    if (info != null) {
      try {
        // The version string is parsed as a float and truncated, so "3.2" gives 3. A null info or
        // an unparsable string leaves 0.
        Float esVersion = Float.valueOf(info.getGlEsVersion());
        version = esVersion.intValue();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return version;
  }

  public static boolean isInMagicWindow(Context context) {
    String brand = DeviceInfoUtil.getDeviceBrand();
    // The brand is lower-cased before the comparison. For any other brand the method returns false
    // without reading the configuration.
    boolean isHuawei = !TextUtils.isEmpty(brand) && TextUtils.equals(brand.toLowerCase(), "huawei");
    boolean isInMagic = false;
    try {
      if (isHuawei) {
        String configCon = context.getResources().getConfiguration().toString();
        // Detection depends on one of two markers appearing in Configuration.toString().
        if (configCon.contains("hwMultiwindow-magic") || configCon.contains("hw-magic-windows")) {
          isInMagic = true;
        }
      }
    } catch (Exception e) {

    }
    return isInMagic;
  }

  public static boolean isSupportMagicWindow() {
    String brand = DeviceInfoUtil.getDeviceBrand();
    boolean isHuawei = !TextUtils.isEmpty(brand) && TextUtils.equals(brand.toLowerCase(), "huawei");
    if (isHuawei) {
      try {
        // Reads a boolean system property through a vendor class by reflection. A missing class or
        // method, or any other failure, returns false.
        Class<?> cls = Class.forName("com.huawei.android.os.SystemPropertiesEx");
        Method method = cls.getMethod("getBoolean", new Class<?>[]{String.class, boolean.class});
        Object obj = cls.newInstance();
        boolean isSupport = (Boolean) method.invoke(obj, "ro.config.hw_magic_window_enable", false);
        return isSupport;
      } catch (Exception e) {

      }
    }
    return false;
  }

  // rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At each call site T is inferred as RuntimeException, so the unchecked cast lets any
    // Throwable propagate unchanged. This method never returns normally; the caller's throw only
    // marks that.
    throw (T) thrown;
  }

    /** Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2). */
    public static int getScreenOrientation(Context context) {
        return SystemUtils.getScreenOrientation(context);
    }
}
