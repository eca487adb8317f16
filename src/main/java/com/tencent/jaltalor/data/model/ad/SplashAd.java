/*
 * Holds one splash ad's image, click, exposure and feedback URLs and its countdown, filled from
 * one of two protocol item types. The SAdsRspItem path copies the fields directly. The
 * SSpaDistributeItem path parses a text id and reads two optional nested blocks, keeping the
 * defaults for any block that is null.
 */
package com.tencent.jaltalor.data.model.ad;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsRspItem;
import com.tencent.jaltalor.protocol.JaltaLorSpaDistribute.SSpaDistributeItem;

public class SplashAd {

  public String resourceId = "";                       // 配置id
  public String imgUrl = "";
  public String exposureUrl = "";                       // 曝光上报地址
  public String clickUrl = "";
  public String feedbackUrl = "";
  /**
   * The default of 5 stays when spa_info is null.
   */
  public int countDown = 5;
  public long aid;

  public SplashAd(SAdsRspItem item) {
    resourceId = String.valueOf(item.aid);
    imgUrl = item.img;
    exposureUrl = item.exposure_url;
    clickUrl = item.click_url;
    feedbackUrl = item.feedback_url;
    countDown = item.count_down;
    aid = item.aid;
  }

  public SplashAd(SSpaDistributeItem item) {
    try {
      // A text id such as "123" gives aid 123 and resourceId "123". A value that does not parse as
      // an int is caught, leaving aid 0 and resourceId empty.
      aid = Integer.parseInt(item.item_id);
      resourceId = String.valueOf(aid);
    } catch (Exception e) {
      GLog.i("TAG", "parse aid error");
    }
    if (item.basic_info != null) {
      imgUrl = item.basic_info.img;
      clickUrl = item.basic_info.click_url;
      // Appends a fixed _pggwv parameter with value 16384 to the click URL, so the stored clickUrl
      // differs from the one sent in basic_info.
      clickUrl = UrlGenerator.appendParameter(clickUrl, "_pggwv", String.valueOf(16384L));
    }
    if (item.spa_info != null) {
      exposureUrl = item.spa_info.exposure_url;
      feedbackUrl = item.spa_info.feedback_url;
      countDown = item.spa_info.count_down;
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("resourceId=" + resourceId);
    builder.append("img=" + imgUrl);
    builder.append(",exposureUrl=" + exposureUrl);
    builder.append(",clickUrl=" + clickUrl);
    builder.append(",feedbackUrl=" + feedbackUrl);
    return builder.toString();
  }
}
