/*
 * Holds one sub-advertisement of an ad frame, built from a splash config item, and decides from
 * the server time and its show counters whether it may be shown. isValid and isPass compare the
 * server clock with the start and end window, and checkCanShowNum works out how many more shows
 * remain. incrShowCount records a show on both this item and its parent frame, so parentAdvFrame
 * must be set before that call.
 */
package com.tencent.jaltalor.data.model.ad;

import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.NotColumn;
import com.tencent.jaltalor.component.db.Unique;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.helper.webview.WebUrlBuilder;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SNewSplashConfigItem;

/**
 * 广告浮层的子广告
 */
public class AdvFrameItem extends Entity {

  /**
   * Starts as "unknown"; nothing in this class reads or changes it.
   */
  @NotColumn public String cacheStatus = "unknown";

  @Unique public String advId = "";  // 广告id
  public long frameVersion = 0;  // 广告框版本号
  public int frameKey = AdvFrame.FrameKey.KEY_ACT.getValue(); // 广告位 key
  public int type = AdvFrame.FrameType.TYPE_ACT.getValue();  // 广告位类型
  @NotColumn
  public AdvFrame parentAdvFrame; // 父adv frame对象
  public long startTime = 0; // 广告开始展示时间
  public long endTime = 0; // 广告结束展示时间
  public String imgUrl = ""; //广告图片地址
  public int showNum = 0; // 广告配置的最大展示次数
  public int hasShowNum = 0; // 已经展示的次数
  public long lastShowTime = 0; // 广告上次展示时间
  public int frameShowNum = 0; //累计展示的广告数量
  public int countDown = 0; // 倒计时
  public String title = ""; // 广告标题
  public String word = ""; // 广告文字
  public String jumpUrl = ""; // 广告跳转的url 或者view的名字

  public AdvFrameItem() {
  }

  public AdvFrameItem(int key, long frameVersion, int frameShowNum, SNewSplashConfigItem config) {
    this.advId = config.id;
    this.frameKey = key;
    this.frameVersion = frameVersion;
    this.frameShowNum = frameShowNum;
    this.type = config.type;
    this.startTime = config.start_tm;
    this.endTime = config.end_tm;
    this.imgUrl = config.img_url;
    this.showNum = config.show_num;
    this.countDown = config.show_time;
    this.title = config.title;
    this.word = config.word;
    if (type == AdvFrame.FrameType.TYPE_SPA.getValue()) {
      // Only TYPE_SPA items get the extra "_pggwv" query parameter appended to the config url;
      // every other type keeps the url unchanged.
      this.jumpUrl =  WebUrlBuilder.addParam(config.url, "_pggwv", String.valueOf(16384L));
    } else {
      this.jumpUrl = config.url;
    }
  }


  /**
   * True only when an image url exists and the server time lies inside the inclusive window. With
   * startTime 100 and endTime 200, times 100 and 200 both count as valid, while 99 and 201 do not.
   */
  public boolean isValid() {
    boolean show;
    if (TextUtils.isEmpty(imgUrl)) {
      show = false;
    } else {
      long serverTime = BaseApplication.getBaseApplication().getServerTime();
      if (serverTime >= startTime && serverTime <= endTime) {
        show = true;
      } else {
        show = false;
      }
    }

    return show;
  }

  /**
   * The comparison is strict, so at a server time equal to endTime the item is not yet past; this
   * is the exact complement of the upper bound in isValid.
   */
  public boolean isPass() {
    long serverTime = BaseApplication.getBaseApplication().getServerTime();
    return serverTime > endTime;
  }


  /**
   * Returns the remaining shows and is never negative: showNum 3 with hasShowNum 1 gives 2, and
   * showNum 0 gives 0 however often the item was shown.
   */
  public int checkCanShowNum() {
    int count = 0;

    // 当前展示次数小于后台设置的次数，也就是说可以展示
    if (showNum > 0) {
      if (frameKey != AdvFrame.FrameKey.KEY_ACT.getValue()) {
        // For every key except KEY_ACT, a last show older than the frame's reset time clears
        // hasShowNum here, so this check also changes the counter.
        if (lastShowTime < AdvFrame.getShowCountResetTime()) {
          hasShowNum = 0;
        }
      }

      if (hasShowNum < showNum) {
        count = showNum - hasShowNum;
      }
    }
    return count;
  }

  public void incrShowCount() {
    // Throws if parentAdvFrame was never assigned; the parent count is raised before the item's
    // own.
    parentAdvFrame.incrShowCount();
    lastShowTime = BaseApplication.getBaseApplication().getServerTime();
    hasShowNum += 1;
    Logger.i("AdvFrameItem", "incrShowCount " + this);
  }

  @Override
  public String toString() {
    return "AdvFrameItem{" +
        "advId=" + advId +
        ", frameVersion=" + frameVersion +
        ", frameKey=" + frameKey +
        ", type=" + type +
        ", parentAdvFrame=" + parentAdvFrame +
        ", startTime=" + startTime +
        ", endTime=" + endTime +
        ", showNum=" + showNum +
        ", hasShowNum=" + hasShowNum +
        ", lastShowTime=" + lastShowTime +
        ", frameShowNum=" + frameShowNum +
        ", countDown=" + countDown +
        ", title='" + title + '\'' +
        ", word='" + word + '\'' +
        ", jumpUrl='" + jumpUrl + '\'' +
        ", imgUrl='" + imgUrl + '\'' +
        '}';
  }
}
