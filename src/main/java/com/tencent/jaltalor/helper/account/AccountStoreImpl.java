/*
 * Persists the logged-in account in the private "account" SharedPreferences as an encrypted
 * ticket, and restores it as a QQAccount or WXAccount. saveAccount encrypts the account JSON with
 * AccountSecurity under a per-user key, wraps that key with TEA under ACCOUNT_USER_SALT_KEY and
 * stores both. getAccount unwraps the key, decrypts the ticket and picks the subclass from the
 * JSON field className. Each save also writes an AccountStoreMeta diagnostic record (hashes,
 * process, version, time), and a failed read compares a fresh record with that stored one to
 * report a likely cause. delAccount clears every entry that either path reads.
 */
package com.tencent.jaltalor.helper.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.account.AccountManager;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.account.core.AccountSecurity;
import com.tencent.jaltalor.component.account.core.AccountStore;
import com.tencent.jaltalor.component.account.utils.TEA;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.GameProcessUtils;
import com.tencent.jaltalor.component.utils.MD5FileUtil;
import com.tencent.jaltalor.helper.util.ReportUtil;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.wxapi.WXAccount;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

import org.json.JSONObject;

/**
 * 登录账号存储实现类
 */
public class AccountStoreImpl implements AccountStore {

    public static final String TAG = "Account.AccountStoreImpl";

    /**
     * Current ticket entry, Base64 encoded URL-safe without line wraps; getAccount reads it first.
     */
    public static final String ACCOUNT_KEY_USER_TICKET = "user_login_account_v3";

    /**
     * Older ticket entry, read only when the v3 entry is empty and decoded with Base64.DEFAULT;
     * this class never writes it, only reads and deletes it.
     */
    public static final String ACCOUNT_KEY_OLD_TICKET = "user_login_account_v2";

    /**
     * Holds the per-user key, TEA-encrypted and then Base64 encoded; when it is absent, getAccount
     * falls back to its built-in default key.
     */
    public static final String ACCOUNT_KEY_USER_SALT = "user_login_key_salt";

    /**
     * JSON from AccountStoreMeta.toString() describing the most recent save attempt, whether it
     * succeeded or failed.
     */
    public static final String ACCOUNT_KEY_TICKET_META = "user_login_account_meta";

    /**
     * Its bytes are the TEA key that wraps and unwraps the per-user key under
     * ACCOUNT_KEY_USER_SALT; changing it means stored salts no longer yield the key that was used
     * at save time.
     */
    public static final String ACCOUNT_USER_SALT_KEY = "ACCOUNT_USER_SALT_KEY_PLACEHOLDER";

    private SharedPreferences mAccountStoreSp;

