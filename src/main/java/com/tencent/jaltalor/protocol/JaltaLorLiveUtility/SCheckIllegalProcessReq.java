/*
 * Request listing process names together with a game id and pid, serialized with JCE as tags 0 to
 * 2; null fields are omitted and every tag is optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCheckIllegalProcessReq extends JceStruct {
   /**
    * Built eagerly with one empty string so the reader knows that tag 0 holds a list of strings.
    */
   static ArrayList<String> cache_process_names = new ArrayList();
   public String game_id = "";
   public String pid = "";
   public ArrayList<String> process_names = null;

   static {
      cache_process_names.add("");
   }

   public SCheckIllegalProcessReq() {
   }

   /**
    * Stores the given list by reference, so later changes to the caller's list show up in the next
    * writeTo.
    */
   public SCheckIllegalProcessReq(ArrayList<String> process_names, String game_id, String pid) {
      this.process_names = process_names;
      this.game_id = game_id;
      this.pid = pid;
   }

   public void writeTo(JceOutputStream stream) {
      if(this.process_names != null) {
         stream.write(this.process_names, 0);
      }

      if(this.game_id != null) {
         stream.write(this.game_id, 1);
      }

      if(this.pid != null) {
         stream.write(this.pid, 2);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.process_names = (ArrayList)stream.read(cache_process_names, 0, false);
      this.game_id = stream.readString(1, false);
      this.pid = stream.readString(2, false);
   }
}
