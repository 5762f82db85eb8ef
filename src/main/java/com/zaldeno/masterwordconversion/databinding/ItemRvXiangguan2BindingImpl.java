/*
 * Implements the item_rv_xiangguan2 binding by copying an Info record into an image, a source
 * text, a price and a title. Bit 0x1 marks a new Info and bit 0x4 marks a full invalidation.
 * setMInfo and invalidateAll raise these bits under the object lock and request a rebind, and
 * executeBindings takes and clears them, writing the views when either bit is set. The listener
 * setter stores its reference and raises no bit.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zaldeno.masterwordconversion.BR;

public class ItemRvXiangguan2BindingImpl extends ItemRvXiangguan2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all five views come from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRvXiangguan2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRvXiangguan2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map as 1 to img, 4 to tvDetail, 2 to tvPrice and 3 to tvTitle, with 0 being the
        // root RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the views.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first full bind shows the current Info, or null-derived values, before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, and since 0x4 & 0x5 = 0x4, every view is
                // written.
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
        // An unknown id returns false, and a value of the wrong type for a known id fails at the
        // cast.
        if (BR.mInfo == variableId) {
            setMInfo((com.zaldeno.masterwordconversion.bean.Info) variable);
        }
        else if (BR.item_prodeuctListenner == variableId) {
            setItemProdeuctListenner((com.zaldeno.masterwordconversion.ui.photo.ProductModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMInfo(@Nullable com.zaldeno.masterwordconversion.bean.Info MInfo) {
        this.mMInfo = MInfo;
        synchronized(this) {
            // The bit is raised before the rebind request so that executeBindings sees it; 0x1 &
            // 0x5 = 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mInfo);
        super.requestRebind();
    }
    public void setItemProdeuctListenner(@Nullable com.zaldeno.masterwordconversion.ui.photo.ProductModel.OnItemClickListener ItemProdeuctListenner) {
        // Stores the reference only: no bit is raised, no property change is sent and no rebind is
        // requested.
        this.mItemProdeuctListenner = ItemProdeuctListenner;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter running during the
            // view writes keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zaldeno.masterwordconversion.bean.Info mInfo = mMInfo;
        java.lang.String mInfoPriceText = null;
        java.lang.String mInfoSource = null;
        java.lang.String mInfoImgUrl = null;
        java.lang.String mInfoDesc = null;
        java.lang.String mInfoText = null;

        // 0x5 covers a new Info (0x1) and a full invalidation (0x4). The price is "¥" followed by
        // text even when text is null, so text "12.5" gives "¥12.5", while a null Info or null
        // text gives "¥null" by Java string concatenation.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null Info, the four strings read here stay null.
                if (mInfo != null) {
                    // read mInfo.source
                    mInfoSource = mInfo.getSource();
                    // read mInfo.imgUrl
                    mInfoImgUrl = mInfo.getImgUrl();
                    // read mInfo.text
                    mInfoText = mInfo.getText();
                    // read mInfo.desc
                    mInfoDesc = mInfo.getDesc();
                }


                // read ("¥") + (mInfo.text)
                mInfoPriceText = ("¥") + (mInfoText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Info.imgUrl fills img, Info.source fills tvDetail and Info.desc fills tvTitle.
            com.dravevel.mvvm.binding.ImageAdapter.setImageUrl(this.img, mInfoImgUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, mInfoSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mInfoPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mInfoDesc);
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
