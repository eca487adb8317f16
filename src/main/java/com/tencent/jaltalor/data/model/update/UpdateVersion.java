/*
 * Holds one app update offer: package URL, checksum, display text, pop-up limits and red-dot data.
 * versionType marks it as a gray or an official package. Fields are public and filled by the
 * caller. toString prints the scalar fields but only the sizes of the two lists.
 */
package com.tencent.jaltalor.data.model.update;

import com.tencent.jaltalor.protocol.JaltaLorRedPathCenter.SRedPathNodeInfo;

import java.util.ArrayList;
import java.util.List;

public class UpdateVersion {

  // update类型 : 0-灰度包，1-正式包，默认为灰度包
  public static final int TYPE_GRAY = 0;
  public static final int TYPE_OFFICAL = 1;

  public int grayVer;
  public int show;
  public String downloadUrl;  // 完整apk下载路径
  public String md5;
  public long endTime;
  public String redDotPath;
  public int versionType;
  public String title;  // 更新标题
  public String content;  // 更新内容
  public int popTimes;  // 弹出次数
  public long taskId;  // 新的弹窗任务 - id
  public long startTime;  // 任务 - 弹窗开始时间
  public long taskEndTime;  // 任务 - 弹窗结束时间
  public int taskPopTimes;  // 任务 - 弹窗次数

  // 版本灰度图
  public List<String> verGrayPics = new ArrayList<>();
  // app的红点信息
  public List<SRedPathNodeInfo> redDotList = new ArrayList<>();

  /**
   * True only when versionType equals TYPE_GRAY (0), so TYPE_OFFICAL and any unexpected value both
   * count as not gray.
   */
  public boolean isGrayVersion() {
    return versionType == TYPE_GRAY;
  }

  @Override
  public String toString() {
    return "UpdateVersion{"
        + "grayVer=" + grayVer
        + ", show=" + show
        + ", downloadUrl='" + downloadUrl + '\''
        + ", md5='" + md5 + '\''
        + ", endTime=" + endTime
        + ", redDotPath='" + redDotPath + '\''
        + ", versionType=" + versionType
        + ", title='" + title + '\''
        + ", content='" + content + '\''
        + ", popTimes=" + popTimes
        + ", taskId=" + taskId
        + ", startTime=" + startTime
        + ", taskEndTime=" + taskEndTime
        + ", taskPopTimes=" + taskPopTimes
        + ", verGraypis=" + (verGrayPics == null ? 0 : verGrayPics.size())
        + ", redDotList=" + (redDotList != null ? redDotList.size() : 0)
        + '}';
  }
}
