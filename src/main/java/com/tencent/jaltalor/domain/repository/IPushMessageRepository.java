/*
 * Declares the push message store and its reporting. Messages are read from a local database by
 * id, by page, by type or in full, and they can also be removed, or checked and cleared. Status
 * changes are saved and reported, and getNeedReportMsg emits the statuses still waiting to be
 * reported. It also covers setting a push token, backflow gift lookups, a ramble message list and
 * message actions, and every method returns an RxJava Observable.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.model.message.BackflowGiftInfo;
import com.tencent.jaltalor.data.model.message.BackflowGiftMessage;
import com.tencent.jaltalor.data.model.message.MessageActionResult;
import com.tencent.jaltalor.data.model.message.MessageStatus;
import com.tencent.jaltalor.data.model.message.RambleMessage;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface IPushMessageRepository {
    Observable<ArrayList<MessageStatus>> getNeedReportMsg();

    Observable<PushMessage> getPushMessageFromDb(final String pushMsgId);

    Observable<ArrayList<PushMessage>> getPushMessagesFromDb(final int offset, final int limit);

    Observable<ArrayList<PushMessage>> getPushMessagesFromDb();

    Observable<ArrayList<String>> removePushMessagesToDb(final ArrayList<PushMessage> needRemovePushMesssages);

    Observable<Boolean> setPushToken(final long uid, final String token);

    /**
     * Emits a list of MessageStatus, the same type that reportMsgStatusChange takes, so its output
     * can be passed straight on for reporting.
     */
    Observable<ArrayList<MessageStatus>> saveStatusChange(final ArrayList<MessageStatus> changedStatusList);

    Observable<ArrayList<String>> reportMsgStatusChange(final ArrayList<MessageStatus> needReportMessageSt);

    Observable<BackflowGiftMessage> getBackflowGift(final String giftMessage);

    Observable<BackflowGiftInfo> getBackflowGiftInfo(final String anchorId, final String giftId);

    Observable<RambleMessage> getRambleMsgList();

    Observable<ArrayList<PushMessage>> checkAndClearMessage();

    Observable<MessageActionResult> doMessageAction(final String cacheKey, final String actionType, final int isoline);

    Observable<ArrayList<PushMessage>> getPushMessagesFromDbByType(final int type, final int maxPushTime);
}
