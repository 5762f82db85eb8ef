/*
 * Fragment counterpart of the base screen. onCreateView inflates the layout, through a binding
 * when there is one. onViewCreated attaches the view model named by the first type argument,
 * routes its message and toast events, then calls initView and initData in that order. The
 * observers use viewLifecycleOwner, so they end with the view rather than the fragment.
 * Loading-dialog events are not observed here.
 */
package com.dravevel.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dravevel.mvvm.event.Message
import java.lang.reflect.ParameterizedType

/** A fragment with its view model and, for a data-binding layout, its binding (else null). */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var viewModel: VM

    var binding: DB? = null

    abstract fun layoutId(): Int

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun handleEvent(msg: Message) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false)
        // For a layout without a binding, inflate returns null, and the layout is inflated again
        // without one.
        return binding?.root ?: inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        viewModel = ViewModelProvider(this).get(vmClass)
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, Observer { handleEvent(it) })
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
        initView(savedInstanceState)
        initData()
    }
}
