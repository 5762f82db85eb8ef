/*
 * Declares the photo screen's binding and the static ways to get one. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_photo. Each bind overload ends in
 * ViewDataBinding.bind. The short overloads fill in DataBindingUtil.getDefaultComponent(). The
 * subclass passes the camera, linearLayout and tvSearch views to the constructor and implements
 * setPhotoViewModel; getPhotoViewModel returns the stored model, null until one is set.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.ui.photo.PhotoViewModel;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected PhotoViewModel mPhotoViewModel;

  /**
   * The view parameters are filled by position from the subclass's super call; the fields are
   * final and fixed here.
   */
  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView camera, LinearLayout linearLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.linearLayout = linearLayout;
    this.tvSearch = tvSearch;
  }

  public abstract void setPhotoViewModel(@Nullable PhotoViewModel photoViewModel);

  @Nullable
  public PhotoViewModel getPhotoViewModel() {
    return mPhotoViewModel;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides, as with LayoutInflater, whether the inflated views are added to root
    // or only sized against it.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated on its own and not attached anywhere.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from activity_photo and casts it to this type.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
