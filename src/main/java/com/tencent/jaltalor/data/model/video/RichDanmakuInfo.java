/*
 * Parses a danmaku's extMap into a list of Nodes, one per numeric index. Each key of the form
 * "index_field" picks or creates the node for that index, and the field letter decides what is
 * set: t for text, c for color, g for a gift id. Nodes are sorted by index once all entries are
 * read, so the list order does not depend on the map's iteration order.
 */
package com.tencent.jaltalor.data.model.video;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.GLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RichDanmakuInfo {

    private static final String SPLIT = "_";
    private static final String PATTERN_STRING = "t";
    private static final String PATTERN_COLOR = "c";
    private static final String PATTERN_GIFT = "g";

    public static final int TYPE_NONE = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_GIFT = 2;

    /**
     * Holds at most one node per index; getNodes returns this list itself.
     */
    private List<Node> mNodes = new ArrayList<>();

    public RichDanmakuInfo(Map<String, String> extMap) {
        if (extMap == null) {
            return;
        }
        for (Map.Entry<String, String> entry : extMap.entrySet()) {
            String[] keys = entry.getKey().split(SPLIT);
            // Keys that do not split into exactly two parts are skipped: "0_t" passes, "jId" and
            // "a_b_c" do not.
            if (keys.length == 2) {
                // Null for a non-numeric index such as "x_t", which setPattern then ignores.
                Node node = findAndAddNode(keys[0]);
                setPattern(node, keys[1], entry.getValue());
            }
        }
        Collections.sort(mNodes);
    }

    public List<Node> getNodes() {
        return mNodes;
    }

    /**
     * A "c" entry sets only color and leaves type as it is; if one index has both "t" and "g",
     * whichever entry the map yields last sets the type. Other field letters are ignored.
     */
    public void setPattern(Node node, String key, String value) {
        if (node == null || TextUtils.isEmpty(key)) {
            return;
        }
        switch (key) {
            case PATTERN_STRING:
                node.type = TYPE_TEXT;
                node.txt = value;
                break;
            case PATTERN_COLOR:
                try {
                    if (!TextUtils.isEmpty(value)) {
                        node.color = Color.parseColor(value);
                    }
                } catch (IllegalArgumentException e) {
                    GLog.e("RichDanmakuInfo", "setPattern : " + e);
                }
                break;
            case PATTERN_GIFT:
                node.type = TYPE_GIFT;
                // A digit string beyond int range makes parseInt throw NumberFormatException,
                // which is not caught here.
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    node.giftId = Integer.parseInt(value);
                }
                break;
        }
    }

    /**
     * Linear search over existing nodes; a new node starts as TYPE_NONE with a black color.
     */
    public Node findAndAddNode(String keyIndex) {
        if (TextUtils.isEmpty(keyIndex) || !TextUtils.isDigitsOnly(keyIndex)) {
            return null;
        }
        int index = Integer.parseInt(keyIndex);
        for (Node node : mNodes) {
            if (node.index == index) {
                return node;
            }
        }
        Node node = new Node();
        node.index = index;
        mNodes.add(node);
        return node;
    }

    public static class Node implements Comparable<Node> {
        public int type = TYPE_NONE;
        public String txt;
        /**
         * Stays black when no "c" key is present or its value fails to parse.
         */
        public int color = Color.BLACK;
        public int giftId;

        /**
         * Set only by findAndAddNode and used as the sort key.
         */
        int index;

        @Override
        public int compareTo(@NonNull Node o) {
            if (index > o.index) {
                return 1;
            } else if (index < o.index) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
