/*
 * Encrypts and decrypts bytes with TEA. Each call looks up a key through SecurityKey from the
 * context and the caller's key, or uses the caller's key itself when the lookup yields nothing.
 * Each call overwrites the stored key metadata and current key. getSecurityKeyInfo reports that
 * metadata with the security key masked, so it reflects the latest call and holds only empty
 * strings before any call.
 */
package com.tencent.jaltalor.component.account.core;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.jaltalor.component.account.crypto.SecurityKey;
import com.tencent.jaltalor.component.account.utils.TEA;

import java.util.HashMap;

public class DefaultAccountSecurity implements AccountSecurity {

    public static final String TAG = "Account.DefaultAccountSecurity";

    private HashMap<String, String> mSecurityMeta = new HashMap<>();
    private byte[] mCurrentKey = new byte[0];
    private Context mContext;

    public DefaultAccountSecurity(Context context) {
        mContext = context;
    }

    /**
     * 获取安全key
     *
     * @param accountKey 业务应用层传入的key
     */
    protected byte[] getAccountSecurityKey(String accountKey, Context context) {
        // With a null context the lookup is skipped and mSecurityMeta keeps what the previous call
        // stored.
        if (context != null) {
            mSecurityMeta = SecurityKey.getSecurityKey(context, accountKey);
            String securityKey;
            if (mSecurityMeta != null) {
                if (mSecurityMeta.containsKey(META_KEY_SECURITY_KEY)) {
                    securityKey = mSecurityMeta.get(META_KEY_SECURITY_KEY);
                } else {
                    securityKey = "";
                }
                // An absent or empty securityKey falls through to the fallback, which takes
                // accountKey's bytes in the platform default charset, so accountKey must be
                // non-null on that path.
                if (!TextUtils.isEmpty(securityKey)) {
                    return securityKey.getBytes();
                }
            }
        }
        // 如果没有key 直接使用accountKey
        return accountKey.getBytes();
    }

    @Override
    public byte[] encrypt(String userKey, byte[] data) {
        // The key is resolved again on every call rather than cached, so encrypt and decrypt with
        // the same userKey match only while the lookup result stays the same.
        mCurrentKey = getAccountSecurityKey(userKey, mContext);
        TEA tea = new TEA(mCurrentKey);
        byte[] encryptData = tea.encrypt(data);
        return encryptData;
    }

    @Override
    public byte[] decrypt(String userKey, byte[] data) {
        mCurrentKey = getAccountSecurityKey(userKey, mContext);
        TEA tea = new TEA(mCurrentKey);
        byte[] decryptData = tea.decrypt(data);
        return decryptData;
    }

    @Override
    public HashMap<String, String> getSecurityKeyInfo() {
        HashMap info = new HashMap();
        info.put(META_KEY_PKGNAME, getKeyMetaValue(META_KEY_PKGNAME));
        info.put(META_KEY_USER_KEY, getKeyMetaValue(META_KEY_USER_KEY));
        info.put(META_KEY_PKGSIGN_SIZE, getKeyMetaValue(META_KEY_PKGSIGN_SIZE));
        info.put(META_KEY_PKGSIGN_MD5, getKeyMetaValue(META_KEY_PKGSIGN_MD5));
        info.put(META_KEY_SECURITY_KEY_MD5, getKeyMetaValue(META_KEY_SECURITY_KEY_MD5));
        // securityKey 关键信息只显示前2位和后2位 中间用*填充显示
        String keyValue = getKeyMetaValue(META_KEY_SECURITY_KEY);
        // A key like abcdef becomes ab******ef, and abc becomes ab******bc because the two ends
        // overlap; keys of one or two characters pass through unmasked.
        if (!TextUtils.isEmpty(keyValue) && keyValue.length() > 2) {
            info.put(META_KEY_SECURITY_KEY, String.format("%s******%s", keyValue.substring(0, 2), keyValue.substring(keyValue.length() - 2)));
        } else {
            info.put(META_KEY_SECURITY_KEY, keyValue);
        }
        return info;
    }

    /**
     * Returns an empty string, never null, for a null or empty key, a missing entry or a null
     * stored value.
     */
    private String getKeyMetaValue(String key) {
        String value = "";
        if (mSecurityMeta != null && !TextUtils.isEmpty(key) && mSecurityMeta.containsKey(key)) {
            value = mSecurityMeta.get(key);
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
        }
        return value;
    }
}
