/*
 * Holds a fans-guardian open-status reply and converts it to and from JCE tagged binary form.
 * writeTo emits each field under tags 0 to 12 in tag order and skips null references. readFrom
 * reads the same tags back, so both methods and any peer must agree on every tag number and type.
 * cache_medal and cache_level_boundary serve readFrom as type templates for decoding the nested
 * medal and the list of longs.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansGuardianMedal;

import java.util.ArrayList;

public final class SFansGuardianOpenStatusRsp extends JceStruct
{
  static int cache_is_open;
  static SFansGuardianMedal cache_medal = new SFansGuardianMedal();
  static ArrayList<Long> cache_level_boundary;
  public boolean auto_renew = false;
  public int open_guardian_diamond_limit = 0;
  public int anchor_has_privilege = 0;
  public String nick_name = "";
  public String face_url = "";
  public String name = "";
  /**
   * Starts true, so a new object decoded from data that lacks tag 12 still reports true.
   */
  public boolean is_live = true;
  public ArrayList<Long> level_boundary = null;
  public int opened_count = 0;
  public int is_open = 0;

  public long today_score = 0L;
  public SFansGuardianMedal medal = null;
  public int today_send_diamond_num = 0;
  
  static
  {
	  // The single zero element only tells the JCE reader that tag 8 holds a list of Long; its
	  // value does not end up in decoded data.
	  cache_level_boundary = new ArrayList();
    Long boundary = Long.valueOf(0L);
    cache_level_boundary.add(boundary);
    
  }
  
  public SFansGuardianOpenStatusRsp() {}
  
  public SFansGuardianOpenStatusRsp(int isOpen, int openedCount, SFansGuardianMedal medalValue, String nameValue, int anchorHasPrivilege, String nickName, String faceUrl, long todayScore, ArrayList<Long> levelBoundary, boolean autoRenew, int todaySendDiamondNum, int openGuardianDiamondLimit, boolean isLive)
  {
    is_open = isOpen;
    opened_count = openedCount;
    medal = medalValue;
    name = nameValue;
    anchor_has_privilege = anchorHasPrivilege;
    nick_name = nickName;
    face_url = faceUrl;
    today_score = todayScore;
    level_boundary = levelBoundary;
    auto_renew = autoRenew;
    today_send_diamond_num = todaySendDiamondNum;
    open_guardian_diamond_limit = openGuardianDiamondLimit;
    is_live = isLive;
  }
  
  public void writeTo(JceOutputStream output)
  {
    // The wire layout follows the tags written here, not the field declaration order. For example,
    // medal is tag 2 although it is declared near the end, and renumbering any tag breaks existing
    // peers.
    output.write(is_open, 0);
    output.write(opened_count, 1);
    // Null references are left out rather than written, so the reader sees the tag as absent.
    if (medal != null) {
      output.write(medal, 2);
    }
    if (name != null) {
      output.write(name, 3);
    }
    output.write(anchor_has_privilege, 4);
    if (nick_name != null) {
      output.write(nick_name, 5);
    }
    if (face_url != null) {
      output.write(face_url, 6);
    }
    output.write(today_score, 7);
    if (level_boundary != null) {
      output.write(level_boundary, 8);
    }
    output.write(auto_renew, 9);
    output.write(today_send_diamond_num, 10);
    output.write(open_guardian_diamond_limit, 11);
    output.write(is_live, 12);
  }
  
  public void readFrom(JceInputStream input)
  {
    // Each primitive read passes the current field value as its default, so a missing tag leaves
    // that field unchanged.
    is_open = input.read(is_open, 0, false);
    opened_count = input.read(opened_count, 1, false);
    // When tag 2 is absent the result is null, which replaces any medal already held.
    medal = ((SFansGuardianMedal)input.read(cache_medal, 2, false));
    name = input.readString(3, false);
    anchor_has_privilege = input.read(anchor_has_privilege, 4, false);
    nick_name = input.readString(5, false);
    face_url = input.readString(6, false);
    today_score = input.read(today_score, 7, false);
    level_boundary = ((ArrayList)input.read(cache_level_boundary, 8, false));
    auto_renew = input.read(auto_renew, 9, false);
    today_send_diamond_num = input.read(today_send_diamond_num, 10, false);
    open_guardian_diamond_limit = input.read(open_guardian_diamond_limit, 11, false);
    is_live = input.read(is_live, 12, false);
  }
}
