/*
 * Loads the image at a String URL into the single ImageView of a row, and forwards clicks on the
 * LinearLayout root to a PhotoResultModel.OnItemRelatedClickListener with the clicked view and the
 * string. Setters store a value, set a bit in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits under the lock before writing the image. The click
 * listener is attached on the first pass only, and each click reads the current string and
 * listener.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaldeno.masterwordconversion.BR;

public class ItemRvRelatedBindingImpl extends ItemRvRelatedBinding implements com.zaldeno.masterwordconversion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 string, 0x2 listener, 0x4 first full bind. The -1 start value is replaced with 0x4
     * by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRvRelatedBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Collects the 2 tagged views into an array, root at index 0 and image at 1. Both tables
        // are null since the layout has no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRvRelatedBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        // Stores this binding on the root so the binding can be retrieved from the view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 1);
        // The callback built just above reports id 1, which the click handler does not check. This
        // first pass loads the image and attaches the callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x4 still triggers the image reload through the 0x5
                // mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.mSimipic == variableId) {
            setMSimipic((java.lang.String) variable);
        }
        else if (BR.item_relatedListenner == variableId) {
            setItemRelatedListenner((com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel.OnItemRelatedClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSimipic(@Nullable java.lang.String MSimipic) {
        this.mMSimipic = MSimipic;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so the image reloads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mSimipic);
        super.requestRebind();
    }
    @Override
    public void setItemRelatedListenner(@Nullable com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel.OnItemRelatedClickListener ItemRelatedListenner) {
        this.mItemRelatedListenner = ItemRelatedListenner;
        synchronized(this) {
            // Nothing in executeBindings tests 0x2, so this only marks the binding pending. The
            // next click reads the new listener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item_relatedListenner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step so a setter running concurrently
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSimipic = mMSimipic;
        com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel.OnItemRelatedClickListener itemRelatedListenner = mItemRelatedListenner;

        // Example: flags 0x1 after setMSimipic give 0x1 & 0x5 = 1, so the image reloads; flags 0x2
        // after a listener change give 0, so nothing is done. A null string goes to the image
        // adapter unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dravevel.mvvm.binding.ImageAdapter.setImageUrl(this.mboundView1, mSimipic, 0);
        }
        // The final callback is attached on the first pass only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mSimipic
        java.lang.String mSimipic = mMSimipic;
        // itemRelatedListenner
        com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel.OnItemRelatedClickListener itemRelatedListenner = mItemRelatedListenner;
        // itemRelatedListenner != null
        boolean itemRelatedListennerJavaLangObjectNull = false;



        // Read at click time; with no listener set, the click is dropped.
        itemRelatedListennerJavaLangObjectNull = (itemRelatedListenner) != (null);
        if (itemRelatedListennerJavaLangObjectNull) {




            // The clicked root view and the current string, possibly null, are passed on.
            itemRelatedListenner.onItemClick(callbackArg_0, mSimipic);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mSimipic
        flag 1 (0x2L): itemRelatedListenner
        flag 2 (0x4L): null
    flag mapping end*/
}
