/*
 * Holds the observable state that the anchor-skill layout binds, and fills it from an
 * AccompanyAnchorSkillProfile. The binding is inflated lazily by getBinding without a parent, or
 * by bindView into a given parent, and each inflation hands this object to the new binding as its
 * view model. setData copies the anchor info and the skill into string and flag fields, joining
 * tags, proof levels and tips into single strings. The small setters push the current skill,
 * follow state and voice playback into their observables. Several click fields are aliases of one
 * ObservableField, so setting any of their names changes all of them.
 */
package com.tencent.jaltalor.presentation.viewmodels.accompany;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorInfo;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorSkill;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillAuthItem;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorSkillProfile;
import com.tencent.jaltalor.databinding.AccompanyAnchorSkillContentLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor-skill page: the skill profile shown, the current skill, the follow state, the voice
 * intro (playing, seconds) and the click listeners of the page's buttons.
 */
public class AccompanyAnchorSkillViewModel {
    /**
     * Set by the owning screen; the layout-facing click fields below are these same instances
     * under other names.
     */
    public final ObservableField<View.OnClickListener> orderClickListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> followClickListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> messageClickListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> homepageClickListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> voiceClickListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> posterClickListener = new ObservableField<>();
    /**
     * The whole profile last passed to setData; the derived text fields are set alongside it.
     */
    public final ObservableField<AccompanyAnchorSkillProfile> data = new ObservableField<>();
    public final ObservableInt currentSkill = new ObservableInt();
    public final ObservableBoolean followed = new ObservableBoolean();
    /**
     * Pushed in through setVoicePlaying and setVoiceSeconds; nothing in this class plays audio.
     */
    public final ObservableBoolean voicePlaying = new ObservableBoolean();
    public final ObservableInt voiceSeconds = new ObservableInt();
    // The fields that accompany_anchor_skill_content_layout binds.
    public final ObservableField<Integer> skillIndex = new ObservableField<>();
    /**
     * An alias, not a copy: headerClick and posterClickListener are one field, so both names hold
     * the same listener.
     */
    public final ObservableField<View.OnClickListener> headerClick = posterClickListener;
    /**
     * Also the homepage field; actionClick below is a third name for it.
     */
    public final ObservableField<View.OnClickListener> iconClick = homepageClickListener;
    public final ObservableField<View.OnClickListener> detailClick = new ObservableField<>();
    // The arrow beside the anchor's face and name (the layout's detailView) opens the homepage too.
    public final ObservableField<View.OnClickListener> actionClick = homepageClickListener;
    // The order button (the layout's actionView) takes the order listener.
    public final ObservableField<View.OnClickListener> moreClick = orderClickListener;
    public final ObservableField<View.OnClickListener> settingClick = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> level = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> tag = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> count = new ObservableField<>();
    public final ObservableField<String> rank = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> detailText = new ObservableField<>();
    public final ObservableField<String> age = new ObservableField<>();
    public final ObservableField<String> extraText = new ObservableField<>();
    public final ObservableField<String> coverText = new ObservableField<>();
    public final ObservableField<String> levelText = new ObservableField<>();
    public final ObservableField<String> badgeText = new ObservableField<>();
    public final ObservableField<Boolean> badgeVisible = new ObservableField<>();
    public final ObservableField<Boolean> coverVisible = new ObservableField<>();
    public final ObservableField<Boolean> selectedFlag = new ObservableField<>();
    public final ObservableField<Drawable> iconDrawable = new ObservableField<>();
    public final ObservableField<Drawable> arrowDrawable = new ObservableField<>();

    /**
     * Used for inflation and for the order-count string in setData.
     */
    private final Context context;
    /**
     * Null until getBinding or bindView first runs.
     */
    private AccompanyAnchorSkillContentLayoutBinding binding;

    public AccompanyAnchorSkillViewModel(Context context) {
        this.context = context;
    }

    /** The page's layout, inflated on first use without a parent. */
    public ViewDataBinding getBinding() {
        // Only the first call inflates; later calls return the existing binding, including one
        // made by bindView.
        if (binding == null) {
            inflate(null);
        }
        return binding;
    }

    /** Inflates the page's layout into the given view. */
    public void bindView(ViewGroup parent) {
        // Inflates anew on every call, replacing the binding that getBinding returns.
        inflate(parent);
    }

    private void inflate(ViewGroup parent) {
        // attachToParent is true exactly when a parent is given, so the parentless inflation from
        // getBinding leaves the root detached for the caller to add.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.accompany_anchor_skill_content_layout, parent, parent != null);
        binding.setViewModel(this);
    }

    public void setData(AccompanyAnchorSkillProfile profile) {
        // profile must not be null, since getAnchorInfo is called on it next.
        data.set(profile);
        AccompanyAnchorInfo info = profile.getAnchorInfo();
        if (info != null) {
            // The layout shows the nick name in titleView, the face in headerView, the tags in
            // tagView, the poster in coverView with its caption in contentView and the price
            // with its unit in drawableTextView.
            name.set(info.nick_name);
            level.set(info.face_url);
            subtitle.set(info.pic_url);
            description.set(info.pic_tips);
            // Tags are joined with a middle dot, e.g. [a, b] becomes "a · b"; a null list clears
            // age and an empty list gives an empty string.
            age.set(info.tags == null ? null : TextUtils.join(" · ", info.tags));
            // Price and unit are concatenated, e.g. 30 and round give "30/round".
            price.set(info.price + "/" + info.unit_name);
        }
        AccompanyAnchorSkill skill = profile.skill;
        if (skill != null) {
            // The skill: its icon (avatarView) and name (skillNameView, shown with its label
            // skillTagView), the level the anchor proved in it (levelView), the anchor's words on
            // it (descriptionView) and its orders (countView).
            AccompanySkillBaseInfo base = skill.base_info;
            if (base != null) {
                coverText.set(base.icon);
                hint.set(base.name);
                // true only for a non-empty name; a missing base_info leaves icon, name and this
                // flag as they were.
                selectedFlag.set(!TextUtils.isEmpty(base.name));
            }
            // New lists on each call, so a new profile's levels and tips replace the old ones
            // instead of adding to them.
            List<String> levels = new ArrayList<>();
            List<String> tips = new ArrayList<>();
            if (skill.auth_info != null && skill.auth_info.auth_content != null) {
                for (AccompanySkillAuthItem item : skill.auth_info.auth_content) {
                    if (item.content != null) {
                        // Each item's content map gives its non-empty values, in the map's
                        // iteration order; its keys are dropped.
                        for (String value : item.content.values()) {
                            if (!TextUtils.isEmpty(value)) levels.add(value);
                        }
                    }
                    // Empty tips are skipped, so they add no blank lines.
                    if (!TextUtils.isEmpty(item.tips)) tips.add(item.tips);
                }
            }
            // e.g. levels [A, B] become "A · B"; with no levels the text is empty rather than
            // null.
            levelText.set(TextUtils.join(" · ", levels));
            // One tip per line.
            badgeText.set(TextUtils.join("\n", tips));
            // Only a positive paid count fills the order-history string, e.g. pay_num 12 passes
            // "12"; zero or less clears the tag to null.
            tag.set(skill.pay_num > 0 ? context.getString(R.string.accom_center_master_order_history_sum, String.valueOf(skill.pay_num)) : null);
        }
    }

    /**
     * Plain setters; each change reaches the bound views through its observable.
     */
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
