/*
 * Declares the calls behind a user's personal data, each returning an RxJava Observable: watch
 * history stored locally and paged from the network, follows, fans, subscriptions and competes,
 * messages and chat sessions, name and profile changes, photo upload, and private chat messages
 * that are sent, fetched online and kept in a local store. It also extends IGlobalConfig with
 * String, so an implementation must meet that contract too.
 */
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface IPersonalRepository extends IGlobalConfig<String> {


    /**
     * Works with getWatchHistorysFromDb and deleteWatchHistorys on the local side of watch
     * history, while getWatchHistorysFromNet pages the same UserWatchHistory type by page number.
     */
    Observable<Integer> saveWatchHostory(final UserWatchHistory uwh);

    Observable<List<UserWatchHistory>> getWatchHistorysFromDb(final int limit);

    Observable<Integer> deleteWatchHistorys(final List<UserWatchHistory> uwhList);

    /**
     * Pages by offset and limit, while getUserSQGSubscribes, getUserFans and getUserCompetes take
     * an index and a count instead.
     */
    Observable<UserFollows> getUserFollows(final long anchor, final int offset, final int limit);

    Observable<UserSQGSubscribes> getUserSQGSubscribes(final int contindex, final int reqnum);

    Observable<UserFans> getUserFans(final long uid, final int index, final int reqnum);

    Observable<UserCompetes> getUserCompetes(final int index, final int num);

    Observable<UserMessages> getUserMessages(final int page, final int page_size);

    Observable<UserMessages> getAllUserMessages();

    Observable<UserRenameInfo> getUserRenameInfo();

    Observable<UpdateUserNameInfo> updateUserNameInfo(final String newName, final boolean useCardBy, final String cardId, final int count);

    Observable<List<UserWatchHistory>> getWatchHistorysFromNet(final int page);

    /**
     * modfiyFlag is passed alongside the new field values, and the result is the protocol response
     * type rather than a data model.
     */
    Observable<SQGGetUserProfileRsp> updateUserProfile(final String newName, final String newSignature, final int newSex, final String newBirthday, final String newLocation, final int modfiyFlag, final MobileCode newMobileCode);

    Observable<UploadStatus> uploadPhoto(final String photoPath);

    Observable<SessionList> getUserSessionsOnline(final int page, final int pageSize);

    Observable<GetMsgEntry> getSystemSessionsOnline();

    Observable<String> deleteUserSessionOnline(final long account);

    /**
     * loadLocalMsgDb emits the same MsgList type from the local store, so online and cached pages
     * can be handled the same way.
     */
    Observable<MsgChatEntities.MsgList> getMsgOnline(final long startMsgId, final long sessionId, final boolean isForward);

    Observable<MsgChatEntities.MsgSendResult> sendMsg(final long toId, final int contentType, final String content, final String extraData, final String tmpId);

    Observable<Integer> getUserConfig();

    Observable<MsgChatEntities.AddUserBlackResult> addUserBlack(final long blackId);

    Observable<List<CommonObjectType>> getUserBattleMessages();

    /**
     * Takes an ArrayList, not a List, so a caller holding another List type must copy it first.
     */
    Observable<Boolean> saveMsgDb(final ArrayList<MsgChatEntities.PrivateMessage> privateMessages, final int config);

    Observable<Boolean> deleteMsgDb(final long sessionId, final long msgId);

    Observable<MsgChatEntities.MsgList> loadLocalMsgDb(final long sessionId, final long msgId);

    Observable<Boolean> saveSingleMsgDb(final MsgChatEntities.PrivateMessage privateMessage, final long subType, final long showType, final long headTimestamp);

    Observable<Long> handleNewMsgNotify(final byte[] pushMsg);

    /**
     * This signature fixes no length or order for the int array.
     */
    Observable<int[]> getImgSize(final String url);

}
