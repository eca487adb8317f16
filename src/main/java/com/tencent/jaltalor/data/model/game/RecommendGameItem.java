package com.tencent.jaltalor.data.model.game;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

/**
 * A recommended game, kept in the table of recommended games. One row per id and app id.
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "id,appId")
public class RecommendGameItem extends Entity {

    public int id;
    public String appId;
    public String name;
    public String iconUrl;
    // 1 means the recommendation is on.
    public int status = 1;

    @Override
    public String toString() {
        return "RecommendGameItem{id=" + id + ", appId=" + appId + ", name=" + name + ", iconUrl=" + iconUrl
                + ", status=" + status + "}";
    }
}
