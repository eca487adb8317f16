/*
 * Pairs a list of SGameItem entries with a long count, encoded under JCE tags 0 and 1. The list is
 * skipped on write when null and is optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameItemData extends JceStruct {
  public ArrayList<SGameItem> vec_games = null;

  public long user_play_count = 0L;

  public SGameItemData() {
  }

  public SGameItemData(ArrayList<SGameItem> vec_games, long user_play_count) {
    this.vec_games = vec_games;
    this.user_play_count = user_play_count;
  }

  public void writeTo(JceOutputStream _os) {
    if (vec_games != null) {
      _os.write(vec_games, 0);
    }
    _os.write(user_play_count, 1);
  }

  /**
   * One empty SGameItem placed in this static list tells the reader which element type to decode
   * for tag 0.
   */
  static ArrayList<SGameItem> cache_vec_games = new ArrayList<SGameItem>();

  static {
    cache_vec_games.add(new SGameItem());
  }

  public void readFrom(JceInputStream _is) {
    this.vec_games = (ArrayList<SGameItem>)_is.read(cache_vec_games, 0, false);
    this.user_play_count = _is.read(this.user_play_count, 1, false);
  }
}
