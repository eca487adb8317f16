/*
 * Computes MD5 digests of byte arrays, strings, streams and files and renders them as lowercase
 * hex, and also holds lenient string-to-number parsers that fall back to zero. Each md5 overload
 * gets a fresh MessageDigest through getDigest, so calls share no digest state. Stream and file
 * input goes through the private chunked digest loop, and the md5Hex variants hand the raw 16-byte
 * result to encodeHexString.
 */
package com.tencent.jaltalor.component.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {
    public static final String UTF_8 = "UTF-8";
    private static final int LOCAL_STREAM_BUFFER_SIZE = 1024;

    /**
     * Feeds the stream into the digest in chunks of up to 1024 bytes until read returns -1, then
     * finalizes it. A read of 0 bytes keeps the loop going, and the stream is left open for the
     * caller to close.
     */
    private static byte[] digest(MessageDigest digest, InputStream instat) throws IOException {
        byte[] e = new byte[LOCAL_STREAM_BUFFER_SIZE];

        for (int read = instat.read(e, 0, 1024); read > -1; read = instat.read(e, 0, 1024)) {
            digest.update(e, 0, read);
        }

        return digest.digest();
    }

    /**
     * An unavailable algorithm is rethrown unchecked with only the exception's message, so callers
     * need not declare it.
     */
    static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    private static MessageDigest getMd5Digest() {
        return getDigest("MD5");
    }

    public static byte[] md5(byte[] data) {
        return getMd5Digest().digest(data);
    }

    public static byte[] md5(InputStream instat) throws IOException {
        return digest(getMd5Digest(), instat);
    }

    /**
     * Text is encoded as UTF-8 before hashing, so a string gives the same digest whatever the
     * platform default charset is.
     */
    public static byte[] md5(String input) throws UnsupportedEncodingException {
        return md5(getBytesUtf8(input));
    }

    /**
     * The stream opened here is handed to StreamUtil.closeStream in the finally block, even when
     * reading fails and the IOException propagates.
     */
    public static byte[] md5(File file) throws IOException {
        FileInputStream fis = null;

        byte[] result;
        try {
            fis = new FileInputStream(file);
            result = digest(getMd5Digest(), fis);
        } finally {
            StreamUtil.closeStream(fis);
        }

        return result;
    }

    public static String md5Hex(byte[] data) {
        return encodeHexString(md5(data));
    }

    public static String md5Hex(InputStream instat) throws IOException {
        return encodeHexString(md5(instat));
    }

    public static String md5Hex(String input) throws UnsupportedEncodingException {
        return encodeHexString(md5(input));
    }

    public static String md5Hex(File file) throws IOException {
        return encodeHexString(md5(file));
    }

    public static byte[] getBytesUtf8(String string) throws UnsupportedEncodingException {
        return getBytesUnchecked(string, "UTF-8");
    }

    /**
     * A null string yields null instead of an exception; an unknown charset name raises
     * UnsupportedEncodingException.
     */
    public static byte[] getBytesUnchecked(String string, String charsetName) throws UnsupportedEncodingException {
        if (string == null) {
            return null;
        } else {
            return string.getBytes(charsetName);
        }
    }

    private static final char[] DIGITS_LOWER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final char[] DIGITS_UPPER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static char[] encodeHex(byte[] data) {
        return encodeHex(data, true);
    }

    public static char[] encodeHex(byte[] data, boolean toLowerCase) {
        return encodeHex(data, toLowerCase ? DIGITS_LOWER : DIGITS_UPPER);
    }

    /**
     * Each byte becomes two characters, high nibble first, so the output is twice the input
     * length.
     */
    private static char[] encodeHex(byte[] data, char[] toDigits) {
        int l = data.length;
        char[] out = new char[l << 1];
        int i = 0;

        for (int j = 0; i < l; ++i) {
            // Masking before shifting keeps negative bytes in range: byte 0xAB (-85) gives 240 &
            // -85 = 160, shifted to 10 ('a'), and 15 & -85 = 11 ('b').
            out[j++] = toDigits[(240 & data[i]) >>> 4];
            out[j++] = toDigits[15 & data[i]];
        }

        return out;
    }

    public static String encodeHexString(byte[] data) {
        return new String(encodeHex(data));
    }

    /**
     * Returns 0 for input Checker.isEmpty accepts and for anything Integer.valueOf rejects, such
     * as "12a", " 5" or "3000000000", which overflows int. A parsed "0" therefore looks the same
     * as a failure.
     */
    public static int getIntValue(String value){
        int intValue = 0;
        if(Checker.isEmpty(value)){
            return intValue;
        }
        try {
            intValue = Integer.valueOf(value);
        }catch (Exception e){

        }
        return intValue;
    }

    public static long getLongValue(String value){
        long longValue = 0;
        if(Checker.isEmpty(value)){
            return longValue;
        }
        try {
            longValue = Long.valueOf(value);
        }catch (Exception e){

        }
        return longValue;
    }

    public static float getFloatValue(String value){
        float floatValue = 0;
        if(Checker.isEmpty(value)){
            return floatValue;
        }
        try {
            floatValue = Float.valueOf(value);
        }catch (Exception e){

        }
        return floatValue;
    }

}
