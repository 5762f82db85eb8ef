/*
 * Binds the simipic activity layout, which has a root LinearLayout and one RecyclerView. The
 * constructor gets the views from a two-slot array and passes the RecyclerView in slot 1 to the
 * superclass. The manager, activity and view-model setters only store their values: they set no
 * dirty bit and request no rebind. executeBindings only clears the flags, so none of these
 * variables is written into a view. invalidateAll sets the single flag bit and asks for a rebind,
 * and hasPendingBindings reports whether any bit is set.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.BR;

public class ActivitySimipicBindingImpl extends ActivitySimipicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView id is registered, at slot 1. The root takes slot 0, which is why
        // mapBindings below is sized 2.
        sViewsWithIds.put(R.id.rv_simi_pic, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySimipicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array indexed by the slots
        // above. The private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySimipicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been taken out of the bindings array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. Any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x8L;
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
        // The variable is chosen by its BR id. An id that matches none of the three returns false,
        // which tells the caller this layout has no such variable. A value of the wrong type fails
        // at the cast.
        if (BR.manager == variableId) {
            setManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.zaldeno.masterwordconversion.ui.photo.SimipicActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zaldeno.masterwordconversion.ui.photo.SimipicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the value. It sets no dirty bit and requests no rebind, unlike the setters
     * in the other implementations shown.
     */
    public void setManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager Manager) {
        this.mManager = Manager;
    }
    public void setActivity(@Nullable com.zaldeno.masterwordconversion.ui.photo.SimipicActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.zaldeno.masterwordconversion.ui.photo.SimipicModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pending rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
