/*
 * Response bundling a live house, a list of dual details, a share item, guide book entrances,
 * videos and a tournament with several scalar settings: thirteen fields under tags 0 to 12.
 * writeTo emits them in tag order, skipping any null object, list or string, while ints, longs and
 * booleans are always written. readFrom walks the same tags in the same order and reads every one
 * as optional. It decodes the object and list fields through the static templates declared at the
 * top.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetLiveHouseScheduleRsp extends com.qq.taf.jce.JceStruct {

  /**
   * Six static templates follow, each built once at class load: bare instances for the struct
   * fields and one-element lists for the list fields, matching the declared field types one to
   * one.
   */
  static SCompeteQGCLiveHouse cache_live_house;

  static {
    cache_live_house = new SCompeteQGCLiveHouse();
  }

  static java.util.ArrayList<SCompeteQGCDualDetail> cache_schedule;

  static {
    cache_schedule = new java.util.ArrayList<SCompeteQGCDualDetail>();
    SCompeteQGCDualDetail detail = new SCompeteQGCDualDetail();
    cache_schedule.add(detail);
  }

  static SCompeteQGCShareItem cache_share;

  static {
    cache_share = new SCompeteQGCShareItem();
  }

  static java.util.ArrayList<SCompeteQGCGuideBookEntrance> cache_guide_book_entrances;

  static {
    cache_guide_book_entrances = new java.util.ArrayList<SCompeteQGCGuideBookEntrance>();
    SCompeteQGCGuideBookEntrance entrance = new SCompeteQGCGuideBookEntrance();
    cache_guide_book_entrances.add(entrance);
  }

  static java.util.ArrayList<SCompeteQGCDualVideo> cache_videos;

  static {
    cache_videos = new java.util.ArrayList<SCompeteQGCDualVideo>();
    SCompeteQGCDualVideo video = new SCompeteQGCDualVideo();
    cache_videos.add(video);
  }

  static SCompeteQGCTournamentDetail cache_tournament;

  static {
    cache_tournament = new SCompeteQGCTournamentDetail();
  }

  public SCompeteQGCLiveHouse live_house = null;

  public java.util.ArrayList<SCompeteQGCDualDetail> schedule = null;

  public SCompeteQGCShareItem share = null;

  public java.util.ArrayList<SCompeteQGCGuideBookEntrance> guide_book_entrances = null;

  /**
   * Defaults to 3 rather than 0. Because readFrom passes the current value as the fallback, a
   * fresh object decoded from a stream without tag 4 keeps show_tab at 3, not 0.
   */
  public long show_tab = 3L;

  public java.util.ArrayList<SCompeteQGCDualVideo> videos = null;

  public SCompeteQGCTournamentDetail tournament = null;

  public int refresh_interval = 0;
  public int stream_decode_flag = 0;
  public boolean has_recom_anchor = false;
  public String recom_anchor_icon = "";
  public String recom_anchor_version = "";
  public boolean use_p2p = false;

  public SCompeteQGCGetLiveHouseScheduleRsp() {
  }

  /**
   * Stores every argument as given, with no null checks. A null list, struct or string passed here
   * simply drops that tag from the next writeTo.
   */
  public SCompeteQGCGetLiveHouseScheduleRsp(SCompeteQGCLiveHouse live_house,
                                            java.util.ArrayList<SCompeteQGCDualDetail> schedule,
                                            SCompeteQGCShareItem share,
                                            java.util.ArrayList<SCompeteQGCGuideBookEntrance> guide_book_entrances,
                                            long show_tab,
                                            java.util.ArrayList<SCompeteQGCDualVideo> videos,
                                            SCompeteQGCTournamentDetail tournament,
                                            int refresh_interval,
                                            int stream_decode_flag,
                                            boolean has_recom_anchor,
                                            String recom_anchor_icon,
                                            String recom_anchor_version,
                                            boolean use_p2p) {
    this.live_house = live_house;
    this.schedule = schedule;
    this.share = share;
    this.guide_book_entrances = guide_book_entrances;
    this.show_tab = show_tab;
    this.videos = videos;
    this.tournament = tournament;
    this.refresh_interval = refresh_interval;
    this.stream_decode_flag = stream_decode_flag;
    this.has_recom_anchor = has_recom_anchor;
    this.recom_anchor_icon = recom_anchor_icon;
    this.recom_anchor_version = recom_anchor_version;
    this.use_p2p = use_p2p;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    if (null != this.live_house) {
      _os.write(this.live_house, 0);
    }
    if (null != this.schedule) {
      _os.write(this.schedule, 1);
    }
    if (null != this.share) {
      _os.write(this.share, 2);
    }
    if (null != this.guide_book_entrances) {
      _os.write(this.guide_book_entrances, 3);
    }
    // show_tab is a primitive long, so tag 4 is written unconditionally, between the optional tags
    // 3 and 5.
    _os.write(this.show_tab, 4);
    if (null != this.videos) {
      _os.write(this.videos, 5);
    }
    if (null != this.tournament) {
      _os.write(this.tournament, 6);
    }
    _os.write(this.refresh_interval, 7);
    _os.write(this.stream_decode_flag, 8);
    // Tags 7, 8 and 9 are primitives and always appear in the output, whatever their values.
    _os.write(this.has_recom_anchor, 9);
    if (null != this.recom_anchor_icon) {
      _os.write(this.recom_anchor_icon, 10);
    }
    if (null != this.recom_anchor_version) {
      _os.write(this.recom_anchor_version, 11);
    }
    _os.write(this.use_p2p, 12);
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    // Tag 0 is decoded as SCompeteQGCLiveHouse because cache_live_house is one. A tag renumbered
    // in only one of writeTo and readFrom would break this cast.
    this.live_house = (SCompeteQGCLiveHouse) _is.read(cache_live_house, 0, false);
    this.schedule = (java.util.ArrayList<SCompeteQGCDualDetail>) _is.read(cache_schedule, 1, false);
    this.share = (SCompeteQGCShareItem) _is.read(cache_share, 2, false);
    this.guide_book_entrances = (java.util.ArrayList<SCompeteQGCGuideBookEntrance>) _is.read(cache_guide_book_entrances, 3, false);
    this.show_tab = _is.read(this.show_tab, 4, false);
    this.videos = (java.util.ArrayList<SCompeteQGCDualVideo>) _is.read(cache_videos, 5, false);
    this.tournament = (SCompeteQGCTournamentDetail)  _is.read(cache_tournament, 6, false);
    this.refresh_interval = _is.read(this.refresh_interval, 7, false);
    this.stream_decode_flag = _is.read(this.stream_decode_flag, 8, false);
    this.has_recom_anchor = _is.read(this.has_recom_anchor, 9, false);
    // Tags 10 and 11 are decoded with readString, unlike the other object fields, which go through
    // templates.
    this.recom_anchor_icon = _is.readString(10, false);
    this.recom_anchor_version = _is.readString(11, false);
    // When tag 12 is absent, use_p2p on a fresh object stays false.
    this.use_p2p = _is.read(this.use_p2p, 12, false);
  }

}
