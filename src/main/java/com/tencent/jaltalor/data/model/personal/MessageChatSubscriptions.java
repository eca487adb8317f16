/*
 * Groups one Usecase subclass per private chat operation: uploading an image, reading an image's
 * size, sending a message, fetching messages from the server, and deleting, saving or loading
 * messages in the local database. Each use case copies its arguments into fields when constructed
 * and takes the PersonalRepositoryImpl singleton. execute then forwards those fields to the
 * matching repository method and passes the returned Observable through the base class's
 * applySchedulers transformer. Because the arguments are captured once, calling execute again on
 * the same instance asks the repository again with the same values.
 */
package com.tencent.jaltalor.data.model.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.personal.MsgChatEntities.MsgList;
import com.tencent.jaltalor.data.model.personal.MsgChatEntities.MsgSendResult;
import com.tencent.jaltalor.data.model.personal.MsgChatEntities.PrivateMessage;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus;

import io.reactivex.Observable;

import java.util.ArrayList;

public class MessageChatSubscriptions {


    /**
     * Wraps PersonalRepositoryImpl.uploadPhoto for one local image path, emitting the UploadStatus
     * values the repository produces.
     */
    public static class UploadImg extends Usecase<UploadStatus> {
        private PersonalRepositoryImpl mPersonalRepository;
        private String imgPath;

        public UploadImg(String imgPath) {
            this.imgPath = imgPath;
            mPersonalRepository = PersonalRepositoryImpl.getInstance();
        }

        @Override
        public Observable<UploadStatus> execute() {
            return mPersonalRepository.uploadPhoto(imgPath).compose(applySchedulers());
        }
    }

    /**
     * Asks the repository for the size of the image at imgPath as an int array; the array's layout
     * is decided by the repository's getImgSize.
     */
    public static class GetImgSize extends Usecase<int[]> {
        private PersonalRepositoryImpl mPersonalRepository;
        private String imgPath;

        public GetImgSize(String imgPath) {
            this.imgPath = imgPath;
            mPersonalRepository = PersonalRepositoryImpl.getInstance();
        }

        @Override
        public Observable<int[]> execute() {
            return mPersonalRepository.getImgSize(imgPath).compose(applySchedulers());
        }
    }


    /**
     * Sends one message to toUid, forwarding type, content, ticket and randStr to the repository
     * unchanged; the result is a MsgSendResult with errCode, errMsg and seq.
     */
    public static class SendMsg extends Usecase<MsgSendResult> {
        private PersonalRepositoryImpl mPersonalRepository;
        private long toUid;
        private int type;
        private String content;
        private String ticket;
        private String randStr;

        public SendMsg(long toUid, int type, String content, String ticket, String randStr) {
            this.toUid = toUid;
            this.type = type;
            this.content = content;
            this.ticket = ticket;
            this.randStr = randStr;
            mPersonalRepository = PersonalRepositoryImpl.getInstance();
        }

        @Override
        public Observable<MsgSendResult> execute() {
            return mPersonalRepository.sendMsg(toUid, type, content, ticket, randStr).compose(applySchedulers());
        }
    }


    /**
     * Fetches server messages for uid relative to the sequence number baseSeq; getNewMsg chooses
     * between messages newer than baseSeq and older history.
     */
    public static class GetMsgOnline extends Usecase<MsgList> {
        private PersonalRepositoryImpl mPersonalRepository;
        private long uid;
        private long baseSeq;
        //获取比baseSeq更新的新消息还是历史消息
        private boolean getNewMsg;

        public GetMsgOnline(long uid, long baseSeq, boolean getNewMsg) {
            this.uid = uid;
            this.baseSeq = baseSeq;
            this.getNewMsg = getNewMsg;
            mPersonalRepository = PersonalRepositoryImpl.getInstance();
        }

        @Override
        public Observable<MsgList> execute() {
            return mPersonalRepository.getMsgOnline(uid, baseSeq, getNewMsg).compose(applySchedulers());
        }
    }

    /**
     * Deletes the stored chat between my_uid and peer_uid from the local database, emitting the
     * repository's Boolean result.
     */
    public static class DeleteMsgDB extends Usecase<Boolean> {
        private PersonalRepositoryImpl mPersonalRepository;
        private long my_uid;
        private long peer_uid;

        public DeleteMsgDB(long my_uid, long peer_uid) {
            this.my_uid = my_uid;
            this.peer_uid = peer_uid;
            mPersonalRepository = PersonalRepositoryImpl.getInstance();
        }

        @Override
        public Observable<Boolean> execute() {
            return mPersonalRepository.deleteMsgDb(my_uid, peer_uid).compose(applySchedulers());
        }
    }

    /**
     * Saves one message locally; oldSeq, oldFromUid and oldToUid are passed besides msg and match
     * the seq, from_uid and to_uid columns that PrivateMessage is declared unique on.
     */
    public static class SaveSingleMsgDB extends Usecase<Boolean> {
        private PersonalRepositoryImpl mPersonalRepository;
        private PrivateMessage msg;
        private long oldFromUid;
        private long oldToUid;
        private long oldSeq;

        public SaveSingleMsgDB(PrivateMessage msg, long oldSeq, long oldFromUid, long oldToUid) {
            this.msg = msg;
            this.oldSeq = oldSeq;
            this.oldFromUid = oldFromUid;
            this.oldToUid = oldToUid;
            mPersonalRepository = PersonalRepositoryImpl.getInstance();
        }

        @Override
        public Observable<Boolean> execute() {
            return mPersonalRepository.saveSingleMsgDb(msg, oldSeq, oldFromUid, oldToUid).compose(applySchedulers());
        }
    }

    /**
     * Saves a batch of messages along with pageSize; the list is held by reference, so changes
     * made to it before execute runs are what the repository receives.
     */
    public static class SaveMsgDB extends Usecase<Boolean> {
        private PersonalRepositoryImpl mPersonalRepository;
        private ArrayList<PrivateMessage> msgList;
        private int pageSize;

        public SaveMsgDB(ArrayList<PrivateMessage> msgList, int pageSize) {
            this.msgList = msgList;
            this.pageSize = pageSize;
            mPersonalRepository = PersonalRepositoryImpl.getInstance();
        }

        @Override
        public Observable<Boolean> execute() {
            return mPersonalRepository.saveMsgDb(msgList, pageSize).compose(applySchedulers());
        }
    }

    /**
     * Loads the stored conversation between my_uid and peer_uid from the local database as a
     * MsgList.
     */
    public static class LoadLocalMsgDB extends Usecase<MsgList> {
        private PersonalRepositoryImpl mPersonalRepository;
        private long my_uid;
        private long peer_uid;

        public LoadLocalMsgDB(long my_uid, long peer_uid) {
            this.my_uid = my_uid;
            this.peer_uid = peer_uid;
            mPersonalRepository = PersonalRepositoryImpl.getInstance();
        }

        @Override
        public Observable<MsgList> execute() {
            return mPersonalRepository.loadLocalMsgDb(my_uid, peer_uid).compose(applySchedulers());
        }
    }

}
