/*
 * Keeps the views of one comment row in step with a CompeteCommentItemViewModel. setCommentItem
 * stores the item, and listeners on its ten ObservableFields report changes through onFieldChange;
 * each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and re-reads only the fields whose bits, or the
 * new-item or invalidate-all bits, are set. It then writes the values into the text, drawables,
 * tag and visibility of the six child views. The like icon depends on two fields: showLike decides
 * whether any icon is shown, and isLiked, read only in that case, picks which one.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.compete.CompeteCommentItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Holds the bound item and a 64-bit dirty mask. Bits 0x1 to 0x200 stand for the ten observed
 * fields in slot order, 0x400 for a new item and 0x800 for a full invalidate. Higher bits are set
 * only in a local copy inside executeBindings.
 */
public class CompeteCommentItemBindingImpl extends CompeteCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings collects only the seven
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root RelativeLayout is bindings[0]; no expression writes to it, and it is kept only so
     * its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public CompeteCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views, indices 0 to 6. The index order comes from the layout: 4 is
        // commentContent, 6 commentDelete, 1 commentHead, 5 commentLike, 2 commentNick and 3
        // commentTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompeteCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching cases 0 to 9 of onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (BaseTextView) bindings[4]
            , (BaseTextView) bindings[6]
            , (JaltaLorDraweeView) bindings[1]
            , (BaseTextView) bindings[5]
            , (BaseTextView) bindings[2]
            , (BaseTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view; commentDelete's tag is later
        // reused to hold the comment id.
        this.commentContent.setTag(null);
        this.commentDelete.setTag(null);
        this.commentHead.setTag(null);
        this.commentLike.setTag(null);
        this.commentNick.setTag(null);
        this.commentTime.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last so that
        // the first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 is part of every group mask in executeBindings
                // (0xc01, 0xc04, 0xc0a and so on), so this one bit recomputes all views; it also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, even if it comes from a single
            // field change. The lock pairs with the writers in the onChange handlers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the id this class uses for the commentItem variable, the same one passed to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell it was not
        // handled.
        if (53 == variableId) {
            setCommentItem((com.tencent.jaltalor.presentation.viewmodels.compete.CompeteCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.CompeteCommentItemViewModel CommentItem) {
        // The reference is written before the dirty bit, so a rebind that sees 0x400 also sees the
        // new item. A null item is allowed: executeBindings then writes null texts and tag, sets
        // the delete view to 8, and clears the nick and like drawables.
        this.mCommentItem = CommentItem;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case number and its cast must stay in step with that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentItemCommentId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommentItemIsLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCommentItemContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeCommentItemShowLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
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
        // An unknown slot queues no rebind.
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification an ObservableField sends when its value is set.
     * Any other id returns false, so no rebind is queued. The nine handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeCommentItemCommentId(androidx.databinding.ObservableField<java.lang.String> CommentItemCommentId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is part of the showLike mask 0xc0a, so a change of isLiked re-runs the whole like-icon
     * group, not just the isLiked read.
     */
    private boolean onChangeCommentItemIsLiked(androidx.databinding.ObservableField<java.lang.Boolean> CommentItemIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentItemContent(androidx.databinding.ObservableField<java.lang.CharSequence> CommentItemContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentItemShowLike(androidx.databinding.ObservableField<java.lang.Boolean> CommentItemShowLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentItemLike(androidx.databinding.ObservableField<java.lang.String> CommentItemLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentItemTime(androidx.databinding.ObservableField<java.lang.String> CommentItemTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentItemNickName(androidx.databinding.ObservableField<java.lang.String> CommentItemNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentItemHeadUrl(androidx.databinding.ObservableField<java.lang.String> CommentItemHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentItemIsEditor(androidx.databinding.ObservableField<java.lang.Boolean> CommentItemIsEditor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentItemIsShowDelete(androidx.databinding.ObservableField<java.lang.Boolean> CommentItemIsShowDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: nickName.set("A") sets only 0x40. Of the group masks, only 0xc40 matches it, so
     * only the nick text is rewritten and every other view keeps its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one item even if setCommentItem runs
        // meanwhile.
        CompeteCommentItemViewModel commentItem = mCommentItem;
        ObservableField<String> commentItemCommentId = null;
        String commentItemCommentId1 = null;
        ObservableField<CharSequence> commentItemContent = null;
        CharSequence commentItemContent1 = null;
        ObservableField<Boolean> commentItemShowLike = null;
        boolean commentItemShowLikeBoolean = false;
        ObservableField<String> commentItemLike = null;
        String commentItemLike1 = null;
        ObservableField<String> commentItemTime = null;
        String commentItemTime1 = null;
        ObservableField<String> commentItemNickName = null;
        String commentItemNickName1 = null;
        ObservableField<String> commentItemHeadUrl = null;
        String commentItemHeadUrlGet = null;
        boolean commentItemHeadUrlGetNull = false;
        Drawable commentItemHeadUrlOverlay = null;
        ObservableField<Boolean> commentItemIsEditor = null;
        boolean commentItemIsEditorGet = false;
        Drawable commentItemIsEditorCommentNickAndroidDrawableCompeteCommentEditorCommentNickAndroidDrawableCompeteCommentEditor = null;
        ObservableField<Boolean> commentItemIsShowDelete = null;
        boolean commentItemIsShowDeleteGet = false;
        int commentItemIsShowDeleteInt8Int0 = 0;
        ObservableField<Boolean> commentItemIsLiked = null;
        boolean commentItemIsLikedGet = false;
        Drawable commentItemIsLikedCommentLikeAndroidDrawableIconLikedCommentLikeAndroidDrawableIconLike = null;
        Drawable commentLikeDrawableLeft = null;

        // 0xfff covers the ten field bits plus the new-item and invalidate bits. The branch bits
        // above it are only ever set inside this method.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (commentItem != null) {
                        // read commentItem.commentId
                        commentItemCommentId = commentItem.commentId;
                    }
                    // Called even with null. It moves the slot-0 listener to the current item's
                    // field and drops the one on a previous item's field, so a replaced item no
                    // longer triggers rebinds. Each group below does the same for its own slot.
                    updateRegistration(0, commentItemCommentId);


                    if (commentItemCommentId != null) {
                        // read commentItem.commentId.get()
                        commentItemCommentId1 = commentItemCommentId.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (commentItem != null) {
                        // read commentItem.content
                        commentItemContent = commentItem.content;
                    }
                    updateRegistration(2, commentItemContent);


                    if (commentItemContent != null) {
                        // read commentItem.content.get()
                        commentItemContent1 = commentItemContent.get();
                    }
            }
            // The mask includes 0x2 as well as 0x8, so a change of either showLike or isLiked
            // re-enters here; isLiked itself is read further down.
            if ((dirtyFlags & 0xc0aL) != 0) {

                    if (commentItem != null) {
                        // read commentItem.showLike
                        commentItemShowLike = commentItem.showLike;
                    }
                    updateRegistration(3, commentItemShowLike);


                    // read commentItem.showLike.get()
                    commentItemShowLikeBoolean = ViewDataBinding.safeUnbox(commentItemShowLike != null ? commentItemShowLike.get() : null);
                // Records the showLike outcome in the local copy only. 0x80000 (true) gates the
                // isLiked block below; 0x40000 marks false.
                if((dirtyFlags & 0xc0aL) != 0) {
                    if(commentItemShowLikeBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (commentItem != null) {
                        // read commentItem.like
                        commentItemLike = commentItem.like;
                    }
                    updateRegistration(4, commentItemLike);


                    if (commentItemLike != null) {
                        // read commentItem.like.get()
                        commentItemLike1 = commentItemLike.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (commentItem != null) {
                        // read commentItem.time
                        commentItemTime = commentItem.time;
                    }
                    updateRegistration(5, commentItemTime);


                    if (commentItemTime != null) {
                        // read commentItem.time.get()
                        commentItemTime1 = commentItemTime.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (commentItem != null) {
                        // read commentItem.nickName
                        commentItemNickName = commentItem.nickName;
                    }
                    updateRegistration(6, commentItemNickName);


                    if (commentItemNickName != null) {
                        // read commentItem.nickName.get()
                        commentItemNickName1 = commentItemNickName.get();
                    }
            }
            // Recomputed on a headUrl change (0x80) or on a new item. The URL and its overlay are
            // computed together because they are passed together to the image loader.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (commentItem != null) {
                        // read commentItem.headUrl
                        commentItemHeadUrl = commentItem.headUrl;
                    }
                    updateRegistration(7, commentItemHeadUrl);


                    if (commentItemHeadUrl != null) {
                        // read commentItem.headUrl.get()
                        commentItemHeadUrlGet = commentItemHeadUrl.get();
                    }


                    // read commentItem.headUrl.get() == null
                    commentItemHeadUrlGetNull = commentItemHeadUrlGet == null;
                // A null URL is marked 0x200000 and a non-null one 0x100000; any non-null URL,
                // even an empty one, gets the live_circle overlay below.
                if((dirtyFlags & 0xc80L) != 0) {
                    if(commentItemHeadUrlGetNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // no overlay without a head url
                    commentItemHeadUrlOverlay = commentItemHeadUrlGetNull ? null : getDrawableFromResource(this.commentHead, R.drawable.live_circle);
            }
            // isEditor picks the compete_comment_editor drawable, which is shown to the right of
            // the nick name. If isEditor is false or null, no drawable is used; safeUnbox turns a
            // null Boolean into false.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (commentItem != null) {
                        // read commentItem.isEditor
                        commentItemIsEditor = commentItem.isEditor;
                    }
                    updateRegistration(8, commentItemIsEditor);


                    // read commentItem.isEditor.get()
                    commentItemIsEditorGet = ViewDataBinding.safeUnbox(commentItemIsEditor != null ? commentItemIsEditor.get() : null);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(commentItemIsEditorGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read commentItem.isEditor.get() ? compete_comment_editor : null
                    commentItemIsEditorCommentNickAndroidDrawableCompeteCommentEditorCommentNickAndroidDrawableCompeteCommentEditor = commentItemIsEditorGet ? getDrawableFromResource(this.commentNick, R.drawable.compete_comment_editor) : null;
            }
            // isShowDelete maps to a visibility value: true gives 0 (View.VISIBLE), while false or
            // null gives 8 (View.GONE).
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (commentItem != null) {
                        // read commentItem.isShowDelete
                        commentItemIsShowDelete = commentItem.isShowDelete;
                    }
                    updateRegistration(9, commentItemIsShowDelete);


                    // read commentItem.isShowDelete.get()
                    commentItemIsShowDeleteGet = ViewDataBinding.safeUnbox(commentItemIsShowDelete != null ? commentItemIsShowDelete.get() : null);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(commentItemIsShowDeleteGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read commentItem.isShowDelete.get() ? 0 : 8
                    commentItemIsShowDeleteInt8Int0 = commentItemIsShowDeleteGet ? 0 : 8;
            }
        }
        // isLiked is only observed while the like icon is shown
        if ((dirtyFlags & 0x80000L) != 0) {

                // This block is reached only when showLike was true in this same pass. With
                // showLike false, the slot-1 registration is left as it was and no like drawable
                // is loaded.
                if (commentItem != null) {
                    // read commentItem.isLiked
                    commentItemIsLiked = commentItem.isLiked;
                }
                updateRegistration(1, commentItemIsLiked);


                // read commentItem.isLiked.get()
                commentItemIsLikedGet = ViewDataBinding.safeUnbox(commentItemIsLiked != null ? commentItemIsLiked.get() : null);
            if((dirtyFlags & 0x80000L) != 0) {
                if(commentItemIsLikedGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read commentItem.isLiked.get() ? icon_liked : icon_like
                commentItemIsLikedCommentLikeAndroidDrawableIconLikedCommentLikeAndroidDrawableIconLike = getDrawableFromResource(this.commentLike, commentItemIsLikedGet ? R.drawable.icon_liked : R.drawable.icon_like);
        }
        // read commentItem.showLike.get() ? like icon : null
        commentLikeDrawableLeft = ((dirtyFlags & 0xc0aL) != 0 && commentItemShowLikeBoolean) ? commentItemIsLikedCommentLikeAndroidDrawableIconLikedCommentLikeAndroidDrawableIconLike : null;
        // Each view below is written only when its own group's bits were dirty, so views unrelated
        // to the change are not touched.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.commentContent, commentItemContent1);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The delete view's tag holds the current comment id, or null when there is no item or
            // no id.
            this.commentDelete.setTag(commentItemCommentId1);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.commentDelete.setVisibility(commentItemIsShowDeleteInt8Int0);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Gets the URL together with the overlay computed from it; a null URL always arrives
            // with a null overlay.
            DataBindingHelperKt.loadImageWithOverlay(this.commentHead, commentItemHeadUrlGet, commentItemHeadUrlOverlay);
        }
        if ((dirtyFlags & 0xc0aL) != 0) {
            // Example: showLike true and isLiked true give icon_liked. showLike false gives null,
            // which clears the left drawable whatever isLiked holds.
            TextViewBindingAdapter.setDrawableLeft(this.commentLike, commentLikeDrawableLeft);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.commentLike, commentItemLike1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // With isEditor false this passes null, which removes the editor drawable from the
            // nick name.
            TextViewBindingAdapter.setDrawableRight(this.commentNick, commentItemIsEditorCommentNickAndroidDrawableCompeteCommentEditorCommentNickAndroidDrawableCompeteCommentEditor);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.commentNick, commentItemNickName1);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.commentTime, commentItemTime1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
