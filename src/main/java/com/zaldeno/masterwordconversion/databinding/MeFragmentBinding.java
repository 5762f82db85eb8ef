/*
 * Declares the binding for the me_fragment layout: it holds references to the thirteen views the
 * screen code works with, plus two bindable variables, a MeViewModel and the MeFragment. Instances
 * come from the static inflate or bind factories, which resolve R.layout.me_fragment; subclasses
 * implement the two setters, which store the value and refresh the bound views.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.ui.me.MeFragment;
import com.zaldeno.masterwordconversion.ui.me.MeViewModel;

public abstract class MeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout myMessage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView qianming;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final View viewMyNews;

  /**
   * Both variables start null until the matching setter is called, so getters may return null
   * before binding.
   */
  @Bindable
  protected MeViewModel mMeViewModel;

  @Bindable
  protected MeFragment mFragment;

  /**
   * The subclass supplies each view already cast to its declared type; the fields are final, so
   * these references never change after construction.
   */
  protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView ivMember, ImageView ivVip, LinearLayout llMessage,
      LinearLayout main, RelativeLayout myMessage, TextView name, TextView qianming,
      RecyclerView recyclerView, Toolbar toolbar, TextView tvExit, TextView tvVipTime,
      View viewMyNews) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivMember = ivMember;
    this.ivVip = ivVip;
    this.llMessage = llMessage;
    this.main = main;
    this.myMessage = myMessage;
    this.name = name;
    this.qianming = qianming;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvExit = tvExit;
    this.tvVipTime = tvVipTime;
    this.viewMyNews = viewMyNews;
  }

  @Nullable
  public MeViewModel getMeViewModel() {
    return mMeViewModel;
  }

  public abstract void setMeViewModel(@Nullable MeViewModel meViewModel);

  @Nullable
  public MeFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable MeFragment fragment);

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.me_fragment and returns the binding for it; attachToRoot controls whether
    // the views join root.
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated views are not attached to any container.
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, null, false, component);
  }

  public static MeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.me_fragment.
    return (MeFragmentBinding)bind(component, view, R.layout.me_fragment);
  }
}
