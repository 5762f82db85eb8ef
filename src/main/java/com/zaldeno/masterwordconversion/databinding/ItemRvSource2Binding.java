/*
 * Gives typed access to the item_rv_source2 layout: the ImageView img, the TextViews tvDetail and
 * tvTitle, an item-source click listener and a SameInfo record. The static inflate and bind
 * factories are the entry points. Each factory fills in the default binding component when none is
 * given and passes the layout id to ViewDataBinding, which builds the concrete subclass. The
 * setters are abstract, so the subclass decides which changes mark views for rebinding, and the
 * getters return the protected fields those setters write.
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
import com.zaldeno.masterwordconversion.bean.SameInfo;
import com.zaldeno.masterwordconversion.ui.photo.ImageResourceModel;

public abstract class ItemRvSource2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ImageResourceModel.OnItemSourceClickListener mItemSource2Listenner;

  @Bindable
  protected SameInfo mMSameInfo;

  /**
   * The views arrive already looked up by the subclass, in the order img, tvDetail, tvTitle. The
   * local field count is passed to ViewDataBinding unchanged.
   */
  protected ItemRvSource2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView tvDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemSource2Listenner(
      @Nullable ImageResourceModel.OnItemSourceClickListener itemSource2Listenner);

  public abstract void setMSameInfo(@Nullable SameInfo mSameInfo);

  @Nullable
  public SameInfo getMSameInfo() {
    return mMSameInfo;
  }

  @Nullable
  public ImageResourceModel.OnItemSourceClickListener getItemSource2Listenner() {
    return mItemSource2Listenner;
  }

  @NonNull
  public static ItemRvSource2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSource2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rv_source2 into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemRvSource2Binding>inflateInternal(inflater, R.layout.item_rv_source2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvSource2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvSource2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemRvSource2Binding>inflateInternal(inflater, R.layout.item_rv_source2, null, false, component);
  }

  public static ItemRvSource2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvSource2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only when view is the root of an inflated item_rv_source2 layout.
    return (ItemRvSource2Binding)bind(component, view, R.layout.item_rv_source2);
  }
}
