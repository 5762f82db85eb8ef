/*
 * Declares the typed binding for the ucrop_activity layout: 13 final view references supplied by a
 * subclass constructor, plus a bindable PhotoViewModel held in mPhotoViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind call with
 * R.layout.ucrop_activity. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Storing the view model is left to the subclass's
 * setPhotoViewModel, and getPhotoViewModel reads the same field back.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zaldeno.masterwordconversion.ui.photo.PhotoViewModel;
import com.yalantis.ucrop.view.UCropView;

public abstract class UcropActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout controlsWrapper;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout operationOptionsLayout;
    @NonNull
    public final ImageView postCrop;
    @NonNull
    public final TextView postCropText;
    @NonNull
    public final ImageView scanningLineImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ImageView tvBack;
    @NonNull
    public final ImageView tvSearch;
    @NonNull
    public final UCropView ucrop;
    @NonNull
    public final RelativeLayout ucropFrame;
    @NonNull
    public final RelativeLayout ucropPhotobox;
    @Bindable
    protected PhotoViewModel mPhotoViewModel;

    /**
     * Each view argument is stored as given. _localFieldCount goes to the base class as the number
     * of observable fields this binding may watch.
     */
    protected UcropActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout controlsWrapper, LinearLayout linearLayout, LinearLayout operationOptionsLayout,
            ImageView postCrop, TextView postCropText, ImageView scanningLineImage, Toolbar toolbar,
            TextView toolbarTitle, ImageView tvBack, ImageView tvSearch, UCropView ucrop, RelativeLayout ucropFrame,
            RelativeLayout ucropPhotobox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsWrapper = controlsWrapper;
        this.linearLayout = linearLayout;
        this.operationOptionsLayout = operationOptionsLayout;
        this.postCrop = postCrop;
        this.postCropText = postCropText;
        this.scanningLineImage = scanningLineImage;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvBack = tvBack;
        this.tvSearch = tvSearch;
        this.ucrop = ucrop;
        this.ucropFrame = ucropFrame;
        this.ucropPhotobox = ucropPhotobox;
    }

    /**
     * The subclass decides whether storing a new view model also schedules a rebind.
     */
    public abstract void setPhotoViewModel(@Nullable PhotoViewModel photoViewModel);

    @Nullable
    public PhotoViewModel getPhotoViewModel() {
        return mPhotoViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated views are not
     * added to it.
     */
    @NonNull
    public static UcropActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument chooses the DataBindingComponent that supplies binding adapters, and
     * it may be null.
     */
    @NonNull
    @Deprecated
    public static UcropActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UcropActivityBinding>inflateInternal(inflater, R.layout.ucrop_activity, root, attachToRoot, component);
    }
    /**
     * The layout is inflated with no parent, so the returned root gets no layout parameters from a
     * parent until it is attached somewhere.
     */
    @NonNull
    public static UcropActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UcropActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UcropActivityBinding>inflateInternal(inflater, R.layout.ucrop_activity, null, false, component);
    }
    /**
     * The view must come from the ucrop_activity layout, since the lookup passes
     * R.layout.ucrop_activity.
     */
    public static UcropActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UcropActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (UcropActivityBinding)bind(component, view, R.layout.ucrop_activity);
    }
}
