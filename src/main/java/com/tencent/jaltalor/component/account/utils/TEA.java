/*
 * Encrypts byte arrays into whole 8-byte blocks and decrypts them back, using a key the
 * constructor packs once into four big-endian ints. encrypt pads the data, XORs each block with
 * the previous ciphertext block and then runs 32 cycles. decrypt runs the cycles backward, XORs
 * the result with the previous ciphertext, then checks and strips the padding. toInt and putInt do
 * all the packing between bytes and ints.
 */
package com.tencent.jaltalor.component.account.utils;

import java.util.Arrays;

/**
 * The TEA block cipher (64-bit blocks, 128-bit key, 32 cycles) in CBC mode with a zero IV and
 * PKCS#7 padding. The key is the first 16 bytes given (zero-filled when shorter).
 */
public class TEA {
    private static final int DELTA = 0x9E3779B9;
    private final int[] k = new int[4];

    public TEA(byte[] key) {
        // Copying to exactly 16 bytes cuts a longer key and zero-fills a shorter or null one.
        byte[] full = Arrays.copyOf(key == null ? new byte[0] : key, 16);
        for (int i = 0; i < 4; i++) {
            k[i] = toInt(full, i * 4);
        }
    }

    public byte[] encrypt(byte[] data) {
        // The pad is 1 to 8 and never 0, so decrypt can always read it from the last byte. A
        // length of 13 gives 3, and a length of 16 gives 8, which is a whole extra block.
        int pad = 8 - data.length % 8;
        byte[] buf = Arrays.copyOf(data, data.length + pad);
        Arrays.fill(buf, data.length, buf.length, (byte) pad);
        int prev0 = 0;
        int prev1 = 0;
        for (int off = 0; off < buf.length; off += 8) {
            // This is the chaining step: the block is XORed with the previous ciphertext block,
            // which is zero for the first block.
            int v0 = toInt(buf, off) ^ prev0;
            int v1 = toInt(buf, off + 4) ^ prev1;
            int sum = 0;
            for (int i = 0; i < 32; i++) {
                // The sum grows before each cycle, so cycle i uses (i+1)*DELTA, and int overflow
                // wraps it mod 2^32.
                sum += DELTA;
                v0 += ((v1 << 4) + k[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + k[1]);
                v1 += ((v0 << 4) + k[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + k[3]);
            }
            putInt(buf, off, v0);
            putInt(buf, off + 4, v1);
            // The ciphertext just written becomes the chaining value for the next block.
            prev0 = v0;
            prev1 = v1;
        }
        return buf;
    }

    /** The plain bytes, or null when the data is not whole blocks or its padding is wrong. */
    public byte[] decrypt(byte[] data) {
        if (data == null || data.length == 0 || data.length % 8 != 0) {
            return null;
        }
        byte[] buf = new byte[data.length];
        int prev0 = 0;
        int prev1 = 0;
        for (int off = 0; off < data.length; off += 8) {
            int c0 = toInt(data, off);
            int c1 = toInt(data, off + 4);
            int v0 = c0;
            int v1 = c1;
            // It starts at the sum encrypt reached after its 32nd cycle, wrapped mod 2^32, and
            // steps back one DELTA per cycle.
            int sum = DELTA * 32;
            for (int i = 0; i < 32; i++) {
                // The two half-steps are undone in reverse order, v1 first, because encrypt
                // updated it last.
                v1 -= ((v0 << 4) + k[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + k[3]);
                v0 -= ((v1 << 4) + k[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + k[1]);
                sum -= DELTA;
            }
            putInt(buf, off, v0 ^ prev0);
            putInt(buf, off + 4, v1 ^ prev1);
            // Chaining uses the ciphertext words c0 and c1, not the decrypted values.
            prev0 = c0;
            prev1 = c1;
        }
        // The last byte is read as signed, so a value above 127 turns negative and fails the range
        // check. For example, a pad of 5 requires the last 5 bytes all to equal 5.
        int pad = buf[buf.length - 1];
        if (pad < 1 || pad > 8) {
            return null;
        }
        for (int i = buf.length - pad; i < buf.length; i++) {
            if (buf[i] != pad) {
                return null;
            }
        }
        return Arrays.copyOf(buf, buf.length - pad);
    }

    /**
     * The bytes are packed big-endian, with b[off] as the highest byte.
     */
    private static int toInt(byte[] b, int off) {
        return (b[off] & 0xff) << 24 | (b[off + 1] & 0xff) << 16 | (b[off + 2] & 0xff) << 8 | (b[off + 3] & 0xff);
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}
