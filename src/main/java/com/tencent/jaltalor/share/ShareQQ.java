/*
 * Sends shares through the Tencent SDK. share reads a struct's shareType and checks that the
 * struct has the class that type needs. It then registers the struct's listener on QQManager and
 * calls one send method, which packs the struct's fields into a Bundle for shareToQQ or
 * shareToQzone. The nested struct classes carry those fields, and each holds its own IUiListener,
 * which is both set on QQManager and passed to the SDK call. MiniProgramShareStructQQ can also
 * build a cover image file in the background, creating a progress dialog for the wait and handing
 * the file path to a callback.
 */
package com.tencent.jaltalor.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.ImageUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.helper.share.ShareImpl;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.widget.utils.ViewUtilsKt;
import com.tencent.jaltalor.qqapi.QQManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * QQ分享实现
 */
public class ShareQQ {

    private static final String TAG = "ShareQQ";

    private Tencent mTencent;

    private Activity mActivity;

    public ShareQQ(Activity activity) {
        mActivity = activity;
        // The SDK instance comes from QQManager for the application context, while the send calls
        // use mActivity. activity must be non-null here, or getApplicationContext throws.
        mTencent =  QQManager.getInstance(activity.getApplicationContext()).getTencent();
    }

    /**
     * A struct that is not a ShareStructQQ, or a shareType with no case, is ignored without a log.
     * A known type paired with the wrong struct class only logs an error.
     */
    public void share(Share.ShareStruct shareStruct) {
        if (shareStruct instanceof ShareStructQQ) {
            ShareStructQQ shareStructQQ = (ShareStructQQ) shareStruct;
            switch (shareStructQQ.shareType) {
                case 1:
                case 7:
                    //默认分享
                    if (shareStruct instanceof DefaultShareStructQQ) {
                        QQManager.getInstance(mActivity).setQQListener(((ShareStructQQ) shareStruct).getShareListener());
                        // Ark is tested first because it extends DefaultShareStructQQ. Both
                        // branches reach the same shareDefault, which adds the ark field itself
                        // through instanceof.
                        if(shareStruct instanceof ArkShareStructQQ){
                            shareDefault((ArkShareStructQQ)shareStruct);
                        }else {
                            shareDefault((DefaultShareStructQQ) shareStruct);
                        }
                    } else {
                        GLog.e(TAG, "shareToQQDefault struct ClassType Error");
                    }
                    break;
                case 1000:
                    //分享到qq空间
                    if (shareStruct instanceof DefaultShareStructQQ) {
                        QQManager.getInstance(mActivity).setQQListener(((ShareStructQQ) shareStruct).getShareListener());
                        shareToQZone((DefaultShareStructQQ) shareStruct);
                    } else {
                        GLog.e(TAG, "shareToQZone struct ClassType Error");
                    }
                    break;
                case 2:
                    //分享音乐
                    if (shareStruct instanceof AudioShareStructQQ) {
                        QQManager.getInstance(mActivity).setQQListener(((ShareStructQQ) shareStruct).getShareListener());
                        shareAudio((AudioShareStructQQ) shareStruct);
                    } else {
                        GLog.e(TAG, "shareAudio struct ClassType Error");
                    }
                    break;
                case 5:
                    // 分享手机本地图片
                    if (shareStruct instanceof LocalImageShareStructQQ) {
                        QQManager.getInstance(mActivity).setQQListener(((ShareStructQQ) shareStruct).getShareListener());
                        shareLocalImage((LocalImageShareStructQQ) shareStruct);
                    } else {
                        GLog.e(TAG, "shareLocalImage struct ClassType Error");
                    }
                    break;
                case 1001:
                    // 分享手机本地图片
                    if (shareStruct instanceof LocalImageShareStructQQ) {
                        LocalImageShareStructQQ localStruct = (LocalImageShareStructQQ) shareStruct;
                        // Rewrites the struct in place. After one 1001 share it keeps shareType 5
                        // and ext 1, so sharing it again goes through the case 5 branch with cflag
                        // 1 instead of the default 2.
                        localStruct.shareType = 5;
                        localStruct.ext = 1;
                        QQManager.getInstance(mActivity).setQQListener(((ShareStructQQ) shareStruct).getShareListener());
                        shareLocalImage(localStruct);
                    } else {
                        GLog.e(TAG, "shareLocalImage struct ClassType Error");
                    }
                    break;
            }
        }
    }

