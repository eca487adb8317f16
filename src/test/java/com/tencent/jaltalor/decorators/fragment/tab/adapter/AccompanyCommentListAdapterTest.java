package com.tencent.jaltalor.decorators.fragment.tab.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.app.startup.step.ComponentDelegateStep;
import com.tencent.jaltalor.app.startup.step.FrescoStep;
import com.tencent.jaltalor.databinding.AccompanyCommentItemLayoutBinding;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAccompanyCommentItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The comment list of the accompany skill page: what a row shows of its comment. */
@RunWith(RobolectricTestRunner.class)
public class AccompanyCommentListAdapterTest {

    /** The app's start steps that ready Fresco, whose views show the commenter's head. */
    @Before
    public void startFresco() {
        // what a device gives every app: a folder for its native libraries (Fresco's loader reads it)
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir =
                RuntimeEnvironment.getApplication().getDir("lib", 0).getPath();
        new ComponentDelegateStep().run();
        new FrescoStep().run();
    }

    @Test
    public void aRowShowsTheCommentersNickTheTimeAgoTheTagsAndTheText() {
        Context context = RuntimeEnvironment.getApplication();
        AccompanyCommentListAdapter adapter = new AccompanyCommentListAdapter(context);
        long now = System.currentTimeMillis() / 1000;
        ArrayList<SAccompanyCommentItem> comments = new ArrayList<>(Arrays.asList(
                new SAccompanyCommentItem("c1", now, "打得很好", 7, "小明", "", true,
                        new ArrayList<>(Arrays.asList("耐心", "技术好"))),
                new SAccompanyCommentItem("c2", now - 5 * 60, "一般", 8, "小红", "", false, null)));
        adapter.setComments(comments);

        FrameLayout parent = new FrameLayout(context);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        AccompanyCommentItemLayoutBinding row = (AccompanyCommentItemLayoutBinding)
                ((AccompanyCommentListAdapter.AccompanyCommentViewHolder) holder).binding.getBinding();
        assertEquals("小明", row.commentNick.getText().toString());
        assertEquals("Just now", row.commentTime.getText().toString());
        assertEquals("耐心 技术好", row.commentLabels.getText().toString());
        assertEquals("打得很好", row.commentContent.getText().toString());

        // the same row rebound to a comment without tags, five minutes old
        adapter.onBindViewHolder(holder, 1);
        assertEquals("小红", row.commentNick.getText().toString());
        assertEquals("5 min ago", row.commentTime.getText().toString());
        assertEquals("", row.commentLabels.getText().toString());
    }
}
