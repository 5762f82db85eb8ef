/*
 * Abstract data binding for a layout with one RecyclerView. The constructor passes the binding
 * component, root and observable-field count to ViewDataBinding and keeps the list reference.
 * Subclasses implement the three setters.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeno.masterwordconversion.ui.photo.ProductActivity;
import com.zaldeno.masterwordconversion.ui.photo.ProductModel;

/**
 * Holds the list of activity_product; the three variables are only stored.
 */
public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  @Bindable
  protected LinearLayoutManager mManager;

  @Bindable
  protected ProductActivity mActivity;

  @Bindable
  protected ProductModel mViewModel;

  /**
   * rvProduct is final and set only here, from the view the subclass found in its bindings array.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
  }

  public abstract void setManager(@Nullable LinearLayoutManager manager);

  public abstract void setActivity(@Nullable ProductActivity activity);

  public abstract void setViewModel(@Nullable ProductModel viewModel);
}
