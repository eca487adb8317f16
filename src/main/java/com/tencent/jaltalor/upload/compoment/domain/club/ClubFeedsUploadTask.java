/*
 * Runs one club feed publish as an RxJava pipeline. When the feed has pictures, each picture with
 * a path is uploaded on the lightTask scheduler. Its status updates mark the matching picMap entry
 * and count successes down in leftCount, and the zipped results reach the publish call only once
 * that count is zero. A feed without pictures is published at once. start subscribes and posts a
 * start event on RxBus; the success consumer posts a success event and calls back, and the error
 * consumer records, reports and stops every recorded upload helper.
 */
package com.tencent.jaltalor.upload.compoment.domain.club;

import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.remote.upload.PhotoFileHelper;
import com.tencent.jaltalor.component.remote.upload.UploadThrowable;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.ImageUtil;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.upload.compoment.R;
import com.tencent.jaltalor.upload.compoment.UploadContext;
import com.tencent.jaltalor.upload.compoment.domain.repository.ClubFeedsRepositoryImpl;
import com.tencent.jaltalor.upload.compoment.helper.UploadCaptchaVerifyHelper;
import com.tencent.jaltalor.upload.compoment.helper.rxevent.FeedsEvent;
import com.tencent.jaltalor.upload.compoment.model.pic.ClubFeeds;
import com.tencent.jaltalor.upload.compoment.model.pic.FeedsPicItem;
import com.tencent.jaltalor.upload.compoment.model.pic.IClubFeedsUpload;
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

class ClubFeedsUploadTask extends Usecase<ClubFeedsUploadResponse> {
    private static final String TAG = "UploadClubFeeds";
    private Disposable disposable;
    private ClubFeeds clubFeeds;
    private IClubFeedsUpload callback;
    private long uid = 0;
    /**
     * Sum and maximum of decoded sample sizes over successful and failed pictures; resetProgress
     * clears the sum and the start time but not the maximum.
     */
    private long totalSampleSize = 0;
    private long startTimeMillis = 0;
    private long maxSampleSize = 0;
    /**
     * Pictures still waiting for a success status; atomic because the per-picture status maps run
     * on lightTask threads.
     */
    private AtomicInteger leftCount = new AtomicInteger(0);
    /**
     * Built once as fields, so every call to start subscribes with the same two handlers.
     */
    private Consumer<ClubFeedsUploadResponse> successConsumer = response -> onPublishSuccess(response);
    private Consumer<Throwable> errorConsumer = throwable -> handleError(throwable);
    private String ticket;
    private String randStr;

    ClubFeedsUploadTask(@NonNull ClubFeeds clubFeeds, IClubFeedsUpload callback, long uid, String ticket, String randStr) {
        Preconditions.checkNotNull(clubFeeds);
        this.clubFeeds = clubFeeds;
        this.callback = callback;
        this.uid = uid;
        this.ticket = ticket;
        this.randStr = randStr;
    }

    @Override
    public Observable<ClubFeedsUploadResponse> execute() {
        // A feed with no picMap entries skips uploading and maps the returned feeds id straight to
        // a response.
        if (clubFeeds == null || Checker.isEmpty(clubFeeds.picMap))
        {
            GLog.i(TAG, "publish clubFeeds without photos need upload");
            return ClubFeedsRepositoryImpl.getInstance().publishClubFeeds(clubFeeds, ticket, randStr).map(s -> buildResponseFromId(s));
        }

        // Counts only the picMap entries with a non-empty path, which are the ones uploaded
        // below. If all paths are empty, uploadPhotos fails its precondition.
        ArrayList<FeedsPicItem> photos = new ArrayList<>();
        for (FeedsPicItem item : clubFeeds.picMap.values())
        {
            if (!TextUtils.isEmpty(item.path))
            {
                photos.add(item);
            }
        }
        // Set before the upload observables are subscribed in start, so each success status
        // decrements from the full count.
        leftCount.set(photos.size());

        GLog.i(TAG, "publish clubFeeds with " + leftCount + " photos need upload");
        // With 3 pictures, leftCount starts at 3. Zipped emissions are dropped by the filter until
        // three success statuses have brought it to 0; the emission that then passes triggers
        // publishClubFeeds, and its feeds id becomes the response.
        return uploadPhotos(photos).filter((Predicate<Integer>) integer -> isAllPhotosUploaded(integer)).flatMap(integer -> publishAfterUploads(integer)).map(s -> buildResponse(s));
    }

