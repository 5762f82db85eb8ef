/*
 * Fills an item_home_list row from a NewsBean and passes row clicks to a listener.
 * setItemHomeListenner sets bit 0x1 and setHomeBean sets 0x2, each followed by a rebind request,
 * while invalidateAll sets 0x4. executeBindings reads four bean strings when 0x2 or 0x4 is set and
 * writes them into the image and text views. The click listener is attached to the root only when
 * 0x4 is set. A click goes through the callback OnClickListener to _internalCallbackOnClick, which
 * reads the listener and bean at click time.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaldeno.masterwordconversion.BR;

public class ItemHomeListBindingImpl extends ItemHomeListBinding implements com.zaldeno.masterwordconversion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All six views are found through their layout tags, so no extra ids are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback26;

    public ItemHomeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root RelativeLayout, 1 the icon, 2 the title, 3 the time,
        // 4 the author and 5 the type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivProjectListAtticleIc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProjectListAtticleAuther.setTag(null);
        this.tvProjectListAtticleTime.setTag(null);
        this.tvProjectListAtticleTitle.setTag(null);
        this.tvProjectListAtticleType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback26 is assigned, because the 0x4 bit it sets makes
        // executeBindings attach that callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so the next pass rewrites the texts
                // and attaches the click listener.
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
        // The variable is chosen by its BR id. An unknown id returns false, and a value of the
        // wrong type fails at the cast.
        if (BR.item_homeListenner == variableId) {
            setItemHomeListenner((com.zaldeno.masterwordconversion.ui.home.HomeViewModel.OnItemClickListener) variable);
        }
        else if (BR.homeBean == variableId) {
            setHomeBean((com.zaldeno.masterwordconversion.network.entity.NewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHomeListenner(@Nullable com.zaldeno.masterwordconversion.ui.home.HomeViewModel.OnItemClickListener ItemHomeListenner) {
        this.mItemHomeListenner = ItemHomeListenner;
        synchronized(this) {
            // 0x1 is in neither mask (0x6 or 0x4). The rebind this requests therefore rewrites
            // nothing, and the new listener is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item_homeListenner);
        super.requestRebind();
    }
    public void setHomeBean(@Nullable com.zaldeno.masterwordconversion.network.entity.NewsBean HomeBean) {
        this.mHomeBean = HomeBean;
        synchronized(this) {
            // 0x2 matches mask 0x6. For example, flags of 0x2 rewrite the image and all texts but
            // leave the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter that runs during binding
            // marks the next pass.
            mDirtyFlags = 0;
        }
        com.zaldeno.masterwordconversion.ui.home.HomeViewModel.OnItemClickListener itemHomeListenner = mItemHomeListenner;
        java.lang.String homeBeanDescription = null;
        java.lang.String homeBeanTitle = null;
        java.lang.String homeBeanCtime = null;
        com.zaldeno.masterwordconversion.network.entity.NewsBean homeBean = mHomeBean;
        java.lang.String homeBeanPicUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all four strings null, and those nulls are still written into
                // the views below.
                if (homeBean != null) {
                    // read homeBean.description
                    homeBeanDescription = homeBean.getDescription();
                    // read homeBean.title
                    homeBeanTitle = homeBean.getTitle();
                    // read homeBean.ctime
                    homeBeanCtime = homeBean.getCtime();
                    // read homeBean.picUrl
                    homeBeanPicUrl = homeBean.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dravevel.mvvm.binding.ImageAdapter.setImageUrl(this.ivProjectListAtticleIc, homeBeanPicUrl, 0);
            // The description is bound to the author view here and again to the type view below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectListAtticleAuther, homeBeanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectListAtticleTime, homeBeanCtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectListAtticleTitle, homeBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectListAtticleType, homeBeanDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback is attached only when 0x4 is set, that is, by the constructor's
            // invalidateAll or a later invalidateAll.
            this.mboundView0.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // These fields are read at click time, so they reflect the latest setter calls even if no
        // rebind has run yet.
        com.zaldeno.masterwordconversion.ui.home.HomeViewModel.OnItemClickListener itemHomeListenner = mItemHomeListenner;
        com.zaldeno.masterwordconversion.network.entity.NewsBean homeBean = mHomeBean;
        // itemHomeListenner != null
        boolean itemHomeListennerJavaLangObjectNull = false;



        // A null listener means the click is ignored. A null bean is passed on to the listener as
        // is.
        itemHomeListennerJavaLangObjectNull = (itemHomeListenner) != (null);
        if (itemHomeListennerJavaLangObjectNull) {




            itemHomeListenner.onItemClick(homeBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