    public AccountStoreImpl(Context context) {
        // One MODE_PRIVATE file named account; every read, write and delete in this class goes
        // through this instance.
        mAccountStoreSp = context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    /**
     * Encrypts the account JSON with AccountSecurity under a key derived from uid and token, then
     * stores the ticket and the wrapped key. A meta record is written on every call, success or
     * not. Returns false for a null account, null JSON or any throwable, and reports each failure
     * as jaltalor_set_account_error.
     */
    @Override
    public boolean saveAccount(Account account) {
        boolean result = false;
        String resultStr;
        // The no-argument constructor captures process, thread, app version and the current time;
        // hashes are added as the save proceeds.
        AccountStoreMeta storeMeta = new AccountStoreMeta();
        if (account == null) {
            resultStr = "fail to saveAccount account is null";
        } else {
            try {
                JSONObject account_json = account.getJSONObject();
                if (account_json != null) {
                    // 存储明文到内存中，作为签名校验对比数据之一
                    byte[] account_data = account_json.toString().getBytes();
                    storeMeta.setAccountSign(account_data);
                    // 使用 AccountSecurity 机制动态加密
                    AccountSecurity accountSecurity = AccountManager.getInstance().getAccountConfig().getAccountSecurity();
                    // The per-user key is the MD5 string of String.valueOf(uid + token), so the
                    // same uid and token always give the same key; AccountSecurity encrypts with
                    // it, and the salt entry preserves it for getAccount.
                    String userKey = MD5FileUtil.getMD5String(String.valueOf(account.getUid() + account.getToken()));
                    byte[] encryptData = accountSecurity.encrypt(userKey, account_data);
                    storeMeta.setUserKey(userKey);
                    // 存储最终密文的签名
                    storeMeta.setEncryptSign(encryptData);
                    // URL_SAFE | NO_WRAP must match the flags getAccount picks when it decodes the
                    // v3 entry.
                    String ticket = Base64.encodeToString(encryptData, Base64.URL_SAFE | Base64.NO_WRAP);
                    TEA tea = new TEA(ACCOUNT_USER_SALT_KEY.getBytes());
                    // The key itself is stored TEA-encrypted, so getAccount can rebuild it without
                    // knowing the uid or token.
                    String key_salt = Base64.encodeToString(tea.encrypt(userKey.getBytes()), Base64.URL_SAFE | Base64.NO_WRAP);
                    // Salt and ticket share one editor, so they are applied together; apply()
                    // updates the in-memory map at once and writes to disk in the background.
                    mAccountStoreSp.edit()
                            .putString(ACCOUNT_KEY_USER_SALT, key_salt)
                            .putString(ACCOUNT_KEY_USER_TICKET, ticket)
                            .apply();
                    // 记录 ticket 及 securityKeyInfo
                    result = true;
                    storeMeta.setTicket(ticket);
                    // The package name, signing size and MD5, and security key MD5 let a later
                    // failed read tell which of them changed since this save.
                    storeMeta.setSecurityKeyInfo(accountSecurity.getSecurityKeyInfo());
                    resultStr = "success";
                } else {
                    resultStr = "encodeAccount encrypt account fail and accountJson is empty";
                }
            } catch (Throwable throwable) {
                resultStr = "fail to encode account exception:" + throwable.getMessage();
            }
        }
        // Runs on every path, including a null account, so the stored meta always describes the
        // latest attempt; a failed save therefore replaces the meta of the last good save while
        // the previous ticket stays in place.
        storeMeta.setResult(result, resultStr);
        String storeMetaStr = storeMeta.toString();
        mAccountStoreSp.edit().putString(ACCOUNT_KEY_TICKET_META, storeMetaStr).apply();
        GLog.i(TAG, "saveAccount storeMetaStr=" + storeMetaStr);
        // Only failures are reported, with the message, "false" and the meta JSON as event
        // properties.
        if (!result) {
            Properties properties = new Properties();
            properties.put("msg", resultStr);
            properties.put("result", "false");
            properties.put("meta", storeMeta.toString());
            ReportUtil.mtaEvent("jaltalor_set_account_error", properties);
        }
        return result;
    }


    /**
     * Reads the v3 ticket, or else the v2 one, recovers the key from the salt, decrypts with
     * AccountSecurity and rebuilds a QQAccount or WXAccount from className in the decrypted JSON.
     * Returns null when no ticket is stored, when className is neither value, or when any step
     * throws; the last two cases are reported as jaltalor_get_account_error together with the
     * verifyAgainst diagnosis.
     */
    @Override
    public Account getAccount() {
        // 0 is Base64.DEFAULT, used for the v2 ticket; it becomes URL_SAFE | NO_WRAP only when the
        // v3 entry exists, matching how saveAccount encodes it.
        int flag = 0;
        // Used as the decryption key whenever no salt entry is stored.
        String key = "DEFAULT_USER_KEY_PLACEHOLDER";
        String storeTicket = mAccountStoreSp.getString(ACCOUNT_KEY_USER_TICKET, "");
        if (TextUtils.isEmpty(storeTicket)) {
            storeTicket = mAccountStoreSp.getString(ACCOUNT_KEY_OLD_TICKET, "");
        } else {
            flag = Base64.URL_SAFE | Base64.NO_WRAP;
        }

        String storeMetaStr = mAccountStoreSp.getString(ACCOUNT_KEY_TICKET_META, "");
        // An empty stored meta makes this constructor describe the current process instead, with
        // all hash fields empty. For example, with no meta saved, an unrecognised className is
        // then reported as a ciphertext difference, because lastMeta.encryptSign is "".
        AccountStoreMeta lastStoreMeta = new AccountStoreMeta(storeMetaStr);
        GLog.i(TAG, "get last save account meta info:" + storeMetaStr);
        String resultStr;
        boolean result = false;
        // Filled step by step, so a throw leaves the later fields empty; verifyAgainst uses this
        // to tell how far decoding got.
        AccountStoreMeta accountStoreMeta = new AccountStoreMeta();
        if (!TextUtils.isEmpty(storeTicket)) {
            try {
                String ticketSalt = mAccountStoreSp.getString(ACCOUNT_KEY_USER_SALT, "");
                if (!TextUtils.isEmpty(ticketSalt)) {
                    TEA tea = new TEA(ACCOUNT_USER_SALT_KEY.getBytes());
                    // Reverses saveAccount: Base64 decode, then TEA decrypt with the same constant
                    // key, giving back the per-user key string.
                    byte[] key_bytes = tea.decrypt(Base64.decode(ticketSalt, Base64.URL_SAFE | Base64.NO_WRAP));
                    key = new String(key_bytes);
                }
                // setUserKey hashes the key again, so this value compares with the hash
                // saveAccount recorded for the same key.
                accountStoreMeta.setUserKey(key);
                accountStoreMeta.setTicket(storeTicket);
                // Bad Base64 throws IllegalArgumentException, which the catch below reports.
                byte[] ticketBytes = Base64.decode(storeTicket, flag);
                accountStoreMeta.setEncryptSign(ticketBytes);
                // 使用 AccountSecurity 机制解密
                AccountSecurity accountSecurity = AccountManager.getInstance().getAccountConfig().getAccountSecurity();
                // If this throws, setSecurityKeyInfo is never reached and securityKeyMd5 stays
                // empty, which verifyAgainst reports as a decoding exception.
                byte[] decrypt = accountSecurity.decrypt(key, ticketBytes);
                accountStoreMeta.setAccountSign(decrypt);
                accountStoreMeta.setSecurityKeyInfo(accountSecurity.getSecurityKeyInfo());
                result = true;
                resultStr = "success";
                // Marked successful before parsing; the className check or the catch overwrites
                // this on failure.
                accountStoreMeta.setResult(result, resultStr);
                GLog.i(TAG, "get account encrypt info:" + accountStoreMeta.toString());
                String jsonStr = new String(decrypt);
                JSONObject accountJSONObject = new JSONObject(jsonStr);
                // Only the exact values QQAccount and WXAccount are recognised; a missing field
                // gives "" and falls to the error branch.
                String className = accountJSONObject.optString("className");
                Account account = null;
                if (TextUtils.equals(className, "QQAccount")) {
                    QQAccount qqAccount = new QQAccount();
                    qqAccount.setJSONObject(accountJSONObject);
                    account = qqAccount;
                } else if (TextUtils.equals(className, "WXAccount")) {
                    WXAccount wxAccount = new WXAccount();
                    wxAccount.setJSONObject(accountJSONObject);
                    account = wxAccount;
                } else {
                    GLog.w(TAG, "last account encrypt str=" + storeTicket);
                    resultStr = "not find QQAccount or WXAccount";
                    accountStoreMeta.setResult(false, resultStr);
                    Properties properties = accountStoreMeta.verifyAgainst(lastStoreMeta);
                    ReportUtil.mtaEvent("jaltalor_get_account_error", properties);
                    GLog.w(TAG, "decodeAccount form encodeStr fail");
                }
                // Null when className was not recognised, after the report above.
                return account;
            } catch (Throwable throwable) {
                resultStr = "decodeAccount exception:" + throwable.getMessage();
                GLog.e(TAG, resultStr);
                accountStoreMeta.setResult(false, resultStr);
                Properties properties = accountStoreMeta.verifyAgainst(lastStoreMeta);
                ReportUtil.mtaEvent("jaltalor_get_account_error", properties);
            }

        } else {
            // An absent ticket counts as a normal empty state: it is marked as success, only
            // logged and never reported.
            resultStr = "storeTicket is empty";
            accountStoreMeta.setResult(true, resultStr);
            GLog.i(TAG, "get account is empty:" + accountStoreMeta.toString());
        }
        return null;
    }

    /**
     * Removes the v3 and v2 tickets, the salt and the meta.
     */
    @Override
    public boolean delAccount() {
        // Removing the v2 entry as well stops getAccount from falling back to an older ticket.
        // Dropping the meta means the next failed read compares against a fresh record with no
        // hashes.
        mAccountStoreSp.edit().remove(ACCOUNT_KEY_USER_TICKET).remove(ACCOUNT_KEY_OLD_TICKET)
                .remove(ACCOUNT_KEY_USER_SALT).remove(ACCOUNT_KEY_TICKET_META).apply();
        return true;
    }

    /**
     * Diagnostic snapshot of one save or read: where it ran, app version, time, MD5 hashes of
     * plaintext, ciphertext, ticket and key, plus security key info. It round-trips through the
     * toString JSON and the String constructor, so a save's record can be compared with a later
     * read's.
     */
    private class AccountStoreMeta {

        private static final String KEY_PROCESS_NAME = "processName";
        private static final String KEY_THREAD_NAME = "threadName";
        private static final String KEY_VERSION = "version";
        private static final String KEY_VERSION_CODE = "versionCode";
        private static final String KEY_DATA = "data";
        private static final String KEY_ACCOUNT_SIGN = "accountSign";
        private static final String KEY_ENCRYPT_SIGN = "encryptSign";
        private static final String KEY_TICKET_LENGTH = "ticketLength";
        private static final String KEY_TICKET_DESC = "ticketDesc";
        private static final String KEY_TICKET_SIGN = "ticketSign";
        private static final String KEY_PACKAGE_NAME = "packageName";
        private static final String KEY_USER_KEY = "userKey";
        private static final String KEY_PACKAGE_SIGN_SIZE = "packageSignSize";
        private static final String KEY_PACKAGE_SIGN_MD5 = "packageSignMd5";
        private static final String KEY_SECURITY_KEY_MD5 = "securityKeyMd5";
        private static final String KEY_RESULT = "result";
        private static final String KEY_ERR_MSG = "errMsg";

        private String processName = "";
        private String threadName = "";
        private String version = "";
        private int versionCode;
        /**
         * Holds the creation time formatted yyyy-MM-dd HH:mm:ss, not account data.
         */
        private String data = "";
        /**
         * These two fields hold MD5 strings, or the literal "null" when the hashed bytes were null
         * or empty.
         */
        private String accountSign = "";
        private String encryptSign = "";
        private int ticketLength;
        private String ticketDesc = "";
        private String ticketSign = "";
        private String packageName = "";
        private String userKey = "";
        private int packageSignSize = 0;
        private String packageSignMd5 = "";
        private String securityKeyMd5 = "";
        private boolean result;
        private String errMsg = "";

        /**
         * A non-empty string is parsed; missing keys default to "" or 0, and result defaults to
         * true. An empty string records the current process, thread, version and time instead.
         * Malformed JSON is only logged and leaves every field at its default, because the
         * JSONObject constructor throws before any assignment.
         */
        public AccountStoreMeta(String json) {
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    processName = jsonObject.optString(KEY_PROCESS_NAME, "");
                    threadName = jsonObject.optString(KEY_THREAD_NAME, "");
                    version = jsonObject.optString(KEY_VERSION, "");
                    versionCode = jsonObject.optInt(KEY_VERSION_CODE, 0);
                    data = jsonObject.optString(KEY_DATA, "");
                    accountSign = jsonObject.optString(KEY_ACCOUNT_SIGN, "");
                    encryptSign = jsonObject.optString(KEY_ENCRYPT_SIGN, "");
                    ticketLength = jsonObject.optInt(KEY_TICKET_LENGTH, 0);
                    ticketDesc = jsonObject.optString(KEY_TICKET_DESC, "");
                    ticketSign = jsonObject.optString(KEY_TICKET_SIGN, "");
                    packageName = jsonObject.optString(KEY_PACKAGE_NAME, "");
                    userKey = jsonObject.optString(KEY_USER_KEY, "");
                    packageSignSize = jsonObject.optInt(KEY_PACKAGE_SIGN_SIZE, 0);
                    packageSignMd5 = jsonObject.optString(KEY_PACKAGE_SIGN_MD5, "");
                    securityKeyMd5 = jsonObject.optString(KEY_SECURITY_KEY_MD5, "");
                    result = jsonObject.optBoolean(KEY_RESULT, true);
                    errMsg = jsonObject.optString(KEY_ERR_MSG, "");
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    processName = GameProcessUtils.myProcessName(BaseApplication.getApplicationContext());
                    threadName = Thread.currentThread().getName();
                    version = AppSetting.VERSION_NAME;
                    versionCode = AppSetting.VERSION_CODE;
                    data = sdf.format(new Date());
                }
            } catch (Exception e) {
                GLog.e(TAG, "account store meta exception:" + e.getMessage());
                e.printStackTrace();
            }
        }

