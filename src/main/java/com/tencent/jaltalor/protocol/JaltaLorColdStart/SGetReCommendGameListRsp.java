/*
 * Response message in the JCE tag format: writeTo emits the status code, the message and, when
 * present, a game_list of SColdStartGameInfo as tags 0 to 2, and readFrom decodes the same tags. A
 * one-element prototype list gives the decoder the element type for tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetReCommendGameListRsp extends JceStruct {
   static ArrayList<SColdStartGameInfo> cache_game_list;
   public int ret = 0;
   public String errmsg = "";
   public ArrayList<SColdStartGameInfo> game_list = null;

   public SGetReCommendGameListRsp() {
   }

   public SGetReCommendGameListRsp(int ret, String errmsg, ArrayList<SColdStartGameInfo> game_list) {
      this.ret = ret;
      this.errmsg = errmsg;
      this.game_list = game_list;
   }

   public void writeTo(JceOutputStream stream) {
      // ret and errmsg are written without a null check and read back as required tags; only
      // game_list may be left out of the encoded form.
      stream.write(this.ret, 0);
      stream.write(this.errmsg, 1);
      if(this.game_list != null) {
         stream.write(this.game_list, 2);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.ret = stream.read(this.ret, 0, true);
      this.errmsg = stream.readString(1, true);
      this.game_list = (ArrayList)stream.read(cache_game_list, 2, false);
   }

   static {
      cache_game_list = new ArrayList();
      SColdStartGameInfo info = new SColdStartGameInfo();
      cache_game_list.add(info);
   }
}
