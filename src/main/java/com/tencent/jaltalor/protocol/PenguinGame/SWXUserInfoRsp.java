/*
 * User profile response encoded as JCE tags 0 to 10. writeTo puts each field under its tag, and
 * readFrom maps the same tags back, all as optional. The privilege list is decoded as strings,
 * guided by a static prototype list built at class load. Besides the profile fields it carries
 * errcode and errmsg, which are written and read like any other field.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SWXUserInfoRsp extends JceStruct {
  static ArrayList<String> cache_privilege;
  public String openid = "";
  public String nickname = "";
  public int sex = 0;

  public String province = "";

  public String city = "";
  public String country = "";
  public String headimgurl = "";

  public ArrayList<String> privilege = null;
  public String unionid = "";
  public int errcode = 0;

  public String errmsg = "";

  public SWXUserInfoRsp() {
  }

  public SWXUserInfoRsp(String openid, String nickname, int sex, String province, String city, String country, String headimgurl, ArrayList<String> privilege, String unionid, int errcode, String errmsg) {
    this.openid = openid;
    this.nickname = nickname;
    this.sex = sex;
    this.province = province;
    this.city = city;
    this.country = country;
    this.headimgurl = headimgurl;
    this.privilege = privilege;
    this.unionid = unionid;
    this.errcode = errcode;
    this.errmsg = errmsg;
  }

  /**
   * Null strings and a null privilege list are skipped. sex and errcode are ints, so they are
   * written on every call.
   */
  public void writeTo(JceOutputStream out)
  {
    if (this.openid != null)
      out.write(this.openid, 0);
    if (this.nickname != null)
      out.write(this.nickname, 1);
    out.write(this.sex, 2);
    if (this.province != null)
      out.write(this.province, 3);
    if (this.city != null)
      out.write(this.city, 4);
    if (this.country != null)
      out.write(this.country, 5);
    if (this.headimgurl != null)
      out.write(this.headimgurl, 6);
    if (this.privilege != null)
      out.write(this.privilege, 7);
    if (this.unionid != null)
      out.write(this.unionid, 8);
    out.write(this.errcode, 9);
    if (this.errmsg != null)
      out.write(this.errmsg, 10);
  }

  /**
   * A missing sex or errcode tag leaves the field at its current value, which is 0 on a new
   * instance.
   */
  public void readFrom(JceInputStream in)
  {
    this.openid = in.readString(0, false);
    this.nickname = in.readString(1, false);
    this.sex = in.read(this.sex, 2, false);
    this.province = in.readString(3, false);
    this.city = in.readString(4, false);
    this.country = in.readString(5, false);
    this.headimgurl = in.readString(6, false);
    this.privilege = ((ArrayList)in.read(cache_privilege, 7, false));
    this.unionid = in.readString(8, false);
    this.errcode = in.read(this.errcode, 9, false);
    this.errmsg = in.readString(10, false);
  }

  /**
   * Seeds the prototype with one string so the list decoder knows the element type for tag 7.
   */
  static
  {
    cache_privilege = new ArrayList();
    String privilegeItem = "";
    cache_privilege.add(privilegeItem);
  }
}
