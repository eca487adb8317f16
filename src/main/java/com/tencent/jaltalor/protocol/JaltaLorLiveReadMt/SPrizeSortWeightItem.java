/*
 * Named weight entry for prize sorting: a name string under tag 0, a list of keyword strings under
 * tag 1 and a long value under tag 2. The name and keyword list are written only when non-null and
 * the value always is; readFrom reads them in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPrizeSortWeightItem extends JceStruct {
  /**
   * Shared sample list holding one String element, passed to the stream so it decodes tag 1 as a
   * list of strings.
   */
  static ArrayList<String> cache_keywords;

  static {
    cache_keywords = new ArrayList<String>();
    String keyword = "";
    cache_keywords.add(keyword);
  }

  public String name="";

  public ArrayList<String> keywords=null;

  public long value=0;

  public SPrizeSortWeightItem() {

  }

  public SPrizeSortWeightItem(String name,ArrayList<String> keywords,long value) {
    this.name=name;
    this.keywords=keywords;
    this.value=value;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.name) {
      _os.write(this.name, 0);
    }
    if (null != this.keywords) {
      _os.write(this.keywords, 1);
    }
    _os.write(this.value, 2);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.name = _is.readString(0, false);
    this.keywords = (ArrayList<String>)_is.read(cache_keywords, 1, false);
    // value falls back to its current contents when tag 2 is missing, which is 0 for a new
    // instance.
    this.value = _is.read(this.value, 2, false);
  }
}
