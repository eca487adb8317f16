package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAccompanyCommentItem;

/**
 * A page of the evaluations of one accompany skill; hasMore 0 on the last page.
 */
public class CommentData {
    public int skill;
    public ArrayList<SAccompanyCommentItem> comments = new ArrayList<>();
    public int hasMore;

    public int getSkill() {
        return skill;
    }

    public ArrayList<SAccompanyCommentItem> getComments() {
        return comments;
    }

    public int getHasMore() {
        return hasMore;
    }
}
