/*
 * Serializes start_ts, end_ts, a list of SCompeteQgcDbRecomAnchorItem and the pop_now flag under
 * tags 0 to 3. readFrom and writeTo walk the tags in the same order. Only anchor_list can be
 * skipped on write, when it is null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQgcDbRecomAnchorAdv extends JceStruct {
   static ArrayList<SCompeteQgcDbRecomAnchorItem> cache_anchor_list = new ArrayList();
   public long start_ts = 0L;
   public int end_ts = 0;
   public ArrayList<SCompeteQgcDbRecomAnchorItem> anchor_list = null;
   public boolean pop_now = false;

   public SCompeteQgcDbRecomAnchorAdv() {
   }

   public SCompeteQgcDbRecomAnchorAdv(long start_ts, int end_ts, ArrayList<SCompeteQgcDbRecomAnchorItem> anchor_list, boolean pop_now) {
      this.start_ts = start_ts;
      this.end_ts = end_ts;
      this.anchor_list = anchor_list;
      this.pop_now = pop_now;
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.start_ts = stream.read(this.start_ts, 0, false);
      this.end_ts = stream.read(this.end_ts, 1, false);
      this.anchor_list = (ArrayList)stream.read(cache_anchor_list, 2, false);
      // pop_now is passed as its own default, so a fresh object reads false when tag 3 is absent.
      this.pop_now = stream.read(this.pop_now, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.start_ts, 0);
      stream.write(this.end_ts, 1);
      if(this.anchor_list != null) {
         stream.write(this.anchor_list, 2);
      }

      stream.write(this.pop_now, 3);
   }

   static {
      // This single sample item tells the stream that each element of tag 2 is an
      // SCompeteQgcDbRecomAnchorItem struct.
      SCompeteQgcDbRecomAnchorItem item = new SCompeteQgcDbRecomAnchorItem();
      cache_anchor_list.add(item);
   }
}
