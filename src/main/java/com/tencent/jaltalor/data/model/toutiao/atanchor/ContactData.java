/*
 * Wraps a list row as a type tag plus an untyped payload: a header name string, a followed or at
 * anchor item, or a search row.
 */
package com.tencent.jaltalor.data.model.toutiao.atanchor;

public class ContactData {
  public static final int TYPE_HEADER = 0;
  public static final int TYPE_NORMAL = 1;
  public static final int TYPE_SEARCH = 2;

  public int type;
  public Object data;

  /**
   * Leaves data null, so readers must check type before using the payload.
   */
  public ContactData(int type) {
    this.type = type;
  }

  public ContactData(String name) {
    this.type = TYPE_HEADER;
    this.data = name;
  }

  public ContactData(AtAnchorItem item) {
    this.type = TYPE_NORMAL;
    this.data = item;
  }

  /**
   * AtAnchorItem is a subclass, so both item constructors give the same TYPE_NORMAL row. Java
   * picks the more specific overload for an AtAnchorItem argument.
   */
  public ContactData(FollowAnchorItem item) {
    this.type = TYPE_NORMAL;
    this.data = item;
  }

  public ContactData(int type, String name) {
    this.type = type;
    this.data = name;
  }
}
