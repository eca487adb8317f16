package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.model.message.BackflowGiftInfo;
import com.tencent.jaltalor.data.model.message.BackflowGiftMessage;
import com.tencent.jaltalor.data.model.message.MessageActionResult;
import com.tencent.jaltalor.data.model.message.MessageStatus;
import com.tencent.jaltalor.data.model.message.RambleMessage;

import io.a.ab;

import java.util.ArrayList;

public interface IPushMessageRepository {
    ab<ArrayList<MessageStatus>> getNeedReportMsg();

    ab<PushMessage> getPushMessageFromDb(final String pushMsgId);

    /**
     * With offset and limit this overload returns one page. The no-argument form below takes no
     * bounds.
     */
    ab<ArrayList<PushMessage>> getPushMessagesFromDb(final int offset, final int limit);

    ab<ArrayList<PushMessage>> getPushMessagesFromDb();

    ab<ArrayList<String>> removePushMessagesToDb(final ArrayList<PushMessage> needRemovePushMesssages);

    ab<Boolean> setPushToken(final long uid, final String token);

    ab<ArrayList<MessageStatus>> saveStatusChange(final ArrayList<MessageStatus> changedStatusList);

    ab<ArrayList<String>> reportMsgStatusChange(final ArrayList<MessageStatus> needReportMessageSt);

    ab<BackflowGiftMessage> getBackflowGift(final String giftMessage);

    ab<BackflowGiftInfo> getBackflowGiftInfo(final String anchorId, final String giftId);

    ab<RambleMessage> getRambleMsgList();

    ab<ArrayList<PushMessage>> checkAndClearMessage();

    /**
     * cacheKey and actionType are Strings, while isoline is passed as an int.
     */
    ab<MessageActionResult> doMessageAction(final String cacheKey, final String actionType, final int isoline);

    /**
     * maxPushTime is an int, so any push time compared against it must fit in int range.
     */
    ab<ArrayList<PushMessage>> getPushMessagesFromDbByType(final int type, final int maxPushTime);
}
