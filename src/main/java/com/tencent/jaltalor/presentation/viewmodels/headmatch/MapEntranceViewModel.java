/*
 * Inflates its own map_entrance_layout binding when built and sets itself as its view model, so
 * the fields here drive that layout, and getView hands the root to the host. setData fills the two
 * texts, and start and stop run the layout's wave view. A tap opens NearbyMatchActivity with a new
 * NearbyMatchViewModel.
 */
package com.tencent.jaltalor.presentation.viewmodels.headmatch;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.battle.MatchSectionData;
import com.tencent.jaltalor.databinding.MapEntranceLayoutBinding;
import com.tencent.jaltalor.presentation.activity.NearbyMatchActivity;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;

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
        // Inflated with no parent, so the host must add getView to its own container.
        binding = MapEntranceLayoutBinding.inflate(LayoutInflater.from(activity));
        binding.setViewModel(this);
        // a tap opens the map of the matches nearby
        clickListener.set(v -> NearbyMatchActivity.start(activity, new NearbyMatchViewModel()));
    }

    public View getView() {
        return binding.getRoot();
    }

    public void setData(MatchSectionData data) {
        this.data = data;
        // Null data leaves the texts already shown, though the stored data becomes null.
        if (data != null) {
            primaryText.set(data.title);
            // An empty titleNum blanks the second line. Otherwise titleNum, for example "12", is
            // the argument of the match_num format string, read through the inflated root's
            // resources.
            secondaryText.set(TextUtils.isEmpty(data.titleNum) ? "" : getView().getResources().getString(R.string.match_num, data.titleNum));
        }
    }

    public void start() {
        // The linear interpolator is set again on each start, before the wave begins.
        binding.waveView.setInterpolator(new LinearInterpolator());
        binding.waveView.start();
    }

    public void stop() {
        // Stops only the wave; the texts and the click listener stay as they are.
        binding.waveView.stop();
    }
}
