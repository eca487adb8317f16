/*
 * Static helpers with no shared state. They compute MD5 digests of files and strings as lowercase
 * hex, move or rename files by copying through channels, and AES-encrypt or decrypt strings to and
 * from Base64 text. checkMD5 builds on calculateMD5. The public AES methods wrap private routines
 * that validate their inputs, run Cipher, and Base64 encode or decode. Most failures come back as
 * false, null or "" rather than as exceptions; the exceptions that do escape are noted per method.
 */
package com.tencent.cloudgame.pluginsdk.manager;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Utils {
    /**
     * Returns false for an empty expected digest, a null file, or a failed digest. The match
     * ignores case, so uppercase hex passes. A read error surfaces as calculateMD5's
     * RuntimeException.
     */
    public static boolean checkMD5(String md5, File updateFile) {
        if (TextUtils.isEmpty(md5) || null == updateFile) {
            return false;
        }

        String calculatedDigest = calculateMD5(updateFile);
        if (calculatedDigest == null) {
            return false;
        }

        return calculatedDigest.equalsIgnoreCase(md5);
    }


    /**
     * Returns null if MD5 is unavailable or the file cannot be opened; an I/O error during reading
     * is rethrown as RuntimeException.
     */
    public static String calculateMD5(File file) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        InputStream is;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        byte[] buffer = new byte[8192];
        int read;
        try {
            while ((read = is.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            byte[] md5sum = digest.digest();
            // Signum 1 reads the digest as an unsigned positive number. toString(16) drops leading
            // zeros, so a digest whose first byte is 0x0a gives 31 characters. "%32s" then
            // left-pads with a space, which replace turns into '0'.
            BigInteger bigInt = new BigInteger(1, md5sum);
            String output = bigInt.toString(16);
            output = String.format("%32s", output).replace(' ', '0');
            return output;
        } catch (IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hashes s.getBytes() in the platform default charset; returns "" when MD5 is unavailable, and
     * a null s throws NullPointerException.
     */
    public final static String md5(String s) {
        try {
            MessageDigest di = MessageDigest.getInstance("MD5");
            di.update(s.getBytes());
            byte[] b = di.digest();
            StringBuilder builder = new StringBuilder();

            for (byte temp : b) {
                // Masking with 0xff maps the signed byte to 0..255 (byte -1 becomes 255, giving
                // "ff"). The loop pads one-digit results such as "a" to "0a".
                String hex = Integer.toHexString(0xff & temp);
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();
        }

        return "";
    }

    /**
     * Copies the file into dir under the same name, replacing any existing file there, then
     * deletes the source; the result of delete is ignored.
     */
    public static void moveFile(File file, File dir) throws IOException {
        File newFile = new File(dir, file.getName());
        FileChannel outputChannel = null;
        FileChannel inputChannel = null;
        try {
            outputChannel = new FileOutputStream(newFile).getChannel();
            inputChannel = new FileInputStream(file).getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            // The input channel is closed before delete, and the finally closes it again; a second
            // close on a FileChannel has no effect.
            inputChannel.close();
            file.delete();
        } finally {
            if (inputChannel != null) inputChannel.close();
            if (outputChannel != null) outputChannel.close();
        }

    }

    /**
     * Tries renameTo first; only when that returns false does it copy the contents, then delete
     * the old file.
     */
    public static void rename(String oldPath, String newPath) throws IOException {
        File f = new File(newPath);

        File oldFile = new File(oldPath);
        if (oldFile.renameTo(f)) {
            return;
        }
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            inputChannel = new FileInputStream(oldFile).getChannel();
            outputChannel = new FileOutputStream(f).getChannel();
            long size = inputChannel.size();
            long pos = 0;
            // transferTo can move fewer bytes than requested, so pos advances by each returned
            // count until the whole size has been copied.
            while (pos < size) {
                pos += inputChannel.transferTo(pos, size - pos, outputChannel);
            }
            inputChannel.close();
            oldFile.delete();
        } finally {
            try {
                if (inputChannel != null) inputChannel.close();
                if (outputChannel != null) outputChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rejects null or empty arguments with InvalidParameterException. Cipher.init fails unless the
     * key is a valid AES length (16, 24 or 32 bytes), and CBC also needs a 16-byte IV.
     * Base64.DEFAULT wraps lines and adds a trailing newline.
     */
    private static byte[] encryptAndBase64Encode(byte[] data,
                                                 byte[] secretKey,
                                                 byte[] iv,
                                                 String cipherTransformation)
            throws Exception {
        if (data == null || data.length == 0
                || secretKey == null || secretKey.length == 0
                || iv == null || iv.length == 0
                || cipherTransformation == null || cipherTransformation.length() == 0) {
            throw new InvalidParameterException();
        }

        byte[] encrypted;
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        SecretKeySpec aesSecretKey = new SecretKeySpec(secretKey, "AES");
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        cipher.init(Cipher.ENCRYPT_MODE, aesSecretKey, ivSpec);
        encrypted = cipher.doFinal(data);

        byte[] base64EncodeData = Base64.encode(encrypted, Base64.DEFAULT);
        return base64EncodeData;
    }


    /**
     * Uses the key string's default-charset bytes as both the AES key and the IV. Returns null,
     * after logging, on any failure, including a null input or key.
     */
    public static String AesEncryptString(String input, String secretKey) {
        String output = null;
        try {
            byte[] outputData = encryptAndBase64Encode(input.getBytes(),
                    secretKey.getBytes(), secretKey.getBytes(),
                    "AES/CBC/PKCS5Padding");
            output = new String(outputData);
        } catch (Exception e) {
            Log.e("AesEncryptString", "failed to encrypt：e=" + e.toString());
        }
        return output;
    }


    /**
     * Requires a key and IV of at least 16 bytes, a stricter check than encryption's non-empty
     * test. Malformed Base64 or bad padding throws, and the caller catches it.
     */
    private static byte[] decryptBase64EncodeData(byte[] data,
                                                  byte[] secretKey,
                                                  byte[] iv,
                                                  String cipherTransformation)
            throws Exception {
        if (data == null || data.length == 0
                || secretKey == null || secretKey.length < 16
                || iv == null || iv.length < 16
                || cipherTransformation == null
                || cipherTransformation.length() == 0) {
            throw new InvalidParameterException();
        }
        byte[] base64DecodeData = Base64.decode(data, Base64.DEFAULT);

        byte[] decrypted;
        IvParameterSpec ivSpec = new IvParameterSpec(iv);

        SecretKeySpec aesSecretKey = new SecretKeySpec(secretKey, "AES");
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        cipher.init(Cipher.DECRYPT_MODE, aesSecretKey, ivSpec);
        decrypted = cipher.doFinal(base64DecodeData);

        return decrypted;
    }

    /**
     * Mirrors AesEncryptString with the same key-as-IV bytes; the decrypted bytes are read with
     * the default charset, and any failure returns null.
     */
    public static String AesDecryptString(String input, String secretKey) {
        String output = null;
        try {
            byte[] outputData = decryptBase64EncodeData(input.getBytes(),
                    secretKey.getBytes(), secretKey.getBytes(),
                    "AES/CBC/PKCS5Padding");
            output = new String(outputData);
        } catch (Exception e) {
            Log.e("AesDecryptString", "failed to decrypt：e=" + e.toString());
        }

        return output;
    }
}
