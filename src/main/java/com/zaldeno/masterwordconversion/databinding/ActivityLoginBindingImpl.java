/*
 * Ties a LoginViewModel to the login views in both directions. executeBindings reads the phone,
 * smsCode and codeText fields into the views and registers each field so its changes set a dirty
 * bit. Two inverse listeners, attached through text watchers, copy edits in etPhone and etCode
 * back into their fields. The view model setter and invalidateAll set bits that executeBindings
 * tests against masks, so each view refreshes only when its own field or the whole model changes.
 * Clicks arrive through two numbered callbacks that reach _internalCallbackOnClick.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaldeno.masterwordconversion.BR;

/**
 * Binds activity_login to a LoginViewModel: phone and code both ways (slots 0 and 1), the
 * get-code text (slot 2), and clicks on get-code and login. 0x8 marks the view model, 0x10 a full
 * rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.zaldeno.masterwordconversion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar has an id and no expression, so it takes slot 5 from this table; the other views
        // hold slots 0 to 4.
        sViewsWithIds.put(com.zaldeno.masterwordconversion.R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.smsCode.get()
            //         is loginViewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // The model is read into a local once so the null check and the write use the same
            // object; with no model or no smsCode field, the typed text is dropped.
            com.zaldeno.masterwordconversion.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            if ((loginViewModel) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> loginViewModelSmsCode = loginViewModel.getSmsCode();
                if ((loginViewModelSmsCode) != (null)) {
                    loginViewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.phone.get()
            //         is loginViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // Same path as the code listener, copying etPhone's text into phone.
            com.zaldeno.masterwordconversion.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            if ((loginViewModel) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> loginViewModelPhone = loginViewModel.getPhone();
                if ((loginViewModelPhone) != (null)) {
                    loginViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, etPhone 1, etCode 2, tvGetCode 3, btnLogin 4 and toolbar 5, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one each for phone, smsCode and codeText.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        // setRootTag lets the root view lead back to this binding; the bound views' tags were
        // cleared just above.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 1);
        // mCallback1 carries id 1 and mCallback2 id 2, the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback2 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first rebind attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x10 alone. That bit falls in all three field
                // masks and the listener block, so everything is bound again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that is not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the loginViewModel id is accepted; any other id returns false.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.zaldeno.masterwordconversion.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable com.zaldeno.masterwordconversion.ui.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x8 falls within 0x19, 0x1a and 0x1c, so a new model refreshes all three fields. It
            // lies outside 0x10, so the listeners already on the views stay attached.
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding that loginViewModel changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so phone, smsCode and codeText map
        // to bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModel(0x1L, fieldId);
            case 1 :
                return onChangeLoginViewModel(0x2L, fieldId);
            case 2 :
                return onChangeLoginViewModel(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModel(long flag, int fieldId) {
        // Only a BR._all change sets the bit. Returning true lets the binding schedule a rebind;
        // false leaves it idle.
        if (fieldId == com.zaldeno.masterwordconversion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A change that arrives during the
            // rebind then sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPhone = null;
        java.lang.String loginViewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelSmsCode = null;
        java.lang.String loginViewModelSmsCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelCodeText = null;
        java.lang.String loginViewModelCodeTextGet = null;
        com.zaldeno.masterwordconversion.ui.login.LoginViewModel loginViewModel = mLoginViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the phone bit 0x1 plus 0x8 and 0x10. For example, typing a code sets only
            // 0x2, which misses this mask, so phone is neither reread nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.phone
                        loginViewModelPhone = loginViewModel.getPhone();
                    }
                    // This runs even when the model is null, so slot 0 stops observing the
                    // previous model's phone field and observes nothing.
                    updateRegistration(0, loginViewModelPhone);

                    if (loginViewModelPhone != null) {
                        loginViewModelPhoneGet = loginViewModelPhone.get();
                    }
            }
            // 0x1a is the smsCode bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.smsCode
                        loginViewModelSmsCode = loginViewModel.getSmsCode();
                    }
                    updateRegistration(1, loginViewModelSmsCode);

                    if (loginViewModelSmsCode != null) {
                        loginViewModelSmsCodeGet = loginViewModelSmsCode.get();
                    }
            }
            // 0x1c is the codeText bit 0x4 plus 0x8 and 0x10; codeText feeds only tvGetCode, which
            // has no inverse listener.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.codeText
                        loginViewModelCodeText = loginViewModel.getCodeText();
                    }
                    updateRegistration(2, loginViewModelCodeText);

                    if (loginViewModelCodeText != null) {
                        loginViewModelCodeTextGet = loginViewModelCodeText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Click listeners and text watchers attach only on the full-rebind bit; they read
            // mLoginViewModel when fired, so a later model needs no reattaching.
            this.btnLogin.setOnClickListener(mCallback2);
            // The watcher's only callback is the inverse listener, so each edit in etCode is
            // written into smsCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.tvGetCode.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // That stops the loop in which the watcher writes the field and the field rewrites the
            // view. With no model a null is written, which shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, loginViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, loginViewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, loginViewModelCodeTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is tvGetCode, source 2 btnLogin. A click with no view model does nothing.
        com.zaldeno.masterwordconversion.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        // The model is read once, so the object that passes the null check is the one whose method
        // is called.
        if ((loginViewModel) == (null)) {
            return;
        }
        switch(sourceId) {
            case 1: {
                loginViewModel.getCode();
                break;
            }
            case 2: {
                loginViewModel.login();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.phone
        flag 1 (0x2L): loginViewModel.smsCode
        flag 2 (0x4L): loginViewModel.codeText
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
