package com.tencent.jaltalor.helper.util;

/**
 * TEA, the Tiny Encryption Algorithm (Wheeler and Needham): 32 cycles over each 8-byte block with a 128-bit key.
 * The game download service sends its sign answer encrypted with it (AppRepositoryImpl.getAppSign).
 */
public class TxTEA {
    private static final int DELTA = 0x9E3779B9;
    private static final int CYCLES = 32;

    /**
     * The data decrypted block by block with the first 16 bytes of key (zeros where the key is shorter), or null when
     * the data is not a whole number of blocks.
     */
    public byte[] decrypt(byte[] data, byte[] key) {
        if (data == null || key == null || data.length == 0 || data.length % 8 != 0) {
            return null;
        }
        int[] k = new int[4];
        for (int i = 0; i < 16; i++) {
            k[i / 4] |= ((i < key.length ? key[i] : 0) & 0xff) << (24 - 8 * (i % 4));
        }
        byte[] out = new byte[data.length];
        for (int offset = 0; offset < data.length; offset += 8) {
            int v0 = readInt(data, offset);
            int v1 = readInt(data, offset + 4);
            int sum = DELTA * CYCLES;
            for (int i = 0; i < CYCLES; i++) {
                v1 -= ((v0 << 4) + k[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + k[3]);
                v0 -= ((v1 << 4) + k[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + k[1]);
                sum -= DELTA;
            }
            writeInt(out, offset, v0);
            writeInt(out, offset + 4, v1);
        }
        return out;
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    private static void writeInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
