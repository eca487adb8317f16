/*
 * Describes a ranking through two strings, a long, three ints, a category string and a nested list
 * of SENTAnchorRankProfile entries, all carried over JCE tags 0 through 7. writeTo and readFrom
 * use matching tag numbers. The nested profiles are written and read through their own writeTo and
 * readFrom. Decoding the list depends on the static cache_user_list template declared beside
 * readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SENTAnchorRankItem extends JceStruct {
  public String rank_name = "";

  public String description = "";

  public long next_update_ts = 0L;

  public int rank_id = 0;

  public int rank_type = 0;

  public ArrayList<SENTAnchorRankProfile> user_list = null;

  public String category_id = "";

  public int cycle_type = 0;

  public SENTAnchorRankItem() {
  }

  public SENTAnchorRankItem(String rank_name, String description, long next_update_ts, int rank_id, int rank_type, ArrayList<SENTAnchorRankProfile> user_list, String category_id, int cycle_type) {
    this.rank_name = rank_name;
    this.description = description;
    this.next_update_ts = next_update_ts;
    this.rank_id = rank_id;
    this.rank_type = rank_type;
    this.user_list = user_list;
    this.category_id = category_id;
    this.cycle_type = cycle_type;
  }

  /**
   * Null strings and a null user_list are skipped, while next_update_ts, rank_id, rank_type and
   * cycle_type are always written.
   */
  public void writeTo(JceOutputStream _os) {
    if (rank_name != null) {
      _os.write(rank_name, 0);
    }
    if (description != null) {
      _os.write(description, 1);
    }
    _os.write(next_update_ts, 2);
    _os.write(rank_id, 3);
    _os.write(rank_type, 4);
    if (user_list != null) {
      _os.write(user_list, 5);
    }
    if (category_id != null) {
      _os.write(category_id, 6);
    }
    _os.write(cycle_type, 7);
  }

  /**
   * Holds one empty SENTAnchorRankProfile so the reader knows which type to build for each element
   * of tag 5.
   */
  static ArrayList<SENTAnchorRankProfile> cache_user_list = new ArrayList<SENTAnchorRankProfile>();

  static {
    cache_user_list.add(new SENTAnchorRankProfile());
  }

  /**
   * Each tag is optional, and primitive fields keep their current value when their tag is absent.
   * readString takes no default argument, so string fields cannot fall back to their current value
   * this way.
   */
  public void readFrom(JceInputStream _is) {
    this.rank_name = _is.readString(0, false);
    this.description = _is.readString(1, false);
    this.next_update_ts = _is.read(this.next_update_ts, 2, false);
    this.rank_id = _is.read(this.rank_id, 3, false);
    this.rank_type = _is.read(this.rank_type, 4, false);
    this.user_list = (ArrayList<SENTAnchorRankProfile>)_is.read(cache_user_list, 5, false);
    this.category_id = _is.readString(6, false);
    this.cycle_type = _is.read(this.cycle_type, 7, false);
  }
}
