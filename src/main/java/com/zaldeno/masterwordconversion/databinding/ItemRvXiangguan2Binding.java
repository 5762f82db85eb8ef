/*
 * Gives typed access to the item_rv_xiangguan2 layout: the ImageView img and the TextViews
 * tvDetail, tvPrice and tvTitle, plus a ProductModel item click listener and an Info record as
 * bindable variables. The static inflate and bind factories are the way in. The shorter ones add
 * the default binding component, and all of them pass the layout id to ViewDataBinding, which
 * creates the concrete subclass. That subclass implements the abstract setters and fills the
 * protected fields that the getters return.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.bean.Info;
import com.zaldeno.masterwordconversion.ui.photo.ProductModel;

public abstract class ItemRvXiangguan2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ProductModel.OnItemClickListener mItemProdeuctListenner;

  @Bindable
  protected Info mMInfo;

  /**
   * The subclass passes the views in the order img, tvDetail, tvPrice, tvTitle; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected ItemRvXiangguan2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView tvDetail, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemProdeuctListenner(
      @Nullable ProductModel.OnItemClickListener itemProdeuctListenner);

  public abstract void setMInfo(@Nullable Info mInfo);

  @Nullable
  public Info getMInfo() {
    return mMInfo;
  }

  @Nullable
  public ProductModel.OnItemClickListener getItemProdeuctListenner() {
    return mItemProdeuctListenner;
  }

  @NonNull
  public static ItemRvXiangguan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvXiangguan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rv_xiangguan2 into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemRvXiangguan2Binding>inflateInternal(inflater, R.layout.item_rv_xiangguan2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvXiangguan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvXiangguan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<ItemRvXiangguan2Binding>inflateInternal(inflater, R.layout.item_rv_xiangguan2, null, false, component);
  }

  public static ItemRvXiangguan2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvXiangguan2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only when view is the root of an item_rv_xiangguan2 layout.
    return (ItemRvXiangguan2Binding)bind(component, view, R.layout.item_rv_xiangguan2);
  }
}
