/*
 * Abstract binding for the fragment_home layout. It exposes the project RecyclerView and TabLayout
 * as final fields and holds two bindable variables, a HomeViewModel and a refresh/load-more
 * listener. The setters are abstract, so the implementation decides which dirty bits each one
 * sets; the getters return the protected fields. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_home. The non-deprecated overloads supply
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
import com.zaldeno.masterwordconversion.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvProject
        , com.google.android.material.tabs.TabLayout tbProject
    ) {
        // _localFieldCount tells the base class how many observable slots to track. The
        // implementation passes 2, one for navTitle and one for items.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProject = rvProject;
        this.tbProject = tbProject;
    }
    public final androidx.recyclerview.widget.RecyclerView rvProject;
    public final com.google.android.material.tabs.TabLayout tbProject;
    @Bindable
    protected HomeViewModel mProjectViewModel;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener mHomeListenner;

    public abstract void setProjectViewModel(@Nullable HomeViewModel ProjectViewModel);
    @Nullable
    public HomeViewModel getProjectViewModel() {
        return mProjectViewModel;
    }
    public abstract void setHomeListenner(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener HomeListenner);
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener getHomeListenner() {
        return mHomeListenner;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument form with the default component. With attachToRoot
        // true the inflated layout is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home and casts the binding it creates to this
        // type.
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root view.
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a fragment_home layout.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
