/*
 * A rule's title and content, either left null or copied field by field from the SElpRules
 * protocol message.
 */
package com.tencent.jaltalor.data.model.match;

import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpRules;

/**
 * 赛事规则
 */
public class MatchRule {

  /**
   * 规则标题
   */
  public String title;

  /**
   * 规则内容
   */
  public String content;

  public MatchRule(){}
  public MatchRule(SElpRules rules) {
    title = rules.title;
    content = rules.content;
  }

}
