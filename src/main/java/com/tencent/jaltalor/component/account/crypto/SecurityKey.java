package com.tencent.jaltalor.component.account.crypto;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.tencent.jaltalor.component.account.core.AccountSecurity;
import com.tencent.jaltalor.component.utils.MD5FileUtil;

import java.util.HashMap;

/**
 * The key that guards the stored account: derived from the app's package name and signing
 * certificate and the user's salt, so that another app or another build can't read the account.
 * Returned with its meta data under the AccountSecurity META_KEY_* names.
 */
public class SecurityKey {
    public static HashMap<String, String> getSecurityKey(Context context, String userKey) {
        HashMap<String, String> meta = new HashMap<>();
        String pkgName = context.getPackageName();
        byte[] sign = new byte[0];
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length > 0) {
                sign = signatures[0].toByteArray();
            }
        } catch (Exception ignored) {
        }
        String signMd5 = MD5FileUtil.bufferToHex(md5(sign));
        String securityKey = MD5FileUtil.getMD5String(pkgName + signMd5 + userKey);
        meta.put(AccountSecurity.META_KEY_PKGNAME, pkgName);
        meta.put(AccountSecurity.META_KEY_USER_KEY, userKey);
        meta.put(AccountSecurity.META_KEY_PKGSIGN_SIZE, String.valueOf(sign.length));
        meta.put(AccountSecurity.META_KEY_PKGSIGN_MD5, signMd5);
        meta.put(AccountSecurity.META_KEY_SECURITY_KEY, securityKey);
        meta.put(AccountSecurity.META_KEY_SECURITY_KEY_MD5, MD5FileUtil.getMD5String(securityKey));
        return meta;
    }

    private static byte[] md5(byte[] data) {
        try {
            return java.security.MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