        public AccountStoreMeta() {
            this("");
        }

        public void setAccountSign(byte[] accountSign) {
            if (null != accountSign && accountSign.length > 0) {
                this.accountSign = MD5FileUtil.getMD5String(accountSign);
            } else {
                this.accountSign = "null";
            }
        }

        public void setEncryptSign(byte[] encryptSign) {
            if (null != encryptSign && encryptSign.length > 0) {
                this.encryptSign = MD5FileUtil.getMD5String(encryptSign);
            } else {
                this.encryptSign = "null";
            }
        }

        /**
         * An empty key keeps the previous value, so a meta never given a key holds ""; a stored
         * value is the MD5 of the key, never the key itself.
         */
        public void setUserKey(String userKey) {
            if (!TextUtils.isEmpty(userKey)) {
                this.userKey = MD5FileUtil.getMD5String(userKey);
            }
        }

        /**
         * Keeps only the length, a masked description and an MD5. For example, a 30-character
         * ticket is described as characters 0–9, then ******, then characters 20–29, while a
         * ticket of 10 characters or fewer is kept whole.
         */
        public void setTicket(String ticket) {
            if (!TextUtils.isEmpty(ticket)) {
                ticketLength = ticket.length();
                if (ticketLength > 10) {
                    ticketDesc = ticket.substring(0, 10) + "******" + ticket.substring(ticketLength - 10);
                } else {
                    ticketDesc = ticket;
                }
                this.ticketSign = MD5FileUtil.getMD5String(ticket);
            } else {
                ticketLength = 0;
                ticketDesc = "";
                this.ticketSign = "";
            }
        }

