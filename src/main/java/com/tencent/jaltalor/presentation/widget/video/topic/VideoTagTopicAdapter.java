/*
 * Binds tag-topic list items to inflated data-binding rows. Each row gets a view model built from
 * its TagTopicDetail, a cap on the title width that leaves room for the label, and a click handler
 * that opens the tag detail screen and sends a report event. That screen is started from the
 * activity passed to the constructor.
 */
package com.tencent.jaltalor.presentation.widget.video.topic;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.video.recomm.TagTopicDetail;
import com.tencent.jaltalor.databinding.VideoTagTopicItemBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.topic.VideoTagTopicViewModel;
import com.tencent.jaltalor.presentation.widget.personal.CommonListAdapter;

public class VideoTagTopicAdapter extends CommonListAdapter {
    private Activity mActivity;

    public VideoTagTopicAdapter(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public CommonListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        VideoTagTopicItemBinding topicItemBinding =
                DataBindingUtil.inflate(inflater,R.layout.video_tag_topic_item,parent,false);
        CommonListViewHolder holder = new CommonListViewHolder(topicItemBinding.getRoot());
        holder.setBinding(topicItemBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonListViewHolder holder, int position) {
        // Items in mListItems must be TagTopicDetail, because any other type fails this cast.
        final TagTopicDetail detail = (TagTopicDetail) mListItems.get(position);
        VideoTagTopicViewModel viewModel = new VideoTagTopicViewModel(detail);
        // The view model is set on the binding first, and executePendingBindings at the end
        // applies it at once.
        holder.getBinding().setVariable(157,viewModel);
        if (holder.getBinding() instanceof VideoTagTopicItemBinding){
            VideoTagTopicItemBinding topicItemBinding = (VideoTagTopicItemBinding) holder.getBinding();
            Context context = topicItemBinding.getRoot().getContext();

            long screenWidth = DeviceInfoUtil.getWidth(context);
            String tagErated = detail.getLabel();
            // The label is measured with the label view's own paint so the width matches the drawn
            // text; a null or empty label counts as 0.
            float tagWidth = !TextUtils.isEmpty(tagErated) ? topicItemBinding.tagLabel.getPaint().measureText(tagErated,0,tagErated.length()) : 0;
            // The title gets the screen width minus the label and 150dp. For example, a 1080 px
            // screen with a 120 px label and 150dp = 450 px at density 3 leaves 1080 - 120 - 450 =
            // 510 px.
            int maxWidth = (int) (screenWidth-tagWidth-DensityUtil.dp2pxInt(context,150));
            topicItemBinding.tagTitle.setMaxWidth(maxWidth);
            topicItemBinding.topicRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入话题详情页面
                    VideoTagDetailActivity.startVideoTagDetailActivity(mActivity,
                            detail.getTagId(),detail.getTagName());
                    // The click is reported with the tag id as the program id, after navigation
                    // has started.
                    ReportConfig.newBuilder("200010117").setProgramId(String.valueOf(detail.getTagId())).report();
                }
            });
            topicItemBinding.executePendingBindings();
        }
    }
}
