/*
 * Public binding type for the item_rv_related2 layout. It has two bindable variables: a String
 * mMSimipic, which the subclass uses as an image URL, and a SimipicModel.OnItemClickListener.
 * Setters are abstract and getters return the last stored value. The static inflate and bind
 * overloads all resolve through R.layout.item_rv_related2. No view fields are declared, so views
 * can only be reached through getRoot().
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
import com.zaldeno.masterwordconversion.ui.photo.SimipicModel;

public abstract class ItemRvRelated2Binding extends ViewDataBinding {
  /**
   * Last string set through setMSimipic; it is null until set.
   */
  @Bindable
  protected String mMSimipic;

  /**
   * Listener that receives the clicked view and the current string; it may be null.
   */
  @Bindable
  protected SimipicModel.OnItemClickListener mItemRelatedListenner;

  /**
   * No child views are passed because this type exposes none. _localFieldCount counts observable
   * fields.
   */
  protected ItemRvRelated2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMSimipic(@Nullable String MSimipic);

  @Nullable
  public String getMSimipic() {
    return mMSimipic;
  }

  public abstract void setItemRelatedListenner(@Nullable SimipicModel.OnItemClickListener ItemRelatedListenner);

  @Nullable
  public SimipicModel.OnItemClickListener getItemRelatedListenner() {
    return mItemRelatedListenner;
  }

  @NonNull
  public static ItemRvRelated2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false for RecyclerView rows, since the list attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * inflate(LayoutInflater, ViewGroup, boolean) instead.
   */
  @Deprecated
  @NonNull
  public static ItemRvRelated2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvRelated2Binding>inflateInternal(inflater, R.layout.item_rv_related2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvRelated2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * inflate(LayoutInflater) instead.
   */
  @Deprecated
  @NonNull
  public static ItemRvRelated2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvRelated2Binding>inflateInternal(inflater, R.layout.item_rv_related2, null, false, component);
  }

  @NonNull
  public static ItemRvRelated2Binding bind(@NonNull View view) {
    // The view must be the root of an item_rv_related2 layout for this lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * bind(View) instead.
   */
  @Deprecated
  @NonNull
  public static ItemRvRelated2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvRelated2Binding)bind(component, view, R.layout.item_rv_related2);
  }
}
