/*
 * Implements the item_rv_source2 binding by tracking changed inputs in a bit set and, on rebind,
 * copying a SameInfo's fields into the row's image and three texts. Bit 0x2 marks a new SameInfo
 * and bit 0x4 marks a full invalidation. Setters and invalidateAll raise bits under the object
 * lock and ask for a rebind, and executeBindings takes and clears the bits before writing the
 * views. The listener setter stores its reference and raises no bit.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zaldeno.masterwordconversion.BR;

public class ItemRvSource2BindingImpl extends ItemRvSource2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all five views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRvSource2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of tagged views, returned in an array indexed 0 to 4, with 0 being the
        // root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRvSource2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order: index 1 is img, 3 is tvDetail and 2 is
        // tvTitle, while index 4, the website text, stays private here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find each view.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDetail.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the row reflects the current SameInfo, or null values,
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing them. 0x4 passes the 0x6
                // mask used in executeBindings (0x4 & 0x6 = 0x4), so every view is written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including 0x4 from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches the id against BR constants. An unknown id returns false and changes nothing, and a
     * value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item_source2Listenner == variableId) {
            setItemSource2Listenner((com.zaldeno.masterwordconversion.ui.photo.ImageResourceModel.OnItemSourceClickListener) variable);
        }
        else if (BR.mSameInfo == variableId) {
            setMSameInfo((com.zaldeno.masterwordconversion.bean.SameInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSource2Listenner(@Nullable com.zaldeno.masterwordconversion.ui.photo.ImageResourceModel.OnItemSourceClickListener ItemSource2Listenner) {
        // Only the field changes: no bit is raised, no property change is sent and no rebind is
        // requested, so the views stay as they are.
        this.mItemSource2Listenner = ItemSource2Listenner;
    }
    public void setMSameInfo(@Nullable com.zaldeno.masterwordconversion.bean.SameInfo MSameInfo) {
        this.mMSameInfo = MSameInfo;
        synchronized(this) {
            // The bit is raised before notifying and requesting a rebind so that the rebind sees
            // it. A second set before the rebind only ORs the same bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mSameInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // the view writes raises its bit for another pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zaldeno.masterwordconversion.bean.SameInfo mSameInfo = mMSameInfo;
        java.lang.String mSameInfoImageSrc = null;
        java.lang.String mSameInfoTitleDesc = null;
        java.lang.String mSameInfoWebsite = null;
        java.lang.String mSameInfoAbstractDesc = null;

        // 0x6 covers a new SameInfo (0x2) and a full invalidation (0x4). After setMSameInfo alone,
        // 0x2 & 0x6 = 0x2, so the fields are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null SameInfo leaves all four strings null, and they are passed to the views
                // as null.
                if (mSameInfo != null) {
                    // read mSameInfo.titleDesc
                    mSameInfoTitleDesc = mSameInfo.getTitleDesc();
                    // read mSameInfo.imageSrc
                    mSameInfoImageSrc = mSameInfo.getImageSrc();
                    // read mSameInfo.website
                    mSameInfoWebsite = mSameInfo.getWebsite();
                    // read mSameInfo.abstractDesc
                    mSameInfoAbstractDesc = mSameInfo.getAbstractDesc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // titleDesc goes to tvTitle, abstractDesc to tvDetail, website to the view at index 4
            // and imageSrc to img.
            com.dravevel.mvvm.binding.ImageAdapter.setImageUrl(this.img, mSameInfoImageSrc, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mSameInfoWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, mSameInfoAbstractDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mSameInfoTitleDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so there is nothing
        // to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
