/*
 * Publishes a feed in two stages. The item's pictures are uploaded one after another and turned
 * into picture items. Then a single add-feeds request carries the text, the picture urls and, when
 * given, a captcha token. The outcome reaches the callback on the main thread: onPublished with
 * the new feed id, onLoginRequired for the captcha error, or onError otherwise.
 */
package com.tencent.jaltalor.logic.task.feed;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.feed.FeedItem;
import com.tencent.jaltalor.data.model.feed.FeedPic;
import com.tencent.jaltalor.data.model.feed.FeedPublishCallback;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SAddFeedsReq;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SAddFeedsRsp;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFeedsPicItem;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorSession.SCaptchaToken;
import com.tencent.jaltalor.upload.compoment.domain.repository.ClubFeedsRepositoryImpl;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 发表动态: 先上传图片, 再把文字和图片地址发给后台. 后台要求验证码时回调 onLoginRequired,
 * 调用方验证后带上 ticket(h5key) 和 randStr(reportParam) 重发.
 */
public class PublishFeedTask {
    private static final String TAG = "PublishFeedTask";
    /** The error code with which the server asks for a captcha. */
    private static final int ERR_CAPTCHA_REQUIRED = 428600;
    /** The feed type of a text and picture state. */
    private static final int FEED_TYPE_PIC = 1;

    private final long uid;
    private final FeedItem item;
    private final FeedPublishCallback callback;
    private final String ticket;
    private final String randStr;

    public PublishFeedTask(long uid, FeedItem item, FeedPublishCallback callback, String ticket, String randStr) {
        this.uid = uid;
        this.item = item;
        this.callback = callback;
        this.ticket = ticket;
        this.randStr = randStr;
    }

    /**
     * @return false when there is nothing to publish; else the publish has started
     */
    public boolean execute() {
        // Nothing to publish means a null item, or empty text with no pictures; text alone or
        // pictures alone still go ahead.
        if (item == null || (TextUtils.isEmpty(item.content) && (item.pics == null || item.pics.isEmpty()))) {
            return false;
        }
        GLog.i(TAG, "publish feed uid=" + uid + ",pics=" + (item.pics == null ? 0 : item.pics.size()));
        // With no pictures an empty list is emitted at once, so the request stage still runs.
        // Otherwise concatMap keeps upload order, so pic_list follows item.pics, and toList waits
        // for every upload. A status without a response becomes an empty url instead of failing
        // the publish.
        Observable<ArrayList<SFeedsPicItem>> pics = item.pics == null || item.pics.isEmpty()
                ? Observable.just(new ArrayList<>())
                : Observable.fromIterable(item.pics)
                .concatMap((FeedPic pic) -> ClubFeedsRepositoryImpl.getInstance().uploadPhotoJustResult(pic.path)
                        .subscribeOn(RxSchedulers.lightTask())) // each on a worker: the one before ends on the main thread
                .map(status -> new SFeedsPicItem(status.response != null ? status.response.url : "",
                        new ArrayList<>()))
                .toList()
                .map(ArrayList::new)
                .toObservable();
        // The whole chain is subscribed on the heavy-task scheduler and observed on the main
        // thread, so every callback method runs on the main thread.
        pics.flatMap(picList -> {
            SAddFeedsReq req = new SAddFeedsReq();
            // A negative type falls back to the text and picture type 1.
            req.type = item.type < 0 ? FEED_TYPE_PIC : item.type;
            req.text = item.content;
            req.title = item.title == null ? "" : item.title;
            req.pic_list = picList;
            req.ext_for_cli = item.ext == null ? "" : item.ext;
            // a community post goes to its community (category 1, as the upload module's posts)
            if (item.communityId != -1) {
                // Any communityId other than -1 is sent in category_info; for example, 42 gives
                // {"quanzi_id": 42}.
                req.category = 1;
                req.category_info = "{\"quanzi_id\": " + item.communityId + "}";
            }
            ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_feeds_mt_svr#add_feeds").build();
            // The token is attached only when ticket and randStr are both non-empty; one without
            // the other sends a plain request.
            if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(randStr)) {
                SCaptchaToken captchaToken = new SCaptchaToken();
                captchaToken.ticket = ticket;
                captchaToken.rand_str = randStr;
                msg.setCaptchaToken(captchaToken);
            }
            msg.setRequestPacket(req);
            return WnsClient.getInstance().sendWnsRequest(msg, SAddFeedsRsp.class);
        }).subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread()).subscribe(rsp -> {
            // The item is given its new id before the callback receives it.
            item.feedId = rsp.getData().feeds_id;
            callback.onPublished(item.feedId, item);
        }, e -> {
            // The captcha code is tested before the generic WnsException branch; in the other
            // order it would surface as an ordinary error.
            if (e instanceof WnsException && ((WnsException) e).getErrorCode() == ERR_CAPTCHA_REQUIRED) {
                callback.onLoginRequired();
            } else if (e instanceof WnsException) {
                callback.onError(((WnsException) e).getErrorCode(), ((WnsException) e).getErrorMsg());
            } else {
                // Failures that are not WnsException report code -1 with the exception's message.
                callback.onError(-1, e.getMessage());
            }
        });
        // True means only that the chain is subscribed; the subscription is not kept, so this task
        // cannot cancel it.
        return true;
    }
}
