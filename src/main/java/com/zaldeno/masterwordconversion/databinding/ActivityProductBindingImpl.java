/*
 * Concrete binding for the product layout. mapBindings fills a two-slot array from the root, and
 * sViewsWithIds sends rv_product to slot 1. The root LinearLayout is taken from slot 0. All state
 * is the mDirtyFlags bitmask, guarded by synchronized(this): invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it. The setters store values
 * without touching it.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.BR;

/**
 * Root LinearLayout (slot 0) and the list rv_product (slot 1); no variable feeds a view.
 */
public class ActivityProductBindingImpl extends ActivityProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must match the bindings[1] cast in the private constructor.
        sViewsWithIds.put(R.id.rv_product, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange is never reached
        // through this binding.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag that mapBindings read is cleared, then setRootTag stores this binding on
        // the root so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with 0x8. The value is nonzero, so
                // hasPendingBindings stays true until executeBindings resets it to 0.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever bit it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell this layout has no such variable. A value
        // of the wrong type fails in the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.manager == variableId) {
            setManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.zaldeno.masterwordconversion.ui.photo.ProductActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zaldeno.masterwordconversion.ui.photo.ProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These setters only store the value. They set no dirty bit and request no rebind, so a new
     * value triggers no executeBindings.
     */
    public void setManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager Manager) {
        this.mManager = Manager;
    }
    public void setActivity(@Nullable com.zaldeno.masterwordconversion.ui.photo.ProductActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.zaldeno.masterwordconversion.ui.photo.ProductModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing to any view, since no view expression uses a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