    /**
     * A null struct returns without sharing or notifying any listener.
     */
    public void shareDefault(DefaultShareStructQQ shareStruct) {
        if (shareStruct == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", shareStruct.shareType);
        params.putString("title", shareStruct.title);
        params.putString("summary", shareStruct.summary);
        // targetUrl is the only optional key; the other strings are put even when null.
        if(shareStruct.targetUrl != null){
            params.putString("targetUrl", shareStruct.targetUrl);
        }
        params.putString("imageUrl", shareStruct.imageUrl);
        params.putString("appName", shareStruct.source);
        params.putInt("cflag", shareStruct.ext);

        // Mini program extras travel on the same shareToQQ request. A non-empty miniThumbUrl goes
        // in as a one-element imageLocalUrl list, and the app id and path are sent only as a pair.
        if (shareStruct instanceof MiniProgramShareStructQQ) {
            MiniProgramShareStructQQ miniProgramShareStructQQ = (MiniProgramShareStructQQ) shareStruct;
            if (!TextUtils.isEmpty(miniProgramShareStructQQ.miniThumbUrl)) {
                ArrayList<String> localImgUrlList = new ArrayList<>();
                localImgUrlList.add(miniProgramShareStructQQ.miniThumbUrl);
                params.putStringArrayList("imageLocalUrl", localImgUrlList);
            }
            if (!TextUtils.isEmpty(miniProgramShareStructQQ.miniProgramAppId) && !TextUtils.isEmpty(miniProgramShareStructQQ.miniProgramPath)) {
                params.putString("mini_program_appid", miniProgramShareStructQQ.miniProgramAppId);
                params.putString("mini_program_path", miniProgramShareStructQQ.miniProgramPath);
            } else {
                // A missing id or path is only logged; the share still goes out without the mini
                // program keys.
                GLog.e(TAG, "share mini program struct error:" + miniProgramShareStructQQ);
            }

            // mini_program_type is added for every curEnv value except 5.
            if (WnsSwitchManager.curEnv != 5) {
                params.putString("mini_program_type", "1");
            }
        }

        if(shareStruct instanceof ArkShareStructQQ){
            params.putString("share_to_qq_ark_info", ((ArkShareStructQQ) shareStruct).arkShareInfo);
        }

        // Results reach the struct's listener, the same one share set on QQManager just before
        // this call.
        mTencent.shareToQQ(mActivity, params, shareStruct.getShareListener());
    }

    public void shareAudio(AudioShareStructQQ shareStruct) {
        if (shareStruct == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", shareStruct.shareType);
        params.putString("title", shareStruct.title);
        params.putString("summary", shareStruct.summary);
        params.putString("targetUrl", shareStruct.targetUrl);
        params.putString("imageUrl", shareStruct.imageUrl);
        // Same keys as shareDefault plus audio_url, except that targetUrl is put even when null.
        params.putString("audio_url", shareStruct.audioUrl);

        params.putString("appName", shareStruct.source);
        params.putInt("cflag", shareStruct.ext);
        mTencent.shareToQQ(mActivity, params, shareStruct.getShareListener());
    }

    public void shareLocalImage(LocalImageShareStructQQ shareStruct) {
        if (shareStruct == null) {
            return;
        }
        Bundle params = new Bundle();
        // Only the local path, app name, type and cflag are sent; there is no title or summary.
        params.putString("imageLocalUrl", shareStruct.localImageUrl);
        params.putString("appName", shareStruct.source);
        params.putInt("req_type", shareStruct.shareType);
        params.putInt("cflag", shareStruct.ext);
        mTencent.shareToQQ(mActivity, params, shareStruct.getShareListener());
    }

    public void shareToQZone(DefaultShareStructQQ shareStruct) {
        if (shareStruct == null) {
            return;
        }
        try {
            final Bundle params = new Bundle();
            // The request type is fixed at 1 here, so the struct's shareType (1000 when routed by
            // share) is not sent.
            params.putInt("req_type", 1);
            params.putString("title", shareStruct.title);
            params.putString("summary", shareStruct.summary);
            params.putString("targetUrl", shareStruct.targetUrl);
            ArrayList<String> imgUrl = new ArrayList<>();
            imgUrl.add(shareStruct.imageUrl);
            // The Qzone call takes imageUrl as a list, so the single URL is wrapped. A null
            // imageUrl becomes a one-element list holding null.
            params.putStringArrayList("imageUrl", imgUrl);

            mTencent.shareToQzone(mActivity, params, shareStruct.getShareListener());
        }catch (Throwable thr){
            GLog.e(TAG,"shareToQZone exception:" + thr.toString());
        }
    }

    //QQ分享结构
    public static class ShareStructQQ extends Share.ShareStruct {
        /**
         * Read from string resources when each struct is created, and sent as appName.
         */
        public final String source = BaseApplication.getString(R.string.share_app_name);
        /**
         * Defaults apply unless the caller changes them. shareType 1 routes to shareDefault, and
         * ext is sent as cflag, so cflag is 2 unless ext is set.
         */
        public int shareType = 1;
        public int ext = 2;
        private IUiListener mListener;

        public void setShareListener(IUiListener listener){
            mListener = listener;
        }

        public IUiListener getShareListener() {
            return mListener;
        }
    }

    public static class DefaultShareStructQQ extends ShareStructQQ {
        public String targetUrl;
        public String title;
        public String imageUrl;
        public String summary;

        /**
         * Held weakly so the struct does not keep the dialog, or its Context, alive. A collected
         * dialog counts as absent.
         */
        private WeakReference<ProgressDialog> dialogPtr;

        public void initProgressDialog(final Context context){
            // Keeps at most one live dialog; a call while one is still referenced does nothing.
            if(dialogPtr == null || dialogPtr.get() == null){
                // The dialog is created on the main thread, so other threads post the work to the
                // UI handler. dialogPtr is then set later, and a dismissProgressDialog call made
                // before that post runs finds nothing to dismiss.
                if(Looper.getMainLooper() != Looper.myLooper()){
                    // Held weakly so the queued Runnable does not keep the Context alive. If the
                    // Context is collected first, no dialog is made.
                    final WeakReference<Context> contextWeakReference = new WeakReference<>(context);
                    ThreadManager.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            Context context = contextWeakReference.get();
                            if(context != null){
                                ProgressDialog dialog = new ProgressDialog(context);
                                dialogPtr = new WeakReference<>(dialog);
                                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                dialog.setTitle(context.getResources().getString(R.string.fetching_zoom_pic));
                            }
                        }
                    });
                }else{
                    ProgressDialog dialog = new ProgressDialog(context);
                    dialogPtr = new WeakReference<>(dialog);
                    dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    dialog.setTitle(context.getResources().getString(R.string.fetching_zoom_pic));
                }
            }
        }

