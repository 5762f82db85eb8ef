/*
 * Declares the binding type for the project_fragment layout, exposing its RecyclerView and
 * TabLayout and two bindable variables, a ProjectViewModel and a refresh and load-more listener.
 * The setters are abstract, so a concrete subclass decides how setting a variable updates the
 * views. Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.project_fragment, using the default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.ui.project.ProjectViewModel;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class ProjectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TabLayout tbProject;

  @Bindable
  protected ProjectViewModel mProjectViewModel;

  @Bindable
  protected OnRefreshLoadMoreListener mProjectListenner;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; the view
   * arguments come from that subclass's mapped bindings.
   */
  protected ProjectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProject, TabLayout tbProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProject = rvProject;
    this.tbProject = tbProject;
  }

  public abstract void setProjectViewModel(@Nullable ProjectViewModel projectViewModel);

  @Nullable
  public ProjectViewModel getProjectViewModel() {
    return mProjectViewModel;
  }

  public abstract void setProjectListenner(@Nullable OnRefreshLoadMoreListener projectListenner);

  @Nullable
  public OnRefreshLoadMoreListener getProjectListenner() {
    return mProjectListenner;
  }

  @NonNull
  public static ProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectFragmentBinding>inflateInternal(inflater, R.layout.project_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached, so layout params on its root are not
    // resolved against a container.
    return ViewDataBinding.<ProjectFragmentBinding>inflateInternal(inflater, R.layout.project_fragment, null, false, component);
  }

  public static ProjectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id; the cast expects the view
    // to have been inflated from project_fragment.
    return (ProjectFragmentBinding)bind(component, view, R.layout.project_fragment);
  }
}
