/*
 * Serializes a recommended tournament entry: tournament_id and sequence as ints plus start_time
 * and end_time as longs, under tags 0 to 3. No field is nullable, so writeTo always emits all four
 * tags, and readFrom falls back to the current values for any that are absent.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbRecommendTournament extends JceStruct {
   public int tournament_id = 0;
   public int sequence = 0;
   public long start_time = 0L;
   public long end_time = 0L;

   public SCompeteQgcDbRecommendTournament() {
   }

   public SCompeteQgcDbRecommendTournament(int tournament_id, int sequence, long start_time, long end_time) {
      this.tournament_id = tournament_id;
      this.sequence = sequence;
      this.start_time = start_time;
      this.end_time = end_time;
   }

   @Override
   public void readFrom(JceInputStream stream) {
      // On a freshly built object, a stream lacking tag 1 leaves sequence at 0.
      this.tournament_id = stream.read(this.tournament_id, 0, false);
      this.sequence = stream.read(this.sequence, 1, false);
      this.start_time = stream.read(this.start_time, 2, false);
      this.end_time = stream.read(this.end_time, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.tournament_id, 0);
      stream.write(this.sequence, 1);
      stream.write(this.start_time, 2);
      stream.write(this.end_time, 3);
   }
}
