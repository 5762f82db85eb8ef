/*
 * Abstract data binding for the layout holding rvSimiPic. The constructor forwards component, root
 * and field count to ViewDataBinding and keeps the RecyclerView. Subclasses implement the three
 * setters for the list's layout manager, the owning activity and its model.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeno.masterwordconversion.ui.photo.SimipicActivity;
import com.zaldeno.masterwordconversion.ui.photo.SimipicModel;

/**
 * Holds the list of activity_simipic; the three variables are only stored.
 */
public abstract class ActivitySimipicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSimiPic;

  @Bindable
  protected LinearLayoutManager mManager;

  @Bindable
  protected SimipicActivity mActivity;

  @Bindable
  protected SimipicModel mViewModel;

  /**
   * rvSimiPic is final and assigned only here, from the subclass's bindings array.
   */
  protected ActivitySimipicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSimiPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSimiPic = rvSimiPic;
  }

  public abstract void setManager(@Nullable LinearLayoutManager manager);

  public abstract void setActivity(@Nullable SimipicActivity activity);

  public abstract void setViewModel(@Nullable SimipicModel viewModel);
}
