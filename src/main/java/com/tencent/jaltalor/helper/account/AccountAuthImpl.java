/*
 * Checks the stored QQAccount or WXAccount against the server clock when auth is called, and then
 * refreshes, re-verifies or clears it. auth stores the account and sends a still-valid one to
 * loginAuth and an expiring one to handleAccountExpired. handleAccountExpired refreshes a
 * WXAccount through refreshToken and either re-verifies or logs out a QQAccount. Paths that reach
 * a verdict report to the optional AuthCallback with 0 or -1 and a Bundle whose loginType marks
 * the path: 0 means no account, 1 means the login check, 2 means the token refresh. intervalAuth
 * starts one process-wide five-minute timer that repeats only the expiry check.
 */
package com.tencent.jaltalor.helper.account;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.step.AccountStep;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.account.core.AccountAuth;
import com.tencent.jaltalor.component.account.login.LoginBasic;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.NetworkUtils;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.data.repository.AccountRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.account.LoginAuth;
import com.tencent.jaltalor.domain.interactor.account.RefreshToken;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.wxapi.WXAccount;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 帐号状态校验：
 * 检查帐号是否过期
 * 帐号过期刷新帐号管理类(微信帐号)
 * 登录态过期重新登录刷新(QQ帐号)
 */
public class AccountAuthImpl implements AccountAuth {
  public static final String TAG = "Account.AccountAuthImpl";

  /**
   * Every delivery checks this for null, so auth works without a callback. Success bundles carry
   * the key "account"; failure bundles carry "msg".
   */
  public LoginBasic.AuthCallback mAuthCallback;

  /**
   * Static, so it is shared by all instances: once any instance has started the timer, later auth
   * calls start no second one. Only the retry path after a timer failure resets it.
   */
  public static boolean startIntervalAuth;

  /**
   * Asynchronous results read the field at the moment they arrive. A callback set after auth still
   * receives them, but it misses the immediate no-account report.
   */
  public void setAuthCallback(LoginBasic.AuthCallback callback) {
    Preconditions.checkNotNull(callback);
    mAuthCallback = callback;
  }

