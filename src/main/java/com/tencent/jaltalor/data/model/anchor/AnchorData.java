package com.tencent.jaltalor.data.model.anchor;

/**
 * An anchor of a recommended room: nick, and followStatus 1 when followed.
 */
public class AnchorData {
    public String nickName;
    public int followStatus;
}
