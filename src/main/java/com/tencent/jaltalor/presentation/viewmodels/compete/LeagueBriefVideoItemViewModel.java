/*
 * Builds the display strings for one LeagueFeedVideo: the title, image URL, game name and length
 * are copied as they are. The comment count is turned into a grouped number followed by a label
 * from resources.
 */
package com.tencent.jaltalor.presentation.viewmodels.compete;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.league.LeagueFeedVideo;

import java.text.DecimalFormat;

/**
 * 联赛视频条目ViewModel
 */
public class LeagueBriefVideoItemViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> videoImgUrl = new ObservableField<>();//视频图片
    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableField<String> viewNum = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    /**
     * The pattern groups digits in threes using the default locale's separator, so 1234567 becomes
     * "1,234,567" with comma grouping.
     */
    DecimalFormat mDecimalFormat = new DecimalFormat("###,###");//格式化评论数,每三位加一个','

    public LeagueBriefVideoItemViewModel(LeagueFeedVideo video) {
        title.set(video.title);
        videoImgUrl.set(video.imageUrl);
        gameName.set(video.gameName);
        // A count of zero leaves viewNum null instead of showing "0". A count of 1500 gives
        // "1,500" followed by the league_comment_num string.
        if (video.commentNum != 0) {
            Context context = BaseApplication.getApplicationContext();
            viewNum.set(mDecimalFormat.format(video.commentNum) + context.getResources().getString(R.string.league_comment_num));
        }
        time.set(video.length);
    }

}
