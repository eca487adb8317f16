/*
 * Three types use data-binding cards, while the title, spacer and divider rows are views built in
 * code with no binding. getItemViewType maps each entry's class to a type id, onCreateViewHolder
 * builds the view for that id, and onBindViewHolder picks its branch from the holder's binding,
 * falling back on the entry's class for titles and spacers. initItems replaces the whole list and
 * addItems inserts a run.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.league.LeagueHotInfo;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.databinding.LeagueHotPicLibCardLayoutBinding;
import com.tencent.jaltalor.databinding.LeagueHotScheduleCardLayoutBinding;
import com.tencent.jaltalor.databinding.LeagueHotVideoCardLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueHotVideoCardModel;
import com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot page of a league. The entry's class decides the row: an Integer is a blank of that
 * height, a String a section title, a LeagueMatchDetail a match card, a LeagueHotInfo a video
 * card (a picture card for picture libraries), and any other object a divider line.
 */
public class LeagueHomeHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_DIVIDER = 0;
    private static final int TYPE_SPACER = 1;
    private static final int TYPE_TITLE = 2;
    private static final int TYPE_SCHEDULE = 3;
    private static final int TYPE_VIDEO = 4;
    private static final int TYPE_PIC_LIB = 5;

    public String appId;
    public String competeTitle;
    public String competeId;

    /**
     * An Integer's value becomes a row height in pixels; a null entry fails every instanceof check
     * and becomes a divider.
     */
    private final List<Object> items = new ArrayList<>();

    private static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(View view, ViewDataBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    /**
     * Replaces every row and redraws the list as a whole, so no item animations run.
     */
    public void initItems(List<Object> objects) {
        items.clear();
        items.addAll(objects);
        notifyDataSetChanged();
    }

    /**
     * Notifies only the inserted range, so rows already shown keep their holders; position must
     * lie in 0..size, or addAll throws IndexOutOfBoundsException.
     */
    public void addItems(int position, List<Object> objects) {
        items.addAll(position, objects);
        notifyItemRangeInserted(position, objects.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = items.get(position);
        if (obj instanceof Integer) {
            return TYPE_SPACER;
        } else if (obj instanceof String) {
            return TYPE_TITLE;
        } else if (obj instanceof LeagueMatchDetail) {
            return TYPE_SCHEDULE;
        } else if (obj instanceof LeagueHotInfo) {
            // Picture libraries get their own id, so a recycled video card holder is never handed
            // one.
            return ((LeagueHotInfo) obj).type == LeagueHotInfo.LEAGUE_HOT_INFO_PIC_LIB ? TYPE_PIC_LIB : TYPE_VIDEO;
        }
        return TYPE_DIVIDER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding;
        switch (viewType) {
            case TYPE_SCHEDULE:
                binding = LeagueHotScheduleCardLayoutBinding.inflate(inflater, parent, false);
                return new Holder(binding.getRoot(), binding);
            case TYPE_VIDEO:
                binding = LeagueHotVideoCardLayoutBinding.inflate(inflater, parent, false);
                return new Holder(binding.getRoot(), binding);
            case TYPE_PIC_LIB:
                binding = LeagueHotPicLibCardLayoutBinding.inflate(inflater, parent, false);
                return new Holder(binding.getRoot(), binding);
            case TYPE_TITLE:
                TextView title = new TextView(parent.getContext());
                title.setTextColor(Color.BLACK);
                return new Holder(title, null);
            default:
                // Spacer and divider share this full-width 1 px view; only the divider is
                // coloured, so a spacer stays transparent.
                View view = new View(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                if (viewType == TYPE_DIVIDER) {
                    // ARGB black with alpha 0x1F, about 12% opaque, which draws a faint line.
                    view.setBackgroundColor(0x1F000000);
                }
                return new Holder(view, null);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = items.get(position);
        // The branch follows the holder's binding, and the casts below need the item at this
        // position to match it; that holds while each type id comes from its own class.
        ViewDataBinding binding = ((Holder) holder).binding;
        if (binding instanceof LeagueHotScheduleCardLayoutBinding) {
            ((LeagueHotScheduleCardLayoutBinding) binding).setSchedule(new ScheduleCardViewModel((LeagueMatchDetail) obj));
            // A fresh view model is made on each bind, and executePendingBindings applies it at
            // once rather than on the next frame, so a recycled card never shows its previous
            // item.
            binding.executePendingBindings();
        } else if (binding instanceof LeagueHotVideoCardLayoutBinding) {
            ((LeagueHotVideoCardLayoutBinding) binding).setHotVideo(new LeagueHotVideoCardModel((LeagueHotInfo) obj));
            binding.executePendingBindings();
        } else if (binding instanceof LeagueHotPicLibCardLayoutBinding) {
            ((LeagueHotPicLibCardLayoutBinding) binding).setHotVideo(new LeagueHotVideoCardModel((LeagueHotInfo) obj));
            binding.executePendingBindings();
        } else if (obj instanceof String) {
            ((TextView) holder.itemView).setText((String) obj);
        } else if (obj instanceof Integer) {
            // Replaces the 1 px params, so the Integer 24 gives a 24 px blank; dividers match
            // neither check and keep 1 px.
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (Integer) obj));
        }
    }
}