    private boolean isAllPhotosUploaded(Integer integer) throws Exception {
        GLog.i(TAG, "upload Photo receive result, deal " + integer + " upload session, " + leftCount + " session leaved");
        // The zipped count is only logged; the decision rests on leftCount, which onPhotoStatus
        // updates before zip sees the status.
        return leftCount.get() == 0;
    }

    private ObservableSource<String> publishAfterUploads(Integer integer) throws Exception {
        return ClubFeedsRepositoryImpl.getInstance().publishClubFeeds(clubFeeds, ticket, randStr);
    }

    private ClubFeedsUploadResponse buildResponse(String s) throws Exception {
        GLog.i(TAG, "publish success, feedsId=" + s);
        return new ClubFeedsUploadResponse(clubFeeds, s);
    }

    private ClubFeedsUploadResponse buildResponseFromId(String s) throws Exception {
        GLog.i(TAG, "publish success, feedsId=" + s);
        return new ClubFeedsUploadResponse(clubFeeds, s);
    }

    private Observable<Integer> uploadPhotos(@NonNull ArrayList<FeedsPicItem> sources) {
        // Throws when execute found no picture with a path, and the error reaches the subscriber's
        // error handler.
        Preconditions.checkArgument(!Checker.isEmpty(sources));

        List<Observable<UploadStatus>> resultList = new ArrayList<>();
        for (FeedsPicItem item : sources)
        {
            if (!TextUtils.isEmpty(item.path)) {
                GLog.i(TAG, "upload photo add session path=" + item.path);
                // Each upload is subscribed on the lightTask scheduler, so pictures can upload
                // concurrently, and onPhotoStatus sees every status before zip does.
                resultList.add(ClubFeedsRepositoryImpl.getInstance().uploadPhoto(item.path).map(res -> onPhotoStatus(res)).subscribeOn(RxSchedulers.lightTask()));
            }
        }

        // zip emits once every source has produced its next status, pairing the nth item of each,
        // and the combiner returns the number of sources. Take two pictures that each emit a start
        // status and then a success status: they give two emissions of 2, and only the second,
        // after both successes, leaves leftCount at 0.
        Observable<Integer> zip = Observable.zip(resultList, new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return countResults((Object[]) o);
            }

            public Integer countResults(Object[] objects) throws Exception {
                GLog.i(TAG, "zip receive result, length=" + (objects == null ? 0 : objects.length));
                return objects == null ? 0 : objects.length;
            }
        });
        return zip;
    }

    // 图片上传进度/结果，主要从返回值中分析记录
    private UploadStatus onPhotoStatus(UploadStatus status) throws Exception {
        // Status 1 marks the start of an upload and status 0 a success; any other status passes
        // through unchanged. picMap is looked up by the item's path, so its keys are the picture
        // paths.
        switch (status.status) {
            case 1:
            {
                Preconditions.checkNotNull(status.item);
                GLog.i(TAG, "upload photo start path=" + status.item.path + " url=" + status.item.getUrl() + " leaveCount=" + leftCount);
                if (clubFeeds == null || Checker.isEmpty(clubFeeds.picMap))
                {
                    break;
                }
                FeedsPicItem item = clubFeeds.picMap.get(status.item.path);
                // Stores the helper on the picture so that stopAllUploads can stop this upload
                // later.
                item.onUploadStart(status.helper);
                break;
            }
            case 0:
            {
                Preconditions.checkNotNull(status.item);
                GLog.i(TAG, "upload photo success path=" + status.item.path + " url=" + status.item.getUrl() + " leaveCount=" + leftCount);
                if (clubFeeds == null || Checker.isEmpty(clubFeeds.picMap))
                {
                    break;
                }
                FeedsPicItem item = clubFeeds.picMap.get(status.item.path);
                if (item != null) {
                    item.onUploadSuccess(status.item.getUrl());
                    // Decrements only for a picture found in picMap, so the count reaches 0 once
                    // every counted path has reported success.
                    leftCount.decrementAndGet();
                    long startTime = item.getStartTime();
                    if (status.response != null && status.response.sampleInfo != null)
                    {
                        ImageUtil.DecodeSampleInfo info = status.response.sampleInfo;
                        // Accumulates decoded sizes for reporting; unlike the sum, the maximum is
                        // never reset.
                        totalSampleSize += info.size;
                        if (maxSampleSize < info.size)
                        {
                            maxSampleSize = info.size;
                        }
                        recordSample(0, startTime, info);
                    }
                    else
                    {
                        recordSample(0, startTime, null);
                    }
                }
                break;
            }
            default:
                break;
        }

        // Returned unchanged, so zip receives the same status it would without this map.
        return status;
    }

    private void notifyError(Throwable t) {
        if (null != t) {
            GLog.e(TAG, "receive publish error throwable, msg=" + t.getMessage());
            //需要验证码的错误码 单独回调
            if (UploadCaptchaVerifyHelper.INSTANCE.needCaptchaVerify(t)) {
                if (callback != null) {
                    callback.onCaptchaVerify();
                }
                // Captcha cases return here, before the fail event, the toast and stopAllUploads.
                return;
            }
            // Posted for every non-captcha error, even when no callback is set.
            RxBus.getInstance().post(new FeedsEvent(FeedsEvent.STATUS_FAIL, uid, "", "", "", null, clubFeeds.picList != null ? clubFeeds.picList.size() : 0, clubFeeds.gUid, clubFeeds.communityId, clubFeeds.communityName));
            if (null != callback) {
                // Default toast text, replaced by the upload or business error message when one is
                // available.
                String info = UploadContext.applicationContext.getString(R.string.state_publish_error );

                // Error codes: an UploadThrowable keeps its own code and string, a
                // WnsBusinessException maps to -6 with its message, and anything else maps to -3
                // with the throwable's message.
                if (t instanceof UploadThrowable)
                {
                    UploadThrowable throwable = (UploadThrowable) t;
                    info = throwable.errString;
                    callback.onError(throwable.errCode, throwable.errString);
                }
                else if (t instanceof WnsBusinessException)
                {
                    info = ((WnsBusinessException)t).getErrorMsg();
                    callback.onError(-6, info);
                }
                else
                {
                    callback.onError(-3, t.getMessage());
                }

                QQToast.makeText(UploadContext.applicationContext, info, Toast.LENGTH_SHORT).show();
            }
        }

        // Also reached for a null throwable, which then only stops uploads and resets progress.
        stopAllUploads();
    }

    private void onPublishSuccess(ClubFeedsUploadResponse response) throws Exception
    {
        // A null response or a response without a feed is ignored, with no event and no callback.
        if (response != null && response.clubFeeds != null)
        {
            GLog.i(TAG, "receive publish Success response, id=" + response.getId() + " feedsId=" + response.feedsId);
            reportCounts(0);
            resetProgress();

            // Collects picList URLs for the success event; a null or empty picList gives an empty
            // list and a count of 0.
            ArrayList<String> photoList = new ArrayList<>();
            if (!Checker.isEmpty(response.clubFeeds.picList)) {
                for (FeedsPicItem picItem : response.clubFeeds.picList) {
                    photoList.add(picItem.getUrl());
                }
            }
            RxBus.getInstance().post(new FeedsEvent(FeedsEvent.STATUS_SUCCESS, uid, response.feedsId, response.clubFeeds.title, response.clubFeeds.originText, response.clubFeeds.encodedText, photoList, photoList.size(), clubFeeds.gUid, clubFeeds.communityId, clubFeeds.communityName));

            if (callback != null) {
                callback.onSuccess(response.feedsId, response.clubFeeds);
            }
        }
    }

    private void handleError(Throwable throwable) throws Exception {
        GLog.e(TAG, "receive publish throwable: " + throwable.getMessage() + ",thread=" + Thread.currentThread().getName());
        // Records statistics before notifyError, whose stopAllUploads resets totalSampleSize.
        recordFailure(throwable);
        notifyError(throwable);
    }

    void start() {
        Observable<ClubFeedsUploadResponse> upload = execute();
        if (upload != null) {
            // Disposes any earlier subscription before subscribing again, so a restarted task
            // delivers results only from the newest pipeline.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }

            // Start time of this run; resetProgress sets it back to 0 on success, failure or
            // cancel.
            startTimeMillis = SystemClock.uptimeMillis();
            RxBus.getInstance().post(new FeedsEvent(FeedsEvent.STATUS_START, uid, "", clubFeeds.title, clubFeeds.originText, clubFeeds.encodedText, null, clubFeeds.picList != null ? clubFeeds.picList.size() : 0, clubFeeds.gUid, clubFeeds.communityId, clubFeeds.communityName));
            // The composed schedulers of the base class apply before the shared success and error
            // handlers are subscribed.
            disposable = upload.compose(applySchedulers()).subscribe(successConsumer, errorConsumer);
        }
    }

    void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            // Disposing first stops the pipeline from delivering to the consumers after
            // cancellation.
            disposable.dispose();
        }

        stopAllUploads();
    }

    private void stopAllUploads() {
        // Only pictures that reported a start status have a helper, so pictures not yet started
        // are skipped.
        if (clubFeeds != null && !Checker.isEmpty(clubFeeds.picMap))
        {
            for (FeedsPicItem item : clubFeeds.picMap.values())
            {
                PhotoFileHelper helper = item.getUploadHelper();
                if (helper != null)
                {
                    helper.stop();;
                }
            }
        }

        resetProgress();
    }

    private void resetProgress() {
        totalSampleSize = 0;
        startTimeMillis = 0;
    }

    private void recordSample(int errorCode, long startTime, ImageUtil.DecodeSampleInfo info)
    {
        if (info != null)
        {
            // Source and destination sizes default to 0 when the sample info lacks those pairs.
            int sw = 0,sh = 0;
            if (info.src != null)
            {
                sw = info.src.first;
                sh = info.src.second;
            }
            int tw = 0, th = 0;
            if (info.dest != null)
            {
                tw = info.dest.first;
                th = info.dest.second;
            }
            int sample = info.sample;
            long size = info.size;
        }
    }

    private void reportCounts(int code) {
        if (this.clubFeeds != null)
        {
            // Counts the pictures in picMap and the characters of originText, using 0 when either
            // is missing.
            int pictures = clubFeeds.picMap != null ? clubFeeds.picMap.size() : 0;
            int counts = !TextUtils.isEmpty(clubFeeds.originText) ? clubFeeds.originText.length() : 0;
        }
    }

    private void recordFailure(Throwable e) {
        if (e instanceof UploadThrowable)
        {
            UploadThrowable throwable = (UploadThrowable) e;
            // The throwable's tag serves as a picMap key for the picture that failed; an empty tag
            // or an unknown key skips the sample record.
            if (!TextUtils.isEmpty(((UploadThrowable) e).tag) && clubFeeds != null && !Checker.isEmpty(clubFeeds.picMap))
            {
                FeedsPicItem item = clubFeeds.picMap.get(((UploadThrowable) e).tag);
                if (item != null)
                {
                    long startTime = item.getStartTime();
                    if (throwable.sampleInfo != null)
                    {
                        ImageUtil.DecodeSampleInfo info = throwable.sampleInfo;
                        totalSampleSize += info.size;
                        if (maxSampleSize < info.size)
                        {
                            maxSampleSize = info.size;
                        }
                        recordSample(throwable.errCode, startTime, info);
                    }
                    else
                    {
                        recordSample(throwable.errCode, startTime, null);
                    }
                }
            }

            // Failure codes follow notifyError for uploads: the UploadThrowable's own code, -6 for
            // any WnsException and -3 otherwise.
            reportCounts(throwable.errCode);
        }
        else if (e instanceof WnsException)
        {
            reportCounts(-6);
        }
        else
        {
            reportCounts(-3);
        }
    }
}
