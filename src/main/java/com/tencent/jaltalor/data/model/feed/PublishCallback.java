package com.tencent.jaltalor.data.model.feed;

/**
 * Told how publishing a community post ended: published, failed, or stopped until the user
 * passes a captcha.
 */
public interface PublishCallback {

    void onPublished(String feedId, FeedPublishData data);

    void onPublishError(int errorCode, String errorMsg);

    void onCaptchaRequired();
}
