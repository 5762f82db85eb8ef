/*
 * Implements the item_rv_source binding: a SameInfo is copied into an image and three text views,
 * and a click on the root row is reported to the listener along with the current SameInfo. Bits
 * 0x1, 0x2 and 0x4 mark a new listener, a new SameInfo and a full invalidation. Setters and
 * invalidateAll raise them under the object lock and request a rebind, which executeBindings
 * consumes. The root click listener is attached only on a full invalidation, and the click handler
 * reads both variables at click time rather than at the last bind.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldeno.masterwordconversion.generated.callback.OnClickListener;
import com.zaldeno.masterwordconversion.BR;

public class ItemRvSourceBindingImpl extends ItemRvSourceBinding implements com.zaldeno.masterwordconversion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all five views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;

    public ItemRvSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five tagged views, indexed from 0 (the root LinearLayout) to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRvSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, nothing observable is watched, so onFieldChange has no
        // work.
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared after mapBindings has used it to find that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // The first full bind sets the texts, the image and the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which passes both the 0x4 and the 0x6
                // masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item_sourceListenner == variableId) {
            setItemSourceListenner((com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel.OnItemSourceClickListener) variable);
        }
        else if (BR.mSameInfo == variableId) {
            setMSameInfo((com.zaldeno.masterwordconversion.bean.SameInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSourceListenner(@Nullable com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel.OnItemSourceClickListener ItemSourceListenner) {
        this.mItemSourceListenner = ItemSourceListenner;
        synchronized(this) {
            // 0x1 is in neither the 0x4 nor the 0x6 mask, so a rebind caused only by a new
            // listener writes no view. Clicks still use the new listener because the handler reads
            // the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item_sourceListenner);
        super.requestRebind();
    }
    public void setMSameInfo(@Nullable com.zaldeno.masterwordconversion.bean.SameInfo MSameInfo) {
        this.mMSameInfo = MSameInfo;
        synchronized(this) {
            // The bit is raised before the rebind is requested so that executeBindings sees it;
            // 0x2 & 0x6 = 0x2 re-reads every SameInfo field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mSameInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter running during the view
            // writes leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel.OnItemSourceClickListener itemSourceListenner = mItemSourceListenner;
        com.zaldeno.masterwordconversion.bean.SameInfo mSameInfo = mMSameInfo;
        java.lang.String mSameInfoImageSrc = null;
        java.lang.String mSameInfoTitleDesc = null;
        java.lang.String mSameInfoWebsite = null;
        java.lang.String mSameInfoAbstractDesc = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null SameInfo, all four strings stay null and are passed on as null.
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
        // Only a full invalidation attaches the click listener, since bits 0x1 and 0x2 never reach
        // this branch.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // imageSrc goes to view 1, titleDesc to view 2, abstractDesc to view 3 and website to
            // view 4.
            com.dravevel.mvvm.binding.ImageAdapter.setImageUrl(this.mboundView1, mSameInfoImageSrc, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mSameInfoTitleDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mSameInfoAbstractDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mSameInfoWebsite);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel.OnItemSourceClickListener itemSourceListenner = mItemSourceListenner;
        com.zaldeno.masterwordconversion.bean.SameInfo mSameInfo = mMSameInfo;

        // sourceId is not checked because mCallback21, with id 1, is the only callback. A null
        // listener makes the click do nothing, while a null SameInfo is passed through to
        // onItemClick.
        if (itemSourceListenner != null) {
            itemSourceListenner.onItemClick(callbackArg_0, mSameInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
