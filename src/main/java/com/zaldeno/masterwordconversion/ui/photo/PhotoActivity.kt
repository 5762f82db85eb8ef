package com.zaldeno.masterwordconversion.ui.photo

import android.graphics.BitmapFactory
import android.os.Bundle

import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.databinding.ActivityPhotoBinding

// Shows the picture of the intent's Uri, turned left or right by PhotoViewModel.
class PhotoActivity : BaseActivity<PhotoViewModel, ActivityPhotoBinding>() {

    override fun layoutId() = R.layout.activity_photo

    override fun initView(savedInstanceState: Bundle?) {
        binding?.photoViewModel = viewModel
        intent.data?.let { uri ->
            viewModel.photo.set(contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) })
        }
    }

    override fun handleEvent(msg: Message) {
        if (msg.code == 1) finish()
    }
}
