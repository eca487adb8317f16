/*
 * One entry of a gift rank list, encoded as a JCE record whose five fields use tags 0 to 4 in both
 * writeTo and readFrom. SGiftViolentAttackRankRsp decodes its list elements as this type.
 */
package com.tencent.jaltalor.protocol.JaltaLorCriticalStrike;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * GetGiftAttackRank返回
 */
public final class SGiftViolentAttackRankItem extends JceStruct {

  public long uid = 0;
  // 名字
  public String name = "";
  // 当前排名
  public int rank = 0;
  // 总数
  public int pack_num = 0;
  // 头像
  public String face_url = "";

  public SGiftViolentAttackRankItem() {
  }

  public SGiftViolentAttackRankItem(long uid, String name, int rank, int pack_num,
      String face_url) {
    this.uid = uid;
    this.name = name;
    this.rank = rank;
    this.pack_num = pack_num;
    this.face_url = face_url;
  }

  /**
   * name and face_url are skipped when null, leaving tags 1 and 4 out of the stream, while uid,
   * rank and pack_num are always written.
   */
  public void writeTo(JceOutputStream _os) {
    _os.write(uid, 0);
    if (null != name) {
      _os.write(name, 1);
    }
    _os.write(rank, 2);
    _os.write(pack_num, 3);
    if (null != face_url) {
      _os.write(face_url, 4);
    }
  }

  public void readFrom(JceInputStream _is) {
    uid = _is.read(uid, 0, false);
    name = _is.readString(1, false);
    rank = _is.read(rank, 2, false);
    pack_num = _is.read(pack_num, 3, false);
    face_url = _is.readString(4, false);
  }
}
