/*
 * Declares the binding type for the image-resource screen. The subclass receives the list view
 * from the inflated layout through the constructor and implements the three setters that fill the
 * @Bindable fields.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeno.masterwordconversion.ui.photo.ImageResourceActivity;
import com.zaldeno.masterwordconversion.ui.photo.ImageResourceModel;

/**
 * Holds the list of activity_image_resource; the three variables are only stored.
 */
public abstract class ActivityImageResourceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImageResource;

  @Bindable
  protected LinearLayoutManager mManager;

  @Bindable
  protected ImageResourceActivity mActivity;

  @Bindable
  protected ImageResourceModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; rvImageResource is final
   * and fixed here.
   */
  protected ActivityImageResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImageResource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImageResource = rvImageResource;
  }

  public abstract void setManager(@Nullable LinearLayoutManager manager);

  public abstract void setActivity(@Nullable ImageResourceActivity activity);

  public abstract void setViewModel(@Nullable ImageResourceModel viewModel);
}
