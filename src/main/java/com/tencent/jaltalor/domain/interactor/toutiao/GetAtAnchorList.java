/*
 * Builds the contact list for the mention picker by merging two independent requests through
 * UnionObservableUtil.union: recently mentioned anchors and followed anchors. Each result carries
 * its own exception field, so a failing request only drops its own section and is logged, while
 * the other section still shows. The output is one flat list of header rows mixed with item rows,
 * plus a leading marker row when any anchors came back. Both child use cases are created once per
 * instance and reused on every execute.
 */
package com.tencent.jaltalor.domain.interactor.toutiao;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.toutiao.atanchor.AtAnchorItem;
import com.tencent.jaltalor.data.model.toutiao.atanchor.ContactData;
import com.tencent.jaltalor.data.model.toutiao.atanchor.FollowAnchorItem;
import com.tencent.jaltalor.domain.interactor.union.UnionObservableUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 获取艾特主播列表，包括最近和关注
 */
public class GetAtAnchorList  extends Usecase<List<ContactData>> {
    private static final String TAG = "GetAtAnchorList";

    private GetRecentAtAnchorList getRecentAtAnchorList = new GetRecentAtAnchorList();
    private GetFollowAnchorList getFollowAnchorList = new GetFollowAnchorList();

    @Override
    public Observable<List<ContactData>> execute() {
        // The combiner runs once both results are in and builds a new list each time. It does not
        // rethrow a failed side, so if both requests fail the subscriber gets an empty list rather
        // than an error.
        return UnionObservableUtil.union(getRecentAtAnchorList,getFollowAnchorList, (recentAtAnchorListResult, followAnchorUnionResult) -> {
            // Each list is assigned only when its request succeeded, so a list stays null after a
            // failure. Both lists are read again at the end to decide whether to add the leading
            // row.
            List<AtAnchorItem> recentAtAnchorlist = null;
            List<FollowAnchorItem> followAnchorItemlist = null;
            List<ContactData> contactDataList = new ArrayList<>();
            if (recentAtAnchorListResult.exception == null) {
                recentAtAnchorlist = recentAtAnchorListResult.result;
                // 最近
                if (!Checker.isEmpty(recentAtAnchorlist)) {
                    // Sorts the returned list in place by AtAnchorItem's own ordering, before the
                    // latest header and one row per item are appended.
                    Collections.sort(recentAtAnchorlist);
                    contactDataList.add(new ContactData(BaseApplication.getString(R.string.schedule_latest)));
                    for (AtAnchorItem atAnchorItem : recentAtAnchorlist) {
                        contactDataList.add(new ContactData(atAnchorItem));
                    }
                }
            } else {
                // On failure only the message is logged and the recent section is left out. The
                // follow section below is still processed.
                GLog.e(TAG,"union getRecentAtAnchorList error:" + recentAtAnchorListResult.exception.getMessage());
            }

            if (followAnchorUnionResult.exception == null) {
                followAnchorItemlist = followAnchorUnionResult.result;
                // 关注
                if (!Checker.isEmpty(followAnchorItemlist)) {
                    // Sorting first lets the loop group by first letter. A header row is written
                    // whenever an item's firstLetter differs from the previous item's, so each run
                    // of equal letters gets one header. For letters A, A, B the output is header
                    // A, item, item, header B, item. If the ordering did not keep equal letters
                    // next to each other, the same letter would get a second header further down.
                    Collections.sort(followAnchorItemlist);
                    FollowAnchorItem lastFollowAnchorItem = null;
                    for (FollowAnchorItem followAnchorItem : followAnchorItemlist) {
                        // TextUtils.equals counts two null firstLetter values as equal, so
                        // consecutive items with no letter share a single header.
                        if (lastFollowAnchorItem != null && TextUtils.equals(lastFollowAnchorItem.firstLetter, followAnchorItem.firstLetter)) {
                            contactDataList.add(new ContactData(followAnchorItem));
                        } else {
                            contactDataList.add(new ContactData(followAnchorItem.firstLetter));
                            contactDataList.add(new ContactData(followAnchorItem));
                        }
                        // The previous item is kept only to compare letters. It starts null, so
                        // the first item always gets a header.
                        lastFollowAnchorItem = followAnchorItem;
                    }
                }
            } else {
                GLog.e(TAG,"union followAnchorUnionResult error:" + followAnchorUnionResult.exception.getMessage());
            }

            // Checks the source lists rather than contactDataList, so the marker row appears only
            // when at least one request succeeded with items. Inserting at index 0 puts it above
            // both the latest section and the letter sections.
            if (!Checker.isEmpty(recentAtAnchorlist) || !Checker.isEmpty(followAnchorItemlist)) {
                contactDataList.add(0, new ContactData(2,"☆"));//加一个头条艾特主播
            }

            return contactDataList;
        });
    }


