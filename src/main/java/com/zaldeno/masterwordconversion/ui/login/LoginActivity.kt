/*
 * Hosts the login form bound to LoginViewModel and closes when the toolbar back icon is tapped or
 * when the model posts code 1 after a successful login; other codes are ignored.
 */
package com.zaldeno.masterwordconversion.ui.login

import android.os.Bundle
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.databinding.ActivityLoginBinding

/**
 * 手机号 + 短信验证码登录, 成功后关闭; 打开它的页面在 onResume 时刷新
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    override fun layoutId(): Int = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
        binding?.loginViewModel = viewModel
        binding?.toolbar?.setNavigationOnClickListener { finish() }
    }

    override fun handleEvent(msg: Message) {
        if (msg.code == 1) finish()
    }
}
