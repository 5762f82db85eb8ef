package com.zaldeno.masterwordconversion.ui.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.databinding.ActivityPhotoBinding
import java.io.File

// Shows the picture of the intent's Uri (from the crop screen), turned left or right by PhotoViewModel.
class PhotoActivity : BaseActivity<PhotoViewModel, ActivityPhotoBinding>() {

    override fun layoutId() = R.layout.activity_photo

    override fun initView(savedInstanceState: Bundle?) {
        binding?.photoViewModel = viewModel
        intent.data?.let { uri ->
            viewModel.photo.set(contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) })
        }
        // 识别: the turned picture goes back to the crop screen in the same (file:) Uri.
        binding?.tvSearch?.setOnClickListener {
            intent.data?.path?.let { File(it).outputStream().use { out -> viewModel.photo.get()?.compress(Bitmap.CompressFormat.JPEG, 90, out) } }
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun handleEvent(msg: Message) {
        if (msg.code == 1) finish()
    }
}
