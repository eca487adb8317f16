/*
 * Plain width and height pair, both set once in the constructor.
 */
package com.tencent.jaltalor.data.model.match;

public class MatchSpace {
  public int width;
  public int height;
  public MatchSpace(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
