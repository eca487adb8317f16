/*
 * Returns one page of anchors as a JCE struct: the list at tag 0, an online count at tag 1 and a
 * total count at tag 2. writeTo skips the list when it is null but always writes both counts.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAnchorListRsp extends JceStruct {
   public ArrayList<SAnchorListItem> anchor_list;

   public long online_count;

   public long total_num;

   /**
    * Static prototype for decoding tag 0; the static block at the end adds one SAnchorListItem so
    * the decoder knows the element type.
    */
   static ArrayList<SAnchorListItem> cache_anchor_list = new ArrayList<>();

   public SGetAnchorListRsp() {
      this.anchor_list = null;
      this.online_count = 0L;
      this.total_num = 0L;
   }

   public SGetAnchorListRsp(ArrayList<SAnchorListItem> anchor_list, long online_count, long total_num) {
      this.anchor_list = null;
      this.online_count = 0L;
      this.total_num = 0L;
      this.anchor_list = anchor_list;
      this.online_count = online_count;
      this.total_num = total_num;
   }

   public void writeTo(JceOutputStream _os) {
      if(null != this.anchor_list) {
         _os.write(this.anchor_list, 0);
      }

      _os.write(this.online_count, 1);
      _os.write(this.total_num, 2);
   }

   public void readFrom(JceInputStream _is) {
      // The list is cast unchecked from the decoder's result. The counts fall back to their
      // current values when tag 1 or tag 2 is missing.
      this.anchor_list = (ArrayList)_is.read(cache_anchor_list, 0, false);
      this.online_count = _is.read(this.online_count, 1, false);
      this.total_num = _is.read(this.total_num, 2, false);
   }

   static {
      cache_anchor_list.add(new SAnchorListItem());
   }
}
