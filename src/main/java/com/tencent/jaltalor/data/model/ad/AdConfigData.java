/*
 * Holds splash-screen configuration and can build it from a server response or from a JSON string
 * saved earlier, then turn it back into JSON. Each AdConfigDataItem keeps one entry's display
 * window, per-day show limit and show counters. isValid decides whether the entry may show now,
 * and incShowTimes records a showing. The counters are part of toJsonStr output and are read back
 * by the String constructor. Ads from the response's ads_rsp list are kept apart as SplashAd
 * objects in advs, and an AdConfigDataItem can wrap one of them.
 */
package com.tencent.jaltalor.data.model.ad;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SGetSplashConfigRsp;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SSplashConfigItem;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsRspItem;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开屏配置信息
 */
@Deprecated
public class AdConfigData {

  public static final String TAG = "AdConfigData";

  /**
   * Top-level JSON keys written by toJsonStr and read by the String constructor.
   */
  public static final String KEY_VER = "versionNum";
  public static final String KEY_DATA = "data";

  /**
   * Filled from the response's vec_config or from saved JSON; toJsonStr writes this list and no
   * other.
   */
  public ArrayList<AdConfigDataItem> data = new ArrayList<>();

  /**
   * 从spa下发的广告信息
   */
  public ArrayList<SplashAd> advs = new ArrayList<>();

  /**
   * Copied from the response's version_num; stays 0 when the String constructor gets empty input
   * or cannot read the key.
   */
  public long versionNum = 0;

  /**
   * 广告每人每天出现的次数
   */
  public int displayNumPerDay;

  /**
   * 开屏配置明细
   */
  public static class AdConfigDataItem {
    public String resourceId;           // 配置id
    public String title;                // 标题
    public String imageUrl;             // 图片地址
    public String word;                 // 倒计时文案
    public int jumpType;
    /**
     * The defaults of 2 seconds and 0 shows remain when the JSON content lacks these keys, and
     * with showTimes 0 isValid always returns false.
     */
    public int showSecond = 2;        // 广告显示时长
    public int showTimes = 0;          // 配置的广告展示的次数
    public long hasShowTimes = 0;      // 实际展示的次数
    public long startTime;              // 活动开始时间
    public long endTime;                // 活动结束时间
    public String parameter;                // 参数
    /**
     * Milliseconds of the last incShowTimes call; 0 means never shown, which isValid treats as a
     * fresh count.
     */
    public long lastShowTime = 0;
    public String feedBackUrl = "";
    public String clickUrl = "";
    public String exposureUrl = "";
    public boolean isSpa = false;

    public static final String KEY_TITLE = "title";
    public static final String KEY_IMG_URL = "img_url";
    public static final String KEY_WORD = "word";
    public static final String KEY_SHOW_TIMES = "show_num";
    public static final String KEY_SHOW_SECOND = "show_time";
    public static final String KEY_START_TIME = "start_time";
    public static final String KEY_END_TIME = "end_time";
    public static final String KEY_HAS_SHOW_TIMES = "has_show_times";
    public static final String KEY_LAST_SHOW_TIMES = "last_show_times";
    public static final String KEY_PARA = "url";
    public static final String KEY_CONFIG_DATA_ITEM_ID = "config_data_item_id";


