/*
 * Abstract binding for the item_me_list layout. It exposes no view fields and holds only two
 * bindable variables: a MeInfo and a MeViewModel.OnItemClickListener. The setters are abstract,
 * and the getters return the protected fields. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_me_list. The default component is used unless one of the
 * deprecated forms is given one.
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
import com.zaldeno.masterwordconversion.bean.MeInfo;
import com.zaldeno.masterwordconversion.ui.me.MeViewModel;

public abstract class ItemMeListBinding extends ViewDataBinding {
    protected ItemMeListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No views are passed to the base class, so a subclass reaches the layout only through the
        // root.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected MeInfo mMeBean;
    @Bindable
    protected MeViewModel.OnItemClickListener mItemMeListenner;

    public abstract void setMeBean(@Nullable MeInfo MeBean);
    @Nullable
    public MeInfo getMeBean() {
        return mMeBean;
    }
    public abstract void setItemMeListenner(@Nullable MeViewModel.OnItemClickListener ItemMeListenner);
    @Nullable
    public MeViewModel.OnItemClickListener getItemMeListenner() {
        return mItemMeListenner;
    }
    @NonNull
    public static ItemMeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component. With attachToRoot true the row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_me_list and casts the binding to this type.
        return androidx.databinding.ViewDataBinding.<ItemMeListBinding>inflateInternal(inflater, R.layout.item_me_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the row is inflated detached, so the caller must add it.
        return androidx.databinding.ViewDataBinding.<ItemMeListBinding>inflateInternal(inflater, R.layout.item_me_list, null, false, component);
    }
    @NonNull
    public static ItemMeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an item_me_list layout.
        return (ItemMeListBinding)bind(component, view, R.layout.item_me_list);
    }
}
