/*
 * Callback for a feed upload: success with a cookie and the feed, an error with a code and
 * message, or a request for captcha verification.
 */
package com.tencent.jaltalor.upload.compoment.model.pic;

public interface IClubFeedsUpload {
    void onSuccess(String cookie, ClubFeeds feed);

    void onError(int retCode, String errorMsg);

    void onCaptchaVerify();
}