    /**
     * Server times are in seconds and are scaled to milliseconds so they compare with
     * System.currentTimeMillis, e.g. start_tm 60 becomes 60000. getString and getInt throw on the
     * first missing or mistyped key, so every field after it keeps its default.
     */
    public AdConfigDataItem(SSplashConfigItem item) {
      startTime = item.start_tm * 1000L;
      endTime = item.end_tm * 1000L;
      resourceId = String.valueOf(item.id);
      try {
        JSONObject object = new JSONObject(item.json_content);
        title = object.getString(KEY_TITLE);
        imageUrl = object.getString(KEY_IMG_URL);
        word = object.getString(KEY_WORD);
        showSecond = object.getInt(KEY_SHOW_SECOND);
        showTimes = object.getInt(KEY_SHOW_TIMES);
        parameter = object.getString(KEY_PARA);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    /**
     * startTime, endTime and showTimes stay 0, so isValid returns false for an item built this
     * way.
     */
    public AdConfigDataItem(SplashAd ad) {      // 转换与spa的广告信息
      resourceId = ad.resourceId;
      imageUrl = ad.imgUrl;
      feedBackUrl = ad.feedbackUrl;
      clickUrl = ad.clickUrl;
      exposureUrl = ad.exposureUrl;
      parameter = clickUrl; // 点击跳转的地址就是广告的点击地址
      showSecond = ad.countDown;
    }

    /**
     * Reads the layout written by toJsonStr. Text fields use optString, so a missing text key
     * leaves that field null and the rest are still read.
     */
    public AdConfigDataItem(String json) {
      // The optString reads cannot throw, but any getLong or getInt read below does when its key
      // is missing, and then every later field, resourceId included, is skipped.
      try {
        JSONObject object = new JSONObject(json);
        title = object.optString(KEY_TITLE, null);
        imageUrl = object.optString(KEY_IMG_URL, null);
        word = object.optString(KEY_WORD, null);
        parameter = object.optString(KEY_PARA, null);
        startTime = object.getLong(KEY_START_TIME);
        endTime = object.getLong(KEY_END_TIME);
        showTimes = object.getInt(KEY_SHOW_TIMES);
        showSecond = object.getInt(KEY_SHOW_SECOND);
        hasShowTimes = object.getInt(KEY_HAS_SHOW_TIMES);
        lastShowTime = object.getLong(KEY_LAST_SHOW_TIMES);
        resourceId = object.optString(KEY_CONFIG_DATA_ITEM_ID);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    /**
     * org.json drops a key whose value is null. A null text field is therefore absent from the
     * output, and the String constructor reads it back as null.
     */
    public String toJsonStr() {
      JSONObject object = new JSONObject();
      try {
        object.put(KEY_TITLE, title);
        object.put(KEY_IMG_URL, imageUrl);
        object.put(KEY_WORD, word);
        object.put(KEY_PARA, parameter);
        object.put(KEY_START_TIME, startTime);
        object.put(KEY_END_TIME, endTime);
        object.put(KEY_SHOW_TIMES, showTimes);
        object.put(KEY_SHOW_SECOND, showSecond);
        object.put(KEY_HAS_SHOW_TIMES, hasShowTimes);
        object.put(KEY_LAST_SHOW_TIMES, lastShowTime);
        object.put(KEY_CONFIG_DATA_ITEM_ID, resourceId);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return object.toString();
    }

    /**
     * The window uses strict bounds, so a time equal to startTime or endTime is outside it. Inside
     * the window, a lastShowTime before today's midnight resets hasShowTimes. For example,
     * showTimes 3 and hasShowTimes 3 with the last show yesterday gives 0 < 3 and returns true,
     * while the same counts with a show today return false. The reset is written into the item, so
     * saving it afterwards keeps the new count.
     */
    public boolean isValid() {
      long curTime = System.currentTimeMillis();
      if (curTime > startTime && curTime < endTime) { // 在有效期内，那么判断是否已经达到展示的次数，达到了那么就不显示了
        if (showTimes == 0) { // 配到0了，那么这个广告不需要显示了
          return false;
        }
        // Midnight today in the default time zone; the milliseconds come from the current time
        // because they are not cleared.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long startOfDay = calendar.getTimeInMillis();

        if (lastShowTime != 0) { // 前面已经展示过了，那么判断上次展示的时间是在不是在今天
          if (lastShowTime < startOfDay) { // 上次展示比今天还早，那么清零重新计算展示的次数
            hasShowTimes = 0;
          }

          if (hasShowTimes >= showTimes) { // 达到了展示的次数
            return false;
          }
        } else {
          hasShowTimes = 0; // 没有初始化的话要初始化一下
        }
        return true;
      }
      return false;
    }

    /**
     * lastShowTime is updated as well, so the next isValid can tell whether the count belongs to
     * today.
     */
    public void incShowTimes() { // 完成展示了次数要+1
      hasShowTimes++;
      lastShowTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("resourceId=" + resourceId);
      builder.append("title=" + title);
      builder.append(",imageUrl=" + imageUrl);
      builder.append(",word=" + word);
      builder.append(",showSecond=" + showSecond);
      builder.append(",parameter=" + parameter);
      builder.append(",showTimes=" + showTimes);
      builder.append(",hasShowTimes=" + hasShowTimes);
      // isValid runs here and can reset hasShowTimes, after the old value has already been
      // appended.
      builder.append(",isValid=" + isValid());
      return builder.toString();
    }
  }

  public boolean hasSpaAdv() {
    return advs != null && advs.size() > 0;
  }

  /**
   * vec_config entries become items in order. ads_rsp may be null, and then advs stays empty.
   */
  public AdConfigData(SGetSplashConfigRsp rsp) {
    versionNum = rsp.version_num;
    for (SSplashConfigItem item : rsp.vec_config) {
      AdConfigDataItem dataItem = new AdConfigDataItem(item);
      data.add(dataItem);
    }

    GLog.i(TAG, "adv num:" + (rsp.ads_rsp != null ? rsp.ads_rsp.size() : 0));
    if (rsp.ads_rsp != null) {
      for (SAdsRspItem item: rsp.ads_rsp) {
        SplashAd ad = new SplashAd(item);
        advs.add(ad);
      }
    }
    displayNumPerDay = rsp.max_display_time;
  }

  /**
   * Restores only versionNum and data; advs and displayNumPerDay keep their defaults. Empty input
   * leaves everything at defaults, and a parse failure keeps any items added before it.
   */
  public AdConfigData(String json) {
    if (Checker.isEmpty(json)) {
      return;
    }
    try {
      JSONObject object = new JSONObject(json);
      versionNum = object.getLong(KEY_VER);
      JSONArray jsonArray = object.getJSONArray(KEY_DATA);
      for (int i = 0; i < jsonArray.length(); i++) {
        // Each element is the string written by AdConfigDataItem.toJsonStr, so it is parsed a
        // second time here.
        String itemJson = jsonArray.getString(i);
        AdConfigDataItem item = new AdConfigDataItem(itemJson);
        data.add(item);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Items go into the array as JSON strings rather than as nested objects, which is the form the
   * String constructor expects.
   */
  public String toJsonStr() {
    JSONObject object = new JSONObject();
    try {
      object.put(KEY_VER, versionNum);
      JSONArray array = new JSONArray();
      for (AdConfigDataItem item : data) {
        array.put(item.toJsonStr());
      }
      object.put(KEY_DATA, array);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return object.toString();
  }

  @Override
  public String toString() {
    return "AdConfigData{" +
        "data=" + data +
        ", advs=" + advs +
        ", displayNumPerDay=" + displayNumPerDay +
        ", versionNum=" + versionNum +
        '}';
  }
}