    @SuppressLint("HardcodedStringDetector")
    private Observable<List<ContactData>> test() {

        List<FollowAnchorItem> followAnchorItems = getTestFollowData();

        List<AtAnchorItem> atAnchorItems = getTestAtData();

        Collections.sort(followAnchorItems);
        Collections.sort(atAnchorItems);

        List<ContactData> contactDataList = new ArrayList<>();
        contactDataList.add(new ContactData(2,"☆"));//加一个头条艾特主播
        contactDataList.add(new ContactData("最近"));
        for (AtAnchorItem atAnchorItem : atAnchorItems) {
            contactDataList.add(new ContactData(atAnchorItem));
        }

        FollowAnchorItem lastFollowAnchorItem = null;
        for (FollowAnchorItem followAnchorItem : followAnchorItems) {
            if (lastFollowAnchorItem != null && TextUtils.equals(lastFollowAnchorItem.firstLetter, followAnchorItem.firstLetter)) {
                contactDataList.add(new ContactData(followAnchorItem));
            } else {
                contactDataList.add(new ContactData(followAnchorItem.firstLetter));
                contactDataList.add(new ContactData(followAnchorItem));
            }
            lastFollowAnchorItem = followAnchorItem;
        }

        return Observable.just(contactDataList);
    }

    @SuppressLint("HardcodedStringDetector")
    private static List<AtAnchorItem> getTestAtData() {
        List<AtAnchorItem> atAnchorItems = new ArrayList<>();
        atAnchorItems.add(new AtAnchorItem(4L, "七娃", "", 3L));
        atAnchorItems.add(new AtAnchorItem(1L, "李四", "", 1L));
        atAnchorItems.add(new AtAnchorItem(2L, "王二麻子", "", 2L));
        atAnchorItems.add(new AtAnchorItem(0L, "张三", "", 0L));
        return atAnchorItems;
    }

    @SuppressLint("HardcodedStringDetector")
    private static List<FollowAnchorItem> getTestFollowData() {
        List<FollowAnchorItem> followAnchorItems = new ArrayList<>();
        followAnchorItems.add(new FollowAnchorItem("亳州"));
        followAnchorItems.add(new FollowAnchorItem("大娃"));
        followAnchorItems.add(new FollowAnchorItem("二娃"));
        followAnchorItems.add(new FollowAnchorItem("三娃"));
        followAnchorItems.add(new FollowAnchorItem("四娃"));
        followAnchorItems.add(new FollowAnchorItem("五娃"));
        followAnchorItems.add(new FollowAnchorItem("六娃"));
        followAnchorItems.add(new FollowAnchorItem("七娃"));
        followAnchorItems.add(new FollowAnchorItem("喜羊羊"));
        followAnchorItems.add(new FollowAnchorItem("美羊羊"));
        followAnchorItems.add(new FollowAnchorItem("懒羊羊"));
        followAnchorItems.add(new FollowAnchorItem("沸羊羊"));
        followAnchorItems.add(new FollowAnchorItem("暖羊羊"));
        followAnchorItems.add(new FollowAnchorItem("慢羊羊"));
        followAnchorItems.add(new FollowAnchorItem("灰太狼"));
        followAnchorItems.add(new FollowAnchorItem("红太狼"));
        followAnchorItems.add(new FollowAnchorItem("孙悟空"));
        followAnchorItems.add(new FollowAnchorItem("黑猫警长"));
        followAnchorItems.add(new FollowAnchorItem("舒克"));
        followAnchorItems.add(new FollowAnchorItem("贝塔"));
        followAnchorItems.add(new FollowAnchorItem("海尔"));
        followAnchorItems.add(new FollowAnchorItem("阿凡提"));
        followAnchorItems.add(new FollowAnchorItem("邋遢大王"));
        followAnchorItems.add(new FollowAnchorItem("哪咤"));
        followAnchorItems.add(new FollowAnchorItem("没头脑"));
        followAnchorItems.add(new FollowAnchorItem("不高兴"));
        followAnchorItems.add(new FollowAnchorItem("蓝皮鼠"));
        followAnchorItems.add(new FollowAnchorItem("大脸猫"));
        followAnchorItems.add(new FollowAnchorItem("大头儿子"));
        followAnchorItems.add(new FollowAnchorItem("小头爸爸"));
        followAnchorItems.add(new FollowAnchorItem("蓝猫"));
        followAnchorItems.add(new FollowAnchorItem("淘气"));
        followAnchorItems.add(new FollowAnchorItem("叶峰"));
        followAnchorItems.add(new FollowAnchorItem("楚天歌"));
        followAnchorItems.add(new FollowAnchorItem("江流儿"));
        followAnchorItems.add(new FollowAnchorItem("Tom"));
        followAnchorItems.add(new FollowAnchorItem("Jerry"));
        followAnchorItems.add(new FollowAnchorItem("12345"));
        followAnchorItems.add(new FollowAnchorItem("54321"));
        followAnchorItems.add(new FollowAnchorItem("_(:з」∠)_"));
        followAnchorItems.add(new FollowAnchorItem("……%￥#￥%#"));
        return followAnchorItems;
    }
}
