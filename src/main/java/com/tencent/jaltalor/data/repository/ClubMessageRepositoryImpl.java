/*
 * Loads one page of club feed messages and deletes messages by id, through one shared instance
 * that talks to WnsClient. Loading turns each server FeedsMsg into a PushMessage, fills its extras
 * map with display fields, wraps it in a UserMessageItem and collects these into a ClubMessages.
 * On failure with a WnsException, both methods write the request's arguments into that exception's
 * extra Intent; the error then still reaches the subscriber, which can read back which request
 * failed.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Intent;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.model.personal.ClubMessages;
import com.tencent.jaltalor.data.model.personal.UserMessageItem;
import com.tencent.jaltalor.domain.repository.IClubMessageRepository;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.FeedsMsg;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SDelFeedsMsgReq;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SDelFeedsMsgRsp;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SGetFeedsMsgReq;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SGetFeedsMsgRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ClubMessageRepositoryImpl implements IClubMessageRepository {

    private static String TAG = "ClubMessageRepos";

    /**
     * The holder class is initialized on the first call here, so the instance is created lazily
     * and class initialization makes that creation happen once even with concurrent callers.
     */
    public static ClubMessageRepositoryImpl getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ClubMessageRepositoryImpl() {

    }

    @Override
    public Observable<ClubMessages> getClubMessageList(long request_page_no) {

        GLog.i(TAG, "getClubMessageList:");
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_feeds_mt_svr#get_feeds_msg").build();

        // The page number is sent unchanged and is also stored in the error Intent below, so an
        // error handler can tell which page failed.
        SGetFeedsMsgReq sGetActInfoReq = new SGetFeedsMsgReq(request_page_no);
        toServiceMsg.setRequestPacket(sGetActInfoReq);

        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetFeedsMsgRsp.class).map(msg -> {

            SGetFeedsMsgRsp sGetFeedsMsgRsp = msg.getData();
            ClubMessages clubMessages = new ClubMessages();
            // After this guard the list is never null, so a reply without messages still yields a
            // usable, empty ClubMessages.
            if (clubMessages.clubMessageItems == null) {
                clubMessages.clubMessageItems = new ArrayList<>();
            }

            List<FeedsMsg> feedsMsgs = sGetFeedsMsgRsp.msg_list;

            // A null msg_list is not an error; the result is simply an empty ClubMessages.
            if (feedsMsgs != null) {
                GLog.i(TAG, "getClubMessageList:successful:listSize(" + feedsMsgs.size() + ")");
                for (FeedsMsg msg1 : feedsMsgs) {
                    PushMessage pushMessage = new PushMessage();
                    pushMessage.timeStamp = msg1.time_stamp;
                    pushMessage.content = msg1.content;
                    pushMessage.title = msg1.name;
                    // The numeric id becomes its decimal string through concatenation, for example
                    // 42 becomes "42".
                    pushMessage.msgId = msg1.msg_id + "";
                    pushMessage.target = msg1.jump_url;
                    // The sender's name fills both title and replyUserName, and replyToUserName is
                    // always an empty string.
                    pushMessage.getExtMap().put("replyUserName", msg1.name);
                    pushMessage.getExtMap().put("replyToUserName", "");
                    pushMessage.getExtMap().put("replyUserIconUrl", msg1.head_url);

                    // Only the first picture is used; a null or empty pic_url list gives an empty
                    // string instead of an index error.
                    pushMessage.getExtMap().put("replyThemeIconUrl", (msg1.pic_url != null && msg1.pic_url.size() >= 1) ? msg1.pic_url.get(0).url : "");

                    pushMessage.getExtMap().put("jumpInfo", msg1.jump_url);

                    UserMessageItem userMessageItem = new UserMessageItem(pushMessage);
                    clubMessages.clubMessageItems.add(userMessageItem);
                }
            }

            return clubMessages;
        }).doOnError(e -> {
            GLog.i(TAG, "getClubMessageList:exception:" + e.getMessage());
            if (e instanceof WnsException) {
                WnsException wnsException = (WnsException) e;
                Intent intent = wnsException.extraIntent;
                // An exception without an Intent gets a new one attached, so the extra written
                // next always has somewhere to go.
                if (intent == null) {
                    intent = new Intent();
                    wnsException.extraIntent = intent;
                }
                intent.putExtra("request_page_no", request_page_no);
            }
        });
    }

    @Override
    public Observable<String> delClubMessageList(final List<Long> delMsgIds) {
        GLog.i(TAG, "delClubMessageList:");
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_feeds_mt_svr#del_feeds_msg").build();
        // The packet gets its own ArrayList copy of the ids rather than the caller's list; a null
        // delMsgIds throws here, before any request is built.
        ArrayList<Long> list = new ArrayList<>();
        list.addAll(delMsgIds);
        SDelFeedsMsgReq sDelFeedsMsgReq = new SDelFeedsMsgReq(list);
        toServiceMsg.setRequestPacket(sDelFeedsMsgReq);

        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SDelFeedsMsgRsp.class).map(msg -> {

            GLog.i(TAG, "delClubMessageList:successful");
            SDelFeedsMsgRsp sDelFeedsMsgRsp = msg.getData();
            // On success the stream emits the server's err_msg text, or "" when the reply has no
            // body; callers must inspect the string themselves.
            if (sDelFeedsMsgRsp != null) {
                return sDelFeedsMsgRsp.err_msg;
            }
            return "";
        }).doOnError(e -> {
            if (e instanceof WnsException) {
                GLog.i(TAG, "delClubMessageList:exception");
                WnsException wnsException = (WnsException) e;
                Intent intent = wnsException.extraIntent;
                if (intent == null) {
                    intent = new Intent();
                    wnsException.extraIntent = intent;
                }
                // The command name doubles as the extra key, and the ids are stored as the list's
                // toString, for example "[1, 2]".
                intent.putExtra("pgg_feeds_mt_svr#del_feeds_msg", delMsgIds.toString());
            }
        });
    }


    private static class SingletonHolder {
        private static final ClubMessageRepositoryImpl instance = new ClubMessageRepositoryImpl();
    }

}
