/*
 * Sends two kinds of reports through WnsClient: a metric report built from a key, a counter map
 * and an extra map, and an encrypted device profile. The profile is a JSON object built once from
 * /proc process names, /proc/cpuinfo, TelephonyManager, Build fields and three file-existence
 * checks. It is saved in SharedPreferences and cached in a static field, so later calls skip the
 * scan. Each profile report adds an event id, then TEA-encrypts the JSON with KEY_SALT,
 * Base64-encodes it and sends it; any local failure becomes an empty result and no request is
 * sent.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.account.utils.TEA;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.domain.repository.ICommonReportRepository;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.protocol.JaltaLorCommReport.SPltCommReportReq;
import com.tencent.jaltalor.protocol.JaltaLorCommReport.SPltCommReportRsp;
import com.tencent.jaltalor.protocol.JaltaLorSCReport.SSCReportReq;
import com.tencent.jaltalor.protocol.JaltaLorSCReport.SSCReportRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonReportRepositoryImpl implements ICommonReportRepository {
  private static final String TAG = "CommonReportRepositoryImpl";
  /**
   * Its bytes, from getBytes with the platform default charset, are the TEA key for every profile
   * report; the field is not final, so reassigning it changes the key for later calls.
   */
  private static String KEY_SALT = "YOUR_TEA_KEY_16B";
  private static final String SECURITY_JSON_SP = "security_json";
  /**
   * Shared by all instances and filled lazily by reportSimulationInfo; once set it is never
   * reloaded, so it keeps the first loaded or generated profile for the process lifetime. It is
   * read and written without synchronization.
   */
  private static JSONObject securityKeyJson = null;

  @Override
  public Observable<Integer> report(@NotNull String infoKey, @NotNull Map<String, Long> currentValue, @NotNull Map<String, String> extra) {
    Preconditions.checkNotNull(infoKey);
    Preconditions.checkNotNull(currentValue);
    Preconditions.checkNotNull(extra);
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_comm_report_mt_svr#plat_comm_report").build();
    msg.setRequestPacket(new SPltCommReportReq(infoKey, currentValue, extra));
    return WnsClient.getInstance().sendWnsRequest(msg, SPltCommReportRsp.class)
            .map((FromServiceMsg<SPltCommReportRsp> res) -> res.getData().empty);
  }

  @Override
  public Observable<String> reportSimulationInfo(long eventId) {
    return Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        try {
          // The profile is looked up in the cache, then in SharedPreferences, then built by a
          // fresh scan. Only a freshly generated profile is saved, and it is saved before k44 is
          // added, so the stored copy carries no event id.
          if (securityKeyJson == null) {
            GLog.i(TAG, "getSavedSecurityJson");
            securityKeyJson = getSavedSecurityJson();
            // 如果本地没有存储上报json,则这是第一次上报
            if (securityKeyJson == null) {
              GLog.i(TAG, "generateSecurityJson");
              // 首次上报,生成上报json
              securityKeyJson = generateSecurityJson();
              // 保存上报json
              if (securityKeyJson != null) {
                GLog.i(TAG, "saveSecurityJson");
                saveSecurityJson(securityKeyJson.toString());
              }
            }
          }
          String encryptReport = "";
          // k44 is written into the shared cached object on every call and replaces the previous
          // value; for example, event 7 at server time 1000 gives "7_1000".
          if (securityKeyJson != null) {
            // 添加事件Id
            securityKeyJson.put("k44", eventId + "_" + BaseApplication.getBaseApplication().getServerTime());
            // 加密并进行上报
            if (AccountUtil.isColorUser()) {
              GLog.i(TAG, "SimulatorDeviceProfile = "+securityKeyJson.toString() );
            }
            TEA simpleAlgorithmEncrypt = new TEA(KEY_SALT.getBytes());
            // Base64.DEFAULT inserts line breaks into long output, and SSCReportReq receives the
            // string with those breaks.
            encryptReport = Base64.encodeToString(simpleAlgorithmEncrypt.encrypt(securityKeyJson.toString().getBytes()), Base64.DEFAULT);
          }
          emitter.onNext(encryptReport);
          emitter.onComplete();
        } catch (Throwable throwable) {
          GLog.e(TAG, "reportSimulationInfo , throwable = "+throwable.toString());
          emitter.onNext("");
          emitter.onComplete();
        }

      }
    }).flatMap((String report) -> {
      if (!TextUtils.isEmpty(report)) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_sc_mt_svr#onUploadLogFile").build();
        msg.setRequestPacket(new SSCReportReq(report));
        return WnsClient.getInstance().sendWnsRequest(msg, SSCReportRsp.class)
                .map((FromServiceMsg<SSCReportRsp> res) -> res.getData().rdata);
      } else {
        return Observable.just("");
      }
    });

  }

  /**
   * 生成上报json
   */
  private JSONObject generateSecurityJson() throws JSONException {
    // Most keys are booleans that are true only when a fixed name exactly equals one of the
    // trimmed process names. k28 to k30 test whether a file exists, k7 to k11 copy Build fields,
    // and absent telephony, CPU or package values become empty strings rather than null.
    JSONObject resultJson = new JSONObject();
    HashMap<String, String> CPUData = getCpuInfo();
    // 获取全部进程名
    List<String> processNameList = getProcessNameList();
    // 获取包名
    String packageName = BaseApplication.getApplicationContext().getPackageName();
    String vendorID = CPUData.get("vendor_id");
    String modelName = CPUData.get("model name");
    TelephonyManager tm = (TelephonyManager) BaseApplication.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    String IMSI = null;
    String IMEI = null;
    String otherNum = null;
    // If tm is null, k4 to k6 stay empty. k6 holds the network operator name from
    // getNetworkOperatorName. If one of these calls throws, for example a SecurityException
    // without the phone-state permission, generation aborts and reportSimulationInfo emits an
    // empty string.
    if (tm != null) {
      IMSI = tm.getSubscriberId();
      IMEI = tm.getNetworkOperatorName();
      otherNum = tm.getLine1Number();
    }
    resultJson.put("k0", processNameList.contains("/system/bin/genyd"));
    resultJson.put("k1", processNameList.contains("/system/bin/genybaseband"));
    resultJson.put("k2", processNameList.contains("/system/bin/vinput"));
    resultJson.put("k3", processNameList.contains("/system/bin/vinput_seamless"));
    resultJson.put("k4", TextUtils.isEmpty(IMSI) ? "" : IMSI);
    resultJson.put("k5", TextUtils.isEmpty(otherNum) ? "" : otherNum);
    resultJson.put("k6", TextUtils.isEmpty(IMEI) ? "" : IMEI);
    resultJson.put("k7", Build.DEVICE);
    resultJson.put("k8", Build.BRAND);
    resultJson.put("k9", Build.HARDWARE);
    resultJson.put("k10", Build.MODEL);
    resultJson.put("k11", Build.PRODUCT);
    resultJson.put("k12", TextUtils.isEmpty(packageName) ? "" : packageName);
    resultJson.put("k13", TextUtils.isEmpty(vendorID) ? "" : vendorID);
    resultJson.put("k14", TextUtils.isEmpty(modelName) ? "" : modelName);
    resultJson.put("k15", processNameList.contains("com.tiantian.ime"));
    resultJson.put("k16", processNameList.contains("com.kaopu001.tiantianserver"));
    resultJson.put("k17", processNameList.contains("me.haima.helpcenter"));
    resultJson.put("k18", processNameList.contains("me.haima.androidassist"));
    resultJson.put("k19", processNameList.contains("/system/bin/droid4x"));
    resultJson.put("k20", processNameList.contains("cn.itools.vm.softkeyboard"));
    resultJson.put("k21", processNameList.contains("cn.itools.vm.proxy"));
    resultJson.put("k22", processNameList.contains("ru.greatfruit.andy"));
    resultJson.put("k23", processNameList.contains("org.greatfruit.andy.appmonitor"));
    resultJson.put("k24", processNameList.contains("com.android.vending"));
    resultJson.put("k25", processNameList.contains("com.windroy.ime"));
    resultJson.put("k26", processNameList.contains("com.windroy.launcher"));
    resultJson.put("k27", processNameList.contains("com.windroy.superuser"));
    resultJson.put("k28", new File("/dev/socket/qemud").exists());
    resultJson.put("k29", new File("/dev/qemu_pipe").exists());
    resultJson.put("k30", new File("/sys/qemu_trace").exists());
    resultJson.put("k31", processNameList.contains("com.bluestacks.appmart"));
    resultJson.put("k32", processNameList.contains("com.bluestacks.appguidance"));
    resultJson.put("k33", processNameList.contains("com.bluestacks.s2p"));
    resultJson.put("k34", processNameList.contains("com.bluestacks.home"));
    resultJson.put("k35", processNameList.contains("com.bluestacks.bstfolder"));
    resultJson.put("k36", processNameList.contains("com.bluestacks.BstCommandProcess"));
    resultJson.put("k37", processNameList.contains("com.kaopu.android.assistant"));
    resultJson.put("k38", processNameList.contains("com.kop.zkop"));
    resultJson.put("k39", processNameList.contains("com.buxiubianfu.IME"));
    resultJson.put("k40", processNameList.contains("com.bluestacks.bstfolder"));
    resultJson.put("k41", processNameList.contains("com.bluestacks.BstCommandProcess"));
    resultJson.put("k42", processNameList.contains("com.teslacoilsw.launcher"));
    resultJson.put("k43", processNameList.contains("com.android.onetimeinitializer"));
    return resultJson;
  }

  /**
   * 获取CpuInfo
   */
  private HashMap<String, String> getCpuInfo() {
    // Each non-empty line is split on ':' and stored as trimmed key mapped to the trimmed second
    // piece. Text after a second colon is dropped, and a line ending in a colon gives one piece
    // and is skipped. Repeated keys from multi-core files keep the last value; for example, "model
    // name\t: X" stores "model name" mapped to "X". A read failure keeps whatever was parsed
    // before it.
    HashMap<String, String> cpuData = new HashMap<String, String>();
    File cpu = new File("/proc/cpuinfo");
    if (cpu.exists()) {
      BufferedReader bf = null;
      try {
        bf = new BufferedReader(new FileReader(cpu));
        String str;
        while ((str = bf.readLine()) != null) {
          if (!TextUtils.isEmpty(str)) {
            String[] split = str.split(":");
            if (split.length >= 2) {
              cpuData.put(split[0].trim(), split[1].trim());
            }
          }
        }
      } catch (Throwable throwable) {
        GLog.e(TAG, "getCpuInfo excpetion, throwable = " + throwable.toString());
      } finally {
        if (bf != null) {
          try {
            bf.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
    return cpuData;
  }

  /**
   * 获取所有进程名
   */
  private List<String> getProcessNameList() {
    // Only the first line of each /proc entry's cmdline is read. Arguments there are
    // NUL-separated, and trim() strips trailing NULs because it removes every character up to
    // U+0020, so a process with no arguments yields its bare name.
    List<String> names = new ArrayList<>();
    File proc = new File("/proc");
    BufferedReader br = null;
    try {
      if (proc.isDirectory()) {
        // If listFiles returns null, the NullPointerException is caught below and an empty list is
        // returned; any other exception also ends the scan, keeping the names collected so far.
        File[] files = proc.listFiles();
        for (File f : files) {
          if (f != null) {
            File cmdline = new File(f.getAbsolutePath() + "/cmdline");
            if (cmdline.exists()) {
              br = new BufferedReader(new FileReader(cmdline));
              String text = br.readLine();
              // Closing each reader right away means only the last reader can still be open when
              // the finally block runs; closing a BufferedReader twice has no further effect.
              br.close();
              if (!TextUtils.isEmpty(text)) {
                names.add(text.trim());
              }
            }
          }
        }
      }
    } catch (Throwable throwable) {
      GLog.e(TAG, "getProcessNameList error, throwable = " + throwable.toString());
    } finally {
      if (br != null) {
        try {
          br.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return names;
  }

  /**
   * 将上报json保存在本地
   */
  private void saveSecurityJson(String securityJson) {
    SharedPreferences sharedPreferences = BaseApplication.getBaseApplication().getApplication().getApplicationContext()
            .getSharedPreferences(SECURITY_JSON_SP, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    // apply() writes asynchronously, so the profile can be lost if the process dies first, and the
    // next start regenerates it. The same string serves as both file name and key.
    editor.putString(SECURITY_JSON_SP, securityJson).apply();
  }

  /**
   * 从本地获取保存的上报json，如果为空则返回null
   */
  private JSONObject getSavedSecurityJson() throws JSONException {
    SharedPreferences sharedPreferences = BaseApplication.getBaseApplication().getApplication().getApplicationContext()
            .getSharedPreferences(SECURITY_JSON_SP, Context.MODE_PRIVATE);
    // A missing or empty value yields null, which makes the caller generate a new profile. A
    // stored string that is not valid JSON throws JSONException, which the caller turns into an
    // empty report without replacing the stored value.
    String result = sharedPreferences.getString(SECURITY_JSON_SP, "");
    if (!TextUtils.isEmpty(result)) {
      return new JSONObject(result);
    } else {
      return null;
    }
  }

}
