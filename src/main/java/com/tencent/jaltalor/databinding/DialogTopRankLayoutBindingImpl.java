/*
 * Connects a rank view model's observable fields to a dialog layout with three rank slots, each
 * with a nick name, a pack number, a face image and a root whose visibility is bound, plus one
 * description text. The constructors map the inflated view tree into an array, pass the views to
 * the superclass and mark everything dirty. Setting the view model, or a change in any observed
 * field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits
 * under the object lock and re-reads only the fields whose bit is set. It re-registers their
 * listeners and writes the results into the matching views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

/**
 * Access to mDirtyFlags is synchronized on this instance. Setters and change callbacks may run on
 * any thread, while executeBindings reads and clears the flags in one locked step.
 */
public class DialogTopRankLayoutBindingImpl extends DialogTopRankLayoutBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array. Only views that are referenced but have
     * no bound expression appear here (slots 14 to 21). Slots 0 to 13 are the views that carry
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once per class load. The slot numbers must match the indexes cast in the private
        // constructor, or a view of the wrong type lands in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 14);
        sViewsWithIds.put(R.id.ll_top_info, 15);
        sViewsWithIds.put(R.id.tv_rank_1, 16);
        sViewsWithIds.put(R.id.face_bg_golden, 17);
        sViewsWithIds.put(R.id.tv_rank_2, 18);
        sViewsWithIds.put(R.id.face_bg_silver, 19);
        sViewsWithIds.put(R.id.tv_rank_3, 20);
        sViewsWithIds.put(R.id.face_bg_copper, 21);
    }

    /**
     * mapBindings walks the root view tree and fills an array of 22 entries, slots 0 through 21,
     * one for each view the private constructor pulls out.
     */
    public DialogTopRankLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of observable slots, matching ids 0 to 12 in
     * onFieldChange and in the updateRegistration calls. Each cast assumes the layout puts that
     * view type at that slot, for example an ImageView at slot 14. A mismatch throws
     * ClassCastException at construction.
     */
    private DialogTopRankLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[14]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[16]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[18]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[20]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[11]
            );
        // These are the fourteen views at slots 0 to 13 that receive bound values. Their tags were
        // only used to locate them while mapping, so they are cleared to null here.
        this.dtPackNum1.setTag(null);
        this.dtPackNum2.setTag(null);
        this.dtPackNum3.setTag(null);
        this.rlTop1Root.setTag(null);
        this.rlTop2Root.setTag(null);
        this.rlTop3Root.setTag(null);
        this.rootLayout.setTag(null);
        this.tvInfo.setTag(null);
        this.tvNickName1.setTag(null);
        this.tvNickName2.setTag(null);
        this.tvNickName3.setTag(null);
        this.userFace1.setTag(null);
        this.userFace2.setTag(null);
        this.userFace3.setTag(null);
        // Ties this binding to the root view so that the static bind and getBinding helpers of the
        // data binding library can find it again later.
        setRootTag(root);
        // Leaves only bit 14 set, so the first executeBindings runs every read block and writes
        // every bound view. It does this even while the view model is still null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag. This is enough because every read and write mask in
     * executeBindings includes 0x4000, so one bit forces all blocks.
     */
    @Override
    public void invalidateAll() {
        // Setting the flag under the lock keeps it from interleaving with the snapshot-and-clear
        // at the start of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. This layout has no included child bindings, so there is
     * nothing else to check.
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
     * Only variable id 20 is handled, the same id passed to notifyPropertyChanged in the setter.
     * Any other id returns false so the caller can tell the variable does not belong to this
     * layout. A value of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setGiftViolentAttackRankViewModel((com.tencent.jaltalor.presentation.viewmodels.gift.GiftViolentAttackRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 13 (0x2000). Every field mask includes 0x2000, so switching
     * models re-reads all thirteen observables and moves each listener registration onto the new
     * model's fields. A null model makes every text null and every slot root GONE on the next
     * pass.
     */
    @Override
    public void setGiftViolentAttackRankViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.gift.GiftViolentAttackRankViewModel GiftViolentAttackRankViewModel) {
        this.mGiftViolentAttackRankViewModel = GiftViolentAttackRankViewModel;
        synchronized(this) {
            // The field itself is assigned outside the lock. Only the flag update is guarded.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings. This switch
     * must keep the same order as those calls, for example slot 0 is faceUrlTop2 and slot 12 is
     * packNumTop1. Unknown slots return false, which schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGiftViolentAttackRankViewModelFaceUrlTop2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGiftViolentAttackRankViewModelIsExsitTop3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGiftViolentAttackRankViewModelNickNameTop1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGiftViolentAttackRankViewModelPackNumTop2((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeGiftViolentAttackRankViewModelFaceUrlTop3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGiftViolentAttackRankViewModelPackNumTop3((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeGiftViolentAttackRankViewModelIsExsitTop1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeGiftViolentAttackRankViewModelNickNameTop3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeGiftViolentAttackRankViewModelTvDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeGiftViolentAttackRankViewModelFaceUrlTop1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeGiftViolentAttackRankViewModelIsExsitTop2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeGiftViolentAttackRankViewModelNickNameTop2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeGiftViolentAttackRankViewModelPackNumTop1((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1, feeds userFace2. A fieldId of 0 means the observable as a whole changed,
     * which is how ObservableField and ObservableBoolean report a set. Any other property id is
     * ignored and returns false.
     */
    private boolean onChangeGiftViolentAttackRankViewModelFaceUrlTop2(androidx.databinding.ObservableField<java.lang.String> GiftViolentAttackRankViewModelFaceUrlTop2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: when faceUrlTop2 changes, only bit 0x1 is added, so the next pass
                    // runs just the blocks masked with 0x6001 and redraws one image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, controls the visibility of rlTop3Root.
     */
    private boolean onChangeGiftViolentAttackRankViewModelIsExsitTop3(androidx.databinding.ObservableBoolean GiftViolentAttackRankViewModelIsExsitTop3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, sets the text of tvNickName1.
     */
    private boolean onChangeGiftViolentAttackRankViewModelNickNameTop1(androidx.databinding.ObservableField<java.lang.String> GiftViolentAttackRankViewModelNickNameTop1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, sets the text of dtPackNum2.
     */
    private boolean onChangeGiftViolentAttackRankViewModelPackNumTop2(androidx.databinding.ObservableField<java.lang.CharSequence> GiftViolentAttackRankViewModelPackNumTop2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, loads the image for userFace3.
     */
    private boolean onChangeGiftViolentAttackRankViewModelFaceUrlTop3(androidx.databinding.ObservableField<java.lang.String> GiftViolentAttackRankViewModelFaceUrlTop3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, sets the text of dtPackNum3.
     */
    private boolean onChangeGiftViolentAttackRankViewModelPackNumTop3(androidx.databinding.ObservableField<java.lang.CharSequence> GiftViolentAttackRankViewModelPackNumTop3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, controls the visibility of rlTop1Root.
     */
    private boolean onChangeGiftViolentAttackRankViewModelIsExsitTop1(androidx.databinding.ObservableBoolean GiftViolentAttackRankViewModelIsExsitTop1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, sets the text of tvNickName3.
     */
    private boolean onChangeGiftViolentAttackRankViewModelNickNameTop3(androidx.databinding.ObservableField<java.lang.String> GiftViolentAttackRankViewModelNickNameTop3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, sets the text of tvInfo.
     */
    private boolean onChangeGiftViolentAttackRankViewModelTvDesc(androidx.databinding.ObservableField<java.lang.String> GiftViolentAttackRankViewModelTvDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, loads the image for userFace1.
     */
    private boolean onChangeGiftViolentAttackRankViewModelFaceUrlTop1(androidx.databinding.ObservableField<java.lang.String> GiftViolentAttackRankViewModelFaceUrlTop1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, controls the visibility of rlTop2Root.
     */
    private boolean onChangeGiftViolentAttackRankViewModelIsExsitTop2(androidx.databinding.ObservableBoolean GiftViolentAttackRankViewModelIsExsitTop2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, sets the text of tvNickName2.
     */
    private boolean onChangeGiftViolentAttackRankViewModelNickNameTop2(androidx.databinding.ObservableField<java.lang.String> GiftViolentAttackRankViewModelNickNameTop2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, sets the text of dtPackNum1.
     */
    private boolean onChangeGiftViolentAttackRankViewModelPackNumTop1(androidx.databinding.ObservableField<java.lang.CharSequence> GiftViolentAttackRankViewModelPackNumTop1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each dirty observable into locals, then it writes only
     * the views whose masks are set. Both phases use the same mask for each field, so a view is
     * only written when its value was actually read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a concurrent setGiftViolentAttackRankViewModel cannot swap the model
        // halfway through the pass.
        com.tencent.jaltalor.presentation.viewmodels.gift.GiftViolentAttackRankViewModel GiftViolentAttackRankViewModel = mGiftViolentAttackRankViewModel;
        // The defaults act as the null fallbacks. With no model or a null observable, texts stay
        // null, booleans stay false and visibility becomes GONE, because View.GONE is chosen when
        // the boolean is false.
        int giftViolentAttackRankViewModelIsExsitTop3GetViewVISIBLEViewGONE = 0;
        java.lang.String giftViolentAttackRankViewModelNickNameTop1Get = null;
        java.lang.CharSequence giftViolentAttackRankViewModelPackNumTop2Get = null;
        java.lang.CharSequence giftViolentAttackRankViewModelPackNumTop3Get = null;
        int giftViolentAttackRankViewModelIsExsitTop1GetViewVISIBLEViewGONE = 0;
        java.lang.String giftViolentAttackRankViewModelNickNameTop3Get = null;
        java.lang.String giftViolentAttackRankViewModelTvDescGet = null;
        int giftViolentAttackRankViewModelIsExsitTop2GetViewVISIBLEViewGONE = 0;
        java.lang.String giftViolentAttackRankViewModelNickNameTop2Get = null;
        java.lang.String giftViolentAttackRankViewModelFaceUrlTop2Get = null;
        androidx.databinding.ObservableBoolean giftViolentAttackRankViewModelIsExsitTop3 = null;
        boolean giftViolentAttackRankViewModelIsExsitTop3Get = false;
        java.lang.CharSequence giftViolentAttackRankViewModelPackNumTop1Get = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> giftViolentAttackRankViewModelPackNumTop3 = null;
        androidx.databinding.ObservableField<java.lang.String> giftViolentAttackRankViewModelNickNameTop1 = null;
        androidx.databinding.ObservableBoolean giftViolentAttackRankViewModelIsExsitTop1 = null;
        boolean giftViolentAttackRankViewModelIsExsitTop1Get = false;
        androidx.databinding.ObservableField<java.lang.String> giftViolentAttackRankViewModelNickNameTop3 = null;
        java.lang.String giftViolentAttackRankViewModelFaceUrlTop3Get = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> giftViolentAttackRankViewModelPackNumTop2 = null;
        androidx.databinding.ObservableBoolean giftViolentAttackRankViewModelIsExsitTop2 = null;
        boolean giftViolentAttackRankViewModelIsExsitTop2Get = false;
        androidx.databinding.ObservableField<java.lang.String> giftViolentAttackRankViewModelFaceUrlTop1 = null;
        androidx.databinding.ObservableField<java.lang.String> giftViolentAttackRankViewModelTvDesc = null;
        java.lang.String giftViolentAttackRankViewModelFaceUrlTop1Get = null;
        androidx.databinding.ObservableField<java.lang.String> giftViolentAttackRankViewModelFaceUrlTop2 = null;
        androidx.databinding.ObservableField<java.lang.String> giftViolentAttackRankViewModelFaceUrlTop3 = null;
        androidx.databinding.ObservableField<java.lang.String> giftViolentAttackRankViewModelNickNameTop2 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> giftViolentAttackRankViewModelPackNumTop1 = null;

        // 0x7fff covers bits 0 to 14: the thirteen field bits, the model bit and the invalidateAll
        // bit. Bits 15 to 20 are only set later inside this method, on the local copy.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each mask is the field's own bit plus 0x2000 and 0x4000. For example, 0x6001 is
            // 0x4000 + 0x2000 + 0x1, so this block runs on a faceUrlTop2 change, a model change or
            // a full invalidate.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.faceUrlTop2
                    giftViolentAttackRankViewModelFaceUrlTop2 = GiftViolentAttackRankViewModel.getFaceUrlTop2();
                }
                // Passing the observable, or null when there is no model, to slot 0 removes any
                // listener left on a previous object and attaches one to the current object. Later
                // sets on it then arrive at onFieldChange with localFieldId 0.
                updateRegistration(0, giftViolentAttackRankViewModelFaceUrlTop2);

                if (giftViolentAttackRankViewModelFaceUrlTop2 != null) {
                    // read GiftViolentAttackRankViewModel.faceUrlTop2.get()
                    giftViolentAttackRankViewModelFaceUrlTop2Get = giftViolentAttackRankViewModelFaceUrlTop2.get();
                }
            }
            // Slot 1 is read the same way, then turned into a visibility constant for rlTop3Root.
            if ((dirtyFlags & 0x6002L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.isExsitTop3
                    giftViolentAttackRankViewModelIsExsitTop3 = GiftViolentAttackRankViewModel.isExsitTop3();
                }
                updateRegistration(1, giftViolentAttackRankViewModelIsExsitTop3);

                if (giftViolentAttackRankViewModelIsExsitTop3 != null) {
                    // read GiftViolentAttackRankViewModel.isExsitTop3.get()
                    giftViolentAttackRankViewModelIsExsitTop3Get = giftViolentAttackRankViewModelIsExsitTop3.get();
                }
                // Following the flag mapping, this marks bit 20 when the value is true and bit 19
                // when it is false. It changes only the local snapshot, not mDirtyFlags.
                if((dirtyFlags & 0x6002L) != 0) {
                    if(giftViolentAttackRankViewModelIsExsitTop3Get) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read GiftViolentAttackRankViewModel.isExsitTop3.get() ? View.VISIBLE : View.GONE
                giftViolentAttackRankViewModelIsExsitTop3GetViewVISIBLEViewGONE = ((giftViolentAttackRankViewModelIsExsitTop3Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The remaining blocks repeat the same read, register and get steps for their own slot
            // and bit.
            if ((dirtyFlags & 0x6004L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.nickNameTop1
                    giftViolentAttackRankViewModelNickNameTop1 = GiftViolentAttackRankViewModel.getNickNameTop1();
                }
                updateRegistration(2, giftViolentAttackRankViewModelNickNameTop1);

                if (giftViolentAttackRankViewModelNickNameTop1 != null) {
                    // read GiftViolentAttackRankViewModel.nickNameTop1.get()
                    giftViolentAttackRankViewModelNickNameTop1Get = giftViolentAttackRankViewModelNickNameTop1.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.packNumTop2
                    giftViolentAttackRankViewModelPackNumTop2 = GiftViolentAttackRankViewModel.getPackNumTop2();
                }
                updateRegistration(3, giftViolentAttackRankViewModelPackNumTop2);

                if (giftViolentAttackRankViewModelPackNumTop2 != null) {
                    // read GiftViolentAttackRankViewModel.packNumTop2.get()
                    giftViolentAttackRankViewModelPackNumTop2Get = giftViolentAttackRankViewModelPackNumTop2.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.faceUrlTop3
                    giftViolentAttackRankViewModelFaceUrlTop3 = GiftViolentAttackRankViewModel.getFaceUrlTop3();
                }
                updateRegistration(4, giftViolentAttackRankViewModelFaceUrlTop3);

                if (giftViolentAttackRankViewModelFaceUrlTop3 != null) {
                    // read GiftViolentAttackRankViewModel.faceUrlTop3.get()
                    giftViolentAttackRankViewModelFaceUrlTop3Get = giftViolentAttackRankViewModelFaceUrlTop3.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.packNumTop3
                    giftViolentAttackRankViewModelPackNumTop3 = GiftViolentAttackRankViewModel.getPackNumTop3();
                }
                updateRegistration(5, giftViolentAttackRankViewModelPackNumTop3);

                if (giftViolentAttackRankViewModelPackNumTop3 != null) {
                    // read GiftViolentAttackRankViewModel.packNumTop3.get()
                    giftViolentAttackRankViewModelPackNumTop3Get = giftViolentAttackRankViewModelPackNumTop3.get();
                }
            }
            // isExsitTop1 decides whether rlTop1Root is VISIBLE or GONE. Bits 18 and 17 record
            // which branch was taken, per the flag mapping.
            if ((dirtyFlags & 0x6040L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.isExsitTop1
                    giftViolentAttackRankViewModelIsExsitTop1 = GiftViolentAttackRankViewModel.isExsitTop1();
                }
                updateRegistration(6, giftViolentAttackRankViewModelIsExsitTop1);

                if (giftViolentAttackRankViewModelIsExsitTop1 != null) {
                    // read GiftViolentAttackRankViewModel.isExsitTop1.get()
                    giftViolentAttackRankViewModelIsExsitTop1Get = giftViolentAttackRankViewModelIsExsitTop1.get();
                }
                if((dirtyFlags & 0x6040L) != 0) {
                    if(giftViolentAttackRankViewModelIsExsitTop1Get) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read GiftViolentAttackRankViewModel.isExsitTop1.get() ? View.VISIBLE : View.GONE
                giftViolentAttackRankViewModelIsExsitTop1GetViewVISIBLEViewGONE = ((giftViolentAttackRankViewModelIsExsitTop1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.nickNameTop3
                    giftViolentAttackRankViewModelNickNameTop3 = GiftViolentAttackRankViewModel.getNickNameTop3();
                }
                updateRegistration(7, giftViolentAttackRankViewModelNickNameTop3);

                if (giftViolentAttackRankViewModelNickNameTop3 != null) {
                    // read GiftViolentAttackRankViewModel.nickNameTop3.get()
                    giftViolentAttackRankViewModelNickNameTop3Get = giftViolentAttackRankViewModelNickNameTop3.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.tvDesc
                    giftViolentAttackRankViewModelTvDesc = GiftViolentAttackRankViewModel.getTvDesc();
                }
                updateRegistration(8, giftViolentAttackRankViewModelTvDesc);

                if (giftViolentAttackRankViewModelTvDesc != null) {
                    // read GiftViolentAttackRankViewModel.tvDesc.get()
                    giftViolentAttackRankViewModelTvDescGet = giftViolentAttackRankViewModelTvDesc.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.faceUrlTop1
                    giftViolentAttackRankViewModelFaceUrlTop1 = GiftViolentAttackRankViewModel.getFaceUrlTop1();
                }
                updateRegistration(9, giftViolentAttackRankViewModelFaceUrlTop1);

                if (giftViolentAttackRankViewModelFaceUrlTop1 != null) {
                    // read GiftViolentAttackRankViewModel.faceUrlTop1.get()
                    giftViolentAttackRankViewModelFaceUrlTop1Get = giftViolentAttackRankViewModelFaceUrlTop1.get();
                }
            }
            // isExsitTop2 decides the visibility of rlTop2Root. Bits 16 and 15 record the branch,
            // per the flag mapping.
            if ((dirtyFlags & 0x6400L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.isExsitTop2
                    giftViolentAttackRankViewModelIsExsitTop2 = GiftViolentAttackRankViewModel.isExsitTop2();
                }
                updateRegistration(10, giftViolentAttackRankViewModelIsExsitTop2);

                if (giftViolentAttackRankViewModelIsExsitTop2 != null) {
                    // read GiftViolentAttackRankViewModel.isExsitTop2.get()
                    giftViolentAttackRankViewModelIsExsitTop2Get = giftViolentAttackRankViewModelIsExsitTop2.get();
                }
                if((dirtyFlags & 0x6400L) != 0) {
                    if(giftViolentAttackRankViewModelIsExsitTop2Get) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read GiftViolentAttackRankViewModel.isExsitTop2.get() ? View.VISIBLE : View.GONE
                giftViolentAttackRankViewModelIsExsitTop2GetViewVISIBLEViewGONE = ((giftViolentAttackRankViewModelIsExsitTop2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.nickNameTop2
                    giftViolentAttackRankViewModelNickNameTop2 = GiftViolentAttackRankViewModel.getNickNameTop2();
                }
                updateRegistration(11, giftViolentAttackRankViewModelNickNameTop2);

                if (giftViolentAttackRankViewModelNickNameTop2 != null) {
                    // read GiftViolentAttackRankViewModel.nickNameTop2.get()
                    giftViolentAttackRankViewModelNickNameTop2Get = giftViolentAttackRankViewModelNickNameTop2.get();
                }
            }
            // 0x7000 is bit 12 (0x1000) plus 0x2000 and 0x4000. Reading the mask this way shows
            // the top bits are not a separate case.
            if ((dirtyFlags & 0x7000L) != 0) {
                if (GiftViolentAttackRankViewModel != null) {
                    // read GiftViolentAttackRankViewModel.packNumTop1
                    giftViolentAttackRankViewModelPackNumTop1 = GiftViolentAttackRankViewModel.getPackNumTop1();
                }
                updateRegistration(12, giftViolentAttackRankViewModelPackNumTop1);

                if (giftViolentAttackRankViewModelPackNumTop1 != null) {
                    // read GiftViolentAttackRankViewModel.packNumTop1.get()
                    giftViolentAttackRankViewModelPackNumTop1Get = giftViolentAttackRankViewModelPackNumTop1.get();
                }
            }
        }
        // From here on the views are written. Each condition repeats the mask of the block that
        // computed the value, so no view ever receives a default that was not actually read.
        if ((dirtyFlags & 0x7000L) != 0) {

            // The library's TextViewBindingAdapter.setText compares the new text with the current
            // text and skips the call when they match. Repeated passes with the same pack number
            // therefore do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtPackNum1, giftViolentAttackRankViewModelPackNumTop1Get);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtPackNum2, giftViolentAttackRankViewModelPackNumTop2Get);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtPackNum3, giftViolentAttackRankViewModelPackNumTop3Get);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // GONE removes the whole slot from layout, not just hides it. A slot whose boolean is
            // false or missing takes no space.
            this.rlTop1Root.setVisibility(giftViolentAttackRankViewModelIsExsitTop1GetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.rlTop2Root.setVisibility(giftViolentAttackRankViewModelIsExsitTop2GetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.rlTop3Root.setVisibility(giftViolentAttackRankViewModelIsExsitTop3GetViewVISIBLEViewGONE);
        }
        // The description text goes to tvInfo and is rewritten only when bit 0x100, the model bit
        // or the invalidate bit is set.
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, giftViolentAttackRankViewModelTvDescGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName1, giftViolentAttackRankViewModelNickNameTop1Get);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName2, giftViolentAttackRankViewModelNickNameTop2Get);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName3, giftViolentAttackRankViewModelNickNameTop3Get);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // The face URL string is passed as read, null included, and the third argument is
            // always a null Boolean. How the image is loaded is left entirely to setImgUrlStr.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.userFace1, giftViolentAttackRankViewModelFaceUrlTop1Get, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // The slot 2 face image is tied to bit 0x1, which is flag 0, not to a bit next to the
            // other slot 2 fields. Slot numbers and rank numbers do not line up.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.userFace2, giftViolentAttackRankViewModelFaceUrlTop2Get, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.userFace3, giftViolentAttackRankViewModelFaceUrlTop3Get, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftViolentAttackRankViewModel.faceUrlTop2
        flag 1 (0x2L): giftViolentAttackRankViewModel.isExsitTop3
        flag 2 (0x4L): giftViolentAttackRankViewModel.nickNameTop1
        flag 3 (0x8L): giftViolentAttackRankViewModel.packNumTop2
        flag 4 (0x10L): giftViolentAttackRankViewModel.faceUrlTop3
        flag 5 (0x20L): giftViolentAttackRankViewModel.packNumTop3
        flag 6 (0x40L): giftViolentAttackRankViewModel.isExsitTop1
        flag 7 (0x80L): giftViolentAttackRankViewModel.nickNameTop3
        flag 8 (0x100L): giftViolentAttackRankViewModel.tvDesc
        flag 9 (0x200L): giftViolentAttackRankViewModel.faceUrlTop1
        flag 10 (0x400L): giftViolentAttackRankViewModel.isExsitTop2
        flag 11 (0x800L): giftViolentAttackRankViewModel.nickNameTop2
        flag 12 (0x1000L): giftViolentAttackRankViewModel.packNumTop1
        flag 13 (0x2000L): giftViolentAttackRankViewModel
        flag 14 (0x4000L): invalidateAll
        flag 15 (0x8000L): isExsitTop2 false
        flag 16 (0x10000L): isExsitTop2 true
        flag 17 (0x20000L): isExsitTop1 false
        flag 18 (0x40000L): isExsitTop1 true
        flag 19 (0x80000L): isExsitTop3 false
        flag 20 (0x100000L): isExsitTop3 true
    flag mapping end
    */
}