        /**
         * pkgSignSize must be a non-empty digit string, else 0 is stored: "1024" gives 1024, while
         * "-1" or a missing key gives 0. A digit string beyond int range makes parseInt throw
         * NumberFormatException into the caller's catch. The other three values are copied exactly
         * as returned and may be null.
         */
        public void setSecurityKeyInfo(HashMap<String, String> securityKeyInfo) {
            packageName = securityKeyInfo.get("pkgName");
            String signSc = securityKeyInfo.get("pkgSignSize");
            if (!TextUtils.isEmpty(signSc) && TextUtils.isDigitsOnly(signSc)) {
                packageSignSize = Integer.parseInt(signSc);
            } else {
                packageSignSize = 0;
            }
            packageSignMd5 = securityKeyInfo.get("pkgSignMd5");
            securityKeyMd5 = securityKeyInfo.get("securityKeyMd5");
        }

        public void setResult(boolean result, String errMsg) {
            this.result = result;
            this.errMsg = errMsg;
        }

        public Properties toProperties() {
            Properties properties = new Properties();
            try {
                properties.put(KEY_PROCESS_NAME, processName);
                properties.put(KEY_THREAD_NAME, threadName);
                properties.put(KEY_VERSION, version);
                properties.put(KEY_VERSION_CODE, versionCode);
                properties.put(KEY_DATA, data);
                properties.put(KEY_ACCOUNT_SIGN, accountSign);
                properties.put(KEY_ENCRYPT_SIGN, encryptSign);
                properties.put(KEY_TICKET_LENGTH, ticketLength);
                properties.put(KEY_TICKET_DESC, ticketDesc);
                properties.put(KEY_TICKET_SIGN, ticketSign);
                properties.put(KEY_PACKAGE_NAME, packageName);
                properties.put(KEY_USER_KEY, userKey);
                properties.put(KEY_PACKAGE_SIGN_SIZE, packageSignSize);
                properties.put(KEY_PACKAGE_SIGN_MD5, packageSignMd5);
                properties.put(KEY_SECURITY_KEY_MD5, securityKeyMd5);
                properties.put(KEY_RESULT, result);
                properties.put(KEY_ERR_MSG, errMsg);
            } catch (Exception e) {
                e.printStackTrace();
                GLog.e(TAG, "getProperties exception:" + e.getMessage());
            }
            return properties;
        }

