/*
 * Team sign-up result: the team id with a status code and message.
 */
package com.tencent.jaltalor.data.model.match;

/**
 * 团队报名信息
 */
public class MatchTeamSignUpInfo {
  public String teamId;
  public int status;
  public String statusMsg;
}
