/*
 * Declares the view handles and the bindable PhotoResultModel for the photo result layout,
 * together with static factories that inflate or bind it. The constructor only stores views that
 * its caller has already located. The inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that call inflateInternal with
 * R.layout.activity_photo_result. bind wraps an existing view the same way, and a concrete
 * subclass supplies setViewModel.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel;

/**
 * Every view field is final and set once in the constructor; mViewModel is the only field that
 * changes.
 */
public abstract class ActivityPhotoResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final RelativeLayout rlBaike;

  @NonNull
  public final RelativeLayout rlRelated;

  @NonNull
  public final RelativeLayout rlSource;

  @NonNull
  public final RelativeLayout rlXiangguan;

  @NonNull
  public final RelativeLayout scanResultLayout;

  @NonNull
  public final RelativeLayout scanResultLayout1;

  @NonNull
  public final RelativeLayout scanResultLayout2;

  @NonNull
  public final RelativeLayout scanResultLayout3;

  @NonNull
  public final RelativeLayout scanResultLayout4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBaike;

  @NonNull
  public final TextView tvBaikeTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHuan;

  @NonNull
  public final TextView tvMaybe;

  @NonNull
  public final TextView tvRelatedTitle;

  @NonNull
  public final TextView tvSourceTitle;

  @NonNull
  public final TextView tvXiangguanTitle;

  @Bindable
  protected PhotoResultModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass may
   * register; each view argument is stored as given.
   */
  protected ActivityPhotoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout llNull, TextView noResultText, RelativeLayout rlBaike,
      RelativeLayout rlRelated, RelativeLayout rlSource, RelativeLayout rlXiangguan,
      RelativeLayout scanResultLayout, RelativeLayout scanResultLayout1,
      RelativeLayout scanResultLayout2, RelativeLayout scanResultLayout3,
      RelativeLayout scanResultLayout4, Toolbar toolbar, TextView tvBaike, TextView tvBaikeTitle,
      TextView tvDetail, TextView tvError, TextView tvExit, TextView tvHuan, TextView tvMaybe,
      TextView tvRelatedTitle, TextView tvSourceTitle, TextView tvXiangguanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.llNull = llNull;
    this.noResultText = noResultText;
    this.rlBaike = rlBaike;
    this.rlRelated = rlRelated;
    this.rlSource = rlSource;
    this.rlXiangguan = rlXiangguan;
    this.scanResultLayout = scanResultLayout;
    this.scanResultLayout1 = scanResultLayout1;
    this.scanResultLayout2 = scanResultLayout2;
    this.scanResultLayout3 = scanResultLayout3;
    this.scanResultLayout4 = scanResultLayout4;
    this.toolbar = toolbar;
    this.tvBaike = tvBaike;
    this.tvBaikeTitle = tvBaikeTitle;
    this.tvDetail = tvDetail;
    this.tvError = tvError;
    this.tvExit = tvExit;
    this.tvHuan = tvHuan;
    this.tvMaybe = tvMaybe;
    this.tvRelatedTitle = tvRelatedTitle;
    this.tvSourceTitle = tvSourceTitle;
    this.tvXiangguanTitle = tvXiangguanTitle;
  }

  /**
   * Abstract: the concrete binding decides how a new model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable PhotoResultModel viewModel);

  @Nullable
  public PhotoResultModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_photo_result with the given parent and component and
    // returns the binding for the new views.
    return ViewDataBinding.<ActivityPhotoResultBinding>inflateInternal(inflater, R.layout.activity_photo_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPhotoResultBinding>inflateInternal(inflater, R.layout.activity_photo_result, null, false, component);
  }

  @NonNull
  public static ActivityPhotoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an already inflated view under the activity_photo_result layout id
    // and casts the result to this type.
    return (ActivityPhotoResultBinding)bind(component, view, R.layout.activity_photo_result);
  }
}
