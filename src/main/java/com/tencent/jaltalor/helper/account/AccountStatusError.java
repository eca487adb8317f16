/*
 * Recognises WNS business errors that mean the login is no longer valid. The nine error codes are
 * kept as constants, and checkErrorCode compares an exception's code against all of them. On a
 * match it broadcasts a LoginStatusEvent through RxBus and returns true; any other code returns
 * false and posts nothing.
 */
package com.tencent.jaltalor.helper.account;

import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.helper.rxevent.LoginStatusEvent;

/**
 * 处理wns返回帐号异常
 */
public class AccountStatusError {

  /**
   * 鉴权类型错误
   */
  public static final int ACCOUNT_STATUS_ERROR_CODE_TYPE_INVALID = 301601;
  /**
   * openid和uid不匹配
   */
  public static final int ACCOUNT_STATUS_ERROR_CODE_OPENID_UID_NOT_MATCH = 301602;
  /**
   * access_token不匹配
   */
  public static final int ACCOUNT_STATUS_ERROR_CODE_ACCESS_TOKEN_NOT_MATCH = 301603;
  /**
   * access_token过期
   */
  public static final int ACCOUNT_STATUS_ERROR_CODE_ACCESS_TOKEN_EXPIRE = 301604;
  /**
   * refresh_token过期
   */
  public static final int ACCOUNT_STATUS_ERROR_CODE_REFRESH_TOKEN_EXPIRE = 301605;
  /**
   * openid无效
   */
  public static final int ACCOUNT_STATUS_ERROR_CODE_OPENID_INVALID = 301607;
  /**
   * 帐号状态异常
   */
  public static final int ACCOUNT_STATUS_ERROR_CODE_UNUSUAL = 120007;
  /**
   * token过期
   */
  public static final int ACCOUNT_STATUS_ERROR_CODE_TOKEN_EXPIRE = 301617;
  /**
   * token无效
   */
  public static final int ACCOUNT_STATUS_ERROR_CODE_TOKEN_INVALID = 301618;

  /**
   * Requires a non-null exception, because its code is read without a check. A new code takes
   * effect only once it is added both as a constant and to this chain. Example: 301604 matches and
   * posts the event, while 301606 has no constant and returns false.
   */
  public static boolean checkErrorCode(WnsBusinessException e) {
    int errorCode = e.getErrorCode();
    if (errorCode == ACCOUNT_STATUS_ERROR_CODE_TYPE_INVALID
        || errorCode == ACCOUNT_STATUS_ERROR_CODE_OPENID_UID_NOT_MATCH
        || errorCode == ACCOUNT_STATUS_ERROR_CODE_ACCESS_TOKEN_NOT_MATCH
        || errorCode == ACCOUNT_STATUS_ERROR_CODE_ACCESS_TOKEN_EXPIRE
        || errorCode == ACCOUNT_STATUS_ERROR_CODE_REFRESH_TOKEN_EXPIRE
        || errorCode == ACCOUNT_STATUS_ERROR_CODE_OPENID_INVALID
        || errorCode == ACCOUNT_STATUS_ERROR_CODE_UNUSUAL
        || errorCode == ACCOUNT_STATUS_ERROR_CODE_TOKEN_EXPIRE
        || errorCode == ACCOUNT_STATUS_ERROR_CODE_TOKEN_INVALID) {
      LoginStatusEvent event = new LoginStatusEvent("login_status_invalid", 2, 0, e.getErrorMsg());
      RxBus.getInstance().post(event);
      return true;
    }
    return false;
  }
}
