/*
 * Host screen. initView must run before any click, since it fills the lateinit navController and
 * mode TextViews. Bottom tabs call toTab, which navigates with the back stack popped to the graph
 * start. The mode labels call setMode, which marks the selected one and posts a MessageEvent. The
 * album button opens PictureSelector. onActivityResult copies the pick into the photo folder and
 * hands its file Uri to the registered OnToInputClick. Volume-down is turned into a local
 * broadcast.
 */
package com.zaldeno.masterwordconversion.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.BaseViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.bean.Appinfo
import com.zaldeno.masterwordconversion.ui.me.MeFragmentDirections
import com.zaldeno.masterwordconversion.utils.ImageLoaderManager
import com.zaldeno.masterwordconversion.utils.MessageEvent
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 主页: the navigation graph (camera, me, feed) with a bottom bar, album import, the volume-down
 * shutter and the switch between 识图 and 精准识别. "msg" (Appinfo) may be missing (toMainPage).
 */
class MainActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {

    companion object {
        /**
         * Action of the local broadcast sent on volume-down; KEY_EVENT_EXTRA carries the key code.
         */
        const val KEY_EVENT_ACTION = "key_event_action"
        const val KEY_EVENT_EXTRA = "key_event_extra"

        /**
         * Uses a "photo" folder inside the first external media directory and creates it if
         * missing. If no such directory exists or mkdirs fails, it falls back to filesDir.
         */
        fun getOutputDirectory(context: Context): File {
            val dir = context.externalMediaDirs.firstOrNull()?.let { File(it, "photo") }
            return if (dir != null && (dir.exists() || dir.mkdirs())) dir else context.filesDir
        }
    }

    /**
     * Only one listener is kept; a later setOnToInputClick replaces the earlier one.
     */
    interface OnToInputClick {
        fun onClick(uri: Uri)
    }

    private var onToInputClick: OnToInputClick? = null
    private lateinit var navController: NavController
    private lateinit var shitu: TextView
    private lateinit var jingzhun: TextView

    fun setOnToInputClick(l: OnToInputClick) {
        onToInputClick = l
    }

    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        // After recreation the fragment manager already holds the host, so a new one is built only
        // when none is found. commitNow attaches it at once, so navController can be read on the
        // next line.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
            ?: NavHostFragment.create(R.xml.nav_graph).also {
                supportFragmentManager.beginTransaction().replace(R.id.nav_host, it)
                    .setPrimaryNavigationFragment(it).commitNow()
            }
        navController = host.navController
        val modeBar = findViewById<View>(R.id.mode_bar)
        // The mode bar is shown only while the destination is camera_fragment and is hidden on
        // every other screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            modeBar.visibility = if (destination.id == R.id.camera_fragment) View.VISIBLE else View.GONE
        }
        // Each tab view id is paired with its destination, and a click on it goes through toTab.
        mapOf(
            R.id.tab_camera to R.id.camera_fragment, R.id.tab_homes to R.id.homes_fragment,
            R.id.tab_home to R.id.home_fragment, R.id.tab_project to R.id.project_fragment,
            R.id.tab_me to R.id.me_fragment
        ).forEach { (tab, destination) -> findViewById<View>(tab).setOnClickListener { toTab(destination) } }
        shitu = findViewById(R.id.tv_shitu)
        jingzhun = findViewById(R.id.tv_jingzhun)
        // A missing extra gives null, so 识图 is selected. For example, selectType "jz" selects
        // 精准识别. Passing false means this initial choice posts no event.
        val appinfo = intent.getSerializableExtra("msg") as Appinfo?
        setMode(appinfo?.selectType == "jz", false)
        shitu.setOnClickListener { setMode(false, true) }
        jingzhun.setOnClickListener { setMode(true, true) }
        // Single image only, with no camera tile; the pick comes back to onActivityResult under
        // CHOOSE_REQUEST.
        findViewById<View>(R.id.tv_album).setOnClickListener {
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine)
                .selectionMode(PictureConfig.SINGLE).isCamera(false).forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }

    /**
     * Tapping the current tab does nothing. Leaving me for the camera uses the graph's generated
     * action. Any other move pops to the graph start without removing it, so tab switches don't
     * pile up on the back stack.
     */
    private fun toTab(destination: Int) {
        val current = navController.currentDestination?.id
        if (current == destination) return
        if (current == R.id.me_fragment && destination == R.id.camera_fragment) {
            navController.navigate(MeFragmentDirections.actionMeToCamera())
        } else {
            // The camera is reached through the permissions screen, which asks for the camera first.
            val target = if (destination == R.id.camera_fragment) R.id.permissions_fragment else destination
            navController.navigate(target, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, false).build())
        }
    }

    /**
     * The two labels are always in opposite selected states. MessageEvent carries 2 for 精准识别 and 1
     * for 识图.
     */
    private fun setMode(precise: Boolean, post: Boolean) {
        jingzhun.isSelected = precise
        shitu.isSelected = !precise
        if (post) EventBus.getDefault().post(MessageEvent(if (precise) 2 else 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) return
        // Only the first picked item is used. An empty result, or one with no path, ends here
        // without calling the listener.
        val path = PictureSelector.obtainMultipleResult(data).firstOrNull()?.path ?: return
        // The path may be a content: Uri string or a plain file path, and each form needs a
        // different Uri constructor.
        val source = if (path.startsWith("content:")) Uri.parse(path) else Uri.fromFile(File(path))
        // The crop screen needs a file: Uri, so the picture is copied next to the camera's photos.
        val file = File(getOutputDirectory(this), "${System.currentTimeMillis()}.jpg")
        contentResolver.openInputStream(source)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        onToInputClick?.onClick(Uri.fromFile(file))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the system volume does not change. Listeners
        // registered for KEY_EVENT_ACTION get the event instead.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(KEY_EVENT_ACTION).putExtra(KEY_EVENT_EXTRA, keyCode))
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Routes all four PictureSelector load calls to ImageLoaderManager.loadImage. The long-image
     * view and completion callback are ignored.
     */
    object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            ImageLoaderManager.loadImage(context, url, imageView)
        }

        override fun loadImage(
            context: Context, url: String, imageView: ImageView,
            longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
        ) = loadImage(context, url, imageView)

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) =
            loadImage(context, url, imageView)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) =
            loadImage(context, url, imageView)
    }
}
