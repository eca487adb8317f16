/*
 * Response pairing one SCompeteQGCTournamentDetail (tag 0) with a list of
 * SCompeteQGCTournamentGameSchedule (tag 1). Both fields are optional on the wire: writeTo skips a
 * null field, and readFrom reads each tag with required set to false. Each read passes a static
 * template, a bare object for the struct and a one-element list for the list, which tells the
 * decoder what to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetIndexRsp extends com.qq.taf.jce.JceStruct {

  static SCompeteQGCTournamentDetail cache_tournament;

  static {
    cache_tournament = new SCompeteQGCTournamentDetail();
  }

  static java.util.ArrayList<SCompeteQGCTournamentGameSchedule> cache_appid_schedule;

  static {
    cache_appid_schedule = new java.util.ArrayList<SCompeteQGCTournamentGameSchedule>();
    SCompeteQGCTournamentGameSchedule schedule = new SCompeteQGCTournamentGameSchedule();
    cache_appid_schedule.add(schedule);
  }

  public SCompeteQGCTournamentDetail tournament = null;

  public java.util.ArrayList<SCompeteQGCTournamentGameSchedule> appid_schedule = null;

  public SCompeteQGCGetIndexRsp() {
  }

  public SCompeteQGCGetIndexRsp(SCompeteQGCTournamentDetail tournament,
                                java.util.ArrayList<SCompeteQGCTournamentGameSchedule> appid_schedule) {
    this.tournament = tournament;
    this.appid_schedule = appid_schedule;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    if (null != this.tournament) {
      _os.write(this.tournament, 0);
    }
    if (null != this.appid_schedule) {
      _os.write(this.appid_schedule, 1);
    }
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    // Reads must use the same tag numbers as writeTo, 0 for the tournament and 1 for the schedule
    // list; swapping them would break these casts.
    this.tournament = (SCompeteQGCTournamentDetail) _is.read(cache_tournament, 0, false);
    this.appid_schedule = (java.util.ArrayList<SCompeteQGCTournamentGameSchedule>) _is.read(cache_appid_schedule, 1, false);
  }

}
