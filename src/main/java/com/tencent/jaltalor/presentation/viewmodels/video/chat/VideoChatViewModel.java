/*
 * Sends a chat message from a video room and reports it when the sender is a room manager.
 * sendChat reads the room's auth config first. It then forwards the message, stamped with the
 * current time, through the room decorators. Finally it runs the manager report and returns the
 * send result.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.chat;

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

public class VideoChatViewModel {
    private static final String TAG = "ChatFragment.VideoChatViewModel";

    private VideoRoomContext mRoomContext;
    private VideoRoomViewModel mVideoModel;

    public VideoChatViewModel(VideoRoomViewModel roomModel) {
        mVideoModel = roomModel;
        mRoomContext = mVideoModel.getVideoRoomContext();
    }

    public boolean sendChat(String content, int msgModel, int userModel, String reportExtStr) {
        VideoRoomContext.RoomAuthConfig authConfig = mRoomContext.getRoomAuthConfig();
        boolean sendSuccess = sendChatToServer(content, msgModel, userModel, reportExtStr);
        // 房间管理员发言
        reportRoomManagerChat(authConfig);
        return sendSuccess;
    }

    private boolean sendChatToServer(String content, int msgModel, int userModel, String reportExtStr) {
        // Returns false without sending when the room model or its decorators are absent.
        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            long timeNow = System.currentTimeMillis();
            return mVideoModel.getRoomDecorators().sendChatMessage(content, msgModel, timeNow, true, userModel, reportExtStr);
        } else {
            return false;
        }
    }

    private void reportRoomManagerChat(VideoRoomContext.RoomAuthConfig authConfig) {
        // 如果是房管身份，并在chat上报该数据
        if (authConfig.isRoomManager) {
            final int videoType = mRoomContext.videoType;
            // Only video types 2 and 7 trigger the report; for example, a manager in type 3 chats
            // without one.
            if (videoType == 2 || videoType == 7) {
                mRoomContext.getReportBuilder("20020509").report();
            }
        }
    }

}
