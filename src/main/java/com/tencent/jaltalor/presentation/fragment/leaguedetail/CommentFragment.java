/*
 * Shows the comments for the current room: the layout is inflated through data binding, and its
 * comment view is set up with the room's target id and a source type taken from the room type.
 */
package com.tencent.jaltalor.presentation.fragment.leaguedetail;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.FragmentCommentBinding;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;

/**
 * 评论页
 */
public class CommentFragment extends BaseVideoFragment {

    public static final String TAG = "CommentFragment";
    private FragmentCommentBinding binding;

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);
        binding.commentView.setup(room.targetId, getSourceType());
        return binding.getRoot();
    }

    /**
     * Maps the room type to a source type. Type 2 gives "qgc". Types 1, 3 and 4 give "video", and
     * so does any other value through the initial value; for example, roomType 5 yields "video".
     */
    public String getSourceType() {

        String sourceType = "video";
        switch (room.roomType) {
            case 1:
                sourceType = "video";
                break;
            case 2:
                sourceType = "qgc";
                break;
            case 3:
                sourceType = "video";
                break;
            case 4:
                sourceType = "video";
                break;
        }
        return sourceType;
    }
}
