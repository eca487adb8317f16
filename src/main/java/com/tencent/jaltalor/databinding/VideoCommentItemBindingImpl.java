/*
 * Binds one comment row to a VideoCommentItemViewModel, whose ObservableFields drive the avatar
 * with its overlay, the nickname with an optional editor badge, the time, the content text, the
 * like count with its icon and color, and the delete button's visibility and tag. Setting the
 * model or invalidating sets control bits in mDirtyFlags, and each observed field's change
 * callback, routed through onFieldChange, sets its own bit. executeBindings takes a snapshot of
 * the bits and clears them under the object lock. It then re-reads only the fields whose section
 * mask matches, re-registers their listeners, and pushes the results to the views. mDirtyFlags is
 * the only state shared between callbacks and the binding pass, and every access to it is
 * synchronized on this.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCommentItemViewModel;

public class VideoCommentItemBindingImpl extends VideoCommentItemBinding {

    /**
     * Both lookup tables are null, so mapBindings finds the seven views only through the binding
     * tags in the inflated layout, not through ids or included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The row's root RelativeLayout, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bits 0 to 9 mark a change in the observed field with the same localFieldId, 0x400 marks a
     * new model and 0x800 marks a full invalidation. Higher bits appear only in the local copy
     * inside executeBindings. The constructor's invalidateAll replaces this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots, indices 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten is the number of observable field slots, matching onFieldChange cases 0 to 9 and the
        // updateRegistration ids. The views map to slots as head 1, nick 2, content 3, time 4,
        // like 5 and delete 6, and are passed in the order the superclass constructor expects.
        super(bindingComponent, root, 10
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate each view. The delete view's tag
        // is written again with the comment id during binding.
        this.content.setTag(null);
        this.delete.setTag(null);
        this.head.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nick.setTag(null);
        this.time.setTag(null);
        // Links the root view to this binding so the library can look up the binding from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x800 alone is enough: every section mask in
                // executeBindings includes 0x800, so all ten fields are re-read.
                mDirtyFlags = 0x800L;
        }
        // Only schedules a pass; the view updates themselves happen in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a field change that arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the variable id that this class also reports in setCommentItem. Any other id
        // leaves the binding unchanged and returns false, so the caller knows the variable was not
        // taken.
        if (53 == variableId) {
            setCommentItem((com.tencent.jaltalor.presentation.viewmodels.video.VideoCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.VideoCommentItemViewModel CommentItem) {
        // The reference is stored before the lock is taken. Bit 0x400 appears in every section
        // mask, so a new model, or null, forces all fields to be re-read and their listeners to be
        // moved to the new model's fields.
        this.mCommentItem = CommentItem;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the commentItem variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each cast
        // relies on that slot holding the matching ObservableField type.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentItemCommentId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommentItemIsShowLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCommentItemIsLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCommentItemContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeCommentItemLike((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCommentItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCommentItemNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCommentItemHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCommentItemIsEditor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeCommentItemIsShowDelete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField reports when its value is set, marks bit 0x1, the
     * commentId section (mask 0xc01). Returning true lets the base class schedule a rebind, and
     * any other fieldId is ignored. The nine handlers below follow the same pattern, each with its
     * own bit.
     */
    private boolean onChangeCommentItemCommentId(androidx.databinding.ObservableField<java.lang.String> CommentItemCommentId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 0x2 gates the isShowLike section, mask 0xc02, which controls the like view's visibility
     * and the content view's bottom padding.
     */
    private boolean onChangeCommentItemIsShowLike(androidx.databinding.ObservableField<java.lang.Boolean> CommentItemIsShowLike, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 gates the isLiked section, mask 0xc04, which sets the like icon and text color.
     */
    private boolean onChangeCommentItemIsLiked(androidx.databinding.ObservableField<java.lang.Boolean> CommentItemIsLiked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x8 gates the content text section, mask 0xc08.
     */
    private boolean onChangeCommentItemContent(androidx.databinding.ObservableField<java.lang.CharSequence> CommentItemContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x10 gates the like count text, mask 0xc10.
     */
    private boolean onChangeCommentItemLike(androidx.databinding.ObservableField<java.lang.String> CommentItemLike, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 gates the time text, mask 0xc20.
     */
    private boolean onChangeCommentItemTime(androidx.databinding.ObservableField<java.lang.String> CommentItemTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 0x40 gates the nickname text, mask 0xc40.
     */
    private boolean onChangeCommentItemNickName(androidx.databinding.ObservableField<java.lang.String> CommentItemNickName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Bit 0x80 gates the avatar image and overlay, mask 0xc80.
     */
    private boolean onChangeCommentItemHeadUrl(androidx.databinding.ObservableField<java.lang.String> CommentItemHeadUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Bit 0x100 gates the editor badge, mask 0xd00.
     */
    private boolean onChangeCommentItemIsEditor(androidx.databinding.ObservableField<java.lang.Boolean> CommentItemIsEditor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Bit 0x200 gates the delete view's visibility, mask 0xe00.
     */
    private boolean onChangeCommentItemIsShowDelete(androidx.databinding.ObservableField<java.lang.Boolean> CommentItemIsShowDelete, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x200L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a field change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. When it is null, every field stays null, each slot's
        // registration is set to null and the views get their empty or false values.
        VideoCommentItemViewModel commentItem = mCommentItem;
        ObservableField<String> commentItemCommentIdField = null;
        java.lang.String commentItemCommentId = null;
        ObservableField<Boolean> commentItemIsShowLikeField = null;
        java.lang.Boolean commentItemIsShowLike = null;
        boolean commentItemIsShowLikeGetValue = false;
        int commentItemIsShowLikeVISIBLEGONE = 0;
        float commentItemIsShowLikeContentPaddingBottom = 0.0f;
        ObservableField<Boolean> commentItemIsLikedField = null;
        java.lang.Boolean commentItemIsLiked = null;
        boolean commentItemIsLikedGetValue = false;
        int commentItemIsLikedColor = 0;
        Drawable commentItemIsLikedDrawableLeft = null;
        ObservableField<CharSequence> commentItemContentField = null;
        java.lang.CharSequence commentItemContent = null;
        ObservableField<String> commentItemLikeField = null;
        java.lang.String commentItemLike = null;
        ObservableField<String> commentItemTimeField = null;
        java.lang.String commentItemTime = null;
        ObservableField<String> commentItemNickNameField = null;
        java.lang.String commentItemNickName = null;
        ObservableField<String> commentItemHeadUrlField = null;
        java.lang.String commentItemHeadUrl = null;
        boolean commentItemHeadUrlIsNull = false;
        Drawable commentItemHeadUrlOverlay = null;
        ObservableField<Boolean> commentItemIsEditorField = null;
        java.lang.Boolean commentItemIsEditor = null;
        boolean commentItemIsEditorGetValue = false;
        Drawable commentItemIsEditorCommentNickDrawableRightCom = null;
        ObservableField<Boolean> commentItemIsShowDeleteField = null;
        java.lang.Boolean commentItemIsShowDelete = null;
        boolean commentItemIsShowDeleteGetValue = false;
        int commentItemIsShowDeleteVISIBLEGONE = 0;

        // 0xfff covers bits 0 to 11. With none of them set, this block reads nothing and the apply
        // steps below are skipped too.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x800, 0x400 and 0x1, so this section runs on a full invalidation, a model
            // swap or a commentId change. Each section below follows the same scheme with its own
            // bit.
            if ((dirtyFlags & 0xc01L) != 0) {
                        if (commentItem != null) {
                            // read commentItem.commentId
                            commentItemCommentIdField = commentItem.commentId;
                        }
                        // Registration happens even when the field is null, which drops the
                        // listener left on a previous model's field.
                        updateRegistration(0, commentItemCommentIdField);

                        if (commentItemCommentIdField != null) {
                            commentItemCommentId = commentItemCommentIdField.get();
                        }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                        if (commentItem != null) {
                            // read commentItem.isShowLike
                            commentItemIsShowLikeField = commentItem.isShowLike;
                        }
                        updateRegistration(1, commentItemIsShowLikeField);

                        if (commentItemIsShowLikeField != null) {
                            commentItemIsShowLike = commentItemIsShowLikeField.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(commentItem.isShowLike.get())
                        commentItemIsShowLikeGetValue = ViewDataBinding.safeUnbox(commentItemIsShowLike);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(commentItemIsShowLikeGetValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(commentItem.isShowLike.get()) ? View.VISIBLE : View.GONE
                    commentItemIsShowLikeVISIBLEGONE = ((commentItemIsShowLikeGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(commentItem.isShowLike.get()) ? R.dimen.comment_padding_none : R.dimen.comment_padding_normal
                    commentItemIsShowLikeContentPaddingBottom = ((commentItemIsShowLikeGetValue) ? (content.getResources().getDimension(R.dimen.comment_padding_none)) : (content.getResources().getDimension(R.dimen.comment_padding_normal)));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                        if (commentItem != null) {
                            // read commentItem.isLiked
                            commentItemIsLikedField = commentItem.isLiked;
                        }
                        updateRegistration(2, commentItemIsLikedField);

                        if (commentItemIsLikedField != null) {
                            commentItemIsLiked = commentItemIsLikedField.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(commentItem.isLiked.get())
                        commentItemIsLikedGetValue = ViewDataBinding.safeUnbox(commentItemIsLiked);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(commentItemIsLikedGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(commentItem.isLiked.get()) ? R.color.white_bg_highlight_txt_color : R.color.second_level_text_color
                    commentItemIsLikedColor = ((commentItemIsLikedGetValue) ? (getColorFromResource(like, R.color.white_bg_highlight_txt_color)) : (getColorFromResource(like, R.color.second_level_text_color)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(commentItem.isLiked.get()) ? R.drawable.icon_liked : R.drawable.icon_like
                    commentItemIsLikedDrawableLeft = ((commentItemIsLikedGetValue) ? getDrawableFromResource(like, R.drawable.icon_liked) : getDrawableFromResource(like, R.drawable.icon_like));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                        if (commentItem != null) {
                            // read commentItem.content
                            commentItemContentField = commentItem.content;
                        }
                        updateRegistration(3, commentItemContentField);

                        if (commentItemContentField != null) {
                            commentItemContent = commentItemContentField.get();
                        }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                        if (commentItem != null) {
                            // read commentItem.like
                            commentItemLikeField = commentItem.like;
                        }
                        updateRegistration(4, commentItemLikeField);

                        if (commentItemLikeField != null) {
                            commentItemLike = commentItemLikeField.get();
                        }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (commentItem != null) {
                            // read commentItem.time
                            commentItemTimeField = commentItem.time;
                        }
                        updateRegistration(5, commentItemTimeField);

                        if (commentItemTimeField != null) {
                            commentItemTime = commentItemTimeField.get();
                        }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                        if (commentItem != null) {
                            // read commentItem.nickName
                            commentItemNickNameField = commentItem.nickName;
                        }
                        updateRegistration(6, commentItemNickNameField);

                        if (commentItemNickNameField != null) {
                            commentItemNickName = commentItemNickNameField.get();
                        }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                        if (commentItem != null) {
                            // read commentItem.headUrl
                            commentItemHeadUrlField = commentItem.headUrl;
                        }
                        updateRegistration(7, commentItemHeadUrlField);

                        if (commentItemHeadUrlField != null) {
                            commentItemHeadUrl = commentItemHeadUrlField.get();
                        }
                        // Only null counts as missing; any non-null URL string gets the overlay.
                        commentItemHeadUrlIsNull = commentItemHeadUrl == null;
                if((dirtyFlags & 0xc80L) != 0) {
                    if(commentItemHeadUrlIsNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // the live circle overlay is only drawn when there is a head url
                commentItemHeadUrlOverlay = ((commentItemHeadUrlIsNull) ? null : getDrawableFromResource(head, R.drawable.live_circle));
            }
            // 0xd00 is 0x800, 0x400 and 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                        if (commentItem != null) {
                            // read commentItem.isEditor
                            commentItemIsEditorField = commentItem.isEditor;
                        }
                        updateRegistration(8, commentItemIsEditorField);

                        if (commentItemIsEditorField != null) {
                            commentItemIsEditor = commentItemIsEditorField.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(commentItem.isEditor.get())
                        commentItemIsEditorGetValue = ViewDataBinding.safeUnbox(commentItemIsEditor);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(commentItemIsEditorGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(commentItem.isEditor.get()) ? R.drawable.compete_comment_editor : null
                commentItemIsEditorCommentNickDrawableRightCom = ((commentItemIsEditorGetValue) ? getDrawableFromResource(nick, R.drawable.compete_comment_editor) : null);
            }
            // 0xe00 is 0x800, 0x400 and 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                        if (commentItem != null) {
                            // read commentItem.isShowDelete
                            commentItemIsShowDeleteField = commentItem.isShowDelete;
                        }
                        updateRegistration(9, commentItemIsShowDeleteField);

                        if (commentItemIsShowDeleteField != null) {
                            commentItemIsShowDelete = commentItemIsShowDeleteField.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(commentItem.isShowDelete.get())
                        commentItemIsShowDeleteGetValue = ViewDataBinding.safeUnbox(commentItemIsShowDelete);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(commentItemIsShowDeleteGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(commentItem.isShowDelete.get()) ? View.VISIBLE : View.GONE
                commentItemIsShowDeleteVISIBLEGONE = ((commentItemIsShowDeleteGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The apply steps reuse each section's mask. A value computed above is therefore always
        // written in the same pass, and views whose source did not change are left untouched.
        if ((dirtyFlags & 0xc02L) != 0) {
            // Padding and visibility come from the same isShowLike value, so they always change
            // together.
            ViewBindingAdapter.setPaddingBottom(this.content, commentItemIsShowLikeContentPaddingBottom);
            this.like.setVisibility(commentItemIsShowLikeVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.content, commentItemContent);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The delete view's tag holds the current commentId, or null when the model or value
            // is absent.
            this.delete.setTag(commentItemCommentId);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.delete.setVisibility(commentItemIsShowDeleteVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The helper receives both the URL and the overlay chosen above. A null URL arrives
            // with a null overlay.
            DataBindingHelperKt.loadImageWithOverlay(this.head, commentItemHeadUrl, commentItemHeadUrlOverlay);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.like, commentItemIsLikedDrawableLeft);
            // The color resolved above is applied through GuardMedalItemViewModel's static
            // setTextColor rather than directly on the view.
            GuardMedalItemViewModel.setTextColor(this.like, commentItemIsLikedColor);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.like, commentItemLike);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.nick, commentItemIsEditorCommentNickDrawableRightCom);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Text setters receive null when the model is null.
            TextViewBindingAdapter.setText(this.nick, commentItemNickName);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.time, commentItemTime);
        }
    }

}
