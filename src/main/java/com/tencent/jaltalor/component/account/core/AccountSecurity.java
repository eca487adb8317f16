package com.tencent.jaltalor.component.account.core;

import java.util.HashMap;

/**
 * The META_KEY constants are the keys of the map that getSecurityKeyInfo returns. Decrypting needs
 * the same userKey that was used to encrypt.
 */
public interface AccountSecurity {

    String META_KEY_PKGNAME = "pkgName";
    String META_KEY_PKGSIGN_SIZE = "pkgSignSize";
    String META_KEY_PKGSIGN_MD5 = "pkgSignMd5";
    String META_KEY_SECURITY_KEY = "securityKey";
    String META_KEY_SECURITY_KEY_MD5 = "securityKeyMd5";
    String META_KEY_USER_KEY = "keySalt";


    /**
     * 加密
     *
     * @param userKey 加密算法传入key
     * @param data    待加密的数据
     * @return 加密后的数据
     */
    byte[] encrypt(String userKey, byte[] data);

    /**
     * 解密
     *
     * @param userKey 解密算法传入key
     * @param data    待解密的数据
     * @return 解密后的数据
     */
    byte[] decrypt(String userKey, byte[] data);

    /**
     * 密钥信息
     *
     * @return 密钥信息
     */
    HashMap<String, String> getSecurityKeyInfo();
}
