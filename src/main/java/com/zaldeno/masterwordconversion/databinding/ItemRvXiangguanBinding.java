/*
 * Gives typed access to the item_rv_xiangguan layout: the ImageView correlationImage1 and the
 * TextViews correlationText and correlationText1, plus a PhotoResultModel item click listener and
 * an Info record as bindable variables. The static inflate and bind factories add the default
 * binding component when none is given and pass the layout id to ViewDataBinding, which creates
 * the concrete binding. The setters are abstract for that concrete class to implement, and the
 * getters return the protected fields it fills.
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
import com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel;

public abstract class ItemRvXiangguanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView correlationImage1;

  @NonNull
  public final TextView correlationText;

  @NonNull
  public final TextView correlationText1;

  @Bindable
  protected PhotoResultModel.OnItemClickListener mItemMeListenner;

  @Bindable
  protected Info mMInfo;

  /**
   * The views arrive already looked up, in the order correlationImage1, correlationText,
   * correlationText1; the local field count is passed on unchanged.
   */
  protected ItemRvXiangguanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView correlationImage1, TextView correlationText, TextView correlationText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correlationImage1 = correlationImage1;
    this.correlationText = correlationText;
    this.correlationText1 = correlationText1;
  }

  public abstract void setItemMeListenner(@Nullable PhotoResultModel.OnItemClickListener itemMeListenner);

  public abstract void setMInfo(@Nullable Info mInfo);

  @Nullable
  public Info getMInfo() {
    return mMInfo;
  }

  @Nullable
  public PhotoResultModel.OnItemClickListener getItemMeListenner() {
    return mItemMeListenner;
  }

  @NonNull
  public static ItemRvXiangguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvXiangguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rv_xiangguan into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemRvXiangguanBinding>inflateInternal(inflater, R.layout.item_rv_xiangguan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvXiangguanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvXiangguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<ItemRvXiangguanBinding>inflateInternal(inflater, R.layout.item_rv_xiangguan, null, false, component);
  }

  public static ItemRvXiangguanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvXiangguanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only when view is the root of an item_rv_xiangguan layout.
    return (ItemRvXiangguanBinding)bind(component, view, R.layout.item_rv_xiangguan);
  }
}
