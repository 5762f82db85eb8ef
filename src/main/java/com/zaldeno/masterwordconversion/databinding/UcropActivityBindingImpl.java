/*
 * Concrete binding for the ucrop_activity layout. A static id table assigns views to slots,
 * mapBindings fills a 13-slot array from the inflated tree, and the constructor passes those slots
 * to the base class fields. No observable fields are watched, so onFieldChange returns false,
 * executeBindings only resets mDirtyFlags, and setPhotoViewModel only stores the view model.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.BR;

public class UcropActivityBindingImpl extends UcropActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The field starts with every bit set, and the constructor's invalidateAll then replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // Each entry maps a view id to its index in the array that mapBindings fills. Slot 0 has
        // no entry and holds the LinearLayout, the one view whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_crop_text, 1);
        sViewsWithIds.put(R.id.ucrop_photobox, 2);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.ucrop_frame, 5);
        sViewsWithIds.put(R.id.ucrop, 6);
        sViewsWithIds.put(R.id.post_crop, 7);
        sViewsWithIds.put(R.id.scanning_line_image, 8);
        sViewsWithIds.put(R.id.operation_options_layout, 9);
        sViewsWithIds.put(R.id.tv_back, 10);
        sViewsWithIds.put(2131231299, 11);
        sViewsWithIds.put(R.id.controls_wrapper, 12);
    }

    public UcropActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are one more than the highest index, 12, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UcropActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change callbacks, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.yalantis.ucrop.view.UCropView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true until the next executeBindings
                // pass clears the flags.
                mDirtyFlags = 0x2L;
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
        // Only the photoViewModel id is accepted. Any other id returns false without storing
        // anything.
        if (BR.photoViewModel == variableId) {
            setPhotoViewModel((com.zaldeno.masterwordconversion.ui.photo.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoViewModel(@Nullable com.zaldeno.masterwordconversion.ui.photo.PhotoViewModel PhotoViewModel) {
        this.mPhotoViewModel = PhotoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are only reset and no view value is written, so after a pass
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
