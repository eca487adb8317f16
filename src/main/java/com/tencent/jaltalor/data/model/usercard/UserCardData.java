/*
 * Builds a user profile card model from a user card response. The two-argument constructor copies
 * the scalar fields and turns the 0/1 attention and live flags into booleans. It converts nested
 * server lists into client models through repository helpers and the private parse methods. The
 * no-argument constructor keeps the field defaults: isInvisible 0, an empty UserPrivilege and an
 * empty achievements list, with medals, zuoqiInfos and roomJumpInfo null.
 */
package com.tencent.jaltalor.data.model.usercard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.danmaku.business.model.FansBrandInfo;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.danmaku.business.repository.UserPrivilegeRepositoryImpl;
import com.tencent.jaltalor.data.model.achievement.AchievementItem;
import com.tencent.jaltalor.data.model.horse.ZuoqiInfoItem;
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGangSimpleInfo;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetUserCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorMedal.SMedalSummaryInfo;
import com.tencent.jaltalor.protocol.JaltaLorZuoqi.SZuoqiInfoItem;

import java.util.ArrayList;
import java.util.List;

public class UserCardData {
  /**
   * The response constructor never sets this, so it stays 0 unless a caller assigns it.
   */
  public int isInvisible = 0;
  public long uid;
  public String nick;
  public String faceUrl;
  /**
   * 头像框
   */
  public String facePendantUrl;
  public long followCount;
  public long fansCount;
  public String brief;
  public String userPageUrl;
  public boolean isFollow;
  public boolean isLive;
  public int nobleLevel;
  /**
   * This default instance is kept when the response has no user_priv, so that path leaves
   * userPrivilege non-null.
   */
  public UserPrivilege userPrivilege = new UserPrivilege();
  /**
   * medals and zuoqiInfos stay null when the matching response list is null, unlike achievements,
   * which the response constructor always sets to a list.
   */
  public List<FansGuardianMedal> medals;
  public List<ZuoqiInfoItem> zuoqiInfos;
  public RoomJumpInfo roomJumpInfo;
  public ArrayList<AchievementItem> achievements = new ArrayList<>();
  // 工会信息
  public String unionInfo;
  public SGangSimpleInfo gangInfo;
  public FansBrandInfo fansBrandInfo;

  public UserCardData() {

  }

  public UserCardData(long uid, SGetUserCardRsp rsp) {
    this.uid = uid;
    this.nick = rsp.nick_name;
    this.faceUrl = rsp.face_url;
    this.facePendantUrl = rsp.head_frame_url;
    this.followCount = rsp.follow_count;
    this.fansCount = rsp.fans_count;
    this.brief = rsp.profile;
    this.userPageUrl = rsp.user_page_url;
    // Only the value 1 maps to true; 0 or any other value gives false, and the same holds for
    // is_live below.
    this.isFollow = rsp.is_attention == 1;
    this.isLive = rsp.is_live == 1;
    this.nobleLevel = rsp.noble_level;
    if (rsp.user_priv != null) {
      this.userPrivilege = UserPrivilegeRepositoryImpl.getUserPrivilege(rsp.user_priv.priv_base_new, rsp.user_priv.used_medals);
    }
    if (rsp.guardian_medals != null) {
      this.medals = FansGuardianRepositoryImpl.parseMedalList(rsp.guardian_medals);
    }
    if (rsp.zuoqi_list != null) {
      this.zuoqiInfos = parseZuoqiInfoList(rsp.zuoqi_list);
    }
    // rsp.jump is passed without a null check here.
    this.roomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(rsp.jump);
    this.unionInfo = rsp.sociaty_name;
    this.gangInfo = rsp.gang_info;
    // Replaces the default list with a new one, which is empty when achieve_medal_list is null.
    this.achievements = parseAchievements(rsp.achieve_medal_list);
    if (rsp.fans_card_info != null) {
      this.fansBrandInfo = new FansBrandInfo(rsp.fans_card_info.card_face_url,
          rsp.fans_card_info.str_rank, Integer.toString(rsp.fans_card_info.card_id));
    }
  }

  /**
   * Maps each entry through parseZuoqiInfo, keeping size and order, so a null server entry becomes
   * a null element. The input must be non-null, which the constructor checks before calling.
   */
  private List<ZuoqiInfoItem> parseZuoqiInfoList(ArrayList<SZuoqiInfoItem> serverList) {
    List<ZuoqiInfoItem> uiList = new ArrayList<>();
    for (SZuoqiInfoItem item : serverList) {
      uiList.add(parseZuoqiInfo(item));
    }
    return uiList;
  }

  /**
   * A null input gives an empty list. Three entries give three AchievementItem objects in the same
   * order.
   */
  private ArrayList<AchievementItem> parseAchievements(ArrayList<SMedalSummaryInfo> infoArrayList) {
    ArrayList<AchievementItem> list = new ArrayList<>();
    if (infoArrayList != null) {
      for (SMedalSummaryInfo info : infoArrayList) {
        list.add(new AchievementItem(info));
      }
    }

    return list;
  }

  @Nullable
  private ZuoqiInfoItem parseZuoqiInfo(SZuoqiInfoItem serverInfo) {
    if (serverInfo == null) {
      return null;
    }
    return new ZuoqiInfoItem(serverInfo.id, serverInfo.pieces_url, serverInfo.is_riding, serverInfo.level);
  }

  @NonNull
  @Override
  public String toString() {
    // Prints only the visibility flag and identity fields; counts, lists and the other fields are
    // left out.
    return "usercard," +
        " isInvisible: " + isInvisible +
        ", uid: " + uid +
        ", nick: " + nick +
        ", faceUrl: " + faceUrl;
  }
}
