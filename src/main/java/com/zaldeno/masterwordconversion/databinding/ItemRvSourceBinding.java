/*
 * Declares the binding for the item_rv_source layout, which exposes no view fields, only a
 * PhotoResultModel item-source click listener and a SameInfo record as bindable variables. Callers
 * obtain it through the static inflate or bind factories, which supply the default binding
 * component when none is given and pass the layout id to ViewDataBinding. The concrete subclass
 * implements the abstract setters, and the getters return what those setters stored.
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
import com.zaldeno.masterwordconversion.bean.SameInfo;
import com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel;

public abstract class ItemRvSourceBinding extends ViewDataBinding {
  /**
   * The subclass reads this listener when the row is clicked, so the latest value applies without
   * a rebind.
   */
  @Bindable
  protected PhotoResultModel.OnItemSourceClickListener mItemSourceListenner;

  @Bindable
  protected SameInfo mMSameInfo;

  /**
   * No views are passed up, because the subclass keeps all five views private.
   */
  protected ItemRvSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemSourceListenner(
      @Nullable PhotoResultModel.OnItemSourceClickListener itemSourceListenner);

  public abstract void setMSameInfo(@Nullable SameInfo mSameInfo);

  @Nullable
  public SameInfo getMSameInfo() {
    return mMSameInfo;
  }

  @Nullable
  public PhotoResultModel.OnItemSourceClickListener getItemSourceListenner() {
    return mItemSourceListenner;
  }

  @NonNull
  public static ItemRvSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rv_source into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemRvSourceBinding>inflateInternal(inflater, R.layout.item_rv_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<ItemRvSourceBinding>inflateInternal(inflater, R.layout.item_rv_source, null, false, component);
  }

  public static ItemRvSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only when view is the root of an item_rv_source layout.
    return (ItemRvSourceBinding)bind(component, view, R.layout.item_rv_source);
  }
}
