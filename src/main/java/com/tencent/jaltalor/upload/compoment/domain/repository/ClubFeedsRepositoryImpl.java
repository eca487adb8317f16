/*
 * Uploads single photos through RemoteCommandManager and publishes feed posts through WnsClient,
 * each wrapped in an Observable. Both upload methods build the same PhotoCommand and callback.
 * uploadPhotoJustResult emits only the final outcome, while uploadPhoto also emits a status-1
 * "upload start" carrying the PhotoFileHelper returned by syncUploadPhoto. A success emits status
 * 0, with a FeedsPicItem holding the remote url when the response is a PhotoResponse. A failure
 * becomes an UploadThrowable tagged with the local path. publishClubFeeds turns a ClubFeeds into
 * an SAddFeedsReq, optionally adds a captcha token, and maps the reply to the new feed id.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.remote.RemoteCommandManager;
import com.tencent.jaltalor.component.remote.upload.PhotoFileHelper;
import com.tencent.jaltalor.component.remote.upload.UploadThrowable;
import com.tencent.jaltalor.component.remote.upload.command.PhotoCommand;
import com.tencent.jaltalor.component.remote.upload.response.PhotoResponse;
import com.tencent.jaltalor.component.remote.upload.response.UploadResponse;
import com.tencent.jaltalor.component.remote.volleyrequest.IUploadCallback;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SAddFeedsReq;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SAddFeedsRsp;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFeedsPicItem;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorSession.SCaptchaToken;
import com.tencent.jaltalor.upload.compoment.helper.UploadUtil;
import com.tencent.jaltalor.upload.compoment.model.pic.ClubFeeds;
import com.tencent.jaltalor.upload.compoment.model.pic.FeedsPicItem;
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public class ClubFeedsRepositoryImpl implements IClubFeedsRepository {
    private static final String TAG = "ClubFeedsRepositoryImpl";

    /**
     * The instance is built lazily by InstanceHolder on the first call, relying on the JVM's
     * thread-safe class initialisation.
     */
    public static ClubFeedsRepositoryImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ClubFeedsRepositoryImpl() {

    }

    @Override
    public Observable<UploadStatus> uploadPhotoJustResult(String path) {
        // Nothing is emitted from the subscribe body itself; the stream ends only when the
        // callback calls onSuccess or onError.
        return Observable.create((ObservableOnSubscribe<UploadStatus>) emitter -> {
            GLog.i(TAG, "uploadPhoto path=" + path);
            PhotoCommand command = new PhotoCommand();
            // A new command with a fresh uid is built per subscription, so each resubscription
            // starts a separate upload.
            command.uploadTime = System.currentTimeMillis();
            command.uid = UploadUtil.generateUploadUid();
            command.name = "feeds_pic";
            command.fileName = "feeds_pic.jpg";
            command.callback = new IUploadCallback() {
                @Override
                public void onSuccess(UploadResponse response) {
                    GLog.i(TAG, "uploadPhoto success path=" + path);
                    // Status 0 is the value PicUploadRepositoryImpl counts as success. If the
                    // response is not a PhotoResponse, status 0 is still emitted but with no item,
                    // and uploadComponentPhotos then drops it.
                    UploadStatus status = new UploadStatus(0, "success");
                    if (response instanceof PhotoResponse) {
                        PhotoResponse photoResponse = (PhotoResponse)response;
                        String url = photoResponse.url;
                        GLog.i(TAG, "uploadPhoto success path=" + path + " url=" + url);

                        FeedsPicItem pic = new FeedsPicItem(path);
                        status.item = pic;
                        pic.onUploadSuccess(url);

                        status.response = photoResponse;
                    }

                    emitter.onNext(status);
                    emitter.onComplete();
                }

                @Override
                public void onError(UploadThrowable throwable) {
                    // The path is put in the throwable's tag so a downstream handler can tell
                    // which file failed.
                    if (throwable != null) {
                        GLog.i(TAG, "uploadPhoto error path=" + path + " errCode=" + throwable.errCode + " errStr=" + throwable.errString);
                        throwable.tag = path;
                        emitter.onError(throwable);
                    } else {
                        // A null throwable is replaced by one with code -3 and the path as tag, so
                        // subscribers always receive an UploadThrowable.
                        final int ERR_NULL = -3;
                        GLog.i(TAG, "uploadPhoto error path=" + path + " errCode=" + ERR_NULL + " errStr=" + "null");
                        emitter.onError(new UploadThrowable(ERR_NULL, "null", path));
                    }
                }
            };
            // These fields, along with the callback above, are all set before syncUploadPhoto is
            // called with the command.
            command.cookies = UploadUtil.getCookies();
            command.path = path;
            command.env = 0;
            // The PhotoFileHelper returned here is ignored; only uploadPhoto passes it on.
            RemoteCommandManager.getInstance().syncUploadPhoto(command, false);
        });
    }

    @Override
    public Observable<UploadStatus> uploadPhoto(String path) {
        return Observable.create(new ObservableOnSubscribe<UploadStatus>() {
            @Override
            public void subscribe(ObservableEmitter<UploadStatus> emitter) throws Exception {
                GLog.i(TAG, "uploadPhoto path=" + path);
                PhotoCommand command = new PhotoCommand();
                command.uploadTime = System.currentTimeMillis();
                command.uid = UploadUtil.generateUploadUid();
                command.name = "feeds_pic";
                command.fileName = "feeds_pic.jpg";
                command.callback = new IUploadCallback() {
                    @Override
                    public void onSuccess(UploadResponse response) {
                        GLog.i(TAG, "uploadPhoto success path=" + path);
                        UploadStatus status = new UploadStatus(0, "success");
                        if (response instanceof PhotoResponse) {
                            PhotoResponse photoResponse = (PhotoResponse)response;
                            String url = photoResponse.url;
                            GLog.i(TAG, "uploadPhoto success path=" + path + " url=" + url);

                            FeedsPicItem pic = new FeedsPicItem(path);
                            status.item = pic;
                            pic.onUploadSuccess(url);

                            status.response = photoResponse;
                        }

                        emitter.onNext(status);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(UploadThrowable throwable) {
                        if (throwable != null) {
                            GLog.i(TAG, "uploadPhoto error path=" + path + " errCode=" + throwable.errCode + " errStr=" + throwable.errString);
                            throwable.tag = path;
                            emitter.onError(throwable);
                        } else {
                            final int ERR_NULL = -3;
                            GLog.i(TAG, "uploadPhoto error path=" + path + " errCode=" + ERR_NULL + " errStr=" + "null");
                            emitter.onError(new UploadThrowable(ERR_NULL, "null", path));
                        }
                    }
                };
                command.cookies = UploadUtil.getCookies();
                command.path = path;
                command.env = 0;
                // The helper returned here is exposed to subscribers through the start status
                // emitted below.
                PhotoFileHelper photoFileHelper = RemoteCommandManager.getInstance().syncUploadPhoto(command, false);
                GLog.i(TAG, "uploadPhoto start path=" + path);
                // progress status emitted before the upload result arrives
                UploadStatus startStatus = new UploadStatus(1, "upload start");
                // If the callback has already completed the emitter by the time syncUploadPhoto
                // returns, RxJava ignores this onNext, so the start status is not delivered.
                startStatus.helper = photoFileHelper;
                // The start item carries only the local path; it has no url yet.
                startStatus.item = new FeedsPicItem(command.path);
                emitter.onNext(startStatus);
            }
        });
    }

    @Override
    public Observable<String> publishClubFeeds(@NonNull ClubFeeds clubFeeds, String ticket, String rand_str) {
        // A null clubFeeds throws here, before any message is built.
        Preconditions.checkNotNull(clubFeeds);
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_feeds_mt_svr#add_feeds")
                .build();
        // The token is attached only when ticket and rand_str are both non-empty; if either is
        // empty, the request goes without one.
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(rand_str)) {
            SCaptchaToken token = new SCaptchaToken();
            token.ticket = ticket;
            token.rand_str = rand_str;
            msg.setCaptchaToken(token);
        }
        SAddFeedsReq data = formatClubFeeds(clubFeeds);
        GLog.i(TAG, "publishClubFeeds photo count=" + ((data == null) ? 0 : data.pic_list.size()));
        msg.setRequestPacket(data);
        // The reply's data is reduced to its feeds_id, which becomes the single String this
        // Observable emits.
        return WnsClient.getInstance().sendWnsRequest(msg, SAddFeedsRsp.class)
                .map(qgw -> {
                    SAddFeedsRsp rsp = qgw.getData();
                    return rsp.feeds_id;
                });

    }

    /**
     * Builds pic_list by walking picList in order and looking up each path in picMap. Entries with
     * no match are skipped, so order is kept but the count can shrink: picList [a, b, c] with only
     * a and c in picMap gives the urls of a and c. Each matched picList item also receives the url
     * of its map entry.
     */
    private static SAddFeedsReq formatClubFeeds(ClubFeeds clubFeeds) {
        if (clubFeeds == null) return null;
        SAddFeedsReq req = new SAddFeedsReq();
        req.type = clubFeeds.type;
        req.duration = clubFeeds.duration;
        req.news_id = clubFeeds.newsId;
        ArrayList<SFeedsPicItem> picItems = new ArrayList<>();
        // If either collection is empty, pic_list is sent as an empty list rather than null.
        if (!Checker.isEmpty(clubFeeds.picMap) && !Checker.isEmpty(clubFeeds.picList)) {
            for (FeedsPicItem item: clubFeeds.picList) {
                FeedsPicItem pic = clubFeeds.picMap.get(item.path);
                if (pic != null) {
                    item.onUploadSuccess(pic.getUrl());
                    picItems.add(formatPicItem(pic));
                }
            }
        }
        req.pic_list = picItems;
        req.text = clubFeeds.encodedText;
        req.title = clubFeeds.title;
        req.vid = clubFeeds.vid;
        req.cover = clubFeeds.cover;
        // Community feeds get category 1 and a JSON category_info with the id unquoted; for
        // example, communityId 42 gives {"quanzi_id": 42}.
        if (clubFeeds.isCommunity()) {
            req.category = 1;
            req.category_info = "{\"quanzi_id\": " + clubFeeds.communityId + "}";
        }
        // ext_for_svr is set only when non-empty; otherwise the request keeps its default.
        if (!Checker.isEmpty(clubFeeds.extForSvr)) {
            req.ext_for_svr = clubFeeds.extForSvr;
        }

        return req;
    }

    private static SFeedsPicItem formatPicItem(FeedsPicItem item) {
        // A null item yields an empty url instead of throwing.
        String url = item == null ? "" : item.getUrl();
        return new SFeedsPicItem(url, null);
    }


    private static class InstanceHolder {
        private static final ClubFeedsRepositoryImpl INSTANCE = new ClubFeedsRepositoryImpl();
    }

}
