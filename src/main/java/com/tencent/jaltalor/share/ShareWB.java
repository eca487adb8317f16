/*
 * Sends web-page and image shares to Weibo through a WbShareHandler obtained from WeiBoManager.
 * share picks the path by struct type. An image struct is sent at once. A web struct whose
 * thumbUrl is set but which has no image yet is handed to its own onShare with this object as
 * callback, and onThumbFinish then builds and sends the message through shareWebToWB. The handler
 * is fetched on every share call and stored in a field that the send methods read, so they must
 * only run after share. mHasSendMsg records that a web message was sent and decides whether share
 * shows a progress dialog.
 */
package com.tencent.jaltalor.share;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoSourceObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.utils.Utility;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.wbapi.WeiBoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShareWB implements OnThumbFinishCallback {
    private static String TAG = "ShareWB";
    private static final boolean CLIENT_ONLY = false; // 设置只能客户端分享功能。选择false为可以使用SSO分享或者客户端分享，true则只能使用客户端分享
    /**
     * Assigned by share on every call and read by shareWebToWB and shareImageToWB, so it stays
     * null until share has run at least once.
     */
    private WbShareHandler wbShareHandler;
    /**
     * Starts false, and only shareWebToWB ever sets it, to true; share shows the progress dialog
     * only while it is still false.
     */
    private AtomicBoolean mHasSendMsg = new AtomicBoolean(false);

    private Activity mActivity;

    public ShareWB(Activity activity) {
        mActivity = activity;
    }


    public void share(Share.ShareStruct shareStruct) {
        // A null struct sends nothing and leaves the handler field unchanged.
        if (shareStruct == null) {
            return;
        }
        wbShareHandler = WeiBoManager.getInstance().getShareHandler(mActivity);
        if (shareStruct instanceof WebShareStructWB) {
            WebShareStructWB webShareStructWB = (WebShareStructWB) shareStruct;
            // Example: an empty thumbUrl, or an image that is already present, skips loading and
            // sends at once through onThumbFinish; only a non-empty thumbUrl with getImage() null
            // waits for the thumbnail.
            if (!TextUtils.isEmpty(webShareStructWB.thumbUrl) && webShareStructWB.getImage() == null) {
                webShareStructWB.onShare(this);
                // If the callback has already sent the message before onShare returns, the flag is
                // true and no dialog is shown.
                if (!mHasSendMsg.get()) {
                    webShareStructWB.initProgressDialog(mActivity);
                    if (webShareStructWB.dialogPtr != null && webShareStructWB.dialogPtr.get() != null) {
                        webShareStructWB.dialogPtr.get().show();
                    }
                }

            } else {
                onThumbFinish(webShareStructWB);
            }
        } else if (shareStruct instanceof ImageShareStructWB) {
            shareImageToWB((ImageShareStructWB) shareStruct);
        }
    }

    private void shareWebToWB(WebShareStructWB shareStructWB) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage(); // 初始化微博的分享消息
        weiboMessage.mediaObject = getWebpageObj(shareStructWB); // 设置 Web 对象
        weiboMessage.textObject = getTextObj(shareStructWB.defaultText);
        // With CLIENT_ONLY false, the handler may use either of the two routes described on that
        // constant.
        wbShareHandler.shareMessage(weiboMessage, CLIENT_ONLY);
        mHasSendMsg.compareAndSet(false, true);
        shareStructWB.close();
    }


    private void shareImageToWB(ImageShareStructWB shareStructWB) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage(); // 初始化微博的分享消息
        weiboMessage.imageObject = getImageObj(shareStructWB);
        wbShareHandler.shareMessage(weiboMessage, CLIENT_ONLY);
    }


    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject getTextObj(String textInfo) {
        TextObject textObject = new TextObject();
        textObject.text = textInfo;
        return textObject;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject getImageObj(ImageShareStructWB shareStructWB) {
        ImageObject imageObject = new ImageObject();
        imageObject.imagePath = shareStructWB.imagePath;
        return imageObject;
    }

    private WebpageObject getWebpageObj(WebShareStructWB shareStructWB) {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID is made per message, so two shares of the same page get distinct
        // identifiers.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareStructWB.title;
        mediaObject.description = shareStructWB.description;

        // The thumbnail comes from scaledBitmap, not from getImage().
        mediaObject.setThumbImage(shareStructWB.scaledBitmap);
        mediaObject.actionUrl = shareStructWB.webPageUrl;
        mediaObject.defaultText = shareStructWB.defaultText;
        return mediaObject;
    }

    /**
     * 　创建多图消息对象。
     */
    private MultiImageObject getMultiImageObject() {
        MultiImageObject multiImageObject = new MultiImageObject();
        ArrayList<Uri> imageList = new ArrayList<Uri>();
        multiImageObject.setImageList(imageList);
        return multiImageObject;
    }
    /**
     * 创建视频对象。
     *
     * @return 视频对象。
     */
    private VideoSourceObject getVideoObject(String shareVideo) {
        VideoSourceObject videoSourceObject = new VideoSourceObject();
        videoSourceObject.videoPath = Uri.fromFile(new File(shareVideo));
        return videoSourceObject;
    }

    @Override
    public void onThumbFinish(BaseShareStruct structWB) {
        GLog.i(TAG, "onThumbFinish structWB : " + structWB);
        if (structWB instanceof WebShareStructWB) {
            WebShareStructWB webShareStructWB = (WebShareStructWB) structWB;
            shareWebToWB(webShareStructWB);
        }
    }

    @Override
    public void onThumbError(BaseShareStruct structWB) {

    }

    public static class WebShareStructWB extends ShareStructWB {
        public String title;
        public String description;
        public String defaultText;
        public String schema;
        public String webPageUrl;
    }

    public static class ImageShareStructWB extends ShareStructWB {
        public String imagePath;
    }

}
