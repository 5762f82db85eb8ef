/*
 * Public binding type for the item_project_list layout. It holds the five child views taken from
 * that layout and the two bindable variables, a NewsBean and a
 * ProjectViewModel.OnItemClickListener. The setters are abstract, so a subclass decides how a new
 * value reaches the views, while the getters return the last value stored. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_project_list. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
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
import com.zaldeno.masterwordconversion.network.entity.NewsBean;
import com.zaldeno.masterwordconversion.ui.project.ProjectViewModel;

public abstract class ItemProjectListBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor from the mapped layout and never change afterwards.
   */
  @NonNull
  public final ImageView ivProjectListAtticleIc;

  @NonNull
  public final TextView tvProjectListAtticleAuther;

  @NonNull
  public final TextView tvProjectListAtticleTime;

  @NonNull
  public final TextView tvProjectListAtticleTitle;

  @NonNull
  public final TextView tvProjectListAtticleType;

  /**
   * Bean last passed to setNewsBean. It is read by the subclass while binding and again at click
   * time, and it is null until set.
   */
  @Bindable
  protected NewsBean mNewsBean;

  /**
   * Listener that receives the current bean on a row click. It may be null, in which case clicks
   * do nothing.
   */
  @Bindable
  protected ProjectViewModel.OnItemClickListener mNewsListenner;

  /**
   * Receives views already found in the inflated layout. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProjectListAtticleIc, TextView tvProjectListAtticleAuther,
      TextView tvProjectListAtticleTime, TextView tvProjectListAtticleTitle,
      TextView tvProjectListAtticleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProjectListAtticleIc = ivProjectListAtticleIc;
    this.tvProjectListAtticleAuther = tvProjectListAtticleAuther;
    this.tvProjectListAtticleTime = tvProjectListAtticleTime;
    this.tvProjectListAtticleTitle = tvProjectListAtticleTitle;
    this.tvProjectListAtticleType = tvProjectListAtticleType;
  }

  public abstract void setNewsBean(@Nullable NewsBean newsBean);

  @Nullable
  public NewsBean getNewsBean() {
    return mNewsBean;
  }

  public abstract void setNewsListenner(@Nullable ProjectViewModel.OnItemClickListener newsListenner);

  @Nullable
  public ProjectViewModel.OnItemClickListener getNewsListenner() {
    return mNewsListenner;
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once. RecyclerView item views must not be
    // attached this way, so callers building list rows pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * inflate(LayoutInflater, ViewGroup, boolean) instead.
   */
  @Deprecated
  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectListBinding>inflateInternal(inflater, R.layout.item_project_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the layout's root element are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * inflate(LayoutInflater) instead.
   */
  @Deprecated
  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectListBinding>inflateInternal(inflater, R.layout.item_project_list, null, false, component);
  }

  @NonNull
  public static ItemProjectListBinding bind(@NonNull View view) {
    // For a view that was inflated without a binding. The view must be the root of an
    // item_project_list layout for the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Use
   * bind(View) instead.
   */
  @Deprecated
  @NonNull
  public static ItemProjectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectListBinding)bind(component, view, R.layout.item_project_list);
  }
}
