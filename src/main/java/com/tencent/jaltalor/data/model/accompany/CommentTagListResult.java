package com.tencent.jaltalor.data.model.accompany;

import java.util.ArrayList;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SCommentTag;

/**
 * The tags that an evaluation of an accompany order can carry.
 */
public class CommentTagListResult {
    public ArrayList<SCommentTag> tagList = new ArrayList<>();

    public ArrayList<SCommentTag> getTagList() {
        return tagList;
    }
}
