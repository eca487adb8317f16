package com.tencent.jaltalor.domain.interactor.feed;

import com.tencent.jaltalor.data.model.feed.FeedItem;
import com.tencent.jaltalor.data.model.feed.FeedPublishCallback;
import com.tencent.jaltalor.data.model.feed.FeedPublishData;
import com.tencent.jaltalor.data.model.feed.PublishCallback;
import com.tencent.jaltalor.logic.task.feed.PublishFeedTask;

/**
 * Publishes a community post (title, text and pictures) through PublishFeedTask; a captcha that
 * the server asks for is handed on as onCaptchaRequired.
 */
public class FeedPublishTask {
    private final PublishFeedTask task;

    public FeedPublishTask(long uid, final FeedPublishData data, final PublishCallback callback, String ticket, String randStr) {
        FeedItem item = new FeedItem("", data.content, data.pics, data.ext, -1, data.communityName, data.groupUid);
        item.title = data.title;
        item.communityId = data.communityId;
        task = new PublishFeedTask(uid, item, new FeedPublishCallback() {
            @Override
            public void onPublished(String feedStr, FeedItem item) {
                callback.onPublished(feedStr, data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onPublishError(errorCode, errorMsg);
            }

            @Override
            public void onLoginRequired() {
                callback.onCaptchaRequired();
            }
        }, ticket, randStr);
    }

    /**
     * @return false when there is nothing to publish; else the publish has started
     */
    public boolean execute() {
        return task.execute();
    }
}
