package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAccompanyCommentItem;

/**
 * The first page of the evaluations on an accompany anchor's skill page.
 */
public class CommentList {
    public ArrayList<SAccompanyCommentItem> comments = new ArrayList<>();

    public ArrayList<SAccompanyCommentItem> getComments() {
        return comments;
    }
}
