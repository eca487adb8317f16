/*
 * A game's appId paired with its display name.
 */
package com.tencent.jaltalor.data.model.coldstart;

public class GameTitle {
    public String appId = "";
    public String name = "";
}
