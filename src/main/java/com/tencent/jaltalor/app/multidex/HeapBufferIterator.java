/*
 * Reads ints and shorts in sequence from a byte array, starting at a base offset, in a chosen byte
 * order. Each read decodes via Memory at offset + position, then advances position by the value's
 * size. The array is used directly, not copied.
 */
package com.tencent.jaltalor.app.multidex;

import java.nio.ByteOrder;

public final class HeapBufferIterator extends BufferIterator {
  private final byte[] buffer;
  private final int offset;
  private final ByteOrder order;

  private int position; // relative to offset

  HeapBufferIterator(byte[] buffer, int offset, int length, ByteOrder order) {
    this.buffer = buffer;
    this.offset = offset;
    this.order = order;
  }

  @Override
  public void seek(int offset) {
    // Absolute seek: the new position is measured from the base offset, not from the current
    // position.
    position = offset;
  }

  @Override
  public void skip(int byteCount) {
    position += byteCount;
  }

  @Override
  public int readInt() {
    // Reading past the array's end throws ArrayIndexOutOfBoundsException from the array access in
    // Memory.
    int peek = Memory.peekInt(buffer, offset + position, order);
    position += 4;
    return peek;
  }

  @Override
  public short readShort() {
    short peek = Memory.peekShort(buffer, offset + position, order);
    position += 2;
    return peek;
  }

  public static BufferIterator iterator(byte[] buffer, int offset, int length, ByteOrder order) {
    return new HeapBufferIterator(buffer, offset, length, order);
  }
}
