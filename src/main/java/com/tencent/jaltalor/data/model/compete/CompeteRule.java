package com.tencent.jaltalor.data.model.compete;

import java.io.Serializable;

/**
 * 联赛规则
 */
public class CompeteRule implements Serializable {
  /**
   * 规则类型名称
   */
  public String title;

  /**
   * 规则内容
   */
  public String content;
}
