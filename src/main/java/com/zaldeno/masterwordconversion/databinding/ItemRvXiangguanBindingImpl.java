/*
 * Binds one row of a list to an Info object and a click listener: it shows the image, description,
 * source and a price label, and forwards row clicks to the listener together with the current
 * Info. The setters store a value and set a bit in mDirtyFlags, then ask for a rebind;
 * executeBindings later takes and clears those bits in one synchronized step and refreshes only
 * the views that depend on them. The click path reads the listener and the Info at click time, not
 * at bind time.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.mvvm.binding.ImageAdapter;
import com.zaldeno.masterwordconversion.generated.callback.OnClickListener;
import com.zaldeno.masterwordconversion.BR;

public class ItemRvXiangguanBindingImpl extends ItemRvXiangguanBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root and price views have no public field in the base class, so this class keeps its own
     * references to them.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks Info changed, 0x2 marks the listener changed, 0x4 marks everything invalid;
     * the constructor's invalidateAll overwrites the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemRvXiangguanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views into an array of five slots, indexes 0 to 4,
        // which the private constructor casts to the expected widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRvXiangguanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag by which mapBindings located each view, so the views carry no binding tag
        // after setup.
        this.correlationImage1.setTag(null);
        this.correlationText.setTag(null);
        this.correlationText1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run last, after every view field and mCallback1 are assigned, because the first
        // executeBindings uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than these two, so callers can tell the variable
        // was not accepted.
        if (BR.mInfo == variableId) {
            setMInfo((com.zaldeno.masterwordconversion.bean.Info) variable);
        }
        else if (BR.item_meListenner == variableId) {
            setItemMeListenner((com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMInfo(@Nullable com.zaldeno.masterwordconversion.bean.Info MInfo) {
        this.mMInfo = MInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mInfo);
        super.requestRebind();
    }
    @Override
    public void setItemMeListenner(@Nullable com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel.OnItemClickListener ItemMeListenner) {
        this.mItemMeListenner = ItemMeListenner;
        synchronized(this) {
            // Setting only the listener (0x2) matches neither mask in executeBindings, so no view
            // is touched; the click callback reads mItemMeListenner when the click happens, so the
            // change still takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item_meListenner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 local fields), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mInfoGetSource = null;
        com.zaldeno.masterwordconversion.bean.Info mInfo = mMInfo;
        java.lang.String mInfoImgUrl = null;
        java.lang.String mInfoTextJavaLangString = null;
        java.lang.String mInfoText = null;
        java.lang.String mInfoDesc = null;
        com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel.OnItemClickListener itemMeListenner = mItemMeListenner;

        // Mask 0x5 covers an Info change (0x1) or a full invalidate (0x4); for example setMInfo
        // yields flags 0x1, and 0x1 & 0x5 = 0x1, so the row is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null Info every text stays null and the views are cleared, but the price
                // string becomes the sign followed by "null" through string concatenation.
                if (mInfo != null) {
                    // read mInfo.source
                    mInfoGetSource = mInfo.getSource();
                    // read mInfo.imgUrl
                    mInfoImgUrl = mInfo.getImgUrl();
                    // read mInfo.text
                    mInfoText = mInfo.getText();
                    // read mInfo.desc
                    mInfoDesc = mInfo.getDesc();
                }


                // read currency sign + mInfo.text
                mInfoTextJavaLangString = "\u00a5" + mInfoText;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The trailing 0 is passed straight to ImageAdapter.setImageUrl along with the
            // possibly null URL.
            ImageAdapter.setImageUrl(this.correlationImage1, mInfoImgUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correlationText, mInfoDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correlationText1, mInfoGetSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mInfoTextJavaLangString);
        }
        // The click listener never changes, so it is attached only on a full invalidate, normally
        // just once after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemMeListenner
        com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel.OnItemClickListener itemMeListenner = mItemMeListenner;
        // mInfo
        com.zaldeno.masterwordconversion.bean.Info mInfo = mMInfo;
        // itemMeListenner != null
        boolean itemMeListennerJavaLangObjectNull = false;



        // A click with no listener set is ignored; otherwise the clicked view and the Info held at
        // that moment are passed on.
        itemMeListennerJavaLangObjectNull = (itemMeListenner) != (null);
        if (itemMeListennerJavaLangObjectNull) {




            itemMeListenner.onItemClick(callbackArg_0, mInfo);
        }
    }
}
