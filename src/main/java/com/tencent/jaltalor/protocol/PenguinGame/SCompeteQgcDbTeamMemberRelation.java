/*
 * Links a player_id to a member_id under an appid and carries a player_brief, using tags 0 to 3 in
 * declaration order. The two ints are always written, while appid and player_brief are left out
 * when null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbTeamMemberRelation extends JceStruct {
   public int player_id = 0;
   public String appid = "";
   public int member_id = 0;
   public String player_brief = "";

   public SCompeteQgcDbTeamMemberRelation() {
   }

   public SCompeteQgcDbTeamMemberRelation(int player_id, String appid, int member_id, String player_brief) {
      this.player_id = player_id;
      this.appid = appid;
      this.member_id = member_id;
      this.player_brief = player_brief;
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.player_id = stream.read(this.player_id, 0, false);
      this.appid = stream.readString(1, false);
      this.member_id = stream.read(this.member_id, 2, false);
      this.player_brief = stream.readString(3, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.player_id, 0);
      // Skipping tag 1 does not shift later fields, because each field is identified by its tag
      // number and not by its position.
      if(this.appid != null) {
         stream.write(this.appid, 1);
      }

      stream.write(this.member_id, 2);
      if(this.player_brief != null) {
         stream.write(this.player_brief, 3);
      }

   }
}
