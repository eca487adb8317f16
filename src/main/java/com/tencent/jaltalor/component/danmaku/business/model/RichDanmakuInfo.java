/*
 * Builds an ordered list of rich-text nodes from extension-map keys shaped like
 * "<index>_<pattern>". Example: "0_t" sets node 0's text, "0_c" its color and "1_g" node 1's gift
 * id. Keys sharing an index fill one node, and the list is sorted by index once all keys are read.
 */
package com.tencent.jaltalor.component.danmaku.business.model;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 富文本弹幕
 */
public class RichDanmakuInfo {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_GIFT = 2;

    private static final String PATTERN_STRING = "t";
    private static final String PATTERN_COLOR = "c";
    private static final String PATTERN_GIFT = "g";

    private static final String SPLIT = "_";

    private List<Node> mNodes;

    /**
     * A null map yields an empty list. Keys that do not split into exactly two parts, such as "bt"
     * or "a_b_c", are skipped. A non-numeric index makes findAndAddNode return null, which
     * setPattern ignores.
     */
    public RichDanmakuInfo(Map<String, String> extMap) {
        mNodes = new ArrayList<>();
        if (extMap == null) {
            return;
        }
        Set<Map.Entry<String, String>> set = extMap.entrySet();
        Iterator<Map.Entry<String, String>> itor = set.iterator();
        Node node = null;
        while (itor.hasNext()) {
            Map.Entry<String, String> entry = itor.next();
            String key = entry.getKey();
            String[] array = key.split(SPLIT);
            if (array.length != 2) {
                continue;
            }
            node = findAndAddNode(array[0]);
            setPattern(node, array[1], entry.getValue());
        }
        // Sorting is needed because map iteration order says nothing about node index.
        Collections.sort(mNodes);
    }

    /**
     * Checks only the rich message type and the tag value; unlike DanmakuExt's guardian flag, it
     * does not require the banner key.
     */
    public static boolean isGuardDanmaku(VideoDanmaku videoDanmaku) {
        if (videoDanmaku == null) {
            return false;
        }
        return videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_RICH &&
                videoDanmaku.extMap != null && "fg".equals(videoDanmaku.extMap.get("bt"));
    }

    public List<Node> getNodes() {
        return mNodes;
    }

    /**
     * Unknown patterns are ignored. Color changes no type, so a node with only a color key stays
     * TYPE_NONE.
     */
    public void setPattern(Node node, String pattern, String value) {
        if (node == null || TextUtils.isEmpty(pattern)) {
            return;
        }
        switch (pattern) {
            case PATTERN_STRING:
                node.type = TYPE_TEXT;
                node.txt = value;
                break;
            case PATTERN_COLOR:
                // Color.parseColor throws IllegalArgumentException on an unknown color, so such a
                // value keeps the default color.
                if (!TextUtils.isEmpty(value)) {
                    try {
                        node.color = Color.parseColor(value);
                    } catch (IllegalArgumentException e) {
                        // keep the default color
                    }
                }
                break;
            case PATTERN_GIFT:
                node.type = TYPE_GIFT;
                // isDigitsOnly rejects signs and other characters, leaving giftId at 0 for values
                // like "-3" or "a1".
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    node.giftId = Integer.parseInt(value);
                }
                break;
            default:
        }
    }

    /**
     * Linear search by index, so "2_t" and "2_c" update the same node. Returns null for an empty
     * or non-digit index, and then no node is created.
     */
    public Node findAndAddNode(String indexStr) {
        Node node;
        if (!TextUtils.isEmpty(indexStr) && TextUtils.isDigitsOnly(indexStr)) {
            int index = Integer.parseInt(indexStr);
            for (int i = 0; i < mNodes.size(); i++) {
                node = mNodes.get(i);
                if (node.index == index) {
                    return node;
                }
            }
            node = new Node();
            node.index = index;
            mNodes.add(node);
            return node;
        }
        return null;
    }

    public static class Node implements Comparable<Node> {

        public int type = TYPE_NONE;
        public String txt;
        public int color = Color.BLACK;
        public int giftId;
        int index;

        /**
         * Orders nodes by ascending index; equal indexes compare as 0.
         */
        @Override
        public int compareTo(Node o) {
            if (this.index > o.index) {
                return 1;
            } else if (this.index < o.index) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
