package com.tencent.jaltalor.component.faceemoji.data;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

/**
 * A cached face emoji: its name, description and the dynamic and static materials. One row per
 * emoji id; saving it again replaces the row.
 */
@uniqueConstraints(columnNames = "id", clause = ConflictClause.REPLACE)
public class FaceEmojiEntity extends Entity {
    public int id = 0;
    public String name = "";
    public String descriptionTitle = "";
    public String descriptionContent = "";
    public String dynamicFaceUrl = "";
    public String dynamicPanelUrl = "";
    public String staticPanelUrl = "";

    public FaceEmojiEntity() {
    }

    public FaceEmojiEntity(int id, String name, String descriptionTitle, String descriptionContent,
                           String dynamicFaceUrl, String dynamicPanelUrl, String staticPanelUrl) {
        this.id = id;
        this.name = name;
        this.descriptionTitle = descriptionTitle;
        this.descriptionContent = descriptionContent;
        this.dynamicFaceUrl = dynamicFaceUrl;
        this.dynamicPanelUrl = dynamicPanelUrl;
        this.staticPanelUrl = staticPanelUrl;
    }
}
