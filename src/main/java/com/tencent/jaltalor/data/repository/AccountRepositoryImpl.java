/*
 * Talks to the login and user-profile services over WNS for QQAccount and WXAccount users and
 * returns RxJava Observables. Each method builds a ToServiceMsg with a service command, attaches a
 * request packet, sends it through WnsClient and maps the response onto account or profile
 * objects. QQ login, the auth check and the token refresh fill in and emit the account passed in,
 * while WX login creates a new account. Login responses become a UserProfile through a shared
 * helper, and role codes 0 to 2 become 100 to 102.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.domain.repository.IAccountRepository;
import com.tencent.jaltalor.protocol.JaltaLorLogin.SCheckLoginReq;
import com.tencent.jaltalor.protocol.JaltaLorLogin.SCheckLoginRsp;
import com.tencent.jaltalor.protocol.JaltaLorLogin.SLoginReq;
import com.tencent.jaltalor.protocol.JaltaLorLogin.SLoginRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserProfileReq;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserProfileRsp;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.wxapi.WXAccount;

import io.reactivex.Observable;

public class AccountRepositoryImpl implements IAccountRepository {

    public static final String TAG = "Account.AccountRepositoryImpl";

    /**
     * Volatile so that double-checked locking in getInstance cannot give another thread a
     * reference to a partly constructed instance.
     */
    private volatile static AccountRepositoryImpl mAccountRepositoryImpl;

    private AccountRepositoryImpl() {
    }

    public static AccountRepositoryImpl getInstance() {
        // The outer check avoids locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (mAccountRepositoryImpl == null) {
            synchronized (AccountRepositoryImpl.class) {
                if (mAccountRepositoryImpl == null) {
                    mAccountRepositoryImpl = new AccountRepositoryImpl();
                }
            }
        }
        return mAccountRepositoryImpl;
    }

    @Override
    public Observable<QQAccount> loginByQQ(final QQAccount account) {
        ToServiceMsg servicemsg = ToServiceMsg.newBuilder().setCmd("jaltalor_login#login").build();

        SLoginReq loginQQReq = new SLoginReq();
        // login_type 1 marks a QQ login, and the request carries the account's openid, token and
        // expiresTime.
        loginQQReq.login_type = 1;
        loginQQReq.openid = account.openId;
        loginQQReq.access_token = account.accessToken;
        loginQQReq.expires = account.expiresTime;
        servicemsg.setRequestPacket(loginQQReq);

        // The lambda runs on a successful response and writes uid, uin, skey and its expiry into
        // the caller's account, so the emitted item is the same instance that was passed in.
        return WnsClient.getInstance().sendWnsRequest(servicemsg, SLoginRsp.class).map(fromServiceMsg -> {
            SLoginRsp loginRsp = fromServiceMsg.getData();
            GLog.i(TAG, "loginByQQ success uid=" + loginRsp.uid);
            account.setUid(loginRsp.uid);
            account.qq = loginRsp.uin;
            account.skey = loginRsp.skey;
            account.skeyExpires = loginRsp.skey_expires;
            // The response's is_color is stored as monitorEndTime, the same mapping used in
            // loginByWX and loginAuth.
            account.monitorEndTime = loginRsp.is_color;
            // 设置用户信息
            account.userProfile = parseUserProfile(loginRsp);
            return account;
        });
    }

    @Override
    public Observable<WXAccount> loginByWX(String code) {
        ToServiceMsg servicemsg = ToServiceMsg.newBuilder().setCmd("jaltalor_login#login").build();

        SLoginReq loginWeiReq = new SLoginReq();
        // login_type 2 sends only the code. The openid, token and expiry come back in the response
        // and fill a new WXAccount.
        loginWeiReq.login_type = 2;
        loginWeiReq.code = code;
        servicemsg.setRequestPacket(loginWeiReq);

        return WnsClient.getInstance().sendWnsRequest(servicemsg, SLoginRsp.class).map(fromServiceMsg -> {
            SLoginRsp loginRsp = fromServiceMsg.getData();
            GLog.i(TAG, "loginByWeiXin success uid=" + loginRsp.uid);
            WXAccount wxAccount = new WXAccount();
            wxAccount.setUid(loginRsp.uid);
            wxAccount.openId = loginRsp.openid;
            wxAccount.accessToken = loginRsp.access_token;
            wxAccount.expires = loginRsp.expires;
            wxAccount.monitorEndTime = loginRsp.is_color;
            // 设置用户信息
            wxAccount.userProfile = parseUserProfile(loginRsp);
            return wxAccount;
        });
    }

    @Override
    public Observable<Account> loginAuth(final Account account) {
        ToServiceMsg servicemsg = ToServiceMsg.newBuilder().setCmd("jaltalor_login#check_login").build();
        SCheckLoginReq checkLoginReq = new SCheckLoginReq();
        // Seconds since the epoch, matching the absolute expiry held on the account. The request
        // carries the remaining lifetime instead: expires 5000 at now 2000 sends 3000, and an
        // already expired account sends a negative value.
        long nowTimestamp = System.currentTimeMillis() / 1000;
        if (account instanceof QQAccount) {
            QQAccount qqAccount = (QQAccount) account;
            checkLoginReq.uid = qqAccount.getUid();
            checkLoginReq.login_type = 1;
            checkLoginReq.openid = qqAccount.openId;
            checkLoginReq.access_token = qqAccount.accessToken;
            checkLoginReq.expires = qqAccount.expires - nowTimestamp;
        } else if (account instanceof WXAccount) {
            WXAccount wxAccount = (WXAccount) account;
            checkLoginReq.login_type = 2;
            checkLoginReq.uid = wxAccount.getUid();
            checkLoginReq.openid = wxAccount.openId;
            checkLoginReq.access_token = wxAccount.accessToken;
            checkLoginReq.expires = wxAccount.expires - nowTimestamp;
        }
        // Any other Account subtype is sent with default request fields, and its response ends in
        // the exception below, because only QQAccount and WXAccount are returned.
        servicemsg.setRequestPacket(checkLoginReq);

        return WnsClient.getInstance().sendWnsRequest(servicemsg, SCheckLoginRsp.class).map(fromServiceMsg -> {
            SCheckLoginRsp checkLoginRsp = fromServiceMsg.getData();
            GLog.i(TAG, "loginAuth result accountType=" + account.getLoginType() + ",accountUid=" + account.getUid()
                    + ",loginRspUid=" + checkLoginRsp.uid);
            // The server's uid must equal the locally stored one. Only then are the QQ skey fields
            // or the WX monitorEndTime refreshed.
            if (account.getUid() == checkLoginRsp.uid) {
                if (account instanceof QQAccount) {
                    QQAccount qqAccount = (QQAccount) account;
                    qqAccount.skey = checkLoginRsp.skey;
                    qqAccount.skeyExpires = checkLoginRsp.skey_expires;
                    qqAccount.monitorEndTime = checkLoginRsp.is_color;
                    return qqAccount;
                } else if (account instanceof WXAccount) {
                    WXAccount wxAccount = (WXAccount) account;
                    wxAccount.monitorEndTime = checkLoginRsp.is_color;
                    return wxAccount;
                }
            }
            // 结果校验失败,登录失败
            GLog.i(TAG, "loginAuth error auth account.uid and SCheckLoginRsp.uid not match");
            // Throwing inside map makes the Observable emit onError with this exception instead of
            // an account.
            throw new IllegalStateException("loginAuth failed: account.uid and SCheckLoginRsp.uid not match");
        });
    }

    @Override
    public Observable<WXAccount> refreshToken(WXAccount wxAccount) {
        ToServiceMsg servicemsg = ToServiceMsg.newBuilder().setCmd("jaltalor_login#refresh_token").build();
        SLoginReq loginWeiReq = new SLoginReq();
        // Reuses the login request type with login_type 2 under the refresh_token command. On
        // response only the token and expiry of the same WXAccount are overwritten.
        loginWeiReq.login_type = 2;
        loginWeiReq.openid = wxAccount.openId;
        loginWeiReq.access_token = wxAccount.accessToken;
        loginWeiReq.expires = wxAccount.expires;
        servicemsg.setRequestPacket(loginWeiReq);

        return WnsClient.getInstance().sendWnsRequest(servicemsg, SLoginRsp.class).map(fromServiceMsg -> {
            GLog.i(TAG, "refreshToken success");
            SLoginRsp loginRsp = fromServiceMsg.getData();
            wxAccount.accessToken = loginRsp.access_token;
            wxAccount.expires = loginRsp.expires;
            return wxAccount;
        });
    }

    @Override
    public Observable<UserProfile> getUserProfile(long uid) {
        ToServiceMsg servicemsg = ToServiceMsg.newBuilder().setCmd("pgg_user_profile#get_user_profile").build();
        SQGGetUserProfileReq getUserProfileReq = new SQGGetUserProfileReq();
        getUserProfileReq.uid = uid;
        servicemsg.setRequestPacket(getUserProfileReq);
        // Unlike parseUserProfile, this mapping copies brief, mobile_code and mobile_secret but
        // not show_tips, and the uid comes from the argument rather than the response.
        return WnsClient.getInstance().sendWnsRequest(servicemsg, SQGGetUserProfileRsp.class).map(fromServiceMsg -> {
            SQGGetUserProfileRsp getUserProfileRsp = fromServiceMsg.getData();
            UserProfile userProfile = new UserProfile();
            userProfile.uid = uid;
            userProfile.nickName = getUserProfileRsp.nick_name;
            userProfile.setFaceBaseUrl(getUserProfileRsp.face_url);
            userProfile.maxFaceSize = getUserProfileRsp.max_face_size;
            userProfile.faceUpdateTime = getUserProfileRsp.face_update_ts;
            userProfile.sex = getUserProfileRsp.sex;
            userProfile.city = getUserProfileRsp.city;
            userProfile.province = getUserProfileRsp.province;
            userProfile.country = getUserProfileRsp.country;
            userProfile.registerTime = getUserProfileRsp.register_ts;
            userProfile.loginType = getUserProfileRsp.login_type;
            userProfile.brief = getUserProfileRsp.brief;
            userProfile.userSign = getUserProfileRsp.sig;
            userProfile.mobile = getUserProfileRsp.mobile;
            userProfile.mobileCode = getUserProfileRsp.mobile_code;
            userProfile.mobileSecret = getUserProfileRsp.mobile_secret;
            // Role codes 0, 1 and 2 become 100, 101 and 102. Any other code leaves userRole at
            // whatever UserProfile set on construction.
            switch (getUserProfileRsp.role) {
                case 0:
                    userProfile.userRole = 100;
                    break;
                case 1:
                    userProfile.userRole = 101;
                    break;
                case 2:
                    userProfile.userRole = 102;
                    break;
            }
            return userProfile;
        });
    }

    /**
     * Builds the profile embedded in a login response and is shared by loginByQQ and loginByWX.
     * For example role 1 becomes userRole 101, and an unknown role keeps the default.
     */
    private UserProfile parseUserProfile(SLoginRsp loginRsp) {
        UserProfile userProfile = new UserProfile();
        userProfile.uid = loginRsp.uid;
        userProfile.nickName = loginRsp.nick_name;
        userProfile.setFaceBaseUrl(loginRsp.face_url);
        userProfile.maxFaceSize = loginRsp.max_face_size;
        userProfile.faceUpdateTime = loginRsp.face_update_ts;
        userProfile.sex = loginRsp.sex;
        userProfile.city = loginRsp.city;
        userProfile.province = loginRsp.province;
        userProfile.country = loginRsp.country;
        userProfile.registerTime = loginRsp.register_ts;
        userProfile.loginType = loginRsp.login_type;
        userProfile.userSign = loginRsp.sig;
        userProfile.mobile = loginRsp.mobile;
        userProfile.showTips = loginRsp.show_tips;
        switch (loginRsp.role) {
            case 0:
                userProfile.userRole = 100;
                break;
            case 1:
                userProfile.userRole = 101;
                break;
            case 2:
                userProfile.userRole = 102;
                break;
        }
        return userProfile;
    }
}
