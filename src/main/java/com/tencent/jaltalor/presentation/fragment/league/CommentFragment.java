/*
 * Shows the comment list of the current video inside the video room and reports the user's taps on
 * it. onCreateContentView inflates the layout, lends the room's chat edit panel to the comment
 * layout when the room has a binding, starts the list for the video's vid with a source derived
 * from its type and the key "comments_by_time", and installs a listener whose callbacks map the
 * video type to a report id. release removes that listener before the base class releases.
 */
package com.tencent.jaltalor.presentation.fragment.league;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.FragmentCommentBinding;
import com.tencent.jaltalor.databinding.VideoRoomBinding;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoRoom;
import com.tencent.jaltalor.presentation.widget.video.comment.VideoCommentLayout;
import com.tencent.jaltalor.presentation.widget.video.comment.VideoCommentListener;

public class CommentFragment extends BaseVideoFragment implements VideoCommentLayout.ChatEditPanelListener {
    public static final String TAG = "CommentFragment";

    private FragmentCommentBinding binding;
    private VideoCommentLayout commentLayout;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);
        commentLayout = binding.commentLayout;
        // The room binding is used only when the room view model exists; its chat edit panel is
        // reset and then handed to the comment layout, and without it no panel is set here.
        VideoRoomBinding vm = roomContext.getRoomViewModel() != null ? (VideoRoomBinding) roomContext.getRoomViewModel().getBinding() : null;
        if (vm != null) {
            vm.chatEditPanel.reset();
            binding.commentLayout.setChatEditPanel(vm.chatEditPanel);
        }
        // Panel changes come back through onInputPanelChanged, which forwards them to the room
        // view model.
        binding.commentLayout.setChatEditPanelListenter(this);
        binding.commentLayout.init(super.videoInfo.vid, getCommentSource(), "comments_by_time");
        binding.commentLayout.setFooterViewBg(getResources().getColor(R.color.blank_color));
        setupCommentListener();
        return binding.getRoot();
    }

    /**
     * Maps videoInfo.type to the comment source: 1, 3 and 4 give "video", 2 gives "qgc", 7 gives
     * "qgc_live", and any other type, say 5, keeps the initial "video".
     */
    public String getCommentSource() {
        String source = "video";
        switch (super.videoInfo.type) {
            case 1:
            case 3:
            case 4:
                source = "video";
                break;
            case 2:
                source = "qgc";
                break;
            case 7:
                source = "qgc_live";
                break;
            default:
                break;
        }
        return source;
    }

    /**
     * The listener is cleared first, so taps after release no longer report through the anonymous
     * listener, which holds this fragment.
     */
    @Override
    public void release() {
        if (commentLayout != null) {
            commentLayout.setVideoCommentListener(null);
        }
        super.release();
    }

    private void setupCommentListener() {
        // The room is read once, when the listener is set up; each callback still checks the room
        // and its room info for null and then uses an empty anchor id.
        BaseVideoRoom room = roomContext.getVideoRoom();
        if (commentLayout != null) {
            // Each tap callback picks a report id from videoInfo.type and an operation type, then
            // goes through reportClick; a type its switch does not list leaves the id empty, and
            // reportClick then sends nothing. For example, onReplyClick on a type 3 video reports
            // nothing.
            commentLayout.setVideoCommentListener(new VideoCommentListener() {
                @Override
                public void onCommentClick() {
                    String reportId = "";
                    String anchorId = room != null && room.getRoomInfo() != null ? room.getRoomInfo().getAnchorId() : "";
                    switch (videoInfo.type) {
                        case 1:
                        case 3:
                        case 4:
                            reportId = "10030302";
                            break;
                        case 2:
                            reportId = "20020502";
                            break;
                        case 7:
                            reportId = "20050502";
                            break;
                        default:
                    }
                    reportClick(reportId, "1", "", anchorId);
                }

                @Override
                public void onReplyClick() {
                    String reportId = "";
                    String anchorId = room != null && room.getRoomInfo() != null ? room.getRoomInfo().getAnchorId() : "";
                    switch (videoInfo.type) {
                        case 2:
                            reportId = "20020503";
                            break;
                        case 7:
                            reportId = "20050503";
                            break;
                        default:
                    }
                    reportClick(reportId, "1", "", anchorId);
                }

                @Override
                public void onSendClick() {
                    String reportId = "";
                    String anchorId = room != null && room.getRoomInfo() != null ? room.getRoomInfo().getAnchorId() : "";
                    switch (videoInfo.type) {
                        case 1:
                        case 3:
                        case 4:
                            reportId = "10030303";
                            break;
                        case 2:
                            reportId = "20020506";
                            break;
                        case 7:
                            reportId = "20050506";
                            break;
                        default:
                    }
                    reportClick(reportId, "1", "", anchorId);
                }

                @Override
                public void onPraiseClick() {
                    // Praise reports directly instead of through reportClick: types 2 and 7 send
                    // one report keyed by the video id, type 3 sends the anchor uid from
                    // videoInfo, and other types send nothing.
                    switch (videoInfo.type) {
                        case 2:
                        case 7:
                            ReportHelper.newReport("20020504").setOperType("5").setContentId(CommentFragment.super.videoInfo.vid).report();
                            break;
                        case 3:
                            ReportHelper.newReport("10030304").setOperType("5").setAnchorUid(CommentFragment.super.videoInfo.anchorId).report();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onInputClick() {
                    String anchorId = room != null && room.getRoomInfo() != null ? room.getRoomInfo().getAnchorId() : "";
                    // Only type 3 sends a report here, keyed by the anchor uid from videoInfo
                    // rather than the room's anchor id.
                    switch (videoInfo.type) {
                        case 3:
                            ReportHelper.newReport("10030305").setOperType("5").setAnchorUid(CommentFragment.super.videoInfo.anchorId).report();
                            break;
                        default:
                            break;
                    }
                    reportClick("", "5", "", anchorId);
                }

                @Override
                public void onDeleteClick() {
                    // Delete and report taps send operation type 9, where comment, reply and send
                    // taps use 1; only types 2 and 7 get an id.
                    String reportId = "";
                    String anchorId = room != null && room.getRoomInfo() != null ? room.getRoomInfo().getAnchorId() : "";
                    switch (videoInfo.type) {
                        case 2:
                            reportId = "20020511";
                            break;
                        case 7:
                            reportId = "20050511";
                            break;
                        default:
                    }
                    reportClick(reportId, "9", "", anchorId);
                }

                @Override
                public void onDismiss() {
                }

                @Override
                public void onReportClick() {
                    String reportId = "";
                    String anchorId = room != null && room.getRoomInfo() != null ? room.getRoomInfo().getAnchorId() : "";
                    switch (videoInfo.type) {
                        case 2:
                            reportId = "20020512";
                            break;
                        case 7:
                            reportId = "20050512";
                            break;
                        default:
                    }
                    reportClick(reportId, "9", "", anchorId);
                }
            });
        }
    }

    /**
     * Whatever the video type, an empty id sends nothing; otherwise one report goes out with
     * timeSlot as the operation type, plus operId, the video id from videoInfo and the given
     * anchor id.
     */
    private void reportClick(String id, String timeSlot, String operId, String anchorId) {
        String vid = super.videoInfo.vid;
        switch (super.videoInfo.type) {
            default:
                if (!TextUtils.isEmpty(id)) {
                    ReportHelper.newReport(id)
                            .setOperType(timeSlot)
                            .setOperId(operId)
                            .setVideoId(vid)
                            .setAnchorId(anchorId)
                            .report();
                }
                break;
        }
    }

    /**
     * Called by the comment layout through ChatEditPanelListener; without a room view model the
     * change is dropped.
     */
    @Override
    public void onInputPanelChanged(int state, int distance) {
        if (roomContext.getRoomViewModel() != null) {
            roomContext.getRoomViewModel().onChatPanelChanged(state, distance);
        }
    }
}
