/*
 * Award summary struct: a long total, an int count and a list of SLqzAwardMan entries at tags 0, 1
 * and 2. The list is decoded against the static one-element template and is written only when
 * non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLqzAwardInfo
  extends JceStruct
{
  /**
   * Created at declaration, which comes before the static block below in the text, so the list
   * exists when that block adds its single SLqzAwardMan template element.
   */
  static ArrayList<SLqzAwardMan> cache_award_man = new ArrayList();
  public ArrayList<SLqzAwardMan> award_man = null;
  public int award_num = 0;
  public long award_total = 0L;
  
  public SLqzAwardInfo() {}
  
  public SLqzAwardInfo(long award_total, int award_num, ArrayList<SLqzAwardMan> award_man)
  {
    this.award_total = award_total;
    this.award_num = award_num;
    this.award_man = award_man;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.award_total = stream.read(this.award_total, 0, false);
    this.award_num = stream.read(this.award_num, 1, false);
    // The element type inside the list comes from the template, so each decoded entry is an
    // SLqzAwardMan.
    this.award_man = ((ArrayList)stream.read(cache_award_man, 2, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.award_total, 0);
    stream.write(this.award_num, 1);
    if (this.award_man != null) {
      stream.write(this.award_man, 2);
    }
  }
  
  static
  {
    cache_award_man.add(new SLqzAwardMan());
  }
}
