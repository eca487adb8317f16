/*
 * A single shared manager that registers the app with the WeChat open SDK and sends login
 * authorization requests through it. The first getInstance call builds the instance and registers
 * it, and later calls return that same instance. sendAuthRequest stores the caller's callback and
 * a fresh random state string before it sends, so that code handling the reply can read them back
 * through getWxAuthCallback and getAuthRequestState. Failures found before or during sending are
 * reported to the callback at once with code 103. refreshWxManager and getWeiXinApi register again
 * to replace the API object.
 */
package com.tencent.jaltalor.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;

import java.security.SecureRandom;

public class WeiXinManager implements WeXinManagerInterface {

  public static final String TAG = "WX.WeiXinManager";
  private static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

  public static final String WEIXIN_SCOPE_BASE = "snsapi_base";
  public static final String WEIXIN_SCOPE_FRIEND = "snsapi_friend";
  public static final String WEIXIN_SCOPE_MESSAGE = "snsapi_message";
  public static final String WEIXIN_SCOPE_USERINFO = "snsapi_userinfo";

  private IWXAPI weixinApi;

  private Context mContext;

  private String mRequestState;

  private WXAuthCallback mWXAuthCallback;

  private static volatile WeiXinManager mWeiXinManager;

  public WXSendMessageCallback mWXSendMessageCallback;

  @SuppressWarnings("ConstantConditions")//lint check but the mContext is not null
  private WeiXinManager(Context context) {
    // Keeps the application context, not the one passed in, so the long-lived singleton does not
    // hold on to an Activity.
    mContext = context.getApplicationContext();
    registerToWeiXin();
  }

  private void registerToWeiXin() {
    weixinApi = WXAPIFactory.createWXAPI(mContext, WEIXIN_APP_ID, true);
    weixinApi.registerApp(WEIXIN_APP_ID);
  }

  /**
   * Double-checked locking on the volatile field. The context is used only on the first call, and
   * later calls ignore it.
   */
  public static WeiXinManager getInstance(Context context) {
    if (mWeiXinManager == null) {
      synchronized (WeiXinManager.class) {
        if (mWeiXinManager == null) {
          mWeiXinManager = new WeiXinManager(context);
        }
      }
    }
    return mWeiXinManager;
  }

  @Override
  public boolean isInstalledWX() {
    // Returns false when no API object exists yet, without asking the SDK.
    return weixinApi != null && weixinApi.isWXAppInstalled();
  }

  public IWXAPI getWeiXinApi() {
    if (weixinApi == null) {//two check to avoid two entry synchronized block in most time
      synchronized (WeiXinManager.class) {
        if (weixinApi == null) {
          registerToWeiXin();
        }
      }
    }
    return weixinApi;
  }

  private String createAuthRequestState() {
    // The state is the decimal text of a random double in [0, 1), for example "0.7345...". Each
    // request overwrites it, so only the latest one is kept.
    mRequestState = String.valueOf(new SecureRandom().nextDouble());
    return mRequestState;
  }

  public String getAuthRequestState() {
    return mRequestState;
  }

  @Override
  public void sendAuthRequest(String scope, WXAuthCallback authCallback) {
    Preconditions.checkNotNull(scope, "sendAuthRequest argument scope is null");
    Preconditions.checkNotNull(authCallback, "sendAuthRequest argument authCallback is null");
    // Stored before the install check, so the getter returns this callback even when the request
    // fails below.
    mWXAuthCallback = authCallback;
    if (!isInstalledWX()) {
      authCallback.onAuthFinished(103, "may be not install wexin app", "");
      return;
    }
    SendAuth.Req authAuthReq = new SendAuth.Req();
    authAuthReq.scope = scope;
    authAuthReq.state = createAuthRequestState();
    // When sendReq succeeds, nothing is called here, and the result has to reach the stored
    // callback from elsewhere.
    if (!weixinApi.sendReq(authAuthReq)) {
      GLog.e(TAG, "send authAuthReq fail,may be not install wexin app");
      authCallback.onAuthFinished(103, "send authAuthReq fail,may be not install wexin app", "");
    }
  }

  public WXAuthCallback getWxAuthCallback() {
    return mWXAuthCallback;
  }

  public void removeWxAuthCallback() {
    mWXAuthCallback = null;
  }

  /**
   * Unlike removeWxAuthCallback, this also drops the send-message callback.
   */
  public void clearWxCallback(){
    mWXAuthCallback = null;
    mWXSendMessageCallback = null;
  }

  @Override
  public WeXinManagerInterface refreshWxManager() {
    GameWechatManger.Companion.setGameWechatMangerUsing(false);
    registerToWeiXin();
    // This is the same instance that getInstance returns, because the constructor is only reached
    // through it.
    return mWeiXinManager;
  }
}