        @SuppressLint("HardcodedStringDetector")
        private Properties verifyAgainst(AccountStoreMeta lastMeta) {
            Properties properties = new Properties();
            try {
                String verifyResult;
                if (TextUtils.isEmpty(securityKeyMd5)) {
                    verifyResult = "解码发生异常";
                } else if (!TextUtils.isEmpty(securityKeyMd5) && !TextUtils.isEmpty(lastMeta.securityKeyMd5) && !TextUtils.equals(securityKeyMd5, lastMeta.securityKeyMd5)) {
                    if (!TextUtils.equals(packageName, lastMeta.packageName)) {
                        verifyResult = "包名不同";
                        if (TextUtils.isEmpty(packageName)) {
                            verifyResult = verifyResult + ",读取票据时包名为空";
                        }
                        if (TextUtils.isEmpty(lastMeta.packageName)) {
                            verifyResult = verifyResult + ",存储票据时包名为空";
                        }
                    } else if (!TextUtils.equals(userKey, lastMeta.userKey)) {
                        verifyResult = "私钥不同";
                        if (TextUtils.isEmpty(userKey)) {
                            verifyResult = verifyResult + ",读取票据时私钥为空";
                        }
                        if (TextUtils.isEmpty(lastMeta.userKey)) {
                            verifyResult = verifyResult + ",存储票据时私钥为空";
                        }
                    } else if (packageSignSize != lastMeta.packageSignSize) {
                        verifyResult = "签名不同";
                        // A size of 0 is what setSecurityKeyInfo records for a missing or
                        // non-numeric value, hence the notes that the signature was empty.
                        if (packageSignSize == 0) {
                            verifyResult = verifyResult + ",读取票据时签名为空";
                        }
                        if (lastMeta.packageSignSize == 0) {
                            verifyResult = verifyResult + ",存储票据时签名为空";
                        }
                    } else {
                        verifyResult = "密钥不同";
                    }
                } else if (!TextUtils.equals(encryptSign, lastMeta.encryptSign)) {
                    verifyResult = "密文不同";
                } else if (!TextUtils.equals(accountSign, lastMeta.accountSign)) {
                    verifyResult = "明文不同";
                } else {
                    // Reached, for example, when decryption matched the save exactly but className
                    // was unrecognised.
                    verifyResult = "其他错误";
                }
                properties.put("verifyResult", verifyResult);
                properties.put("currentMeta", toString());
                properties.put("storeMeta", lastMeta.toString());
                GLog.i(TAG, "verifyAccount result:" + verifyResult);
            } catch (Exception e) {
                e.printStackTrace();
                GLog.e(TAG, "verifyAccount exception:" + e.getMessage());
            }
            return properties;
        }

