/*
 * Sends text, image, music, video, web-page and mini-program shares to WeChat through the IWXAPI
 * held by WeiXinManager. share first checks that WeChat is installed. Text goes straight to
 * shareText; any other ShareStructWX either waits for its thumbnail, through onShare with this
 * object as callback, or is passed at once to onThumbFinish, which picks the send method by
 * runtime type. Each send method builds a WXMediaMessage from the type's media object, title,
 * description and optional thumbnail, then wraps it in a SendMessageToWX.Req carrying the struct's
 * transaction and scene. It then dismisses a showing progress dialog, sets mHasSendMsg and calls
 * sendReq. mHasSendMsg is the only state shared across calls and decides whether share shows a
 * dialog while a thumbnail loads.
 */
package com.tencent.jaltalor.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.wxapi.WeiXinHandler;
import com.tencent.jaltalor.wxapi.WeiXinManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class ShareWX implements OnThumbFinishCallback {
    private static final String TAG = "ShareWX";

    /**
     * Sent as the errStr of the response that checkWXInstall builds itself when WeChat is missing.
     */
    public static final String ERROR_STRING_NOT_INSTAIL = "WX not Install";

    /**
     * Fetched once in the constructor, then used by checkWXInstall and by every send method.
     */
    private IWXAPI weixinApi;
    private Activity mActivity;

    /**
     * Set just before each sendReq and cleared by share before each thumbnail load, so share
     * shows no dialog only when that load has already sent its message.
     */
    private AtomicBoolean mHasSendMsg = new AtomicBoolean(false);

    public ShareWX(Activity activity) {
        mActivity = activity;
        // The API is looked up through WeiXinManager with the application context, not the
        // activity.
        weixinApi = WeiXinManager.getInstance(mActivity.getApplicationContext()).getWeiXinApi();
    }

    public void share(Share.ShareStruct shareStruct) {
        // When WeChat is not installed nothing is sent, because checkWXInstall has already
        // reported the failure.
        if (checkWXInstall()) {
            // TextShareStructWX is tested first because it is itself a ShareStructWX, and swapping
            // the branches would send text through the thumbnail path; a struct that is neither
            // sends nothing.
            if (shareStruct instanceof TextShareStructWX) {
                shareText((TextShareStructWX) shareStruct);
            }else if (shareStruct instanceof ShareStructWX){
                ShareStructWX shareStructWX = (ShareStructWX) shareStruct;
                // Example: a web struct with thumbUrl set and no image yet loads its thumbnail
                // first, while one with an empty thumbUrl or an image already present is sent at
                // once.
                if (!TextUtils.isEmpty(shareStructWX.thumbUrl) && shareStructWX.getImage() == null) {
                    mHasSendMsg.set(false);
                    shareStructWX.onShare(this);

                    // The dialog is shown only when the callback has not sent yet; the send method
                    // later dismisses it if it is still showing.
                    if (!mHasSendMsg.get()) {
                        shareStructWX.initProgressDialog(mActivity);
                        if (shareStructWX.dialogPtr != null && shareStructWX.dialogPtr.get() != null) {
                            shareStructWX.dialogPtr.get().show();
                        }
                    }
                } else {
                    onThumbFinish(shareStructWX);
                }
            }
        }
    }

    public boolean checkWXInstall() {
        if (weixinApi.isWXAppInstalled()) {
            return true;
        } else {
            // Builds a response itself, so the missing-app case reaches WeiXinHandler.onResp
            // through the same method as a reply; that handler receives errCode -3 and
            // ERROR_STRING_NOT_INSTAIL.
            SendMessageToWX.Resp response = new SendMessageToWX.Resp();
            response.errCode = -3;
            response.errStr = ERROR_STRING_NOT_INSTAIL;
            WeiXinHandler weiXinHandler = new WeiXinHandler(mActivity);
            weiXinHandler.onResp(response);
            return false;
        }
    }

    public void shareText(TextShareStructWX textShareStructWX) {
        // Unlike the other send methods, shareText never creates a progress dialog; it only
        // dismisses one that is already showing.
        if (textShareStructWX == null) {
            return;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = textShareStructWX.text;
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = textObject;
        wxMediaMessage.description = textShareStructWX.description;
        wxMediaMessage.title = textShareStructWX.title;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = textShareStructWX.transaction;
        req.message = wxMediaMessage;
        req.scene = textShareStructWX.scene;
        if(textShareStructWX.dialogPtr != null && textShareStructWX.dialogPtr.get() != null
                && textShareStructWX.dialogPtr.get().isShowing()) {
            textShareStructWX.dialogPtr.get().dismiss();
        }
        mHasSendMsg.compareAndSet(false, true);
        weixinApi.sendReq(req);
        textShareStructWX.close();
    }

    public void shareImage(ImageShareStructWX imageShareStructWX) {
        if (imageShareStructWX == null) {
            return;
        }
        // Creates a dialog only if none exists, for example when share skipped the thumbnail load;
        // the dialog is not shown here.
        if (imageShareStructWX.dialogPtr == null || imageShareStructWX.dialogPtr.get() == null) {
            imageShareStructWX.initProgressDialog(mActivity);
        }
        // getImage() must return a bitmap here, since a null would make createScaledBitmap throw.
        Bitmap bitmap = imageShareStructWX.getImage();
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imageObject;

        // The thumbnail is always 100 by 100 with filtering, whatever the source shape: a
        // 1080x1920 image is squeezed to 100x100.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        wxMediaMessage.setThumbImage(thumbBitmap);
        imageShareStructWX.close();
        // Recycled only after setThumbImage has put it into the message.
        thumbBitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = imageShareStructWX.transaction;
        req.message = wxMediaMessage;
        req.scene = imageShareStructWX.scene;
        if (imageShareStructWX.dialogPtr != null && imageShareStructWX.dialogPtr.get() != null
                && imageShareStructWX.dialogPtr.get().isShowing()) {
            imageShareStructWX.dialogPtr.get().dismiss();
        }
        mHasSendMsg.compareAndSet(false, true);
        weixinApi.sendReq(req);
        imageShareStructWX.close();
    }


    public void shareMusic(MusicShareStructWX musicShareStructWX) {
        if (musicShareStructWX == null) {
            return;
        }
        if (musicShareStructWX.dialogPtr == null || musicShareStructWX.dialogPtr.get() == null) {
            musicShareStructWX.initProgressDialog(mActivity);
        }
        WXMusicObject musicObject = new WXMusicObject();
        musicObject.musicUrl = musicShareStructWX.musicUrl;
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = musicObject;
        wxMediaMessage.description = musicShareStructWX.description;
        wxMediaMessage.title = musicShareStructWX.title;

        // The thumbnail is optional; without a bitmap the message is sent with no thumb image.
        Bitmap bitmap = musicShareStructWX.getImage();
        if (bitmap != null) {
            wxMediaMessage.setThumbImage(bitmap);
        }

        musicShareStructWX.close();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = musicShareStructWX.transaction;
        req.message = wxMediaMessage;
        req.scene = musicShareStructWX.scene;

        if(musicShareStructWX.dialogPtr != null && musicShareStructWX.dialogPtr.get() != null
                && musicShareStructWX.dialogPtr.get().isShowing()) {
            musicShareStructWX.dialogPtr.get().dismiss();
        }
        // Set before sendReq so that share, which checks the flag after onShare returns, already
        // sees this send.
        mHasSendMsg.compareAndSet(false, true);
        weixinApi.sendReq(req);
        musicShareStructWX.close();
    }


    public void shareVideo(VideoShareStructWX videoShareStructWX) {
        if (videoShareStructWX == null) {
            return;
        }
        if (videoShareStructWX.dialogPtr == null || videoShareStructWX.dialogPtr.get() == null) {
            videoShareStructWX.initProgressDialog(mActivity);
        }
        WXVideoObject videoObject = new WXVideoObject();
        videoObject.videoUrl = videoShareStructWX.videoUrl;
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = videoObject;
        wxMediaMessage.description = videoShareStructWX.description;
        wxMediaMessage.title = videoShareStructWX.title;

        // The bitmap is optional here too: a video message without one is still sent, with no
        // thumbnail.
        Bitmap bitmap = videoShareStructWX.getImage();
        if (bitmap != null) {
            wxMediaMessage.setThumbImage(bitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = videoShareStructWX.transaction;
        req.message = wxMediaMessage;
        req.scene = videoShareStructWX.scene;

        if(videoShareStructWX.dialogPtr != null && videoShareStructWX.dialogPtr.get() != null
                && videoShareStructWX.dialogPtr.get().isShowing()) {
            videoShareStructWX.dialogPtr.get().dismiss();
        }
        mHasSendMsg.compareAndSet(false, true);
        weixinApi.sendReq(req);
        videoShareStructWX.close();
    }


    public void shareWebPage(WebShareStructWX webShareStructWX) {
        if (webShareStructWX == null) {
            GLog.e(TAG, "shareWebPage error, shareStructWX is null");
            return;
        }
        if (webShareStructWX.dialogPtr == null || webShareStructWX.dialogPtr.get() == null) {
            webShareStructWX.initProgressDialog(mActivity);
        }

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webShareStructWX.webPageUrl;
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = webpageObject;
        wxMediaMessage.description = webShareStructWX.description;
        wxMediaMessage.title = webShareStructWX.title;

        // getImage() is whatever the struct holds, either the loaded thumbnail or an image
        // supplied before share.
        Bitmap bitmap = webShareStructWX.getImage();

        if (bitmap != null) {
            wxMediaMessage.setThumbImage(bitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = webShareStructWX.transaction;
        req.message = wxMediaMessage;
        req.scene = webShareStructWX.scene;

        if(webShareStructWX.dialogPtr != null && webShareStructWX.dialogPtr.get() != null
                && webShareStructWX.dialogPtr.get().isShowing()) {
            webShareStructWX.dialogPtr.get().dismiss();
        } else {
            // Logged when no dialog is showing, for example one created above but never shown; the
            // share still goes ahead.
            GLog.e(TAG, "shareWebPage, dialog is invalid");
        }
        mHasSendMsg.compareAndSet(false, true);
        weixinApi.sendReq(req);
        webShareStructWX.close();
    }

    public void shareMiniProgram(MiniProgramShareStructWX miniProgramShareStructWX) {
        if (miniProgramShareStructWX == null) {
            GLog.e(TAG, "shareMiniProgram error, shareStructWX is null");
            return;
        }
        if (miniProgramShareStructWX.dialogPtr == null || miniProgramShareStructWX.dialogPtr.get() == null) {
            miniProgramShareStructWX.initProgressDialog(mActivity);
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = miniProgramShareStructWX.webPageUrl;
        int miniProgramType;
        // 按当前环境选择小程序版本类型
        switch (WnsSwitchManager.curEnv) {
            case 0:
            case 1:
                miniProgramType = 1;
                break;
            case 2:
            case 3:
                miniProgramType = 2;
                break;
            default:
                miniProgramType = 0;
                break;
        }
        miniProgramObj.miniprogramType = miniProgramType;
        miniProgramObj.userName = "YOUR_MINIPROGRAM_USERNAME";
        miniProgramObj.path = miniProgramShareStructWX.miniProgramPath;
        // This constructor sets miniProgramObj as the message's media object, so no separate
        // mediaObject assignment follows.
        WXMediaMessage wxMediaMessage = new WXMediaMessage(miniProgramObj);
        wxMediaMessage.description = miniProgramShareStructWX.description;
        wxMediaMessage.title = miniProgramShareStructWX.title;
        Bitmap bitmap = miniProgramShareStructWX.getImage();

        if (bitmap != null) {
            wxMediaMessage.setThumbImage(bitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = miniProgramShareStructWX.transaction;
        req.message = wxMediaMessage;
        req.scene = miniProgramShareStructWX.scene;

        if (miniProgramShareStructWX.dialogPtr != null && miniProgramShareStructWX.dialogPtr.get() != null
                && miniProgramShareStructWX.dialogPtr.get().isShowing()) {
            miniProgramShareStructWX.dialogPtr.get().dismiss();
        } else {
            GLog.e(TAG, "shareMiniProgram, dialog is invalid");
        }
        mHasSendMsg.compareAndSet(false, true);
        weixinApi.sendReq(req);
        miniProgramShareStructWX.close();
    }


    @Override
    public void onThumbFinish(BaseShareStruct structWX) {
        // The log concatenates the struct, so types that override toString print their fields,
        // while music and video structs print the default Object form.
        GLog.i(TAG, "onThumbFinish structWX:" + structWX);
        // Dispatch is by runtime type; a struct of any unlisted type sends nothing, and text never
        // gets here because share routes it to shareText.
        if (structWX instanceof MusicShareStructWX) {
            MusicShareStructWX musicShareStructWX = (MusicShareStructWX) structWX;
            shareMusic(musicShareStructWX);
        } else if (structWX instanceof ImageShareStructWX) {
            ImageShareStructWX imageShareStructWX = (ImageShareStructWX) structWX;
            shareImage(imageShareStructWX);
        } else if (structWX instanceof VideoShareStructWX) {
            VideoShareStructWX videoShareStructWX = (VideoShareStructWX) structWX;
            shareVideo(videoShareStructWX);
        } else if (structWX instanceof WebShareStructWX) {
            WebShareStructWX webShareStructWX = (WebShareStructWX) structWX;
            shareWebPage(webShareStructWX);
        } else if (structWX instanceof MiniProgramShareStructWX) {
            MiniProgramShareStructWX miniProgramShareStructWX = (MiniProgramShareStructWX) structWX;
            shareMiniProgram(miniProgramShareStructWX);
        }
    }

    @Override
    public void onThumbError(BaseShareStruct structWX) {
        // A failed thumbnail is only logged: nothing is sent and no dialog is dismissed here.
        GLog.e(TAG, "onThumbError structWX:" + structWX);
    }

    public static class TextShareStructWX extends ShareStructWX {
        /**
         * Every text request carries this same fixed transaction string, and each struct type has
         * its own.
         */
        public final String transaction = "text";
        public String text;

        @Override
        public String toString() {
            return "TextShareStructWX{" +
                    "text='" + text + '\'' +
                    ", transaction='" + transaction + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", thumbUrl='" + thumbUrl + '\'' +
                    ", scene=" + scene +
                    '}';
        }
    }

    public static class ImageShareStructWX extends ShareStructWX {
        public final String transaction = "img";
        /**
         * imageUrl is only printed by toString; shareImage sends the bitmap from getImage()
         * instead.
         */
        public String imageUrl;

        @Override
        public String toString() {
            return "ImageShareStructWX{" +
                    "imageUrl='" + imageUrl + '\'' +
                    ", transaction='" + transaction + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", thumbUrl='" + thumbUrl + '\'' +
                    ", scene=" + scene +
                    '}';
        }
    }

    public static class MusicShareStructWX extends ShareStructWX {
        public final String transaction = "music";
        public String musicUrl;

    }

    public static class VideoShareStructWX extends ShareStructWX {
        public final String transaction = "video";
        /**
         * Copied into the video object's videoUrl; the title and description come from the
         * inherited fields.
         */
        public String videoUrl;
    }

    public static class WebShareStructWX extends ShareStructWX {
        public final String transaction = "webpage";
        /**
         * Copied into the WXWebpageObject's webpageUrl by shareWebPage.
         */
        public String webPageUrl;

        @Override
        public String toString() {
            return "WebShareStructWX{" +
                    "webPageUrl='" + webPageUrl + '\'' +
                    ", transaction='" + transaction + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", thumbUrl='" + thumbUrl + '\'' +
                    ", scene=" + scene +
                    '}';
        }
    }

    /**
     * 小程序分享
     */
    public static class MiniProgramShareStructWX extends ShareStructWX {
        public final String transaction = "miniProgram";
        /**
         * shareMiniProgram copies webPageUrl into the mini-program object's webpageUrl and
         * miniProgramPath into its path.
         */
        public String webPageUrl;
        public String miniProgramPath;

        @Override
        public String toString() {
            return "MiniProgramShareStructWX{"+
                    "webPageUrl='" + webPageUrl + '\'' +
                    ", transaction='" + transaction + '\'' +
                    ", miniProgramPath='" + miniProgramPath + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", thumbUrl='" + thumbUrl + '\'' +
                    ", scene=" + scene +
                    '}';
        }
    }


}
