/*
 * Binds one comment row to a DemandVideoCommentViewModel: it reads nine observable fields of the
 * view model and pushes them into the row's views as text, visibility, a left drawable and click
 * listeners. All pending work lives in mDirtyFlags, a bit mask where bits 0x1 to 0x100 stand for
 * the observed fields, 0x200 for a newly set view model and 0x400 for invalidateAll.
 * setCommentViewModel and the onChange handlers only set bits and ask for a rebind.
 * executeBindings later snapshots the mask, re-reads and re-registers only the fields whose bit or
 * the 0x600 bits are set, and then updates only the matching views. OnClickListenerImpl forwards
 * head-image clicks to the view model's onHeadClick.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class DemandVideoCommentLayoutBindingImpl extends DemandVideoCommentLayoutBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no views to locate by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Cached head-click listener. It is created on the first pass that has a view model and reused
     * after that, with setValue only swapping the view model it forwards to.
     */
    private OnClickListenerImpl mCommentViewModelOnHeadClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set (-1), and the constructor's invalidateAll then replaces it with
     * 0x400. Every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 8 view slots, which the private constructor
     * casts into the typed view fields.
     */
    public DemandVideoCommentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DemandVideoCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count: one observer slot for each ObservableField id 0 to 8
        // handled in onFieldChange.
        super(bindingComponent, root, 9
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears each bound view's tag once mapBindings has mapped it.
        this.commentContent.setTag(null);
        this.commentTime.setTag(null);
        this.commentUserFace.setTag(null);
        this.commentUserName.setTag(null);
        this.commentZanNum.setTag(null);
        this.ivCommentsDelete.setTag(null);
        this.line.setTag(null);
        this.llRootViewDemandVideoComment.setTag(null);
        // invalidateAll runs last so the first executeBindings sees 0x400 and applies every
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x400 is part of every mask tested in executeBindings, so this
        // bit alone makes every block run and any older bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a setter or field change and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 151 is accepted, the same id setCommentViewModel notifies. Any other id
        // returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (151 == variableId) {
            setCommentViewModel((com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoCommentViewModel CommentViewModel) {
        // The reference is stored before bit 0x200 is set, so the pass started by requestRebind
        // reads the new object. A null view model is allowed and makes every derived value fall
        // back to null, false or GONE.
        this.mCommentViewModel = CommentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observer slot registered in executeBindings (0 to 8) to its handler. An unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentViewModelIsLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCommentViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeCommentViewModelDeleteCommentsAuth((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCommentViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCommentViewModelContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeCommentViewModelIsShowDivision((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCommentViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCommentViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCommentViewModelZanNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-value change an ObservableField
     * reports. It then sets its own bit, from 0x1 here up to 0x100 for zanNum, and returns true.
     * Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeCommentViewModelIsLiked(androidx.databinding.ObservableField<java.lang.Boolean> CommentViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> CommentViewModelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentViewModelDeleteCommentsAuth(androidx.databinding.ObservableField<java.lang.Boolean> CommentViewModelDeleteCommentsAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentViewModelNickName(androidx.databinding.ObservableField<java.lang.String> CommentViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentViewModelContent(androidx.databinding.ObservableField<java.lang.CharSequence> CommentViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentViewModelIsShowDivision(androidx.databinding.ObservableField<java.lang.Boolean> CommentViewModelIsShowDivision, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> CommentViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentViewModelTime(androidx.databinding.ObservableField<java.lang.String> CommentViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentViewModelZanNum(androidx.databinding.ObservableField<java.lang.String> CommentViewModelZanNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one synchronized block. A change arriving while views are
        // being updated therefore sets a fresh bit and is handled by a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence commentViewModelContentGet = null;
        // Reads mCommentViewModel once so the whole pass works on one object even if the setter
        // runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoCommentViewModel commentViewModel = mCommentViewModel;
        androidx.databinding.ObservableField<java.lang.String> commentViewModelHeadUrl = null;
        android.view.View.OnClickListener commentViewModelOnClickListenerGet = null;
        boolean commentViewModelDeleteCommentsAuthGet = false;
        int commentViewModelIsShowDivisionViewVISIBLEViewGONE = 0;
        int commentViewModelDeleteCommentsAuthViewVISIBLEViewGONE = 0;
        OnClickListenerImpl commentViewModelHeadClickAndroidViewViewOnClickListener = null;
        java.lang.String commentViewModelNickNameGet = null;
        java.lang.String commentViewModelZanNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> commentViewModelZanNum = null;
        java.lang.String commentViewModelTimeGet = null;
        boolean commentViewModelIsShowDivisionGet = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> commentViewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> commentViewModelIsLiked = null;
        boolean commentViewModelIsLikedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> commentViewModelIsShowDivision = null;
        androidx.databinding.ObservableField<java.lang.Boolean> commentViewModelDeleteCommentsAuth = null;
        androidx.databinding.ObservableField<java.lang.String> commentViewModelNickName = null;
        java.lang.String commentViewModelHeadUrlGet = null;
        android.graphics.drawable.Drawable commentViewModelIsLikedCommentZanNumAndroidDrawableIconLiked = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> commentViewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> commentViewModelTime = null;

        // 0x7ff covers all eleven bits. Each inner block then tests its own field bit together
        // with 0x600 (new view model or full invalidate).
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: if only isLiked changed, dirtyFlags is 0x1. Then 0x1 & 0x601 is nonzero and
            // this block runs, while 0x1 & 0x680 is zero, so the time text is left as it is.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (commentViewModel != null) {
                        // read commentViewModel.isLiked
                        commentViewModelIsLiked = commentViewModel.isLiked;
                    }
                    // Registers the current isLiked field under slot 0 so its later changes reach
                    // onFieldChange case 0. Calling this on every pass keeps the observer on the
                    // field of whichever view model is current.
                    updateRegistration(0, commentViewModelIsLiked);


                    // safeUnbox turns a null Boolean into false, so a missing view model, field or
                    // value shows the icon_like drawable.
                    if (commentViewModelIsLiked != null) {
                        // read commentViewModel.isLiked.get()
                        commentViewModelIsLikedGet = ViewDataBinding.safeUnbox(commentViewModelIsLiked.get());
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(commentViewModelIsLikedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // The chosen drawable is applied after the batch as commentZanNum's left
                    // drawable: icon_liked when liked, icon_like otherwise.
                    if (commentViewModelIsLikedGet) {
                            commentViewModelIsLikedCommentZanNumAndroidDrawableIconLiked = getDrawableFromResource(commentZanNum, R.drawable.icon_liked);
                    } else {
                            commentViewModelIsLikedCommentZanNumAndroidDrawableIconLiked = getDrawableFromResource(commentZanNum, R.drawable.icon_like);
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (commentViewModel != null) {
                        // read commentViewModel.onClickListener
                        commentViewModelOnClickListener = commentViewModel.onClickListener;
                    }
                    // The listener read here is later set on both commentZanNum and
                    // ivCommentsDelete. If the view model or its field is null, both views get a
                    // null listener.
                    updateRegistration(1, commentViewModelOnClickListener);


                    if (commentViewModelOnClickListener != null) {
                        // read commentViewModel.onClickListener.get()
                        commentViewModelOnClickListenerGet = commentViewModelOnClickListener.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (commentViewModel != null) {
                        // read commentViewModel.deleteCommentsAuth
                        commentViewModelDeleteCommentsAuth = commentViewModel.deleteCommentsAuth;
                    }
                    updateRegistration(2, commentViewModelDeleteCommentsAuth);


                    if (commentViewModelDeleteCommentsAuth != null) {
                        // read commentViewModel.deleteCommentsAuth.get()
                        commentViewModelDeleteCommentsAuthGet = ViewDataBinding.safeUnbox(commentViewModelDeleteCommentsAuth.get());
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(commentViewModelDeleteCommentsAuthGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // A null or false deleteCommentsAuth gives GONE, so ivCommentsDelete only
                    // shows when the value is true.
                    commentViewModelDeleteCommentsAuthViewVISIBLEViewGONE = ((commentViewModelDeleteCommentsAuthGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (commentViewModel != null) {
                        // read commentViewModel.nickName
                        commentViewModelNickName = commentViewModel.nickName;
                    }
                    updateRegistration(3, commentViewModelNickName);


                    if (commentViewModelNickName != null) {
                        // read commentViewModel.nickName.get()
                        commentViewModelNickNameGet = commentViewModelNickName.get();
                    }
            }
            // This depends only on the view-model bits because the head listener reads nothing
            // observable. With a null view model the local stays null, and the later
            // setOnClickListener on commentUserFace removes the head listener.
            if ((dirtyFlags & 0x600L) != 0 && commentViewModel != null) {



                    // reuse one listener that forwards clicks to commentViewModel.onHeadClick(view)
                    commentViewModelHeadClickAndroidViewViewOnClickListener = (((mCommentViewModelOnHeadClickAndroidViewViewOnClickListener == null) ? (mCommentViewModelOnHeadClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommentViewModelOnHeadClickAndroidViewViewOnClickListener).setValue(commentViewModel));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (commentViewModel != null) {
                        // read commentViewModel.content
                        commentViewModelContent = commentViewModel.content;
                    }
                    updateRegistration(4, commentViewModelContent);


                    if (commentViewModelContent != null) {
                        // read commentViewModel.content.get()
                        commentViewModelContentGet = commentViewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (commentViewModel != null) {
                        // read commentViewModel.isShowDivision
                        commentViewModelIsShowDivision = commentViewModel.isShowDivision;
                    }
                    updateRegistration(5, commentViewModelIsShowDivision);


                    if (commentViewModelIsShowDivision != null) {
                        // read commentViewModel.isShowDivision.get()
                        commentViewModelIsShowDivisionGet = ViewDataBinding.safeUnbox(commentViewModelIsShowDivision.get());
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(commentViewModelIsShowDivisionGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // isShowDivision switches the divider view between VISIBLE and GONE, and a
                    // null value counts as false.
                    commentViewModelIsShowDivisionViewVISIBLEViewGONE = ((commentViewModelIsShowDivisionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (commentViewModel != null) {
                        // read commentViewModel.headUrl
                        commentViewModelHeadUrl = commentViewModel.headUrl;
                    }
                    updateRegistration(6, commentViewModelHeadUrl);


                    if (commentViewModelHeadUrl != null) {
                        // read commentViewModel.headUrl.get()
                        commentViewModelHeadUrlGet = commentViewModelHeadUrl.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (commentViewModel != null) {
                        // read commentViewModel.time
                        commentViewModelTime = commentViewModel.time;
                    }
                    updateRegistration(7, commentViewModelTime);


                    if (commentViewModelTime != null) {
                        // read commentViewModel.time.get()
                        commentViewModelTimeGet = commentViewModelTime.get();
                    }
            }
            // 0x700 is zanNum's own bit 0x100 plus the 0x600 view-model and invalidate bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (commentViewModel != null) {
                        // read commentViewModel.zanNum
                        commentViewModelZanNum = commentViewModel.zanNum;
                    }
                    updateRegistration(8, commentViewModelZanNum);


                    if (commentViewModelZanNum != null) {
                        // read commentViewModel.zanNum.get()
                        commentViewModelZanNumGet = commentViewModelZanNum.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

            // Second phase: each view is written only under the same mask that guarded the
            // computation of its value above. A local whose block was skipped keeps its default
            // but is never applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContent, commentViewModelContentGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTime, commentViewModelTimeGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.commentUserFace.setOnClickListener(commentViewModelHeadClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Passes the head URL and a null Boolean third argument to setImgUrlStr. A null view
            // model or field yields a null URL.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.commentUserFace, commentViewModelHeadUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentUserName, commentViewModelNickNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.commentZanNum, commentViewModelIsLikedCommentZanNumAndroidDrawableIconLiked);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentZanNum, commentViewModelZanNumGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Both views share the view model's single onClickListener, which receives the clicked
            // view as its argument.
            this.commentZanNum.setOnClickListener(commentViewModelOnClickListenerGet);
            this.ivCommentsDelete.setOnClickListener(commentViewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.ivCommentsDelete.setVisibility(commentViewModelDeleteCommentsAuthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.line.setVisibility(commentViewModelIsShowDivisionViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to, replaced on each rebind that has a view model.
         */
        private com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoCommentViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the binding installs no
         * head listener when there is nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The binding installs this instance only after setValue was given a non-null view
            // model.
            this.value.onHeadClick(view);
        }
    }
}
