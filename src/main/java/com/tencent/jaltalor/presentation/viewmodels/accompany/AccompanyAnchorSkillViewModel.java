package com.tencent.jaltalor.presentation.viewmodels.accompany;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorSkillProfile;
import com.tencent.jaltalor.databinding.AccompanyAnchorSkillContentLayoutBinding;

/**
 * The anchor-skill page: the skill profile shown, the current skill, the follow state, the voice
 * intro (playing, seconds) and the click listeners of the page's buttons.
 */
public class AccompanyAnchorSkillViewModel {
    public final ObservableField<View.OnClickListener> orderClickListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> followClickListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> messageClickListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> homepageClickListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> voiceClickListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> posterClickListener = new ObservableField<>();
    public final ObservableField<AccompanyAnchorSkillProfile> data = new ObservableField<>();
    public final ObservableInt currentSkill = new ObservableInt();
    public final ObservableBoolean followed = new ObservableBoolean();
    public final ObservableBoolean voicePlaying = new ObservableBoolean();
    public final ObservableInt voiceSeconds = new ObservableInt();

    private final Context context;
    private AccompanyAnchorSkillContentLayoutBinding binding;

    public AccompanyAnchorSkillViewModel(Context context) {
        this.context = context;
    }

    /** The page's layout, inflated on first use without a parent. */
    public ViewDataBinding getBinding() {
        if (binding == null) {
            inflate(null);
        }
        return binding;
    }

    /** Inflates the page's layout into the given view. */
    public void bindView(ViewGroup parent) {
        inflate(parent);
    }

    private void inflate(ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.accompany_anchor_skill_content_layout, parent, parent != null);
        binding.setViewModel(this);
    }

    public void setData(AccompanyAnchorSkillProfile profile) {
        data.set(profile);
    }

    public void setCurrentSkill(int skillId) {
        currentSkill.set(skillId);
    }

    public void setFollowed(boolean follow) {
        followed.set(follow);
    }

    public void setVoicePlaying(boolean playing) {
        voicePlaying.set(playing);
    }

    public void setVoiceSeconds(int seconds) {
        voiceSeconds.set(seconds);
    }
}
