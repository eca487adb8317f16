/*
 * Displays a fixed change log as the text of one TextView. Each entry is a block that opens with a
 * separator line, followed by a heading line and numbered items. The blocks are appended to a
 * single StringBuilder in source order, and the combined text is set once at the end.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.jaltalor.R;

public class ChangeListActivity extends BaseActivity{

	public static final String TAG = "ChangeListActivity";

    private TextView mChangeListView;

	@Override
	@SuppressLint("HardcodedStringDetector")
	protected void onCreate(Bundle bundle){
		super.onCreate(bundle);
		setContentView(R.layout.activity_changelist);
        mChangeListView = (TextView)findViewById(R.id.change_list);

        // Collects every block so that the TextView is updated only once.
        StringBuilder changesb = new StringBuilder();
        // Each block begins with its own separator and ends with a newline, so consecutive blocks
        // join cleanly without extra glue.
        String changes = "=======================================\n"
        + "2016年3月22日:\n"
        + " 1.加入个人中心\n";
        changesb.append(changes);

        // The variable is reassigned for each block, so only the order of the append calls decides
        // the order shown on screen.
        changes = "=======================================\n"
                + "2016年3月20日:\n"
                + " 1.常规赛赛事详情页页头部门\n"
                + " 2.常规赛赛事规则页\n";
        changesb.append(changes);

        changes = "=======================================\n"
                + "2016年3月16日:\n"
                + " 1.QGC赛事详情页UI并修复测试bug\n"
                + " 2.集成点播\n"
                + " 3.完善评论模块\n";
        changesb.append(changes);

        changes = "=======================================\n"
                + "2016年2月25日:\n"
                + " 1.直播详情页集成清晰度选择面板\n"
                + " 2.直播详情页集成分享\n";
        changesb.append(changes);

        changes = "=======================================\n"
                + "2016年2月23日:\n"
                + " 1.集成手Q微信分享功能\n"
                + " 2.集成了一个单独的WebView的Activity\n"
                + " 3.优化下拉刷新体验\n";
        changesb.append(changes);

        changes = "=======================================\n"
                + "2016年2月22日:\n"
                + " 1.聊天窗口可用，可发送消息\n";
        changesb.append(changes);

        changes = "=======================================\n"
                + "2016年2月18日:\n"
                + " 1.可以发送带系统表情的弹幕\n";
        changesb.append(changes);

        changes = "=======================================\n"
                + "2016年2月17日:\n"
                + " 1.视频详情页横屏已集成表情面板，目前可以发送纯文本表情\n";
        changesb.append(changes);
        // A single setText after all appends; a new block must be appended before this line to
        // appear.
        mChangeListView.setText(changesb.toString());
	}

}
