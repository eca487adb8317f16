/*
 * Packs the bytes into 32-bit words, mixes the words over keyed rounds and unpacks them.
 * Ciphertext length is always a multiple of four.
 */
package com.tencent.campSdk

/**
 * XXTEA (Corrected Block TEA) on byte arrays, as the gang-up room service uses it: the key is the
 * first 16 bytes (zero-padded), words are little-endian, and the plaintext's length is carried in
 * a last word, so decrypt gives back exactly the bytes given to encrypt.
 */
internal object XXTEA {
    private const val DELTA = -0x61c88647 // 0x9E3779B9

    fun encrypt(data: ByteArray, key: ByteArray): ByteArray {
        // Empty input is returned as it is, with no length word added.
        if (data.isEmpty()) return data
        return toBytes(encrypt(toInts(data, true), toInts(fixKey(key), false)), false)
    }

    fun decrypt(data: ByteArray, key: ByteArray): ByteArray {
        if (data.isEmpty()) return data
        return toBytes(decrypt(toInts(data, false), toInts(fixKey(key), false)), true)
    }

    private fun fixKey(key: ByteArray): ByteArray = if (key.size == 16) key else key.copyOf(16)

    private fun mx(sum: Int, y: Int, z: Int, p: Int, e: Int, k: IntArray): Int =
        ((z ushr 5) xor (y shl 2)) + ((y ushr 3) xor (z shl 4)) xor ((sum xor y) + (k[(p and 3) xor e] xor z))

    private fun encrypt(v: IntArray, k: IntArray): IntArray {
        val n = v.size - 1
        if (n < 1) return v
        var z = v[n]
        var sum = 0
        // Fewer rounds run on longer blocks: three words get 6 + 52/3 = 23 rounds, and two words
        // get 32.
        var q = 6 + 52 / (n + 1)
        while (q-- > 0) {
            sum += DELTA
            val e = (sum ushr 2) and 3
            // Each word adds a mix of its right neighbour y and its just-updated left neighbour z;
            // the last word wraps round to v[0].
            for (p in 0 until n) {
                val y = v[p + 1]
                v[p] += mx(sum, y, z, p, e, k)
                z = v[p]
            }
            val y = v[0]
            v[n] += mx(sum, y, z, n, e, k)
            z = v[n]
        }
        return v
    }

    private fun decrypt(v: IntArray, k: IntArray): IntArray {
        val n = v.size - 1
        if (n < 1) return v
        var y = v[0]
        val q = 6 + 52 / (n + 1)
        var sum = q * DELTA
        // Starting at q times DELTA and stepping down by DELTA replays encrypt's q sums in
        // reverse; wrapping overflow matches on both sides.
        while (sum != 0) {
            val e = (sum ushr 2) and 3
            for (p in n downTo 1) {
                val z = v[p - 1]
                v[p] -= mx(sum, y, z, p, e, k)
                y = v[p]
            }
            val z = v[n]
            v[0] -= mx(sum, y, z, 0, e, k)
            y = v[0]
            sum -= DELTA
        }
        return v
    }

    private fun toInts(data: ByteArray, includeLength: Boolean): IntArray {
        val words = (data.size + 3) / 4
        val result = IntArray(if (includeLength) words + 1 else words)
        if (includeLength) result[words] = data.size
        for (i in data.indices) {
            // Byte i lands in word i/4 at bit 8*(i%4): bytes 01 02 03 04 05 give the words
            // 0x04030201 and 0x05.
            result[i ushr 2] = result[i ushr 2] or ((data[i].toInt() and 0xff) shl ((i and 3) shl 3))
        }
        return result
    }

    private fun toBytes(data: IntArray, includeLength: Boolean): ByteArray {
        var n = data.size shl 2
        if (includeLength) {
            val m = data[data.size - 1]
            // With w words, the stored length must lie in 4w-7 to 4w-4: for three words (12 bytes,
            // the last word being the length), only 5 to 8 pass.
            if (m < n - 7 || m > n - 4) throw IllegalArgumentException("bad XXTEA length")
            n = m
        }
        return ByteArray(n) { i -> (data[i ushr 2] ushr ((i and 3) shl 3)).toByte() }
    }
}
