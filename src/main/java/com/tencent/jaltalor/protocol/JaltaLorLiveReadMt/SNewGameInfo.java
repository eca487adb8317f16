/*
 * Record of new-game details for an appid: a flag, start and end longs, and a tag string under
 * tags 0 through 4. writeTo leaves out appid and new_game_tag when they are null and always writes
 * the int and long fields. readFrom reads all five tags back in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNewGameInfo extends JceStruct {
  public String appid="";

  public int is_new_game=0;

  public long new_game_start=0;

  public long new_game_end=0;

  public String new_game_tag="";

  public SNewGameInfo() {

  }

  public SNewGameInfo(String appid,int is_new_game,long new_game_start,long new_game_end,String new_game_tag) {
    this.appid=appid;
    this.is_new_game=is_new_game;
    this.new_game_start=new_game_start;
    this.new_game_end=new_game_end;
    this.new_game_tag=new_game_tag;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.appid) {
      _os.write(this.appid, 0);
    }
    _os.write(this.is_new_game, 1);
    _os.write(this.new_game_start, 2);
    _os.write(this.new_game_end, 3);
    if (null != this.new_game_tag) {
      _os.write(this.new_game_tag, 4);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // readString is called with required false, so a message lacking tag 0 or tag 4 is not
    // rejected on that account.
    this.appid = _is.readString(0, false);
    this.is_new_game = _is.read(this.is_new_game, 1, false);
    // Both longs use their current value as the fallback, so for a new instance a missing tag 2 or
    // 3 leaves the field at 0.
    this.new_game_start = _is.read(this.new_game_start, 2, false);
    this.new_game_end = _is.read(this.new_game_end, 3, false);
    this.new_game_tag = _is.readString(4, false);
  }
}
