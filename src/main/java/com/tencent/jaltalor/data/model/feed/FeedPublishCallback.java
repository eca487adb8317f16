package com.tencent.jaltalor.data.model.feed;

/**
 * Told how publishing a state ended: published, failed, or stopped until the user signs in.
 */
public interface FeedPublishCallback {

    void onPublished(String feedStr, FeedItem item);

    void onError(int errorCode, String errorMsg);

    void onLoginRequired();
}
