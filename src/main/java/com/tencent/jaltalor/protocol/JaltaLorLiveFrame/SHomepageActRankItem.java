/*
 * Holds two strings, an int item id and a string of extra data, serialized by JCE under tags 0 to
 * 3, with matching numbering in writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHomepageActRankItem extends JceStruct {
  public String url = "";

  public String jump_url = "";

  public int item_id = 0;

  public String ext_data = "";

  public SHomepageActRankItem() {
  }

  public SHomepageActRankItem(String url, String jump_url, int item_id, String ext_data) {
    this.url = url;
    this.jump_url = jump_url;
    this.item_id = item_id;
    this.ext_data = ext_data;
  }

  /**
   * Null strings are skipped, while item_id at tag 2 is always written; on read, item_id keeps its
   * current value when the tag is absent.
   */
  public void writeTo(JceOutputStream _os) {
    if (url != null) {
      _os.write(url, 0);
    }
    if (jump_url != null) {
      _os.write(jump_url, 1);
    }
    _os.write(item_id, 2);
    if (ext_data != null) {
      _os.write(ext_data, 3);
    }
  }

  public void readFrom(JceInputStream _is) {
    this.url = _is.readString(0, false);
    this.jump_url = _is.readString(1, false);
    this.item_id = _is.read(this.item_id, 2, false);
    this.ext_data = _is.readString(3, false);
  }
}
