/*
 * Response with a list of SGameItem under tag 0 and two longs, user_play_count and algo_id, under
 * tags 1 and 2. The list is written only when non-null and the longs always are; readFrom restores
 * all three in the same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameItem;

import java.util.ArrayList;

public final class SGetUserGameListRsp extends JceStruct {
  /**
   * Shared one-item sample list that readFrom passes to the stream so the decoder knows to build
   * SGameItem elements.
   */
  static ArrayList<SGameItem> cache_vec_games;

  static {
    cache_vec_games = new ArrayList<SGameItem>();
    SGameItem item = new SGameItem();
    cache_vec_games.add(item);
  }

  public ArrayList<SGameItem> vec_games=null;

  public long user_play_count=0;

  public long algo_id=0;

  public SGetUserGameListRsp() {

  }

  public SGetUserGameListRsp(ArrayList<SGameItem> vec_games,long user_play_count,long algo_id) {
    this.vec_games=vec_games;
    this.user_play_count=user_play_count;
    this.algo_id=algo_id;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.vec_games) {
      _os.write(this.vec_games, 0);
    }
    _os.write(this.user_play_count, 1);
    _os.write(this.algo_id, 2);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.vec_games = (ArrayList<SGameItem>)_is.read(cache_vec_games, 0, false);
    // Each long read passes the current field as its fallback, so a new instance whose stream
    // lacks tags 1 and 2 ends with both values at 0.
    this.user_play_count = _is.read(this.user_play_count, 1, false);
    this.algo_id = _is.read(this.algo_id, 2, false);
  }
}
