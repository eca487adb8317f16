/*
 * Static entry points for sharing web pages, images, mini programs and Ark messages to QQ, QZone,
 * WeChat and Weibo. Each method fills a fresh platform struct, attaches the caller's listener,
 * prepares any image it needs, and passes the struct to share, which picks ShareQQ, ShareWX or
 * ShareWB from the struct's runtime type. For QQ, QZone and Weibo image shares, an http image is
 * first saved to a local file through downloadImage and shared from its success callback. WeChat
 * structs fetch their own bitmaps through BaseShareStruct. Exceptions thrown inside share are
 * logged and swallowed.
 */
package com.tencent.jaltalor.share;

import android.app.Activity;
import android.text.TextUtils;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.downloader.DownloadListener;
import com.tencent.jaltalor.component.downloader.DownloadManager;
import com.tencent.jaltalor.component.downloader.DownloadRequest;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.GameFileUtil;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.wxapi.WXSendMessageCallback;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class Share {
    private static final String TAG= "Share";

    /**
     * shareType codes copied into QQ structs; the QZone methods use the 1000-range values, and
     * shareMiniProgramToQQ uses the literal 7 instead of a constant.
     */
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
    public static final int SHARE_TO_QQ_TYPE_AUDIO = 2;
    public static final int SHARE_TO_QQ_TYPE_IMAGE = 5;
    public static final int SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 1000;
    public static final int SHARE_TO_QZONE_TYPE_IMAGE = 1001;


    /**
     * Empty marker base; share dispatches on its subclass, and any subtype outside the three
     * checked below is silently ignored.
     */
    public static class ShareStruct {
    }

    /**
     * A new platform wrapper is built for every call, and any exception is only logged, so the
     * caller's listener hears nothing about it.
     */
    public static void share(Activity activity, ShareStruct shareStruct) {
        try {
            if (shareStruct instanceof ShareQQ.ShareStructQQ) {
                ShareQQ ds = new ShareQQ(activity);
                ds.share(shareStruct);
            } else if (shareStruct instanceof ShareStructWX) {
                ShareWX ds = new ShareWX(activity);
                ds.share(shareStruct);
            } else if (shareStruct instanceof ShareStructWB) {
                ShareWB ds = new ShareWB(activity);
                ds.share(shareStruct);
            }
        } catch (Exception e) {
            GLog.e(TAG, "share exception:" + e.toString());
        }
    }

    /**
     * 分享网页到QQ
     * @param title 网页标题
     * @param summary 简介
     * @param targetUrl 网页链接
     * @param imageUrl 缩略图
     */
    public static void shareWebPageToQQ(Activity activity, String title, String summary, final String targetUrl, final String imageUrl, final IUiListener listener) {

        ShareQQ.DefaultShareStructQQ dss = new ShareQQ.DefaultShareStructQQ();
        dss.summary = summary;
        dss.title = title;

        dss.targetUrl = targetUrl;
        dss.imageUrl = imageUrl;
        dss.setShareListener(listener);
        dss.shareType = SHARE_TO_QQ_TYPE_DEFAULT;
        share(activity, dss);
    }

    /**
     * 分享小程序到QQ
     * @param title 网页标题
     * @param summary 简介
     * @param targetUrl 网页链接
     * @param imageUrl 缩略图
     */
    public static void shareMiniProgramToQQ(Activity activity, String title, String summary, final String targetUrl, final String imageUrl, String miniProgramPath, int miniAppImgType, final IUiListener listener) {

        ShareQQ.MiniProgramShareStructQQ dss = new ShareQQ.MiniProgramShareStructQQ();
        dss.summary = summary;
        dss.title = title;
        dss.targetUrl = targetUrl;
        dss.imageUrl = imageUrl;
        dss.setShareListener(listener);
        // Mini program shares use type 7, which is not among the constants above.
        dss.shareType = 7;
        dss.miniProgramAppId = "YOUR_MINI_PROGRAM_APP_ID";
        dss.miniAppImgType = miniAppImgType;
        // Only one leading slash is removed, so "/pages/a" becomes "pages/a" and "//a" becomes
        // "/a"; a null or empty path is stored as it is.
        if (!TextUtils.isEmpty(miniProgramPath) && miniProgramPath.startsWith("/")) {
            // 去掉开头的/
            miniProgramPath = miniProgramPath.substring(1);
        }
        dss.miniProgramPath = miniProgramPath;
        final ShareQQ.MiniProgramShareStructQQ share = dss;
        GLog.i(TAG, "shareMiniProgramToQQ " + dss);
        // The image is built before sharing, and share runs from the success callback with
        // miniThumbUrl filled in; with an empty imageUrl, nothing is shared and the listener is
        // never called.
        if (!TextUtils.isEmpty(imageUrl)) {
            dss.createMiniProgramImage(activity, imageUrl, new ShareQQ.MiniProgramShareStructQQ.MiniProgramImgShareCallBack() {
                @Override
                public void success(String thumbUrl) {
                    share.miniThumbUrl = thumbUrl;
                    Share.share(activity, share);
                }

                @Override
                public void error(Throwable e) {
                    GLog.e(TAG, "shareMiniProgramToQQ error:" + e.toString());
                    if (listener != null) {
                        // The error is posted to BaseApplication.sUiHandler, so listener.onError
                        // runs on that handler's thread with code -1 and the exception text.
                        BaseApplication.sUiHandler.post(() -> listener.onError(new UiError(-1, e.toString(), null)));
                    }
                }
            });
        }
    }

    /**
     * 分享Ark信息到QQ
     * @param title 网页标题
     * @param summary 简介
     * @param targetUrl 网页链接
     * @param imageUrl 缩略图
     */
    public static void shareArkInfoToQQ(Activity activity, String title, String summary, final String targetUrl, final String imageUrl, String jsonString, int videoType, final IUiListener listener) {

        // Same flow as a web page share, but it also carries the caller's raw JSON string and
        // videoType.
        ShareQQ.ArkShareStructQQ dss = new ShareQQ.ArkShareStructQQ();
        dss.title = title;
        dss.summary = summary;
        dss.targetUrl = targetUrl;
        dss.imageUrl = imageUrl;
        dss.arkShareInfo = jsonString;
        dss.setShareListener(listener);
        dss.videoType = videoType;
        dss.shareType = SHARE_TO_QQ_TYPE_DEFAULT;
        share(activity,dss);
    }
    /**
     * 分享本地图片到QQ
     * @param localImageUrl 本地图片路径
     */
    public static void shareImageToQQ(final Activity activity, String localImageUrl, final IUiListener listener) {
        // localImageUrl must be non-null; the "http" prefix also matches https, so both are
        // downloaded first, and a failed download only shows a toast, leaving the listener
        // uncalled.
        if (localImageUrl.startsWith("http")) {
            downloadImage(activity, localImageUrl, new DownloadImageListener() {
                @Override
                public void onDownloadSuccess(String localPath) {
                    ShareQQ.LocalImageShareStructQQ dss = new ShareQQ.LocalImageShareStructQQ();
                    dss.localImageUrl = localPath;
                    dss.setShareListener(listener);
                    dss.shareType = SHARE_TO_QQ_TYPE_IMAGE;
                    share(activity, dss);
                }
            });
        } else {
            ShareQQ.LocalImageShareStructQQ dss = new ShareQQ.LocalImageShareStructQQ();
            dss.localImageUrl = localImageUrl;
            dss.setShareListener(listener);
            dss.shareType = SHARE_TO_QQ_TYPE_IMAGE;
            share(activity, dss);
        }
    }

    public static void shareWebPageToQZone(Activity activity, String title, String summary, final String targetUrl, final String imageUrl, final IUiListener listener) {
        ShareQQ.DefaultShareStructQQ dss = new ShareQQ.DefaultShareStructQQ();
        dss.summary = summary;
        dss.title = title;
        dss.targetUrl = targetUrl;
        dss.imageUrl = imageUrl;
        dss.setShareListener(listener);
        dss.shareType = SHARE_TO_QZONE_TYPE_IMAGE_TEXT;
        share(activity, dss);
    }

    /**
     * Same flow as shareImageToQQ, but it sends shareType 1001 instead of 5.
     */
    public static void shareImageToQZone(final Activity activity, String localImageUrl, final IUiListener listener) {
        if (localImageUrl.startsWith("http")) {
            downloadImage(activity, localImageUrl, new DownloadImageListener() {
                @Override
                public void onDownloadSuccess(String localPath) {
                    ShareQQ.LocalImageShareStructQQ dss = new ShareQQ.LocalImageShareStructQQ();
                    dss.localImageUrl = localPath;
                    dss.setShareListener(listener);
                    dss.shareType = SHARE_TO_QZONE_TYPE_IMAGE;
                    share(activity, dss);
                }
            });
        } else {
            ShareQQ.LocalImageShareStructQQ dss = new ShareQQ.LocalImageShareStructQQ();
            dss.localImageUrl = localImageUrl;
            dss.setShareListener(listener);
            dss.shareType = SHARE_TO_QZONE_TYPE_IMAGE;
            share(activity, dss);
        }
    }

    /**
     * 分享网页到微信
     * @param title 网页标题
     * @param description 网页简介
     * @param targetUrl 网页链接
     * @param imageUrl 缩略图链接
     */
    public static void shareWebPageToWX(Activity activity, String title, String description, String targetUrl, String imageUrl, final WXSendMessageCallback listener) {
        // The scene value is passed through as given: 0 here and in the other plain WX methods, 1
        // for the Circle methods and 2 for Favorite.
        ShareWX.WebShareStructWX dss = new ShareWX.WebShareStructWX();
        dss.description = description;
        dss.title = title;

        dss.webPageUrl = targetUrl;
        dss.thumbUrl = imageUrl;
        dss.setSendMessageCallback(listener, activity);
        dss.scene = 0;
        // downloadThumb only starts the fetch, and share runs right after without waiting; the
        // outcome reaches the struct through its callback(int).
        if (!TextUtils.isEmpty(imageUrl)) {
            dss.downloadThumb(activity);
        }
        share(activity, dss);
    }

    /**
     * 分享小程序到微信
     * @param description 描述
     * @param targetUrl 网页链接
     * @param imageUrl 缩略图链接
     */
    public static void shareMiniProgramToWX(Activity activity, String title, String description, String targetUrl, String imageUrl, String miniProgramPath, int miniAppImgType, final WXSendMessageCallback listener) {
        ShareWX.MiniProgramShareStructWX dss = new ShareWX.MiniProgramShareStructWX();
        dss.description = description;
        dss.title = title;
        dss.webPageUrl = targetUrl;
        dss.miniProgramPath = miniProgramPath;
        dss.thumbUrl = imageUrl;
        dss.setSendMessageCallback(listener, activity);
        dss.scene = 0;
        dss.miniAppImgType = miniAppImgType;
        if (!TextUtils.isEmpty(imageUrl)) {
            // Reads the thumbUrl and miniAppImgType set above, so those assignments must come
            // before this call.
            dss.createMiniProgramImage(activity);
        }
        share(activity, dss);
    }

    /**
     * 分享图片到微信
     * @param localImageUrl 本地图片路径
     */
    public static void shareImageToWX(Activity activity, String localImageUrl, final WXSendMessageCallback listener) {
        GLog.i(TAG, "shareImageToWX localImageUrl=" + localImageUrl);
        ShareWX.ImageShareStructWX dss = new ShareWX.ImageShareStructWX();

        if (!localImageUrl.startsWith("http")) {
            dss.imageUrl = "file://" + localImageUrl;
            dss.thumbUrl = "file://" + localImageUrl;
        } else {
            dss.imageUrl = localImageUrl;
            dss.thumbUrl = localImageUrl;
        }

        dss.setSendMessageCallback(listener, activity);
        dss.scene = 0;

        // The fetch reads thumbUrl, not imageUrl; with targetWidth -1 there is no width scaling,
        // only the MAX_IMAGE_SIZE byte cap.
        dss.downloadImage(activity, BaseShareStruct.MAX_IMAGE_SIZE);
        share(activity, dss);
    }

    /**
     * 分享网页到微信朋友圈
     * @param title 网页标题
     * @param description 描述
     * @param targetUrl 网页链接
     * @param imageUrl 缩略图链接
     */
    public static void shareWebPageToWXCircle(Activity activity, String title, String description, String targetUrl, String imageUrl, WXSendMessageCallback listener) {
        GLog.i(TAG, "shareWebPageToWXCircle title=" + title + ",targetUrl=" + targetUrl);
        ShareWX.WebShareStructWX dss = new ShareWX.WebShareStructWX();
        dss.description = description;
        dss.title = title;

        dss.webPageUrl = targetUrl;
        dss.thumbUrl = imageUrl;
        dss.setSendMessageCallback(listener, activity);
        // Same steps as shareWebPageToWX, with scene 1.
        dss.scene = 1;
        if (!TextUtils.isEmpty(imageUrl)) {
            dss.downloadThumb(activity);
        }
        share(activity, dss);
    }

    /**
     * 分享图片到微信朋友圈
     * @param localImageUrl 本地图片路径
     */
    public static void shareImageToWXCircle(Activity activity, String localImageUrl, WXSendMessageCallback listener) {
        GLog.i(TAG, "shareImageToWXCircle localImageUrl=" + localImageUrl);
        ShareWX.ImageShareStructWX dss = new ShareWX.ImageShareStructWX();

        if (!localImageUrl.startsWith("http")) {
            dss.imageUrl = "file://" + localImageUrl;
            dss.thumbUrl = "file://" + localImageUrl;
        } else {
            dss.imageUrl = localImageUrl;
            dss.thumbUrl = localImageUrl;
        }

        dss.setSendMessageCallback(listener, activity);
        dss.scene = 1;

        dss.downloadImage(activity, BaseShareStruct.MAX_IMAGE_SIZE);
        share(activity, dss);
    }

    /**
     * 分享网页到微信收藏
     * @param title 网页标题
     * @param description 描述
     * @param targetUrl 网页链接
     * @param imageUrl 缩略图链接
     */
    public static void shareWebPageToFavorite(Activity activity, String title, String description, String targetUrl, String imageUrl, WXSendMessageCallback listener) {
        ShareWX.WebShareStructWX dss = new ShareWX.WebShareStructWX();
        dss.description = description;
        dss.title = title;

        dss.webPageUrl = targetUrl;
        dss.thumbUrl = imageUrl;
        dss.setSendMessageCallback(listener, activity);
        dss.scene = 2;
        // Unlike the other web shares, there is no empty check here, so an empty imageUrl makes
        // downloadThumb report failure through callback at once.
        dss.downloadThumb(activity);
        share(activity, dss);
    }

    /**
     * 分享网页到微博
     * @param title 网页标题
     * @param description 描述
     * @param targetUrl 网页链接
     * @param imageUrl 缩略图链接
     * @param defaultText 默认分享带的文字
     */
    public static void shareWebPageToWB(Activity activity, String title, String description, String targetUrl, String imageUrl, String defaultText, final WbShareCallback listener) {
        ShareWB.WebShareStructWB dss = new ShareWB.WebShareStructWB();
        dss.setWbShareCallback(listener);
        dss.title = title;
        dss.description = description;
        dss.webPageUrl = targetUrl;
        dss.thumbUrl = imageUrl;
        dss.defaultText = defaultText;
        if (!TextUtils.isEmpty(imageUrl)) {
            dss.downloadThumb(activity);
        }
        // Weibo web shares use shareWbType 2, while image shares use 0.
        dss.shareWbType = 2;
        share(activity, dss);
    }

    /**
     * 分享图片到微博
     */
    public static void shareImageToWB(Activity activity, String imagePath, final WbShareCallback listener) {
        // Same download-first flow as shareImageToQQ: on failure, only a toast is shown and the
        // WbShareCallback is not called.
        if (imagePath.startsWith("http")) {
            downloadImage(activity, imagePath, new DownloadImageListener() {
                @Override
                public void onDownloadSuccess(String localPath) {
                    ShareWB.ImageShareStructWB dss = new ShareWB.ImageShareStructWB();
                    dss.setWbShareCallback(listener);
                    dss.imagePath = localPath;
                    dss.shareWbType = 0;
                    share(activity, dss);
                }
            });
        } else {
            ShareWB.ImageShareStructWB dss = new ShareWB.ImageShareStructWB();
            dss.setWbShareCallback(listener);
            dss.imagePath = imagePath;
            dss.shareWbType = 0;
            share(activity, dss);
        }
    }

    /**
     * Has a success method only, so a failed download is never reported to the caller.
     */
    public interface DownloadImageListener {
        void onDownloadSuccess(String localPath);
    }
    /**
     * A throwaway ShareStructCommon is used only for its progress dialog, and the file is saved
     * under AppConstants.CAPTURE_IMAGE_PATH using a name taken from the URL.
     */
    public static void downloadImage(final Activity activity, String imageUrl,final DownloadImageListener listener) {
        GLog.i(TAG, "downloadImage imageUrl = " + imageUrl);
        ShareStructCommon shareStructCommont = new ShareStructCommon();
        // Both calls go through the UI handler when needed, so showing waits until the dialog
        // exists.
        shareStructCommont.initProgressDialog(activity);
        shareStructCommont.showProgressDialog();
        // The destination is fixed before the request starts, and it is the path handed to the
        // listener on completion.
        final String destPath = AppConstants.CAPTURE_IMAGE_PATH + GameFileUtil.getFileNameFromUrl(imageUrl);
        DownloadRequest downloadRequest = new DownloadRequest<>(imageUrl);
        downloadRequest.setDestinationPath(destPath);
        downloadRequest.addDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadPaused(DownloadRequest downloadRequest) {

            }

            @Override
            public void onProgress(DownloadRequest downloadRequest, long totalSize, long downloadedSize, int progress) {

            }

            @Override
            public void onDownloadComplete(DownloadRequest downloadRequest) {
                // The dialog is dismissed before the caller starts sharing from destPath.
                shareStructCommont.dismissProgressDialog();
                listener.onDownloadSuccess(destPath);
            }

            @Override
            public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                // Failure ends the flow here with a toast and a log entry; the listener is not
                // notified.
                shareStructCommont.dismissProgressDialog();
                ToastUtil.showToast(R.string.share_download_img_fail);
                GLog.w(TAG, "downloadImage fail errorCode: " + errorCode + ", errorMessage: " + errorMessage);
            }
        });
        // The request is only queued here; completion or failure arrives later through the
        // listener above.
        DownloadManager.getInstance(activity).add(downloadRequest);
    }

}
