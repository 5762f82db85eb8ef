/*
 * Binds a profile screen layout to a view model and a fragment: text, image, visibility and a
 * recycler list come from the view model's observable fields, user edits of two text views are
 * copied back into those fields, and ten click targets call fragment methods. What has changed is
 * kept as bits in mDirtyFlags; the setters, the onChange handlers and invalidateAll set bits under
 * the object lock and ask for a rebind, and executeBindings later takes and clears the bits, reads
 * only the affected observables, moves its listeners onto them and writes only the matching views.
 * Each click listener carries a numeric source id that _internalCallbackOnClick maps to one
 * fragment method.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldeno.masterwordconversion.BR;
import com.luck.picture.lib.R;

/**
 * Implements the callback OnClickListener.Listener interface so that each click listener built in
 * the constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class MeFragmentBindingImpl extends MeFragmentBinding  implements com.zaldeno.masterwordconversion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views that have an id but no binding expression; each is mapped to a fixed slot in the
        // bindings array (18 to 21) so the constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(com.zaldeno.masterwordconversion.R.id.iv_vip, 19);
        sViewsWithIds.put(com.zaldeno.masterwordconversion.R.id.ll_vip, 20);
        sViewsWithIds.put(com.zaldeno.masterwordconversion.R.id.view_my_news, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * This field and its mboundView neighbours hold bound views without an id, taken from their
     * slot number in the bindings array so that executeBindings can set their visibility, text and
     * click listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Click listeners are created once in the constructor, each with a fixed source id; for
     * example mCallback8 carries id 1, which _internalCallbackOnClick turns into onToLoginClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way binding for the name view: when its text changes, the new text is copied into
        // the view model's name field; if the view model or its name field is null the edit is
        // dropped, and nothing is written back to the view here.
        @Override
        public void onChange() {
            // Inverse of mMeViewModel.name.get()
            //         is mMeViewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // mMeViewModel.name != null
            boolean mMeViewModelNameJavaLangObjectNull = false;
            // mMeViewModel.name
            androidx.databinding.ObservableField<java.lang.String> mMeViewModelName = null;
            // mMeViewModel
            com.zaldeno.masterwordconversion.ui.me.MeViewModel mMeViewModel = MeFragmentBindingImpl.this.mMeViewModel;
            // mMeViewModel != null
            boolean mMeViewModelJavaLangObjectNull = false;



            // Working on a local copy of mMeViewModel keeps the null check and the later use on
            // the same reference, even if setMeViewModel runs in between.
            mMeViewModelJavaLangObjectNull = (mMeViewModel) != (null);
            if (mMeViewModelJavaLangObjectNull) {


                mMeViewModelName = mMeViewModel.getName();

                mMeViewModelNameJavaLangObjectNull = (mMeViewModelName) != (null);
                if (mMeViewModelNameJavaLangObjectNull) {




                    // Setting the field notifies its observers; through slot 3 this reaches
                    // onChangeMeViewModelName, sets 0x8 and schedules a pass that writes the same
                    // text back into the view.
                    mMeViewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern as for name, for the qianming view and field; the change comes back
     * through slot 8 and dirty bit 0x100.
     */
    private androidx.databinding.InverseBindingListener qianmingandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMeViewModel.qianming.get()
            //         is mMeViewModel.qianming.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(qianming);
            // localize variables for thread safety
            // mMeViewModel.qianming != null
            boolean mMeViewModelQianmingJavaLangObjectNull = false;
            // mMeViewModel.qianming
            androidx.databinding.ObservableField<java.lang.String> mMeViewModelQianming = null;
            // mMeViewModel
            com.zaldeno.masterwordconversion.ui.me.MeViewModel mMeViewModel = MeFragmentBindingImpl.this.mMeViewModel;
            // mMeViewModel != null
            boolean mMeViewModelJavaLangObjectNull = false;



            mMeViewModelJavaLangObjectNull = (mMeViewModel) != (null);
            if (mMeViewModelJavaLangObjectNull) {


                mMeViewModelQianming = mMeViewModel.getQianming();

                mMeViewModelQianmingJavaLangObjectNull = (mMeViewModelQianming) != (null);
                if (mMeViewModelQianmingJavaLangObjectNull) {




                    mMeViewModelQianming.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x100 stand for the nine observable slots 0 to 8, 0x200 for the fragment, 0x400
     * for the view model and 0x800 for a full rebind. The start value of -1 is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    public MeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 22-slot array; slots 0 to 17 hold the root
        // and the views with binding expressions, slots 18 to 21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots (0 to 8) that updateRegistration uses and
        // onFieldChange switches over.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[21]
            );
        // Clears the tags that were used to locate the bound views, now that they are held in
        // fields.
        this.img.setTag(null);
        this.ivMember.setTag(null);
        this.main.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myMessage.setTag(null);
        this.name.setTag(null);
        this.qianming.setTag(null);
        this.recyclerView.setTag(null);
        this.tvExit.setTag(null);
        this.tvVipTime.setTag(null);
        // Stores this binding on the root view, so binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 8);
        mCallback11 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 10);
        mCallback13 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 3);
        // Makes the first pass write every view, including the click listeners and text watchers
        // that are attached only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is part of every write mask in executeBindings,
                // so this one bit refreshes everything and no other bit is needed.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, even 0x200, which no block in executeBindings tests.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller setting
        // variables generically can tell they were ignored; an object of the wrong type for a
        // known id fails the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.zaldeno.masterwordconversion.ui.me.MeFragment) variable);
        }
        else if (BR.meViewModel == variableId) {
            setMeViewModel((com.zaldeno.masterwordconversion.ui.me.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.zaldeno.masterwordconversion.ui.me.MeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x200 is in no mask of executeBindings, so this rebind writes nothing for the
            // fragment; the click handlers read mFragment when the click happens, so a new
            // fragment takes effect without a rebind.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setMeViewModel(@Nullable com.zaldeno.masterwordconversion.ui.me.MeViewModel MeViewModel) {
        this.mMeViewModel = MeViewModel;
        synchronized(this) {
            // 0x400 is in every read and write mask, so a new or null view model makes the next
            // pass re-read every field, move all nine registrations to the new observables and
            // rewrite the views; with a null view model the values fall back to null, false or 0.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.meViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slot n sets bit
        // 1 << n (slot 3 gives 0x8), and a true return lets the base class schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMeViewModelVipDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMeViewModelIsMember((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMeViewModelIsMember1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMeViewModelItems((androidx.databinding.ObservableArrayList<com.zaldeno.masterwordconversion.bean.MeInfo>) object, fieldId);
            case 5 :
                return onChangeMeViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMeViewModelImageDefault((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeMeViewModelQianming((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeViewModelVipDate(androidx.databinding.ObservableField<java.lang.String> MeViewModelVipDate, int fieldId) {
        // A plain set on an ObservableField notifies with BR._all, so any value change passes this
        // test; notices for a specific property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeViewModelIsMember(androidx.databinding.ObservableField<java.lang.Boolean> MeViewModelIsMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered on the result of is_member(), just as slot 1 is, so one change can set
     * both 0x2 and 0x4, and both the visibility block and the renew text block then run.
     */
    private boolean onChangeMeViewModelIsMember1(androidx.databinding.ObservableField<java.lang.Boolean> MeViewModelIsMember1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeViewModelName(androidx.databinding.ObservableField<java.lang.String> MeViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeViewModelItems(androidx.databinding.ObservableArrayList<com.zaldeno.masterwordconversion.bean.MeInfo> MeViewModelItems, int fieldId) {
        // List changes arrive with field id 0, the value of BR._all, so inserts, removals and
        // replacements in items all set 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> MeViewModelIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> MeViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeViewModelImageDefault(androidx.databinding.ObservableField<java.lang.Integer> MeViewModelImageDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeViewModelQianming(androidx.databinding.ObservableField<java.lang.String> MeViewModelQianming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock; a change that arrives while
        // views are being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at a default and is read only when its mask matches; every write block
        // below tests the same mask as its read block, so no view is written with a default left
        // over from a skipped read.
        java.lang.String mMeViewModelVipDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> mMeViewModelVipDate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mMeViewModelIsMember = null;
        java.lang.Boolean mMeViewModelIsMemberGet = null;
        boolean mMeViewModelIsMemberGetBooleanFalse = false;
        int mMeViewModelIsMemberViewVISIBLEViewGONE = 0;
        int mMeViewModelIsMemberViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> mMeViewModelIsMember1 = null;
        java.lang.Boolean mMeViewModelIsMember1Get = null;
        boolean mMeViewModelIsMember1GetBooleanFalse = false;
        java.lang.String mboundView9RenewUnlockingFunction = null;
        java.lang.String mMeViewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mMeViewModelName = null;
        com.zaldeno.masterwordconversion.ui.me.MeFragment fragment = mFragment;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zaldeno.masterwordconversion.bean.MeInfo> mMeViewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<com.zaldeno.masterwordconversion.bean.MeInfo> mMeViewModelItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mMeViewModelIsLogin = null;
        java.lang.Boolean mMeViewModelIsLoginGet = null;
        boolean mMeViewModelIsLoginGetBooleanFalse = false;
        int mMeViewModelIsLoginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> mMeViewModelImageUrl = null;
        java.lang.String mMeViewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> mMeViewModelImageDefault = null;
        java.lang.Integer mMeViewModelImageDefaultGet = null;
        int mMeViewModelImageDefaultGetIntZero = 0;
        androidx.databinding.ObservableField<java.lang.String> mMeViewModelQianming = null;
        java.lang.String mMeViewModelQianmingGet = null;
        com.zaldeno.masterwordconversion.ui.me.MeViewModel mMeViewModel = this.mMeViewModel;


        // 0xdff covers every bit except 0x200, so a change of the fragment alone skips all reads.
        if ((dirtyFlags & 0xdffL) != 0) {

            // 0xc01 combines the full rebind bit 0x800, the new view model bit 0x400 and the
            // vipDate slot bit 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (mMeViewModel != null) {
                        // read MeViewModel.vipDate
                        mMeViewModelVipDate = mMeViewModel.getVipDate();
                    }
                    // updateRegistration moves the slot 0 listener onto the current vipDate field,
                    // or drops it when the field is null, so that later set calls reach
                    // onChangeMeViewModelVipDate.
                    updateRegistration(0, mMeViewModelVipDate);


                    if (mMeViewModelVipDate != null) {
                        // read MeViewModel.vipDate.get()
                        mMeViewModelVipDateGet = mMeViewModelVipDate.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (mMeViewModel != null) {
                        // read MeViewModel.isMember
                        mMeViewModelIsMember = mMeViewModel.is_member();
                    }
                    updateRegistration(1, mMeViewModelIsMember);


                    // A null field leaves the value null, and safeUnbox then yields false, so a
                    // missing field shows the non-member state: ivMember GONE and mboundView9
                    // VISIBLE, while true gives the reverse.
                    if (mMeViewModelIsMember != null) {
                        // read MeViewModel.isMember.get()
                        mMeViewModelIsMemberGet = mMeViewModelIsMember.get();
                    }


                    // read safe_unbox(MeViewModel.isMember.get())
                    mMeViewModelIsMemberGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(mMeViewModelIsMemberGet);
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(mMeViewModelIsMemberGetBooleanFalse) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read safe_unbox(MeViewModel.isMember.get()) ? View.VISIBLE : View.GONE
                    mMeViewModelIsMemberViewVISIBLEViewGONE = ((mMeViewModelIsMemberGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safe_unbox(MeViewModel.isMember.get()) ? View.GONE : View.VISIBLE
                    mMeViewModelIsMemberViewGONEViewVISIBLE = ((mMeViewModelIsMemberGetBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (mMeViewModel != null) {
                        // read MeViewModel.isMember
                        mMeViewModelIsMember1 = mMeViewModel.is_member();
                    }
                    updateRegistration(2, mMeViewModelIsMember1);


                    // A null field or value counts as false and picks the unlocking_function
                    // string, while true picks renew; the text comes from mboundView9's resources,
                    // so it follows that view's current configuration.
                    if (mMeViewModelIsMember1 != null) {
                        // read MeViewModel.isMember.get()
                        mMeViewModelIsMember1Get = mMeViewModelIsMember1.get();
                    }


                    // read safe_unbox(MeViewModel.isMember.get())
                    mMeViewModelIsMember1GetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(mMeViewModelIsMember1Get);
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(mMeViewModelIsMember1GetBooleanFalse) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read safe_unbox(MeViewModel.isMember.get()) ? @string/renew : @string/unlocking_function
                    mboundView9RenewUnlockingFunction = mboundView9.getResources().getString((mMeViewModelIsMember1GetBooleanFalse) ? (com.zaldeno.masterwordconversion.R.string.renew) : (com.zaldeno.masterwordconversion.R.string.unlocking_function));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (mMeViewModel != null) {
                        // read MeViewModel.name
                        mMeViewModelName = mMeViewModel.getName();
                    }
                    // Registering slot 3 makes every later change to name, including those made by
                    // nameandroidTextAttrChanged, set 0x8.
                    updateRegistration(3, mMeViewModelName);


                    if (mMeViewModelName != null) {
                        // read MeViewModel.name.get()
                        mMeViewModelNameGet = mMeViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // itemBinding is read together with items but is not observed; a new
                    // itemBinding reaches the list only when items change, the view model is
                    // replaced or everything is invalidated.
                    if (mMeViewModel != null) {
                        // read MeViewModel.items
                        mMeViewModelItems = mMeViewModel.getItems();
                        // read MeViewModel.itemBinding
                        mMeViewModelItemBinding = mMeViewModel.getItemBinding();
                    }
                    // Slot 4 observes the list itself, so adding or removing MeInfo items sets
                    // 0x10 and runs setAdapter again below.
                    updateRegistration(4, mMeViewModelItems);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (mMeViewModel != null) {
                        // read MeViewModel.isLogin
                        mMeViewModelIsLogin = mMeViewModel.isLogin();
                    }
                    updateRegistration(5, mMeViewModelIsLogin);


                    // A null login flag counts as logged out, so mboundView16, mboundView17 and
                    // myMessage become GONE.
                    if (mMeViewModelIsLogin != null) {
                        // read MeViewModel.isLogin.get()
                        mMeViewModelIsLoginGet = mMeViewModelIsLogin.get();
                    }


                    // read safe_unbox(MeViewModel.isLogin.get())
                    mMeViewModelIsLoginGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(mMeViewModelIsLoginGet);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(mMeViewModelIsLoginGetBooleanFalse) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read safe_unbox(MeViewModel.isLogin.get()) ? View.VISIBLE : View.GONE
                    mMeViewModelIsLoginViewVISIBLEViewGONE = ((mMeViewModelIsLoginGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xcc0 joins slots 6 and 7, so a change to either imageUrl or imageDefault re-reads
            // both and reloads the image.
            if ((dirtyFlags & 0xcc0L) != 0) {

                    if (mMeViewModel != null) {
                        // read MeViewModel.imageDefault
                        mMeViewModelImageDefault = mMeViewModel.getImageDefault();
                        // read MeViewModel.imageUrl
                        mMeViewModelImageUrl = mMeViewModel.getImageUrl();
                    }
                    updateRegistration(7, mMeViewModelImageDefault);
                    updateRegistration(6, mMeViewModelImageUrl);


                    if (mMeViewModelImageDefault != null) {
                        // read MeViewModel.imageDefault.get()
                        mMeViewModelImageDefaultGet = mMeViewModelImageDefault.get();
                    }
                    if (mMeViewModelImageUrl != null) {
                        // read MeViewModel.imageUrl.get()
                        mMeViewModelImageUrlGet = mMeViewModelImageUrl.get();
                    }


                    // read safe_unbox(MeViewModel.imageDefault.get())
                    mMeViewModelImageDefaultGetIntZero = androidx.databinding.ViewDataBinding.safeUnbox(mMeViewModelImageDefaultGet);
            }
            // 0xd00 is 0xc00 plus bit 0x100 of slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (mMeViewModel != null) {
                        // read MeViewModel.qianming
                        mMeViewModelQianming = mMeViewModel.getQianming();
                    }
                    updateRegistration(8, mMeViewModelQianming);


                    if (mMeViewModelQianming != null) {
                        // read MeViewModel.qianming.get()
                        mMeViewModelQianmingGet = mMeViewModelQianming.get();
                    }
            }
        }

        // One flag drives both views in opposite ways, so exactly one of ivMember and mboundView9
        // is visible after this block.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.ivMember.setVisibility(mMeViewModelIsMemberViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(mMeViewModelIsMemberViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView16.setVisibility(mMeViewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(mMeViewModelIsLoginViewVISIBLEViewGONE);
            this.myMessage.setVisibility(mMeViewModelIsLoginViewVISIBLEViewGONE);
        }
        // Listeners, text watchers and the GONE state of tvExit are set only on a full rebind; the
        // callbacks and inverse listeners read mFragment and mMeViewModel when they fire, so they
        // follow later setter calls without being attached again.
        if ((dirtyFlags & 0x800L) != 0) {

            this.img.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback11);
            this.mboundView11.setOnClickListener(mCallback12);
            this.mboundView12.setOnClickListener(mCallback13);
            this.mboundView15.setOnClickListener(mCallback15);
            this.mboundView16.setOnClickListener(mCallback16);
            this.mboundView17.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback10);
            this.myMessage.setOnClickListener(mCallback14);
            // The watcher's after-change step calls nameandroidTextAttrChanged; the three null
            // arguments mean no before, on-change or after callbacks of its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.qianming, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, qianmingandroidTextAttrChanged);
            // This is the only write to tvExit here, and it always hides it.
            this.tvExit.setVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcc0L) != 0) {

            // The default argument is 0 when imageDefault, its value or the view model is null.
            com.zaldeno.masterwordconversion.utils.DataBingUtils.setImageUrl(this.img, mMeViewModelImageUrlGet, mMeViewModelImageDefaultGetIntZero);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // A null vipDate or a null view model passes null text to tvVipTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTime, mMeViewModelVipDateGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9RenewUnlockingFunction);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, mMeViewModelNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qianming, mMeViewModelQianmingGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The list is given only items and itemBinding, with no custom adapter, item ids, view
            // holder factory or diff config; with a null view model both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, mMeViewModelItemBinding, mMeViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.zaldeno.masterwordconversion.bean.MeInfo>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.zaldeno.masterwordconversion.bean.MeInfo>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.zaldeno.masterwordconversion.bean.MeInfo>) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; every case
        // reads mFragment at click time and does nothing when no fragment is set.
        switch(sourceId) {
            // Id 1 comes from mCallback8, attached to mboundView2.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zaldeno.masterwordconversion.ui.me.MeFragment fragment = mFragment;



                // Checking and calling through the same local keeps both on one reference even if
                // setFragment runs meanwhile.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onToLoginClick();
                }
                break;
            }
            // Id 8 comes from mCallback15, attached to mboundView15.
            case 8: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zaldeno.masterwordconversion.ui.me.MeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.goHistoricalRecordsClick();
                }
                break;
            }
            // Id 4 comes from mCallback11, attached to mboundView10.
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zaldeno.masterwordconversion.ui.me.MeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onFeelBackClick();
                }
                break;
            }
            // Id 9 comes from mCallback16 on mboundView16, which is visible only while isLogin
            // holds true.
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zaldeno.masterwordconversion.ui.me.MeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onExitClick();
                }
                break;
            }
            // Id 5 comes from mCallback12, attached to mboundView11.
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zaldeno.masterwordconversion.ui.me.MeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onSharedClick();
                }
                break;
            }
            // Id 10 comes from mCallback17 on mboundView17, also shown only when logged in.
            case 10: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zaldeno.masterwordconversion.ui.me.MeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onCancel();
                }
                break;
            }
            // Id 2 comes from mCallback9, attached to the img view.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zaldeno.masterwordconversion.ui.me.MeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onHeadImageClick();
                }
                break;
            }
            // Id 6 comes from mCallback13, attached to mboundView12.
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zaldeno.masterwordconversion.ui.me.MeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onAgreementClick();
                }
                break;
            }
            // Id 3 comes from mCallback10, attached to mboundView6.
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zaldeno.masterwordconversion.ui.me.MeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openClick();
                }
                break;
            }
            // Id 7 comes from mCallback14 on myMessage, which is hidden when logged out.
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zaldeno.masterwordconversion.ui.me.MeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onMessageClick();
                }
                break;
            }
        }
    }
}
