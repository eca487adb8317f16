/*
 * Pairs a team_id with a sequence, both long, and moves them through tags 0 and 1. Both are always
 * written, and a missing tag on read keeps the field's current value.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbTeamId extends JceStruct {
   public long team_id = 0L;
   public long sequence = 0L;

   public SCompeteQgcDbTeamId() {
   }

   public SCompeteQgcDbTeamId(long team_id, long sequence) {
      this.team_id = team_id;
      this.sequence = sequence;
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.team_id = stream.read(this.team_id, 0, false);
      this.sequence = stream.read(this.sequence, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.team_id, 0);
      stream.write(this.sequence, 1);
   }
}
