/*
 * Game list reply: a list of SGameInfo entries and a sort flag, serialized with JCE as tags 0 and
 * 1; a null list is omitted while the flag is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetGameListRsp extends JceStruct {
   static ArrayList<SGameInfo> cache_game_list = new ArrayList();
   public int if_sort = 0;
   public ArrayList<SGameInfo> game_list = null;

   static {
      // One blank SGameInfo marks the element type so the reader can decode tag 0 as a list of
      // games.
      SGameInfo info = new SGameInfo();
      cache_game_list.add(info);
   }

   public SGetGameListRsp() {
   }

   public SGetGameListRsp(ArrayList<SGameInfo> game_list, int if_sort) {
      this.game_list = game_list;
      this.if_sort = if_sort;
   }

   public void writeTo(JceOutputStream stream) {
      if(this.game_list != null) {
         stream.write(this.game_list, 0);
      }

      stream.write(this.if_sort, 1);
   }

   public void readFrom(JceInputStream stream) {
      this.game_list = (ArrayList)stream.read(cache_game_list, 0, false);
      this.if_sort = stream.read(this.if_sort, 1, false);
   }
}