  /**
   * A null account is reported at once with loginType 0. intervalAuth runs after either branch.
   */
  @Override
  public void auth(Account account) {
    GLog.i(TAG, "account auth start");
    if (account != null) {
      AccountUtil.setAccount(account, false);
      boolean expired = isAccountExpired(account);
      if (!expired) {
        // 帐号合法性检查
        loginAuth(account);
      } else {
        // 处理帐号过期
        handleAccountExpired(account);
      }
    } else {
      // 没有本地登录态
      GLog.i(TAG, "account auth account empty");
      // 校验回调
      if (mAuthCallback != null) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", "local store account empty");
        bundle.putInt("loginType", 0);
        mAuthCallback.onAuthFinished(-1, bundle);
      }
      AccountStep.setAuthRunning(false);
    }
    // 启动定时校验，不做帐号合法性检查
    // 5分钟之后检查
    intervalAuth();
  }

  // 例行来检查，不做帐号合法性检查
  private void intervalAuth() {
    // Guards against duplicate timers. The flag is set after subscribing, which is early enough
    // because interval's first tick fires five minutes later, not immediately.
    if (!startIntervalAuth) {
      AccountAuthImpl impl = this;
      // Each tick re-reads the stored account instead of using the one passed to auth, so a logout
      // in between makes the tick a no-op. An expired account goes through the same
      // handleAccountExpired path as auth.
      Observable.interval(5L, TimeUnit.MINUTES, RxSchedulers.lightTask()).subscribe(time -> {
        // Catching here keeps an exception from one tick from reaching the interval stream, which
        // would otherwise terminate the timer.
        try {
          GLog.i(TAG, "account interval auth at:" + time);
          Account localAccount = AccountUtil.getAccount();
          if (localAccount != null) {
            // 每隔5分钟认证
            if (impl.isAccountExpired(localAccount)) {
              impl.handleAccountExpired(localAccount);
            }
          }
        } catch (Exception e) {
          GLog.e(TAG, "account interval auth exception:" + e.getMessage());
          e.printStackTrace();
        }
      }, error -> {
        // Reached only if the interval stream itself errors. After five minutes the retry clears
        // the flag and calls intervalAuth again.
        GLog.e(TAG, "account interval auth fail:" + error.toString());
        // 5分钟之后重试
        Observable.timer(5L, TimeUnit.MINUTES, RxSchedulers.heavyTask()).subscribe(retryTime -> {
          GLog.i(TAG, "account interval auth fail retry times:" + retryTime);
          // Must come before intervalAuth, or its guard would return without starting a new timer.
          startIntervalAuth = false;
          impl.intervalAuth();
        }, retryError -> {
          GLog.e(TAG, "account interval exception:" + retryError.getMessage());
        });
      });
      startIntervalAuth = true;
    }
  }

  /**
   * An account that is neither QQAccount nor WXAccount counts as expired. Expiry fields are
   * compared as seconds with getServerTime, and are multiplied by 1000 only to build the logged
   * dates.
   */
  private boolean isAccountExpired(Account account) {
    long serverTime = BaseApplication.getBaseApplication().getServerTime();
    // 既不是QQ也不是微信帐号时视为过期
    boolean expired = true;
    Date accessExpireDate = new Date();
    Date skeyExpireDate = new Date();
    Date currentDate = new Date();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    boolean accessTokenExpired = false;
    boolean skeyExpired = false;

    if (account instanceof QQAccount) {
      QQAccount qqAccount = (QQAccount) account;
      accessExpireDate.setTime(qqAccount.expires * 1000L);
      // Example: expires = serverTime + 3600 leaves 3600, which is below 86400, so the access
      // token counts as expired. A past expiry gives a negative value and is also expired.
      long todaySeconds = qqAccount.expires - serverTime;
      if (todaySeconds < 86400L) {
        // 提前一天自动刷新
        accessTokenExpired = true;
      }

      // With an empty skey, only the one-day access-token rule decides. Example: skeyExpires =
      // serverTime + 600 leaves 600, which is below 900, so skeyExpired becomes true.
      if (!TextUtils.isEmpty(qqAccount.skey)){
        skeyExpireDate.setTime(qqAccount.skeyExpires * 1000L);
        long todaySeconds_ = qqAccount.skeyExpires - serverTime;
        if (todaySeconds_ < 900L) {
          // 提前15分钟刷新skey
          skeyExpired = true;
        }
      }

      expired = accessTokenExpired || skeyExpired;
      GLog.i(TAG, "local qq account expired=" + expired + ",accessTokenExpired="+accessTokenExpired+",accessExpireDate="
          + sdf.format(accessExpireDate)+",skeyExpired="+skeyExpired+",skeyExpireDate="+sdf.format(skeyExpireDate)+",currentDate="
          + sdf.format(currentDate));
    } else if (account instanceof WXAccount) {
      WXAccount wxAccount = (WXAccount) account;
      accessExpireDate.setTime(wxAccount.expires * 1000L);
      // 提前15分钟自动刷新
      long todaySeconds = wxAccount.expires - serverTime;
      // A WXAccount has a 900-second margin. Example: 1200 seconds left makes it valid, while 600
      // left keeps it expired.
      if (todaySeconds >= 900L) {
        expired = false;
      }
      GLog.i(TAG, "local weixin account expired=" + expired + ",accessExpireDate=" + sdf.format(accessExpireDate) + ",currentDate=" + sdf.format(currentDate));
    }

    return expired;
  }

  /**
   * A QQAccount with under a day of access-token life is logged out and reported as -1 with
   * loginType 1. Otherwise its expiry came from the skey margin, so it is re-verified through
   * loginAuth. Other account types are not acted on here.
   */
  private void handleAccountExpired(Account account) {
    GLog.i(TAG, "handle account expired start");
    // 尝试更新令牌
    if (account instanceof WXAccount) {
      refreshToken((WXAccount) account);
    } else if (account instanceof QQAccount) {
      QQAccount qqAccount = (QQAccount) account;
      long serverTime = BaseApplication.getBaseApplication().getServerTime();
      long accessTokenSurplus = qqAccount.expires - serverTime;
      long skeySurplus = qqAccount.skeyExpires - serverTime;
      boolean shouldRelogin = false;
      if (accessTokenSurplus < 86400L){
        shouldRelogin = true;
      }
      if (shouldRelogin){
        // 删除本地登录态
        AccountUtil.logout();
        // 校验回调
        if (mAuthCallback != null) {
          Bundle bundle = new Bundle();
          bundle.putString("msg", "local store account error");
          bundle.putInt("loginType", 1);
          mAuthCallback.onAuthFinished(-1, bundle);
        }
        AccountStep.setAuthRunning(false);
      } else {
        loginAuth(account);
      }
    }
  }

  /**
   * When offline, it only clears the running flag; it keeps the stored account and sends no
   * callback. When online, it runs LoginAuth and stores the account it returns.
   */
  private void loginAuth(Account account) {
    boolean networkAvailable = NetworkUtils.isNetworkAvailable(BaseApplication.getBaseApplication().getApplication());
    GLog.i(TAG, "local account auth start networkAvailable=" + networkAvailable);
    if (!networkAvailable) {
      AccountStep.setAuthRunning(false);
      return;
    }
    AccountAuthImpl impl = this;
    new LoginAuth(AccountRepositoryImpl.getInstance(), account).execute().subscribe(newAccount -> {
      if (newAccount != null) {
        // 获取帐号信息成功
        GLog.i(TAG, "local account auth success");
        AccountUtil.setAccount(newAccount, true);
        // 校验回调
        if (impl.mAuthCallback != null) {
          Bundle bundle = new Bundle();
          bundle.putString("account", "local store account check success");
          bundle.putInt("loginType", 1);
          impl.mAuthCallback.onAuthFinished(0, bundle);
        }
      } else {
        // 获取新账号信息为null,强制退出，删除本地账号信息
        GLog.w(TAG, "local account auth fail account is null");
        AccountUtil.logout();
        // 校验回调
        if (impl.mAuthCallback != null) {
          Bundle bundle = new Bundle();
          bundle.putString("msg", "local store account check error");
          bundle.putInt("loginType", 1);
          impl.mAuthCallback.onAuthFinished(-1, bundle);
        }
      }
      AccountStep.setAuthRunning(false);
    }, error -> {
      boolean networkAvailable_ = NetworkUtils.isNetworkAvailable(BaseApplication.getBaseApplication().getApplication());
      GLog.e(TAG, "local account auth fail:" + error.getMessage() + ",networkAvailable=" + networkAvailable_);
      // Only a WnsBusinessException logs the user out. Any other error keeps the stored account
      // and sends no callback.
      if (error instanceof WnsBusinessException) {
        AccountUtil.logout();
        // 校验回调
        if (impl.mAuthCallback != null) {
          Bundle bundle = new Bundle();
          bundle.putString("msg", "local store account check error");
          bundle.putInt("loginType", 1);
          impl.mAuthCallback.onAuthFinished(-1, bundle);
        }
      }
      AccountStep.setAuthRunning(false);
    });
  }

  /**
   * Follows the same offline and error rules as loginAuth, but runs RefreshToken for a WXAccount
   * and reports with loginType 2.
   */
  private void refreshToken(WXAccount account) {
    boolean networkAvailable = NetworkUtils.isNetworkAvailable(BaseApplication.getBaseApplication().getApplication());
    GLog.i(TAG, "refresh account token start networkAvailable=" + networkAvailable);
    if (!networkAvailable) {
      AccountStep.setAuthRunning(false);
      return;
    }
    AccountAuthImpl impl = this;
    new RefreshToken(AccountRepositoryImpl.getInstance(), account).execute().subscribe(newAccount -> {
      GLog.i(TAG, "refresh account token success");
      // 刷新成功，更新本地令牌
      AccountUtil.setAccount(newAccount, true);
      // 校验回调
      if (impl.mAuthCallback != null) {
        Bundle bundle = new Bundle();
        bundle.putString("account", "refresh account token success");
        bundle.putInt("loginType", 2);
        impl.mAuthCallback.onAuthFinished(0, bundle);
      }
      AccountStep.setAuthRunning(false);
    }, error -> {
      GLog.e(TAG, "refresh account token fail:" + error.getMessage());
      if (error instanceof WnsBusinessException) {
        AccountUtil.logout();
        // 校验回调
        if (impl.mAuthCallback != null) {
          Bundle bundle = new Bundle();
          bundle.putString("msg", "refresh account token fail");
          bundle.putInt("loginType", 2);
          impl.mAuthCallback.onAuthFinished(-1, bundle);
        }
      }
      AccountStep.setAuthRunning(false);
    });
  }
}
