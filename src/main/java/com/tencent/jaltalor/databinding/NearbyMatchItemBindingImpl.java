/*
 * Keeps a nearby match row in step with its item, view model and click listener. Each input that
 * changes sets a bit in mDirtyFlags, and executeBindings recomputes only the view properties those
 * bits affect. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the object lock, re-reads the observables
 * it depends on, registers each in one of four slots, and writes the results to the views.
 * Observable callbacks arrive through onFieldChange, whose slots 0 to 3 map to the groupFlag,
 * expanded, detailFlag and state bits.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.lbs.MatchMemberInfo;
import com.tencent.jaltalor.data.model.lbs.NearbyMatchItem;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.presentation.viewmodels.common.StatusColorAdapter;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.viewmodels.binding.BattleTextColorBinder;

public class NearbyMatchItemBindingImpl extends NearbyMatchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no expressions to bindings-array slots 13 to 15. Slots 0 to
     * 12 hold the root and the views whose values are bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.vertical_line, 14);
        sViewsWithIds.put(R.id.top_name_layout, 15);
    }
    // Dirty bits: 0x1 groupFlag, 0x2 expanded, 0x4 detailFlag, 0x8 state,
    // 0x10 click listener, 0x20 view model, 0x40 item, 0x80 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These bound views have no ids and are reached only through these private fields. 10 shows
     * the subtitle, 12 the description, 7 the time and 8 the detail. 9 is hidden when state is 2.
     */
    @NonNull
    private final BaseTextView mboundView10;
    @NonNull
    private final BaseTextView mboundView12;
    @NonNull
    private final BaseTextView mboundView7;
    @NonNull
    private final BaseTextView mboundView8;
    @NonNull
    private final View mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array. The private constructor then
     * pulls each view out of that array by index.
     */
    public NearbyMatchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NearbyMatchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 groupFlag, 1 expanded, 2 detailFlag and 3 state.
        // updateRegistration and onFieldChange use the same numbering.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[13]
            , (LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (BaseTextView) bindings[5]
            , (BaseTextView) bindings[3]
            , (LinearLayout) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that were used to locate each bound view once it has been collected.
        this.container.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.typeIcon.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (BaseTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (BaseTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (BaseTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (BaseTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.statusText.setTag(null);
        this.bottomLayout.setTag(null);
        // Marks the root view with this binding. invalidateAll then makes the first
        // executeBindings write every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of ORing it in, which drops any partial bits. Every mask tested in
     * executeBindings includes 0x80, so the next pass recomputes and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is pending. That includes the -1 start value held until the
     * constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id to the matching typed setter. Any other id stores nothing and
     * returns false. A value of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (164 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setViewModel((NearbyMatchViewModel) variable);
        }
        else if (2 == variableId) {
            setItem((NearbyMatchItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores its value, marks its bit (0x10 here) and notifies observers under the
     * same id that setVariable uses. It then requests a rebind, so the views change only when
     * executeBindings runs.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NearbyMatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable NearbyMatchItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot. Returning true tells the base class the change needs a
     * rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemExpanded((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDetailFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemMemberInfoState((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableInt report value changes with field id 0. Any other id is
     * ignored and leaves the flags untouched.
     */
    private boolean onChangeViewModelGroupFlag(ObservableBoolean ViewModelGroupFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailFlag(ObservableBoolean ViewModelDetailFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMemberInfoState(ObservableInt ItemMemberInfoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExpanded(ObservableBoolean ItemExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock first. A change that arrives mid-pass
     * therefore sets fresh bits and causes another pass instead of being lost. The local copy then
     * gains higher bits that record which branch a condition took. Later stages test some of them:
     * 0x800000000 for groupFlag true, 0x800 for detailFlag true and 0x800000 for
     * expanded-with-groupFlag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = mClickListener;
        NearbyMatchViewModel viewModel = mViewModel;
        NearbyMatchItem item = mItem;
        boolean groupFlagValue;
        boolean detailFlagValue;
        // 0xef is every bit except the click listener's, so a change to the listener alone skips
        // the observable reads.
        if ((dirtyFlags & 0xefL) != 0L) {
            // 0xeb re-reads groupFlag when it or the view model changes, and also on expanded,
            // state or item changes. The bottom layout's visibility combines all of these.
            long groupFlagDirty = dirtyFlags & 0xebL;
            if (groupFlagDirty != 0L) {
                ObservableBoolean groupFlag;
                if (viewModel != null) {
                    groupFlag = viewModel.groupFlag;
                } else {
                    groupFlag = null;
                }
                // Points slot 0 at the current view model's groupFlag so its later changes reach
                // onFieldChange. A null view model makes the flag read as false.
                updateRegistration(0, groupFlag);
                if (groupFlag != null) {
                    groupFlagValue = groupFlag.get();
                } else {
                    groupFlagValue = false;
                }
                if (groupFlagDirty != 0L) {
                    if (groupFlagValue) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                groupFlagValue = false;
            }
            // 0xe4 re-reads detailFlag on detailFlag, view model, item or full changes. It feeds
            // only the description visibility.
            long detailFlagDirty = dirtyFlags & 0xe4L;
            if (detailFlagDirty != 0L) {
                ObservableBoolean detailFlag;
                if (viewModel != null) {
                    detailFlag = viewModel.detailFlag;
                } else {
                    detailFlag = null;
                }
                updateRegistration(2, detailFlag);
                if (detailFlag != null) {
                    detailFlagValue = detailFlag.get();
                } else {
                    detailFlagValue = false;
                }
                if (detailFlagDirty != 0L) {
                    if (detailFlagValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                detailFlagValue = false;
            }
        } else {
            groupFlagValue = false;
            detailFlagValue = false;
        }
        int leftIconVisibility;
        boolean nicknameEmpty;
        String title;
        int stateValue;
        int detailVisibility;
        float bottomMargin;
        String subtitle;
        int stateIsTwo;
        int textColor;
        String status;
        int statusColor;
        int dividerVisibility;
        String description;
        Drawable typeDrawable;
        int rightIconVisibility;
        String detail;
        int timeVisibility;
        String time;
        ObservableInt state;
        // 0xe8 covers item, view model, state and full invalidation. Values read here are applied
        // only by the view writes whose masks match them.
        if ((0xe8L & dirtyFlags) != 0L) {
            long itemDirty = dirtyFlags & 0xc0L;
            if (itemDirty != 0L) {
                boolean showLeftIcon;
                boolean showRightIcon;
                // A null item falls back to null texts, zero colours, and both side icons gone.
                if (item != null) {
                    showLeftIcon = item.isShowLeftIcon();
                    description = item.getDescription();
                    textColor = item.getTextColor();
                    status = item.getStatus();
                    statusColor = item.getStatusColor();
                    showRightIcon = item.isShowRightIcon();
                } else {
                    description = null;
                    status = null;
                    showLeftIcon = false;
                    textColor = 0;
                    statusColor = 0;
                    showRightIcon = false;
                }
                if (itemDirty != 0L) {
                    if (showLeftIcon) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0L) {
                    if (showRightIcon) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                leftIconVisibility = showLeftIcon ? View.VISIBLE : View.GONE;
                if (showRightIcon) {
                    rightIconVisibility = View.VISIBLE;
                } else {
                    rightIconVisibility = View.GONE;
                }
            } else {
                description = null;
                status = null;
                leftIconVisibility = 0;
                rightIconVisibility = 0;
                textColor = 0;
                statusColor = 0;
            }
            // The subtitle is derived from the item together with the view model, so a change to
            // either recomputes it. With no item it is null.
            if ((dirtyFlags & 0xe0L) != 0L && item != null) {
                subtitle = item.getSubtitle(viewModel);
            } else {
                subtitle = null;
            }
            long stateDirty = dirtyFlags & 0xc8L;
            if (stateDirty != 0L) {
                MatchMemberInfo memberInfo;
                if (item != null) {
                    memberInfo = item.memberInfo;
                    state = item.state;
                } else {
                    state = null;
                    memberInfo = null;
                }
                // Slot 3 follows item.state, so a state change alone sets 0x8 and reruns the
                // state-dependent writes.
                updateRegistration(3, state);
                String nickname = memberInfo != null ? memberInfo.getNickname() : null;
                if (state != null) {
                    stateValue = state.get();
                } else {
                    stateValue = 0;
                }
                nicknameEmpty = TextUtils.isEmpty(nickname);
                // stateIsTwo is an int flag, 1 or 0, for state == 2. Here it picks the bottom
                // margin and the divider visibility. Further down it is widened to also cover an
                // empty nickname.
                if (stateValue == 2) {
                    stateIsTwo = 1;
                } else {
                    stateIsTwo = 0;
                }
                if (stateDirty != 0L) {
                    if (nicknameEmpty) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    if (stateIsTwo != 0) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x40000000L;
                    }
                }
                // For example, state 2 gives the match_item_bottom_margin dimension and hides view
                // 9. Any other state gives match_item_bottom_margin_none and shows it, and a
                // missing state reads as 0.
                if (stateIsTwo != 0) {
                    bottomMargin = container.getResources().getDimension(R.dimen.match_item_bottom_margin);
                } else {
                    bottomMargin = container.getResources().getDimension(R.dimen.match_item_bottom_margin_none);
                }
                if (stateIsTwo != 0) {
                    dividerVisibility = View.GONE;
                } else {
                    dividerVisibility = View.VISIBLE;
                }
                // Member fields are re-read only on item or full changes. A state-only change
                // leaves them null here, and they are written only under the 0xc0 mask.
                long memberDirty = dirtyFlags & 0xc0L;
                if (memberDirty != 0L) {
                    int type;
                    if (memberInfo != null) {
                        type = memberInfo.type;
                        detail = memberInfo.getDetail();
                        time = memberInfo.getTime();
                        title = memberInfo.title;
                    } else {
                        title = null;
                        detail = null;
                        time = null;
                        type = 0;
                    }
                    int isTeam;
                    // A type of 1 selects the team drawable. Every other value, including 0 for a
                    // missing member, selects the personal drawable.
                    if (type == 1) {
                        isTeam = 1;
                    } else {
                        isTeam = 0;
                    }
                    boolean detailEmpty = TextUtils.isEmpty(detail);
                    boolean timeEmpty = TextUtils.isEmpty(time);
                    if (memberDirty != 0L) {
                        if (isTeam != 0) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0xc0L) != 0L) {
                        if (detailEmpty) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0xc0L) != 0L) {
                        if (timeEmpty) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    ImageView iconView;
                    int iconRes;
                    if (isTeam != 0) {
                        iconView = typeIcon;
                        iconRes = R.drawable.team;
                    } else {
                        iconView = typeIcon;
                        iconRes = R.drawable.personal;
                    }
                    typeDrawable = getDrawableFromResource(iconView, iconRes);
                    // The detail and time views are gone when their text is null or empty, and
                    // visible otherwise.
                    detailVisibility = detailEmpty ? View.GONE : View.VISIBLE;
                    timeVisibility = timeEmpty ? View.GONE : View.VISIBLE;
                } else {
                    time = null;
                    typeDrawable = null;
                    detail = null;
                    title = null;
                    timeVisibility = 0;
                    detailVisibility = 0;
                }
            } else {
                time = null;
                typeDrawable = null;
                detail = null;
                title = null;
                state = null;
                timeVisibility = 0;
                dividerVisibility = 0;
                bottomMargin = 0.0F;
                nicknameEmpty = false;
                stateValue = 0;
                stateIsTwo = 0;
                detailVisibility = 0;
            }
        } else {
            description = null;
            time = null;
            typeDrawable = null;
            detail = null;
            title = null;
            state = null;
            subtitle = null;
            status = null;
            rightIconVisibility = 0;
            timeVisibility = 0;
            dividerVisibility = 0;
            leftIconVisibility = 0;
            bottomMargin = 0.0F;
            nicknameEmpty = false;
            stateValue = 0;
            stateIsTwo = 0;
            statusColor = 0;
            textColor = 0;
            detailVisibility = 0;
        }
        // Reuses stateIsTwo: from here on it is 1 when state is 2 or the nickname is empty, and
        // then the subtitle view is gone. For example, state 1 with an empty nickname hides the
        // subtitle but keeps view 9, whose visibility was already fixed from state alone.
        long stateDirty = dirtyFlags & 0xc8L;
        int subtitleVisibility;
        if (stateDirty != 0L) {
            if (nicknameEmpty) {
                stateIsTwo = 1;
            }
            if (stateDirty != 0L) {
                if (stateIsTwo != 0) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            subtitleVisibility = stateIsTwo != 0 ? View.GONE : View.VISIBLE;
        } else {
            subtitleVisibility = 0;
        }
        boolean expandedValue;
        int bottomVisible;
        boolean showDescription;
        // expanded is read and registered in slot 1 only when the groupFlag-true marker is set.
        // Otherwise it counts as false.
        if ((dirtyFlags & 0x800000800L) != 0L) {
            if ((dirtyFlags & 0x800000000L) != 0L) {
                ObservableBoolean expanded;
                if (item != null) {
                    expanded = item.expanded;
                } else {
                    expanded = null;
                }
                updateRegistration(1, expanded);
                if (expanded != null) {
                    expandedValue = expanded.get();
                } else {
                    expandedValue = false;
                }
            } else {
                expandedValue = false;
            }
            // When detailFlag is true, showDescription starts as whether item.location.address is
            // non-empty. A null item or location counts as empty.
            if ((dirtyFlags & 0x800L) != 0L) {
                MatchLocation location;
                if (item != null) {
                    location = item.location;
                } else {
                    location = null;
                }
                boolean addressEmpty = TextUtils.isEmpty(location != null ? location.address : null);
                bottomVisible = 1;
                showDescription = !addressEmpty;
            } else {
                bottomVisible = 1;
                showDescription = false;
            }
        } else {
            bottomVisible = 1;
            expandedValue = false;
            showDescription = false;
        }
        // The description view ends up visible only when detailFlag is true and the address is
        // non-empty. For example, detailFlag false gives GONE whatever the address.
        long detailFlagDirty = dirtyFlags & 0xe4L;
        int descriptionVisibility;
        if (detailFlagDirty != 0L) {
            if (!detailFlagValue) {
                showDescription = false;
            }
            if (detailFlagDirty != 0L) {
                if (showDescription) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (!showDescription) {
                descriptionVisibility = View.GONE;
            } else {
                descriptionVisibility = View.VISIBLE;
            }
        } else {
            descriptionVisibility = 0;
        }
        // expanded counts only while groupFlag is true. Marker 0x800000 records that both were
        // true.
        long groupFlagDirty = dirtyFlags & 0xebL;
        if (groupFlagDirty != 0L) {
            if (!groupFlagValue) {
                expandedValue = false;
            }
            if (groupFlagDirty != 0L) {
                if (expandedValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            expandedValue = false;
        }
        // When both are true, state is read again, falling back to the earlier stateValue when it
        // is absent, and a value of 2 clears bottomVisible. Without the marker, bottomVisible is
        // cleared outright.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (item != null) {
                state = item.state;
            }
            updateRegistration(3, state);
            if ((state != null ? state.get() : stateValue) == 2) {
                bottomVisible = 0;
            }
        } else {
            bottomVisible = 0;
        }
        // The resulting rule: bottomLayout is visible only when groupFlag and expanded are both
        // true and state is not 2. For example, true, true and state 2 give GONE, while state 1
        // gives VISIBLE.
        long bottomDirty = dirtyFlags & 0xebL;
        int bottomLayoutVisibility;
        if (bottomDirty != 0L) {
            if (!expandedValue) {
                bottomVisible = 0;
            }
            if (bottomDirty != 0L) {
                if (bottomVisible != 0) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            bottomLayoutVisibility = bottomVisible != 0 ? View.VISIBLE : View.GONE;
        } else {
            bottomLayoutVisibility = 0;
        }
        // Each write is guarded by the same mask used to compute its value. A placeholder left by
        // a skipped branch is therefore never applied to a view.
        if ((dirtyFlags & 0xc8L) != 0L) {
            NearbyMatchItem.setBottomMargin(container, bottomMargin);
            mboundView10.setVisibility(subtitleVisibility);
            mboundView9.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            leftIcon.setVisibility(leftIconVisibility);
            rightIcon.setVisibility(rightIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(typeIcon, typeDrawable);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(mboundView12, description);
            TextViewBindingAdapter.setText(mboundView7, time);
            mboundView7.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(mboundView8, detail);
            mboundView8.setVisibility(detailVisibility);
            // statusText receives textColor through BattleTextColorBinder, its text, and then
            // statusColor through StatusColorAdapter, in that order.
            BattleTextColorBinder.setTextColor(statusText, textColor);
            TextViewBindingAdapter.setText(statusText, status);
            StatusColorAdapter.setStatusColor(statusText, statusColor);
        }
        // 0x90 reapplies the root's click listener on a listener change or full invalidation. A
        // null listener is passed through unchanged.
        if ((0x90L & dirtyFlags) != 0L) {
            mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, subtitle);
        }
        if ((dirtyFlags & 0xe4L) != 0L) {
            mboundView12.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0xebL) != 0L) {
            bottomLayout.setVisibility(bottomLayoutVisibility);
        }
    }
}
