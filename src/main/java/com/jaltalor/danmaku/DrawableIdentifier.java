/*
 * Supplies a string key naming a drawable for objects identified by one.
 */
package com.jaltalor.danmaku;

public interface DrawableIdentifier {
    String getDrawableKey();
}