        /**
         * Does nothing when no dialog exists, when it was collected, or when it is not showing.
         */
        public void dismissProgressDialog(){
            if(dialogPtr != null && dialogPtr.get() != null && dialogPtr.get().isShowing()){
                dialogPtr.get().dismiss();
            }
        }
    }

    public static class MiniProgramShareStructQQ extends DefaultShareStructQQ {
        private static final String TAG = "MiniProgramShareStructQQ";
        /**
         * Sent as mini_program_appid only when both this and miniProgramPath are non-empty. The
         * path defaults to empty, so by default the mini program keys are left out.
         */
        public String miniProgramAppId = "YOUR_QQ_MINI_PROGRAM_APP_ID";
        public String miniProgramPath = "";

        /**
         * Passed to ShareImpl.getMiniProgramImage along with the size 500 when the cover is built.
         */
        public int miniAppImgType = 0;
        public String miniThumbUrl = "";

        /**
         * 131072 (128 * 1024), the size limit passed to ImageUtil.resizeBitmap together with JPEG
         * at quality 85.
         */
        public static final int MAX_THUMB_SIZE = 128 * 1024;

        /**
         * Loads cover through Fresco and turns it into a mini program image on the heavy-task
         * scheduler. It then writes the image as a JPEG file and passes the path to
         * shareCallBack.success; failures go to shareCallBack.error.
         */
        public void createMiniProgramImage(Context context,String cover, final MiniProgramImgShareCallBack shareCallBack){
            initProgressDialog(context);
            final MiniProgramShareStructQQ qqMiniProgramShareStruct = this;
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            Activity activity = ViewUtilsKt.findActivity(context);
            // When the context belongs to a BaseActivity, the subscription joins that activity's
            // disposables and is disposed along with them. Otherwise only the local container
            // holds it.
            if (activity instanceof BaseActivity) {
                compositeDisposable = ((BaseActivity) activity).compositeDisposable;
            }
            compositeDisposable.add(FrescoImageUtil.getImageObservable(cover)
                    .observeOn(RxSchedulers.heavyTask())
                    .subscribe((Consumer<CloseableReference<CloseableImage>>) imageref -> {
                        try {
                        Bitmap bitmap = FrescoImageUtil.getBitmap(imageref);
                        if (bitmap != null) {
                            Bitmap shareBitmap = ShareImpl.Companion.getMiniProgramImage(500, bitmap,qqMiniProgramShareStruct.miniAppImgType);
                            shareBitmap = ImageUtil.resizeBitmap(shareBitmap, MAX_THUMB_SIZE, Bitmap.CompressFormat.JPEG, 85);

                            // The same file name on every call, so each new image is written to
                            // the same path.
                            String filePath = AppConstants.CAPTURE_IMAGE_PATH + "share_p";
                            String tempImage = ImageUtil.storeImageToFile(shareBitmap, filePath, 85, Bitmap.CompressFormat.JPEG);

                            // Dismissed only after the file is written and before the callback
                            // runs.
                            qqMiniProgramShareStruct.dismissProgressDialog();
                            GLog.i(TAG,"createMiniProgramImage success");
                            if(shareCallBack == null){
                                return;
                            }
                            shareCallBack.success(tempImage);
                        } else {
                            // Thrown inside the RxJava consumer, this ends the stream and is
                            // delivered to the error consumer below, so a null bitmap reaches
                            // shareCallBack.error.
                            throw new RuntimeException("get bitmap is null");
                        }
                        } finally {
                            // Closed only here, after the file is written, because bitmap comes
                            // from this reference.
                            CloseableReference.closeSafely(imageref);
                        }
                    }, (Consumer<Throwable>) e -> {
                        // Receives both load errors and exceptions thrown by the success consumer.
                        // With a null shareCallBack the error is only logged.
                        GLog.e(TAG, e.toString(), e);
                        if(shareCallBack == null){
                            return;
                        }
                        shareCallBack.error(e);
                    }));
        }

        @Override
        public String toString() {
            // Used in the log line when the mini program id or path is missing.
            return "MiniProgramShareStructQQ{" +
                    "targetUrl='" + targetUrl + '\'' +
                    ", title='" + title + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", summary='" + summary + '\'' +
                    ", miniProgramAppId='" + miniProgramAppId + '\'' +
                    ", miniProgramPath='" + miniProgramPath + '\'' +
                    '}';
        }

        /**
         * success gets the string returned by storeImageToFile; error gets the Throwable from the
         * stream.
         */
        public interface MiniProgramImgShareCallBack{
            void success(String tempImage);
            void error(Throwable e);
        }
    }

    /**
     * shareDefault sends arkShareInfo as share_to_qq_ark_info; videoType is not read in this file.
     */
    public static class ArkShareStructQQ extends DefaultShareStructQQ{
        public String arkShareInfo;
        public int videoType;

    }

    public static class AudioShareStructQQ extends DefaultShareStructQQ {
        /**
         * Read only by shareAudio, which sends it as audio_url.
         */
        public String audioUrl;
    }

    /**
     * Extends ShareStructQQ directly, so it has no title, summary or URLs. share accepts it only
     * for types 5 and 1001.
     */
    public static class LocalImageShareStructQQ extends ShareStructQQ {
        public String localImageUrl;
    }
}
