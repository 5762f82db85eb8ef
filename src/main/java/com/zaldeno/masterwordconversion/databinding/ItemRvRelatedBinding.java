/*
 * Public binding type for the item_rv_related layout. It has two bindable variables, a String
 * mMSimipic and a PhotoResultModel.OnItemRelatedClickListener, each with an abstract setter and a
 * getter that returns the stored value. Every static inflate and bind overload uses
 * R.layout.item_rv_related, and the non-deprecated ones pass the default component. The type
 * exposes no child views, so callers reach the layout through getRoot().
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
import com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel;

public abstract class ItemRvRelatedBinding extends ViewDataBinding {
  /**
   * String last passed to setMMSimipic, which the subclass loads as an image URL; it is null until
   * set.
   */
  @Bindable
  protected String mMSimipic;

  /**
   * Listener that receives the clicked view and the current string; it may be null.
   */
  @Bindable
  protected PhotoResultModel.OnItemRelatedClickListener mItemRelatedListenner;

  /**
   * The constructor takes no views because none are exposed. _localFieldCount counts observable
   * fields.
   */
  protected ItemRvRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMSimipic(@Nullable String MSimipic);

  @Nullable
  public String getMSimipic() {
    return mMSimipic;
  }

  public abstract void setItemRelatedListenner(
      @Nullable PhotoResultModel.OnItemRelatedClickListener ItemRelatedListenner);

  @Nullable
  public PhotoResultModel.OnItemRelatedClickListener getItemRelatedListenner() {
    return mItemRelatedListenner;
  }

  @NonNull
  public static ItemRvRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // RecyclerView rows must be inflated with attachToRoot false, since the list attaches them
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * inflate(LayoutInflater, ViewGroup, boolean) instead.
   */
  @Deprecated
  @NonNull
  public static ItemRvRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvRelatedBinding>inflateInternal(inflater, R.layout.item_rv_related, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * inflate(LayoutInflater) instead.
   */
  @Deprecated
  @NonNull
  public static ItemRvRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvRelatedBinding>inflateInternal(inflater, R.layout.item_rv_related, null, false, component);
  }

  @NonNull
  public static ItemRvRelatedBinding bind(@NonNull View view) {
    // The view must be the root of an item_rv_related layout for the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * bind(View) instead.
   */
  @Deprecated
  @NonNull
  public static ItemRvRelatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvRelatedBinding)bind(component, view, R.layout.item_rv_related);
  }
}
