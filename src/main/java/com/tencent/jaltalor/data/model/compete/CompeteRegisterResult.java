/*
 * Holds the outcome of a registration request: a result code, an award result code and a cdkey
 * string.
 */
package com.tencent.jaltalor.data.model.compete;

/**
 * 报名结果
 */
public class CompeteRegisterResult {

  /**
   * 报名结果
   */
  public int result;

  /**
   * 奖励结果
   */
  public int awardResult;

  /**
   * CDKEY
   */
  public String cdkey;

  /**
   * Joins the three fields into one log line.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("resultCode=").append(result).append(",");
    sb.append("awardResult=").append(awardResult).append(",");
    sb.append("cdkey = ").append(cdkey);
    return sb.toString();
  }
}
