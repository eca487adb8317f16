/*
 * Holds a guardian ranking reply: the ranked rows, the caller's own rank and row, and status ints,
 * serialized to and from JCE tags 0 to 5. writeTo omits a null rank list or a null user row.
 * readFrom returns null for those when their tag is missing, while the int fields keep their
 * current values.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SFansGuardianRankRsp
        extends JceStruct {
  static ArrayList<SFansGuardianRankItem> cache_rank = new ArrayList();
  static int cache_is_open = 0;

  /**
   * Seeding cache_rank with one empty item lets the JCE reader learn that tag 1 is a list of
   * SFansGuardianRankItem.
   */
  static
  {
    SFansGuardianRankItem rankItem = new SFansGuardianRankItem();
    cache_rank.add(rankItem);
  }

  static SFansGuardianRankItem cache_user_rank_info = new SFansGuardianRankItem();

  public int is_open = 0;
  public int has_privilege = 0;
  public ArrayList<SFansGuardianRankItem> rank = null;
  public int out_of_rank = 0;
  public int user_rank = 0;
  public SFansGuardianRankItem user_rank_info = null;

  public SFansGuardianRankRsp() {
  }

  public SFansGuardianRankRsp(int hasPrivilege, ArrayList<SFansGuardianRankItem> rankList, int outOfRank, int isOpen, int userRank, SFansGuardianRankItem userRankInfo) {
    has_privilege = hasPrivilege;
    rank = rankList;
    out_of_rank = outOfRank;
    is_open = isOpen;
    user_rank = userRank;
    user_rank_info = userRankInfo;
  }

  public void writeTo(JceOutputStream output) {
    // has_privilege goes out as tag 0 and is_open as tag 3, which differs from the field
    // declaration order.
    output.write(has_privilege, 0);
    if (rank != null) {
      output.write(rank, 1);
    }
    output.write(out_of_rank, 2);
    output.write(is_open, 3);
    output.write(user_rank, 4);
    if (user_rank_info != null) {
      output.write(user_rank_info, 5);
    }
  }

  public void readFrom(JceInputStream input) {
    has_privilege = input.read(has_privilege, 0, false);
    rank = ((ArrayList)input.read(cache_rank, 1, false));
    out_of_rank = input.read(out_of_rank, 2, false);
    is_open = input.read(is_open, 3, false);
    user_rank = input.read(user_rank, 4, false);
    // An absent tag 5 sets user_rank_info to null.
    user_rank_info = ((SFansGuardianRankItem)input.read(cache_user_rank_info, 5, false));
  }
}
