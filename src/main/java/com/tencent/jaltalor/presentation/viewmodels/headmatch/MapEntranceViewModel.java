package com.tencent.jaltalor.presentation.viewmodels.headmatch;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.battle.MatchSectionData;
import com.tencent.jaltalor.databinding.MapEntranceLayoutBinding;

/**
 * The map entrance above the battle play list (map_entrance_layout): its two texts, what a tap on
 * it does, and its wave animation, which runs between start and stop.
 */
public class MapEntranceViewModel {
    public final ObservableField<View.OnClickListener> clickListener = new ObservableField<>();
    public final ObservableField<String> primaryText = new ObservableField<>("");
    public final ObservableField<String> secondaryText = new ObservableField<>("");
    private final MapEntranceLayoutBinding binding;
    private MatchSectionData data;

    public MapEntranceViewModel(Activity activity) {
        binding = MapEntranceLayoutBinding.inflate(LayoutInflater.from(activity));
        binding.setViewModel(this);
    }

    public View getView() {
        return binding.getRoot();
    }

    public void setData(MatchSectionData data) {
        this.data = data;
    }

    public void start() {
        binding.waveView.setInterpolator(new LinearInterpolator());
        binding.waveView.start();
    }

    public void stop() {
        binding.waveView.stop();
    }
}
