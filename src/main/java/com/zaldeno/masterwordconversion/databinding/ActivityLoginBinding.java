/*
 * Declares the login screen's binding. The subclass's constructor passes in the five views that
 * carry ids. The subclass also supplies setLoginViewModel. The getter returns the stored model,
 * which is null until one is set.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldeno.masterwordconversion.ui.login.LoginViewModel;

/**
 * Abstract binding for activity_login: the views with ids and the loginViewModel variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCode;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The view parameters are filled by position from the subclass's super call, so their order must
   * match it.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etCode, EditText etPhone, Toolbar toolbar, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }
}
