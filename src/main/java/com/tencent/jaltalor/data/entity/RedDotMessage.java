/*
 * Represents one node of a red-dot path tree for one user, stored as a row keyed by pathId and
 * uid. Parent and child paths are held in two in-memory sets and mirrored into comma-joined string
 * columns each time a path is added or removed. After a row is loaded only the strings are filled,
 * so reload must run to rebuild the sets. mergeRedDot folds another node with the same pathId into
 * this one.
 */
package com.tencent.jaltalor.data.entity;

import android.text.TextUtils;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.notColumn;
import com.tencent.jaltalor.component.db.uniqueConstraints;
import com.tencent.jaltalor.helper.util.AccountUtil;

import java.util.HashSet;

/**
 * SRedTree 中的节点
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "pathId,uid")
public class RedDotMessage extends Entity {

    public static final String TAG = "RedDotMessage";

    /**
     * Values for showStyle; only NUMERIC makes getShowNum return number.
     */
    public class ShowType {
        public static final int UNKNOWN = 0;
        public static final int  NORMAL = 1;
        public static final int  NUMERIC = 2;
        public static final int  PIC = 3;
        public static final int  TEXT = 4;
    }

    public String pathId;
    // 用户id
    public long uid = 0;
    //发布消息时间
    public long publishTime;
    //红点的过期时间, default 10 days
    public long expiredTime;

    //对应ShowType
    public int showStyle = 0;
    public String icon = "";
    public String parents = "";
    public String childs = "";
    public String msgId = "";
    public int number = 0;

    /**
     * Not columns, so both sets start empty after a load; reload rebuilds them from parents and
     * childs.
     */
    @notColumn
    private HashSet<String> mParents = new HashSet<>();
    @notColumn
    private HashSet<String> mChilds = new HashSet<>();

    public RedDotMessage(){
    }


    /**
     * Takes the uid of the current account.
     */
    public RedDotMessage(String pathId){
        this(pathId, AccountUtil.getUid());
    }

    /**
     * publishTime is in seconds, and expiredTime adds 864000 s, which is 10 × 86400, ten days.
     */
    public RedDotMessage(String pathId, long uid) {
        this.pathId = pathId;
        this.uid = uid;
        //当前秒
        publishTime = System.currentTimeMillis() / 1000;
        expiredTime = publishTime + 864000;
        showStyle = ShowType.NORMAL;
    }

    /**
     * Splits on commas and adds each part, so "a,,b" adds a and b and skips the empty piece.
     */
    public void addParentPaths(String parentPaths) {
        if (!TextUtils.isEmpty(parentPaths)) {
            String[] paths = TextUtils.split(parentPaths, ",");
            for (String path : paths) {
                addParentPath(path);
            }
        }
    }

    /**
     * Ignores empty, repeated and self-referencing paths, otherwise rewrites parents from the
     * whole set. HashSet order is not insertion order, so the joined string may list paths in any
     * order; for example, node a adding "b,a" keeps only b.
     */
    public void addParentPath(String parentPath) {
        if (!TextUtils.isEmpty(parentPath)  && !mParents.contains(parentPath) && !TextUtils.equals(this.pathId, parentPath)) {
            mParents.add(parentPath);
            parents = TextUtils.join(",", mParents);
        }
    }

    public void addChildPaths(String childPaths) {
        if (!TextUtils.isEmpty(childPaths)) {
            String[] paths = TextUtils.split(childPaths, ",");
            for (String path : paths) {
                addChildPath(path);
            }
        }
    }

    /**
     * Same rules as addParentPath, applied to mChilds and childs.
     */
    public void addChildPath(String childPath) {
        if (!TextUtils.isEmpty(childPath) && !mChilds.contains(childPath) && !TextUtils.equals(this.pathId, childPath)) {
            mChilds.add(childPath);
            childs = TextUtils.join(",", mChilds);
        }
    }

    /**
     * Rewrites childs even when the path was not present.
     */
    public void removeChildPath(String childPath) {
        if (!TextUtils.isEmpty(childPath)) {
            mChilds.remove(childPath);
            childs = TextUtils.join(",", mChilds);
        }
    }

    /**
     * Returns the live set; changing it directly does not update the parents column.
     */
    public HashSet<String>  getParentPaths() {
        return mParents;
    }

    public HashSet<String>  getChildPaths() {
        return mChilds;
    }

    /**
     * 是否是叶子节点
     * @return 没有子节点时为 true
     */
    public boolean isLeafNode() {
        return mChilds.isEmpty();
    }

    public void setShowNum(int num) {
        number = num;
    }

    /**
     * Returns -1 unless the style is NUMERIC, so a number set under any other style is not
     * reported.
     */
    public int getShowNum() {
        return showStyle == ShowType.NUMERIC ? number : -1;
    }

    /**
     * Feeds the stored strings back through the add methods, which rebuilds the sets and rewrites
     * the strings in set order; repeating it adds nothing, since duplicates are skipped.
     */
    public void reload() {
        addParentPaths(this.parents);
        addChildPaths(this.childs);
    }

    /**
     * 合并同一 pathId 的红点的父子路径，并在样式更高时采用其样式和图标。
     * @param obj RedDotMessage
     */
    public void mergeRedDot(RedDotMessage obj) {
        // A null node or a different pathId leaves this node unchanged.
        if(obj != null && TextUtils.equals(this.pathId, obj.pathId) ) {
            addParentPaths(TextUtils.join(",", obj.getParentPaths()));
            addChildPaths(TextUtils.join(",", obj.getChildPaths()));

            // The other style wins only if it is higher and this one is below NUMERIC. For
            // example, NORMAL (1) against PIC (3) takes PIC with its icon and number, but NUMERIC
            // (2) against PIC stays NUMERIC.
            if(obj.showStyle > showStyle && showStyle < ShowType.NUMERIC) {
                showStyle = obj.showStyle;
                icon = obj.icon;
                number = obj.number;
            }

        }
    }

    /**
     * 该方法会覆盖Entity的equals方法
     * @param obj RedDotMessage
     * @return 各字段都相等时为 true
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof RedDotMessage)){
            return false;
        }

        RedDotMessage msg = (RedDotMessage)obj;
        // msgId and number are left out, and parents and childs are compared as joined strings.
        return uid == msg.uid
                && publishTime == msg.publishTime
                && expiredTime == msg.expiredTime
                && showStyle == msg.showStyle
                && TextUtils.equals(pathId, msg.pathId)
                && TextUtils.equals(icon, msg.icon)
                && TextUtils.equals(parents, msg.parents)
                && TextUtils.equals(childs, msg.childs);
    }

    @Override
    public String toString() {
        return "RedDotMessage{" +
                "pathId='" + pathId + '\'' +
                ", uid=" + uid +
                ", publishTime=" + publishTime +
                ", expiredTime=" + expiredTime +
                ", showStyle=" + showStyle +
                ", icon='" + icon + '\'' +
                ", parents='" + parents + '\'' +
                ", childs='" + childs + '\'' +
                ", msgId='" + msgId + '\'' +
                ", number=" + number +
                ", mParents=" + mParents +
                ", mChilds=" + mChilds +
                '}';
    }
}
