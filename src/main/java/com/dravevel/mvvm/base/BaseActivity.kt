/*
 * Base screen that inflates the subclass's layout, creates the view model named by its first type
 * argument, and connects that model's defUI events before handing control to the subclass.
 * onCreate keeps a fixed order: layout and binding first, then the view model and its observers,
 * then initView, then initData. A subclass can therefore use binding and viewModel in both hooks.
 * Loading dialogs follow the showDialog and dismissDialog events, and onDestroy closes any open
 * dialog and unregisters this screen from the default EventBus if it was registered.
 */
package com.dravevel.mvvm.base

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dravevel.mvvm.event.Message
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/**
 * A screen with its view model (the first type argument) and, for a data-binding layout, its
 * binding (null for a plain layout).
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var viewModel: VM

    var binding: DB? = null

    private var dialog: ProgressDialog? = null

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun handleEvent(msg: Message) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For a layout without data binding the content is still set, but the call returns null,
        // and binding keeps that null.
        binding = DataBindingUtil.setContentView<DB>(this, layoutId())
        // lifecycleOwner lets LiveData used in the layout update the views; with a plain layout
        // the ?. call skips this.
        binding?.lifecycleOwner = this
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        viewModel = ViewModelProvider(this).get(vmClass)
        viewModel.defUI.msgEvent.observe(this, Observer { handleEvent(it) })
        viewModel.defUI.showDialog.observe(this, Observer { showLoading(it) })
        viewModel.defUI.dismissDialog.observe(this, Observer { dismissLoading() })
        viewModel.defUI.toastEvent.observe(this, Observer { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() })
        initView(savedInstanceState)
        initData()
    }

    /**
     * Any dialog already showing is closed first, so a second showDialog event replaces it.
     */
    fun showLoading(text: String) {
        dismissLoading()
        dialog = ProgressDialog(this).apply {
            setMessage(text)
            setCancelable(false)
            show()
        }
    }

    fun dismissLoading() {
        dialog?.dismiss()
        dialog = null
    }

    override fun onDestroy() {
        dismissLoading()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
