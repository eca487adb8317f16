/*
 * Search response: a list of STeamRecomAndSearchItem entries at tag 0, a server timestamp at tag
 * 1, an end flag at tag 2 and a total count at tag 3. readFrom decodes the list through the shared
 * static prototype list, then the primitives in tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSearchTeamRsp
  extends JceStruct
{
  static ArrayList<STeamRecomAndSearchItem> cache_vec_team_list;
  /**
   * Defaults to true, so a fresh object decoded from a message without tag 2 keeps true.
   */
  public boolean b_end = true;
  public long l_total = 0L;
  public long u_svr_ts = 0L;
  public ArrayList<STeamRecomAndSearchItem> vec_team_list = null;
  
  // Prototype element that tells the decoder the list's element type
  static
  {
    cache_vec_team_list = new ArrayList();
    cache_vec_team_list.add(new STeamRecomAndSearchItem());
  }
  
  public SSearchTeamRsp() {}
  
  public SSearchTeamRsp(ArrayList<STeamRecomAndSearchItem> teamList, long svrTs, boolean end, long total)
  {
    this.vec_team_list = teamList;
    this.u_svr_ts = svrTs;
    this.b_end = end;
    this.l_total = total;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.vec_team_list = ((ArrayList)inputStream.read(cache_vec_team_list, 0, false));
    this.u_svr_ts = inputStream.read(this.u_svr_ts, 1, false);
    this.b_end = inputStream.read(this.b_end, 2, false);
    this.l_total = inputStream.read(this.l_total, 3, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null list is left out entirely, so tag 0 is absent from the output.
    if (this.vec_team_list != null) {
      outputStream.write(this.vec_team_list, 0);
    }
    outputStream.write(this.u_svr_ts, 1);
    outputStream.write(this.b_end, 2);
    outputStream.write(this.l_total, 3);
  }
}
