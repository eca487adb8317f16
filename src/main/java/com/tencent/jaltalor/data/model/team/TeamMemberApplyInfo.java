/*
 * Copies a member verification response into flat fields for display. When the response leaves the
 * player picture or name empty, they are filled from the account's head image and nickname.
 * rolePics is never null after construction.
 */
package com.tencent.jaltalor.data.model.team;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.protocol.JaltaLorTeam.STeamMemberVerifyRsp;

import java.util.ArrayList;

public class TeamMemberApplyInfo {

  public PushMessage message;

  public String headUrl;
  public String name;
  public String teamName;
  public String declaration;    // 申请宣言

  public String playerHeadUrl;
  public String playerName;
  public String level;
  public String rank;
  public String rankImg;
  public String info;
  public String appId;
  public String appName;
  public ArrayList<String> rolePics;

  public TeamMemberApplyInfo(@NonNull STeamMemberVerifyRsp rsp) {
    headUrl = rsp.str_head_img;
    name = rsp.str_nick_name;
    teamName = rsp.str_team_name;
    declaration = rsp.str_declaration;
    // The fallback is written back into rsp itself, so the caller's response object also ends up
    // with str_img and str_name filled. For example, an empty str_img with str_head_img "h" gives
    // both rsp.str_img and playerHeadUrl "h".
    if (TextUtils.isEmpty(rsp.str_img)) {
      rsp.str_img = rsp.str_head_img;
    }
    if (TextUtils.isEmpty(rsp.str_name)) {
      rsp.str_name = rsp.str_nick_name;
    }
    playerHeadUrl = rsp.str_img;
    playerName = rsp.str_name;
    level = rsp.str_level;
    rank = rsp.str_rank;
    rankImg = rsp.str_rank_img;
    info = rsp.str_achieve_info;
    appId = rsp.str_appid;
    appName = rsp.str_appname;
    // A non-empty list is shared by reference with rsp rather than copied; a null or empty one is
    // replaced by a new empty list.
    if (rsp.vec_role_pic != null && rsp.vec_role_pic.size() > 0) {
      rolePics = rsp.vec_role_pic;
    } else {
      rolePics = new ArrayList<>();
    }
  }
}
