/*
 * Serializes a recommended-anchor block: two int offsets at tags 0 and 1 and a list of
 * SCompeteQgcDbRecomAnchorItem at tag 2, read and written in the same tag order. The shared static
 * cache_anchor_list holds one empty item so the stream knows which struct to decode for each list
 * element. A null anchor_list is left out on write.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQgcDbRecomAnchor extends JceStruct {
   static ArrayList<SCompeteQgcDbRecomAnchorItem> cache_anchor_list = new ArrayList();
   public int start_after_gamebegin = 0;
   public int end_after_gamebegin = 0;
   public ArrayList<SCompeteQgcDbRecomAnchorItem> anchor_list = null;

   public SCompeteQgcDbRecomAnchor() {
   }

   public SCompeteQgcDbRecomAnchor(int start_after_gamebegin, int end_after_gamebegin, ArrayList<SCompeteQgcDbRecomAnchorItem> anchor_list) {
      this.start_after_gamebegin = start_after_gamebegin;
      this.end_after_gamebegin = end_after_gamebegin;
      this.anchor_list = anchor_list;
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.start_after_gamebegin = stream.read(this.start_after_gamebegin, 0, false);
      this.end_after_gamebegin = stream.read(this.end_after_gamebegin, 1, false);
      this.anchor_list = (ArrayList)stream.read(cache_anchor_list, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.start_after_gamebegin, 0);
      stream.write(this.end_after_gamebegin, 1);
      if(this.anchor_list != null) {
         stream.write(this.anchor_list, 2);
      }

   }

   static {
      // One default item is enough, because only its class guides decoding of the list elements.
      SCompeteQgcDbRecomAnchorItem item = new SCompeteQgcDbRecomAnchorItem();
      cache_anchor_list.add(item);
   }
}
