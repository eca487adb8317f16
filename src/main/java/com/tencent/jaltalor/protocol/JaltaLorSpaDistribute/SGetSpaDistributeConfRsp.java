/*
 * Carries a configuration response of three optional lists: advert-position docs,
 * allocation-scheme docs and integer priorities, encoded as a JCE struct under tags 1, 2 and 3.
 * writeTo emits each list only when it is non-null. readFrom decodes by tag, using the static
 * cache lists as element-type templates, so both methods must keep the same tag numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetSpaDistributeConfRsp
  extends JceStruct
{
  /**
   * Initialized at its declaration, which runs before the static block, so the block below can add
   * its template element without first creating the list.
   */
  static ArrayList<SAdvertCommonDoc> cache_advert_position = new ArrayList();
  static ArrayList<SAdvertCommonDoc> cache_allocation_scheme;
  static ArrayList<Integer> cache_priority;
  public ArrayList<SAdvertCommonDoc> advert_position = null;
  public ArrayList<SAdvertCommonDoc> allocation_scheme = null;
  public ArrayList<Integer> priority = null;
  
  static
  {
    SAdvertCommonDoc doc = new SAdvertCommonDoc();
    cache_advert_position.add(doc);
    cache_allocation_scheme = new ArrayList();
    doc = new SAdvertCommonDoc();
    cache_allocation_scheme.add(doc);
    cache_priority = new ArrayList();
    Integer zero = Integer.valueOf(0);
    cache_priority.add(zero);
  }
  
  public SGetSpaDistributeConfRsp() {}
  
  public SGetSpaDistributeConfRsp(ArrayList<SAdvertCommonDoc> advertPosition, ArrayList<SAdvertCommonDoc> allocationScheme, ArrayList<Integer> priorityList)
  {
    this.advert_position = advertPosition;
    this.allocation_scheme = allocationScheme;
    this.priority = priorityList;
  }
  
  public void writeTo(JceOutputStream out)
  {
    if (this.advert_position != null) {
      out.write(this.advert_position, 1);
    }
    if (this.allocation_scheme != null) {
      out.write(this.allocation_scheme, 2);
    }
    if (this.priority != null) {
      out.write(this.priority, 3);
    }
  }
  
  public void readFrom(JceInputStream in)
  {
    // Each read is marked optional, so a tag missing from the input does not throw.
    this.advert_position = ((ArrayList)in.read(cache_advert_position, 1, false));
    this.allocation_scheme = ((ArrayList)in.read(cache_allocation_scheme, 2, false));
    this.priority = ((ArrayList)in.read(cache_priority, 3, false));
  }
}
