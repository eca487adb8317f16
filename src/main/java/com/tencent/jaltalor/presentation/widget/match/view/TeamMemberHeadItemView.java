/*
 * One team slot that shows a member's avatar, nickname, leader icon and delete badge, or an add
 * icon or level text when empty. It holds user, enableAdd, enableDelete and isBackup, and every
 * setter reruns refreshViews, which derives all visibilities from them. Badge and add-icon clicks
 * go to a HeadClickListener, and an avatar click opens a user card.
 */
package com.tencent.jaltalor.presentation.widget.match.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.StyleableIds;
import com.tencent.jaltalor.data.model.match.MatchUser;
import com.tencent.jaltalor.databinding.MatchTeamMemberItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;

public class TeamMemberHeadItemView extends RelativeLayout {
    private MatchTeamMemberItemBinding binding;
    private MatchUser user;
    private boolean isBackup;
    /**
     * Both flags start true, so a fresh empty slot shows the add icon until a caller turns it off.
     */
    private boolean enableAdd = true;
    private boolean enableDelete = true;
    private HeadClickListener clickListener;

    public TeamMemberHeadItemView(Context context) {
        super(context);
        // A slot built in code is always a backup slot; one from XML reads attribute index 0,
        // defaulting to false.
        isBackup = true;
        initViews();
    }

    public TeamMemberHeadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.styleable.MatchTeamMemberItemView);
        isBackup = attributes.getBoolean(0, false);
        // The TypedArray is recycled right after reading, as the platform requires.
        attributes.recycle();

        initViews();
    }

    private void initViews() {
        // These listeners read clickListener at click time, so setOnUserHeadClick may be called
        // after construction.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.match_team_member_item, this, true);
        binding.badgeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onDeleteClick();
                }
            }
        });
        binding.icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onAddClick();
                }
            }
        });
        refreshViews();
    }

    public void clearUser() {
        setUser(null);
    }

    public void setUser(MatchUser user) {
        this.user = user;

        refreshViews();
    }

    public MatchUser getUser() {
        return user;
    }

    public void setEnableAdd(boolean enable) {
        enableAdd = enable;
        refreshViews();
    }

    public void setEnableDelete(boolean enableDelete) {
        this.enableDelete = enableDelete;
        refreshViews();
    }

    /**
     * Not stored. refreshViews hides the icon whenever user is null, so an empty slot never shows
     * it, but with a user present it keeps whatever was last set.
     */
    public void setIsLeader(boolean isLeader) {
        binding.statusIcon.setVisibility(isLeader ? View.VISIBLE : View.GONE);
    }

    public void setIsBackup(boolean isBackup) {
        this.isBackup = isBackup;
        refreshViews();
    }

    public void setOnUserHeadClick(HeadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The badge needs a user and enableDelete. The add icon needs no user and enableAdd. The level
     * text needs no user, isBackup and enableAdd off. For example, an empty backup slot with add
     * disabled shows the level text under a dashed overlay.
     */
    private void refreshViews() {
        binding.badgeIcon.setVisibility(user == null || !enableDelete ? View.GONE : View.VISIBLE);
        binding.nameText.setText(user == null ? null : user.nickName);
        if (user != null) {
            DraweeBindingAdapter.loadImage(binding.avatar, user.headUrl);
        } else {
            binding.avatar.setImageURI("");
        }
        // Re-created on each refresh; it reads the user field at click time, so an empty slot or
        // uid 0 opens nothing.
        binding.avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user != null && user.uid != 0) {
                    UserCardDialog.startShow(v.getContext(), user.uid, 0L);
                }
            }
        });
        // The overlay is a dashed circle for an empty slot and a solid circle for a filled one.
        binding.avatar.getHierarchy().setOverlayImage(getResources().getDrawable(
                user == null ? R.drawable.match_team_dash_circle : R.drawable.match_team_head_circle
        ));
        binding.icon.setVisibility(user != null || !enableAdd ? View.GONE : View.VISIBLE);
        binding.levelText.setVisibility(user != null || !isBackup || enableAdd ? View.GONE : View.VISIBLE);
        if (user == null) {
            binding.statusIcon.setVisibility(View.GONE);
        }
    }

    public interface HeadClickListener {
        void onDeleteClick();

        void onAddClick();
    }
}
