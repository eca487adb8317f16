package com.tencent.jaltalor.data.model.compete;

import com.tencent.jaltalor.data.model.live.AlgoData;

/**
 * 视频
 */
public class CompeteVideo {
  /**
   * 视频类型
   */
  public int type;

  /**
   * 视频vid
   */
  public String vid;

  /**
   * 视频标题
   */
  public String title;

  /**
   * 视频时长
   */
  public int duration;

  /**
   * 作者ID
   */
  public long anchorId;

  /**
   * 封面图
   */
  public String videoImgUrl;
  /**
   * 视频算法数据
   */
  public AlgoData algoData = new AlgoData();
}
