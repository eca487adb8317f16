package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.account.MobileCode;
import com.tencent.jaltalor.data.model.personal.GetMsgEntry;
import com.tencent.jaltalor.data.model.personal.MsgChatEntities;
import com.tencent.jaltalor.data.model.personal.SessionList;
import com.tencent.jaltalor.data.model.personal.UpdateUserNameInfo;
import com.tencent.jaltalor.data.model.personal.UserCompetes;
import com.tencent.jaltalor.data.model.personal.UserFans;
import com.tencent.jaltalor.data.model.personal.UserFollows;
import com.tencent.jaltalor.data.model.personal.UserMessages;
import com.tencent.jaltalor.data.model.personal.UserRenameInfo;
import com.tencent.jaltalor.data.model.personal.UserSQGSubscribes;
import com.tencent.jaltalor.data.model.personal.UserWatchHistory;
import com.tencent.jaltalor.presentation.widget.CommonObjectType;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserProfileRsp;
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus;

import io.a.ab;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementations also owe the IGlobalConfig contract, here with String as its type argument.
 */
public interface IPersonalRepository extends IGlobalConfig<String> {


    ab<Integer> saveWatchHostory(final UserWatchHistory uwh);

    ab<List<UserWatchHistory>> getWatchHistorysFromDb(final int limit);

    ab<Integer> deleteWatchHistorys(final List<UserWatchHistory> uwhList);

    /**
     * Follows page by offset and limit, fans by index and reqnum, and messages by page and
     * page_size. Each call must get the paging style its own parameters name.
     */
    ab<UserFollows> getUserFollows(final long anchor, final int offset, final int limit);

    ab<UserSQGSubscribes> getUserSQGSubscribes(final int contindex, final int reqnum);

    ab<UserFans> getUserFans(final long uid, final int index, final int reqnum);

    ab<UserCompetes> getUserCompetes(final int index, final int num);

    ab<UserMessages> getUserMessages(final int page, final int page_size);

    ab<UserMessages> getAllUserMessages();

    ab<UserRenameInfo> getUserRenameInfo();

    ab<UpdateUserNameInfo> updateUserNameInfo(final String newName, final boolean useCardBy, final String cardId, final int count);

    ab<List<UserWatchHistory>> getWatchHistorysFromNet(final int page);

    ab<SQGGetUserProfileRsp> updateUserProfile(final String newName, final String newSignature, final int newSex, final String newBirthday, final String newLocation, final int modfiyFlag, final MobileCode newMobileCode);

    ab<UploadStatus> uploadPhoto(final String photoPath);

    ab<SessionList> getUserSessionsOnline(final int page, final int pageSize);

    ab<GetMsgEntry> getSystemSessionsOnline();

    ab<String> deleteUserSessionOnline(final long account);

    ab<MsgChatEntities.MsgList> getMsgOnline(final long startMsgId, final long sessionId, final boolean isForward);

    ab<MsgChatEntities.MsgSendResult> sendMsg(final long toId, final int contentType, final String content, final String extraData, final String tmpId);

    ab<Integer> getUserConfig();

    ab<MsgChatEntities.AddUserBlackResult> addUserBlack(final long blackId);

    ab<List<CommonObjectType>> getUserBattleMessages();

    /**
     * The config value goes with the whole batch, so every message in one call is saved under the
     * same config.
     */
    ab<Boolean> saveMsgDb(final ArrayList<MsgChatEntities.PrivateMessage> privateMessages, final int config);

    ab<Boolean> deleteMsgDb(final long sessionId, final long msgId);

    ab<MsgChatEntities.MsgList> loadLocalMsgDb(final long sessionId, final long msgId);

    /**
     * subType, showType and headTimestamp are given per message here, unlike the batch save above.
     */
    ab<Boolean> saveSingleMsgDb(final MsgChatEntities.PrivateMessage privateMessage, final long subType, final long showType, final long headTimestamp);

    ab<Long> handleNewMsgNotify(final byte[] pushMsg);

    /**
     * The size comes back as a plain int array, so callers read its elements by position.
     */
    ab<int[]> getImgSize(final String url);

}
