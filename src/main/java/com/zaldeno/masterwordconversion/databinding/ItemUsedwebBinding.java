/*
 * Declares the binding type for the item_usedweb layout: static inflate and bind factories create
 * an instance, and the one bindable field holds the UsedWeb shown in the row, which subclasses set
 * through setItemData.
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
import com.zaldeno.masterwordconversion.network.entity.UsedWeb;

public abstract class ItemUsedwebBinding extends ViewDataBinding {
  @Bindable
  protected UsedWeb mItemData;

  @NonNull
  public static ItemUsedwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsedwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the views from R.layout.item_usedweb and returns the binding that matches that
    // layout; attachToRoot decides whether the new views are added to root.
    return ViewDataBinding.<ItemUsedwebBinding>inflateInternal(inflater, R.layout.item_usedweb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsedwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsedwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned views are not attached to any container.
    return ViewDataBinding.<ItemUsedwebBinding>inflateInternal(inflater, R.layout.item_usedweb, null, false, component);
  }

  public static ItemUsedwebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsedwebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.item_usedweb.
    return (ItemUsedwebBinding)bind(component, view, R.layout.item_usedweb);
  }

  @Nullable
  public UsedWeb getItemData() {
    return mItemData;
  }

  /**
   * Implementations store the value and schedule a rebind of the row's texts.
   */
  public abstract void setItemData(@Nullable UsedWeb itemData);

  protected ItemUsedwebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
