/*
 * Binds the eleven observable fields of a SearchResultFeedItemViewModel to one search-result feed
 * row: five text views, an avatar and three images, the visibility of a divider and of the image
 * row, and a click listener on the root. Setting the model, or a change in any observed field,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits under the lock. It then re-reads and re-observes only the fields whose bit, the model bit
 * or the invalidate bit is set, and pushes the results to the views. The constructor must map the
 * views, clear their tags, set the root tag and invalidate everything, so that the first pass
 * binds every view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Views such as content, head, nick, root, time and title, and the model field mResultFeedItem,
 * are inherited from the superclass, which receives them through the super call in the
 * constructor.
 */
public class SearchResultFeedItemBindingImpl extends SearchResultFeedItemBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so that mapBindings can still
        // place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The anchor view goes to slot 11, after the bound views in slots 0 to 10, and it is
        // handed to the superclass as the first view argument.
        sViewsWithIds.put(R.id.anchor_layout, 11);
    }
    // views
    @NonNull
    private final android.view.View divisionView;
    @NonNull
    private final android.widget.LinearLayout imageLayout;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView firstImageView;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView secondImageView;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView thirdImageView;

    public SearchResultFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 12 slots (0 to 11), using the
        // layout tags of bound views and the id table for the anchor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchResultFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the count of observable local fields, and it matches the
        // registration ids 0 to 10 that are used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 11
            , (android.widget.RelativeLayout) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // for other use.
        this.content.setTag(null);
        this.head.setTag(null);
        this.divisionView = (android.view.View) bindings[10];
        this.divisionView.setTag(null);
        this.imageLayout = (android.widget.LinearLayout) bindings[6];
        this.imageLayout.setTag(null);
        this.firstImageView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7];
        this.firstImageView.setTag(null);
        this.secondImageView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[8];
        this.secondImageView.setTag(null);
        this.thirdImageView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9];
        this.thirdImageView.setTag(null);
        this.nick.setTag(null);
        this.root.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view, so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Forces the first pass to read and bind every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is bit 12, and every per-field mask in executeBindings contains it (for
                // example 0x1801 for nick), so assigning it alone is enough to make every block
                // run.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it inline, so several changes close
        // together collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that
            // mDirtyFlags holds before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the same variable id the setter passes to notifyPropertyChanged. Any other id
        // returns false to tell the caller that this layout has no such variable.
        if (35 == variableId) {
            setResultFeedItem((com.tencent.jaltalor.presentation.viewmodels.search.SearchResultFeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultFeedItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchResultFeedItemViewModel ResultFeedItem) {
        // The field is stored before the bit is set, so the pass triggered below sees the new
        // model.
        this.mResultFeedItem = ResultFeedItem;
        synchronized(this) {
            // Bit 0x800 appears in every field mask (0x18xx), so a new model, or a null one, makes
            // every field be read again and every observer be moved to the new model's fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that field. Each case sets bit 1
        // << id; for example, id 9 (time) sets 0x200. Returning true asks the base class to
        // schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeResultFeedItemNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResultFeedItemFirstImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResultFeedItemTitle((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeResultFeedItemSecondImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResultFeedItemIsShowDivision((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeResultFeedItemContent((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeResultFeedItemHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeResultFeedItemIsShowImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeResultFeedItemOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 9 :
                return onChangeResultFeedItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeResultFeedItemThirdImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultFeedItemNick(androidx.databinding.ObservableField<java.lang.String> ResultFeedItemNick, int fieldId) {
        // ObservableField reports a new value with the _all id, so only that id marks the field
        // dirty. Any other id returns false and triggers no rebind.
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultFeedItemFirstImage(androidx.databinding.ObservableField<java.lang.String> ResultFeedItemFirstImage, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultFeedItemTitle(androidx.databinding.ObservableField<CharSequence> ResultFeedItemTitle, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultFeedItemSecondImage(androidx.databinding.ObservableField<java.lang.String> ResultFeedItemSecondImage, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit also decides the divider's visibility, so a change here both re-reads the flag and
     * calls setVisibility again.
     */
    private boolean onChangeResultFeedItemIsShowDivision(androidx.databinding.ObservableField<java.lang.Boolean> ResultFeedItemIsShowDivision, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultFeedItemContent(androidx.databinding.ObservableField<CharSequence> ResultFeedItemContent, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultFeedItemHeaderUrl(androidx.databinding.ObservableField<java.lang.String> ResultFeedItemHeaderUrl, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit controls the whole image row's visibility, which is separate from the three
     * per-image URL bits 0x2, 0x8 and 0x400.
     */
    private boolean onChangeResultFeedItemIsShowImage(androidx.databinding.ObservableField<java.lang.Boolean> ResultFeedItemIsShowImage, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultFeedItemOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ResultFeedItemOnClickListener, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultFeedItemTime(androidx.databinding.ObservableField<java.lang.String> ResultFeedItemTime, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultFeedItemThirdImage(androidx.databinding.ObservableField<java.lang.String> ResultFeedItemThirdImage, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock before any reading. A change that arrives
        // during the pass sets a fresh bit and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a model swapped in on another thread mid-pass cannot mix two
        // models in one pass. A null model leaves every value below at its default.
        com.tencent.jaltalor.presentation.viewmodels.search.SearchResultFeedItemViewModel resultFeedItem = mResultFeedItem;
        java.lang.String resultFeedItemNickGet = null;
        java.lang.String resultFeedItemFirstImageGet = null;
        // These defaults apply when a block is skipped or the model is null. 0 equals
        // View.VISIBLE, but a visibility value is only applied under the same mask that computed
        // it.
        int resultFeedItemIsShowDivisionViewVISIBLEViewINVISIBLE = 0;
        java.lang.String resultFeedItemSecondImageGet = null;
        java.lang.CharSequence resultFeedItemTitleGet = null;
        java.lang.CharSequence resultFeedItemContentGet = null;
        java.lang.String resultFeedItemHeaderUrlGet = null;
        java.lang.String resultFeedItemTimeGet = null;
        int resultFeedItemIsShowImageViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> resultFeedItemNick = null;
        java.lang.String resultFeedItemThirdImageGet = null;
        boolean resultFeedItemIsShowDivisionGet = false;
        androidx.databinding.ObservableField<java.lang.String> resultFeedItemFirstImage = null;
        androidx.databinding.ObservableField<java.lang.String> resultFeedItemSecondImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> resultFeedItemIsShowDivision = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> resultFeedItemContent = null;
        androidx.databinding.ObservableField<java.lang.String> resultFeedItemHeaderUrl = null;
        androidx.databinding.ObservableField<java.lang.String> resultFeedItemThirdImage = null;
        boolean resultFeedItemIsShowImageGet = false;
        android.view.View.OnClickListener resultFeedItemOnClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> resultFeedItemTitle = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> resultFeedItemOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> resultFeedItemIsShowImage = null;
        androidx.databinding.ObservableField<java.lang.String> resultFeedItemTime = null;

        // 0x1fff covers bits 0 to 12 (the eleven fields, the model and invalidate). If none is
        // set, nothing is read and every write below is skipped too.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // Runs when nick, the model or invalidate is dirty. For example, nick.set alone
                // gives 0x1, and 0x1 & 0x1801 is non-zero.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (resultFeedItem != null) {
                            // read resultFeedItem.nick
                            resultFeedItemNick = resultFeedItem.nick;
                        }
                        // Runs even when the field is null, so an observer on a previous model's
                        // field is dropped and the current one, if any, is observed under id 0.
                        updateRegistration(0, resultFeedItemNick);

                        if (resultFeedItemNick != null) {
                            // read resultFeedItem.nick.get()
                            resultFeedItemNickGet = resultFeedItemNick.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (resultFeedItem != null) {
                            // read resultFeedItem.firstImage
                            resultFeedItemFirstImage = resultFeedItem.firstImage;
                        }
                        updateRegistration(1, resultFeedItemFirstImage);

                        if (resultFeedItemFirstImage != null) {
                            // read resultFeedItem.firstImage.get()
                            resultFeedItemFirstImageGet = resultFeedItemFirstImage.get();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (resultFeedItem != null) {
                            // read resultFeedItem.title
                            resultFeedItemTitle = resultFeedItem.title;
                        }
                        updateRegistration(2, resultFeedItemTitle);

                        if (resultFeedItemTitle != null) {
                            // read resultFeedItem.title.get()
                            resultFeedItemTitleGet = resultFeedItemTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (resultFeedItem != null) {
                            // read resultFeedItem.secondImage
                            resultFeedItemSecondImage = resultFeedItem.secondImage;
                        }
                        updateRegistration(3, resultFeedItemSecondImage);

                        if (resultFeedItemSecondImage != null) {
                            // read resultFeedItem.secondImage.get()
                            resultFeedItemSecondImageGet = resultFeedItemSecondImage.get();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (resultFeedItem != null) {
                            // read resultFeedItem.isShowDivision
                            resultFeedItemIsShowDivision = resultFeedItem.isShowDivision;
                        }
                        updateRegistration(4, resultFeedItemIsShowDivision);

                        // read resultFeedItem.isShowDivision.get()
                        resultFeedItemIsShowDivisionGet = ViewDataBinding.safeUnbox(resultFeedItemIsShowDivision != null ? resultFeedItemIsShowDivision.get() : null);
                    // Records the branch taken as bit 0x4000 (true) or 0x2000 (false) in the local
                    // copy only. The 0x1810 bits stay set, so the setVisibility call further down
                    // still runs.
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(resultFeedItemIsShowDivisionGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read resultFeedItem.isShowDivision.get() ? View.VISIBLE : View.INVISIBLE
                        resultFeedItemIsShowDivisionViewVISIBLEViewINVISIBLE = resultFeedItemIsShowDivisionGet ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (resultFeedItem != null) {
                            // read resultFeedItem.content
                            resultFeedItemContent = resultFeedItem.content;
                        }
                        updateRegistration(5, resultFeedItemContent);

                        if (resultFeedItemContent != null) {
                            // read resultFeedItem.content.get()
                            resultFeedItemContentGet = resultFeedItemContent.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (resultFeedItem != null) {
                            // read resultFeedItem.headerUrl
                            resultFeedItemHeaderUrl = resultFeedItem.headerUrl;
                        }
                        updateRegistration(6, resultFeedItemHeaderUrl);

                        if (resultFeedItemHeaderUrl != null) {
                            // read resultFeedItem.headerUrl.get()
                            resultFeedItemHeaderUrlGet = resultFeedItemHeaderUrl.get();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (resultFeedItem != null) {
                            // read resultFeedItem.isShowImage
                            resultFeedItemIsShowImage = resultFeedItem.isShowImage;
                        }
                        updateRegistration(7, resultFeedItemIsShowImage);

                        // read resultFeedItem.isShowImage.get()
                        resultFeedItemIsShowImageGet = ViewDataBinding.safeUnbox(resultFeedItemIsShowImage != null ? resultFeedItemIsShowImage.get() : null);
                    if((dirtyFlags & 0x1880L) != 0) {
                        if(resultFeedItemIsShowImageGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read resultFeedItem.isShowImage.get() ? View.VISIBLE : View.GONE
                        resultFeedItemIsShowImageViewGONEViewVISIBLE = resultFeedItemIsShowImageGet ? View.VISIBLE : View.GONE;
                }
                // The listener field is observed like the data fields, so replacing the listener
                // in the model re-binds the click handler.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (resultFeedItem != null) {
                            // read resultFeedItem.onClickListener
                            resultFeedItemOnClickListener = resultFeedItem.onClickListener;
                        }
                        updateRegistration(8, resultFeedItemOnClickListener);

                        if (resultFeedItemOnClickListener != null) {
                            // read resultFeedItem.onClickListener.get()
                            resultFeedItemOnClickListenerGet = resultFeedItemOnClickListener.get();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (resultFeedItem != null) {
                            // read resultFeedItem.time
                            resultFeedItemTime = resultFeedItem.time;
                        }
                        updateRegistration(9, resultFeedItemTime);

                        if (resultFeedItemTime != null) {
                            // read resultFeedItem.time.get()
                            resultFeedItemTimeGet = resultFeedItemTime.get();
                        }
                }
                // 0x1c00 is the third-image bit 0x400 plus the model and invalidate bits.
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (resultFeedItem != null) {
                            // read resultFeedItem.thirdImage
                            resultFeedItemThirdImage = resultFeedItem.thirdImage;
                        }
                        updateRegistration(10, resultFeedItemThirdImage);

                        if (resultFeedItemThirdImage != null) {
                            // read resultFeedItem.thirdImage.get()
                            resultFeedItemThirdImageGet = resultFeedItemThirdImage.get();
                        }
                }
        }
        // Write phase: each view is touched only when its own mask matches. For example, dirty
        // 0x200 (time changed) updates just the time text and leaves the images alone.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, resultFeedItemContentGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The avatar and the three images all go through the same helper, with a null Boolean
            // as the third argument. A null URL string is passed through unchanged.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.head, resultFeedItemHeaderUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.divisionView.setVisibility(resultFeedItemIsShowDivisionViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.imageLayout.setVisibility(resultFeedItemIsShowImageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.firstImageView, resultFeedItemFirstImageGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.secondImageView, resultFeedItemSecondImageGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.thirdImageView, resultFeedItemThirdImageGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nick, resultFeedItemNickGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // A null listener, from a null model or an empty field, removes any click handler set
            // by an earlier pass.
            this.root.setOnClickListener(resultFeedItemOnClickListenerGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, resultFeedItemTimeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Title and content are CharSequence, so styled text from the model reaches the view
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, resultFeedItemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultFeedItem.nick
        flag 1 (0x2L): resultFeedItem.firstImage
        flag 2 (0x4L): resultFeedItem.title
        flag 3 (0x8L): resultFeedItem.secondImage
        flag 4 (0x10L): resultFeedItem.isShowDivision
        flag 5 (0x20L): resultFeedItem.content
        flag 6 (0x40L): resultFeedItem.headerUrl
        flag 7 (0x80L): resultFeedItem.isShowImage
        flag 8 (0x100L): resultFeedItem.onClickListener
        flag 9 (0x200L): resultFeedItem.time
        flag 10 (0x400L): resultFeedItem.thirdImage
        flag 11 (0x800L): resultFeedItem
        flag 12 (0x1000L): null
        flag 13 (0x2000L): resultFeedItem.isShowDivision?View.VISIBLE:View.INVISIBLE
        flag 14 (0x4000L): resultFeedItem.isShowDivision?View.VISIBLE:View.INVISIBLE
        flag 15 (0x8000L): resultFeedItem.isShowImage?View.VISIBLE:View.GONE
        flag 16 (0x10000L): resultFeedItem.isShowImage?View.VISIBLE:View.GONE
    flag mapping end*/
}
