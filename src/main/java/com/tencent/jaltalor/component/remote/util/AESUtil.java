/*
 * Converts strings to and from AES/CBC/PKCS5Padding ciphertext carried as Base64 text. Each
 * overload builds a new Cipher per call, uses the same fixed initialization vector, and takes
 * either the caller's key or the class default key. Each method logs failures and returns ""
 * instead of throwing. Decrypting only recovers the text when the key and vector match those used
 * to encrypt it.
 */
package com.tencent.jaltalor.component.remote.util;

import android.util.Base64;

import com.tencent.jaltalor.component.utils.GLog;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    /**
     * Charset name used to turn plaintext into bytes before encryption and to build the string
     * after decryption.
     */
    public static final String bm = "utf-8";
    private static final String TAG = "AESUtil";
    // 默认的AES加解密秘钥
    private static final String sCftEncryptAesKey = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER";
    // CBC模式使用的初始化向量
    private static final String sEncryptInitVec = "dev_team_two_prj";

    /**
     * Turns each byte into two upper-case hex digits, masking with 0xFF so negative bytes come out
     * right: byte -1 gives 255, then "ff", then "FF". Byte 10 gives "a", which gets a leading "0"
     * to make "0A".
     */
    private static String byte2HexStr(byte[] byteArray) {
        StringBuilder sb = new StringBuilder();
        for (byte b : byteArray) {
            String hex = Integer.toHexString(0xFF & b);
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * Parses pairs of hex digits back into bytes: "FF" parses to 255, and the cast makes it -1.
     * With an odd length the last digit is dropped, because "ABC" gives len 1. A non-hex pair
     * throws NumberFormatException.
     */
    private static byte[] str2ByteArray(String hexStr) {
        int len = hexStr.length() / 2;
        byte[] buff = new byte[len];
        for (int i = 0; i < len; i++) {
            int idx = i * 2;
            buff[i] = (byte) Integer.valueOf(hexStr.substring(idx, idx + 2), 16).intValue();
        }
        return buff;
    }

    /**
     * 加密
     * 加密模式 AES/CBC/PKCS5Padding
     *
     * @param content 源数据
     * @param key 秘钥
     * @return 加密后字符串
     */
    public static String aesEncrypt(String content, String key) {
        try {
            // The vector bytes come from the platform default charset, and CBC needs exactly 16
            // bytes. Any other length fails in init and the method returns "".
            IvParameterSpec iv = new IvParameterSpec(sEncryptInitVec.getBytes());
            // The key's bytes must be 16, 24 or 32 long. Any other length raises
            // InvalidKeyException, which is caught and turned into "".
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            // A null content or key throws NullPointerException, which is outside the catch list
            // and reaches the caller.
            byte[] encrypted = cipher.doFinal(content.getBytes(bm));
            // Base64.DEFAULT wraps lines and adds a trailing newline, so the result holds line
            // breaks. The decrypt methods decode it with the same flag.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | UnsupportedEncodingException
                | InvalidKeyException | IllegalBlockSizeException | BadPaddingException
                | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            GLog.e(TAG, "encrypt error:" + e.getMessage());
            // Encrypting even an empty string yields one padded block, so "" from this method can
            // only mean failure.
            return "";
        }
    }

    /**
     * 加密
     * 加密模式 AES/CBC/PKCS5Padding
     *
     * @param content 源数据
     * @return 加密后字符串
     */
    public static String aesEncrypt(String content) {
        try {
            IvParameterSpec iv = new IvParameterSpec(sEncryptInitVec.getBytes());
            // Same steps as the keyed overload, with the class default key in place of a caller
            // key.
            SecretKeySpec keySpec = new SecretKeySpec(sCftEncryptAesKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            byte[] encrypted = cipher.doFinal(content.getBytes(bm));
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | UnsupportedEncodingException
                | InvalidKeyException | IllegalBlockSizeException | BadPaddingException
                | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            GLog.e(TAG, "encrypt error:" + e.getMessage());
            return "";
        }
    }

    /**
     * 解密
     * 加密模式 AES/CBC/PKCS5Padding
     *
     * @param content 源数据
     * @param key 秘钥
     * @return 解密后字符串
     */
    public static String aesDecrypt(String content, String key) {
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which is not caught
            // here.
            byte[] encrypt = Base64.decode(content, Base64.DEFAULT);
            IvParameterSpec iv = new IvParameterSpec(sEncryptInitVec.getBytes());
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            // A wrong key or a changed ciphertext usually ends in BadPaddingException, which
            // yields "".
            byte[] decrypted = cipher.doFinal(encrypt);
            return new String(decrypted, bm);
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException |
                UnsupportedEncodingException | BadPaddingException | IllegalBlockSizeException |
                InvalidKeyException | NoSuchPaddingException e) {
            e.printStackTrace();
            GLog.e(TAG, "decrypt error:" + e.getMessage());
            // "" here can mean either a failure or an empty original text.
            return "";
        }
    }

    /**
     * 解密
     * 加密模式 AES/CBC/PKCS5Padding
     *
     * @param content 源数据
     * @return 解密后字符串
     */
    public static String aesDecrypt(String content) {
        try {
            byte[] encrypt = Base64.decode(content, Base64.DEFAULT);
            IvParameterSpec iv = new IvParameterSpec(sEncryptInitVec.getBytes());
            // Uses the class default key, so this only reverses text made by the one-argument
            // aesEncrypt.
            SecretKeySpec keySpec = new SecretKeySpec(sCftEncryptAesKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            byte[] decrypted = cipher.doFinal(encrypt);
            return new String(decrypted, bm);
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException |
                UnsupportedEncodingException | BadPaddingException | IllegalBlockSizeException |
                InvalidKeyException | NoSuchPaddingException e) {
            e.printStackTrace();
            GLog.e(TAG, "decrypt error:" + e.getMessage());
            return "";
        }
    }

}
