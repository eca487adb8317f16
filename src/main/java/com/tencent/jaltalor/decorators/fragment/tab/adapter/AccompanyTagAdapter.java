/*
 * Supplies one TextView per SkillTag to the Indicator. Each view is styled the same way and shows
 * its tag's name. setData replaces the whole tag list, which getCount and getView then read by
 * position. The highlight and reset callbacks only recolor the view with the color the Indicator
 * passes in.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.accompany.SkillTag;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Indicator adapter of the tag buttons of an accompany skill's plaza: one capsule per tag, showing
 * the name of its chosen item.
 */
public class AccompanyTagAdapter extends Indicator.IndicatorAdapter {
    private final int fromType;
    private int skillId;
    private final List<SkillTag> tags = new ArrayList<>();

    public AccompanyTagAdapter(int fromType) {
        this.fromType = fromType;
    }

    /**
     * data must not be null; the old tags are cleared before addAll reads it, so an empty list
     * leaves no tags.
     */
    public void setData(int skillId, List<SkillTag> data) {
        this.skillId = skillId;
        tags.clear();
        tags.addAll(data);
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView that is a TextView is reused and restyled, so no style from an earlier
        // position carries over. Any other view is replaced by a new TextView.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        int padding = DensityUtil.dp2pxInt(parent.getContext(), 10);
        text.setPadding(padding, 0, padding, 0);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        text.setText(tags.get(position).getName());
        return text;
    }

    /**
     * Both states only set the text color, and the color comes from the Indicator.
     */
    @Override
    public void onHighLight(int position, View view, int color) {
        ((TextView) view).setTextColor(color);
    }

    @Override
    public void onReset(int position, View view, int color) {
        ((TextView) view).setTextColor(color);
    }
}
