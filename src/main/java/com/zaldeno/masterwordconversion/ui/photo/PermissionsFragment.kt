/*
 * Gates the camera screen behind the CAMERA runtime permission. onCreate either navigates straight
 * on or asks for the permission. The result callback then navigates on a grant or shows a toast
 * otherwise.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.ToastUtils

/**
 * Start destination of the graph: goes on to the camera once the camera permission is granted.
 */
class PermissionsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            toCamera()
        } else {
            // 10 is the request code. onRequestPermissionsResult does not check it, so any result
            // reaching this fragment is treated as the camera answer.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 10)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull makes an empty grantResults (an interrupted request) count as a refusal
        // instead of throwing. In that case the fragment stays put and shows only the toast.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            toCamera()
        } else {
            ToastUtils.showShort("需要相机权限才能拍照识别")
        }
    }

    private fun toCamera() {
        NavHostFragment.findNavController(this).navigate(PermissionsFragmentDirections.actionPermissionsToCamera())
    }
}
