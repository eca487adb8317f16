/*
 * Declares sequential integer and short reads over a byte source.
 */
package com.tencent.jaltalor.app.multidex;

public abstract class BufferIterator {
  public abstract void seek(int offset);

  public abstract void skip(int byteCount);

  public abstract int readInt();

  public abstract short readShort();
}
