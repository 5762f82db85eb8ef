/*
 * Binds a MeInfo bean and a MeViewModel.OnItemClickListener onto a row made of a LinearLayout
 * root, an ImageView and a TextView. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected bean values into the views. The click listener is attached to the root on the first
 * pass only, and each click reads the bean and listener current at that moment, so a new listener
 * works without a rebind.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaldeno.masterwordconversion.BR;

public class ItemMeListBindingImpl extends ItemMeListBinding implements com.zaldeno.masterwordconversion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits of pending work: 0x1 bean changed, 0x2 listener changed, 0x4 first full bind. It starts
     * as -1 (all bits), but the constructor's invalidateAll replaces that with 0x4 before any pass
     * runs.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMeListBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root and collects the 3 tagged views into an array indexed by
        // binding number. Both extra tables are null because the layout has no included layouts
        // and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMeListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Index 0 is the root, 1 the image and 2 the text. Clearing each tag after mapping removes
        // the binding marker that was used to find the view.
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 1);
        // The callback built just above reports id 1 back as sourceId, and that id is never
        // checked because it is the only clickable view. This call schedules the first pass, which
        // both attaches the listener and copies the bean, even a null one, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending 0x1 or 0x2 bit is replaced by 0x4,
                // which the 0x5 mask still treats as a bean refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout lacks that variable. A
        // known id with a value of the wrong type fails the cast with ClassCastException.
        if (BR.meBean == variableId) {
            setMeBean((com.zaldeno.masterwordconversion.bean.MeInfo) variable);
        }
        else if (BR.item_meListenner == variableId) {
            setItemMeListenner((com.zaldeno.masterwordconversion.ui.me.MeViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeBean(@Nullable com.zaldeno.masterwordconversion.bean.MeInfo MeBean) {
        this.mMeBean = MeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meBean);
        super.requestRebind();
    }
    @Override
    public void setItemMeListenner(@Nullable com.zaldeno.masterwordconversion.ui.me.MeViewModel.OnItemClickListener ItemMeListenner) {
        this.mItemMeListenner = ItemMeListenner;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so a listener change only marks the
            // binding pending. The click handler reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item_meListenner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with this pass sets fresh
            // bits for the next pass instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldeno.masterwordconversion.bean.MeInfo meBean = mMeBean;
        java.lang.String meBeanUseWord = null;
        java.lang.String meBeanIcon = null;
        com.zaldeno.masterwordconversion.ui.me.MeViewModel.OnItemClickListener itemMeListenner = mItemMeListenner;

        // 0x5 is the bean bit plus the first-bind bit. Example: after setMeBean on a bound row the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the views refresh; after only setItemMeListenner
        // the flags are 0x2, and 0x2 & 0x5 = 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean both strings stay null, so the image adapter gets a null URL
                // and the TextView gets null text.
                if (meBean != null) {
                    // read meBean.useWord
                    meBeanUseWord = meBean.getUseWord();
                    // read meBean.icon
                    meBeanIcon = meBean.getIcon();
                }
        }
        // mCallback1 is final, so only the first pass has anything to attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dravevel.mvvm.binding.ImageAdapter.setImageUrl(this.mboundView1, meBeanIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, meBeanUseWord);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // meBean
        com.zaldeno.masterwordconversion.bean.MeInfo meBean = mMeBean;
        // itemMeListenner
        com.zaldeno.masterwordconversion.ui.me.MeViewModel.OnItemClickListener itemMeListenner = mItemMeListenner;
        // itemMeListenner != null
        boolean itemMeListennerJavaLangObjectNull = false;



        // The listener is checked against null on each click, and with none set the click is
        // dropped. The bean is passed as it is, even when it is null.
        itemMeListennerJavaLangObjectNull = (itemMeListenner) != (null);
        if (itemMeListennerJavaLangObjectNull) {



            itemMeListenner.onItemClick(meBean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): meBean
        flag 1 (0x2L): itemMeListenner
        flag 2 (0x4L): null
    flag mapping end*/
}
