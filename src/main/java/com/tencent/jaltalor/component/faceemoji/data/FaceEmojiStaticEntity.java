package com.tencent.jaltalor.component.faceemoji.data;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

/**
 * One static material (name and url) of a cached face emoji, keyed by the emoji id and its static
 * id; saving the pair again replaces the row.
 */
@uniqueConstraints(columnNames = "emojiId,staticId", clause = ConflictClause.REPLACE)
public class FaceEmojiStaticEntity extends Entity {
    public int emojiId = 0;
    public int staticId = 0;
    public String name = "";
    public String url = "";

    public FaceEmojiStaticEntity() {
    }

    public FaceEmojiStaticEntity(int emojiId, int staticId, String name, String url) {
        this.emojiId = emojiId;
        this.staticId = staticId;
        this.name = name;
        this.url = url;
    }
}
