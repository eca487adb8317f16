/*
 * Assembles 32-bit ints and 16-bit shorts from bytes at a given offset. Big-endian takes the first
 * byte as most significant, and any other order is treated as little-endian.
 */
package com.tencent.jaltalor.app.multidex;

import java.nio.ByteOrder;

public final class Memory {
  private Memory() {}

  static int peekInt(byte[] buffer, int offset, ByteOrder order) {
    if (order == ByteOrder.BIG_ENDIAN) {
      // Each byte is masked with 0xff so sign extension cannot spill into higher bits. Bytes 01 02
      // 03 04 give 0x01020304 big-endian and 0x04030201 otherwise.
      return ((buffer[offset++] & 0xff) << 24) |
              ((buffer[offset++] & 0xff) << 16) |
              ((buffer[offset++] & 0xff) <<  8) |
              ((buffer[offset  ] & 0xff) <<  0);
    } else {
      return ((buffer[offset++] & 0xff) <<  0) |
              ((buffer[offset++] & 0xff) <<  8) |
              ((buffer[offset++] & 0xff) << 16) |
              ((buffer[offset  ] & 0xff) << 24);
    }
  }

  static short peekShort(byte[] src, int offset, ByteOrder order) {
    int hi, lo;
    if (order == ByteOrder.BIG_ENDIAN) {
      // The high byte is left unmasked, so its sign carries into the result: big-endian bytes FF
      // 10 give 0xFF10, which is -240.
      hi = src[offset    ];
      lo = src[offset + 1] & 0xff;
    } else {
      hi = src[offset + 1];
      lo = src[offset    ] & 0xff;
    }
    return (short) ((hi << 8) | lo);
  }
}