        @Override
        public String toString() {
            // Returns "" on failure, and the String constructor then treats that as no stored
            // meta.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(KEY_PROCESS_NAME, processName);
                jsonObject.put(KEY_THREAD_NAME, threadName);
                jsonObject.put(KEY_VERSION, version);
                jsonObject.put(KEY_VERSION_CODE, versionCode);
                jsonObject.put(KEY_DATA, data);
                jsonObject.put(KEY_ACCOUNT_SIGN, accountSign);
                jsonObject.put(KEY_ENCRYPT_SIGN, encryptSign);
                jsonObject.put(KEY_TICKET_LENGTH, ticketLength);
                jsonObject.put(KEY_TICKET_DESC, ticketDesc);
                jsonObject.put(KEY_TICKET_SIGN, ticketSign);
                jsonObject.put(KEY_PACKAGE_NAME, packageName);
                jsonObject.put(KEY_USER_KEY, userKey);
                jsonObject.put(KEY_PACKAGE_SIGN_SIZE, packageSignSize);
                jsonObject.put(KEY_PACKAGE_SIGN_MD5, packageSignMd5);
                jsonObject.put(KEY_SECURITY_KEY_MD5, securityKeyMd5);
                jsonObject.put(KEY_RESULT, result);
                jsonObject.put(KEY_ERR_MSG, errMsg);
                return jsonObject.toString();
            } catch (Exception e) {
                GLog.e(TAG, "accountStoreMeta exception:" + e.getMessage());
                return "";
            }
        }
    }
}
