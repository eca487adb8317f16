package com.tencent.jaltalor.data.model.search;

import android.content.res.Resources;

import com.tencent.jaltalor.data.model.chat.HotText;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, newest first.
 */
public class SearchHistoryResult {

    public List<SearchHistoryItem> historyItems;

    public int size() {
        return historyItems == null ? 0 : historyItems.size();
    }

    /**
     * The history words in order, broken into lines that fit the screen width by the measured
     * width of each word. A word wider than the screen gets a line of its own.
     */
    public ArrayList<ArrayList<HotText>> getLineKeyWord() {
        ArrayList<ArrayList<HotText>> lines = new ArrayList<>();
        if (historyItems == null) {
            return lines;
        }
        int lineWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        ArrayList<HotText> line = new ArrayList<>();
        int used = 0;
        for (SearchHistoryItem item : historyItems) {
            HotText hotText = new HotText(item.content);
            int width = hotText.getTotalWidth();
            if (!line.isEmpty() && used + width > lineWidth) {
                lines.add(line);
                line = new ArrayList<>();
                used = 0;
            }
            hotText.line = lines.size();
            line.add(hotText);
            used += width;
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        return lines;
    }
}
