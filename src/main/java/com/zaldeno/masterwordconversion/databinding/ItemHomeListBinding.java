/*
 * Abstract binding for one item_home_list row. It exposes an ImageView and four TextViews and
 * holds two bindable variables: a NewsBean and a HomeViewModel.OnItemClickListener. The setters
 * are abstract and are implemented in ItemHomeListBindingImpl, which sets dirty bits and requests
 * a rebind; the getters return the protected fields. Every static inflate and bind overload ends
 * in ViewDataBinding with R.layout.item_home_list. The non-deprecated forms supply
 * DataBindingUtil's default component.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.network.entity.NewsBean;
import com.zaldeno.masterwordconversion.ui.home.HomeViewModel;

public abstract class ItemHomeListBinding extends ViewDataBinding {
    /**
     * The views arrive already cast from the implementation's bindings array. They are in the
     * order icon, author, time, title, type, which is not slot order: the slots are 1, 4, 3, 2 and
     * 5.
     */
    protected ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivProjectListAtticleIc
        , android.widget.TextView tvProjectListAtticleAuther
        , android.widget.TextView tvProjectListAtticleTime
        , android.widget.TextView tvProjectListAtticleTitle
        , android.widget.TextView tvProjectListAtticleType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProjectListAtticleIc = ivProjectListAtticleIc;
        this.tvProjectListAtticleAuther = tvProjectListAtticleAuther;
        this.tvProjectListAtticleTime = tvProjectListAtticleTime;
        this.tvProjectListAtticleTitle = tvProjectListAtticleTitle;
        this.tvProjectListAtticleType = tvProjectListAtticleType;
    }
    public final android.widget.ImageView ivProjectListAtticleIc;
    public final android.widget.TextView tvProjectListAtticleAuther;
    public final android.widget.TextView tvProjectListAtticleTime;
    public final android.widget.TextView tvProjectListAtticleTitle;
    public final android.widget.TextView tvProjectListAtticleType;
    @Bindable
    protected NewsBean mHomeBean;
    @Bindable
    protected HomeViewModel.OnItemClickListener mItemHomeListenner;

    /**
     * The implementation sets dirty bit 0x2 and requests a rebind, which rewrites the image and
     * the four texts.
     */
    public abstract void setHomeBean(@Nullable NewsBean HomeBean);
    @Nullable
    public NewsBean getHomeBean() {
        return mHomeBean;
    }
    /**
     * The implementation sets bit 0x1. That bit matches no binding mask, because the click handler
     * reads the field directly.
     */
    public abstract void setItemHomeListenner(@Nullable HomeViewModel.OnItemClickListener ItemHomeListenner);
    @Nullable
    public HomeViewModel.OnItemClickListener getItemHomeListenner() {
        return mItemHomeListenner;
    }
    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_home_list and casts the binding it creates to
        // this type.
        return androidx.databinding.ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is inflated detached, so the caller
        // must add it.
        return androidx.databinding.ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, null, false, component);
    }
    @NonNull
    public static ItemHomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an item_home_list layout.
        return (ItemHomeListBinding)bind(component, view, R.layout.item_home_list);
    }
}
