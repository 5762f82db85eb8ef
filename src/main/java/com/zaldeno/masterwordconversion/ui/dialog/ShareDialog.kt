/*
 * Shows a bottom sheet-style dialog with a five-column grid of share targets stacked above a list
 * of file types. It turns both string lists into ShareTypeEntity objects when the dialog is
 * constructed. onCreateView inflates the layout and calls init, which wires both adapters and adds
 * the grid as the list's header view. onStart then pins the window to the bottom, at full screen
 * width and 40% of the screen height. A tap in either list passes the tapped entity to the single
 * listener, and taps are dropped while no listener is set.
 */
package com.zaldeno.masterwordconversion.ui.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.adapter.ShareDialogAdapter
import com.zaldeno.masterwordconversion.adapter.ShareHeadAdapter
import com.zaldeno.masterwordconversion.bean.ShareTypeEntity
import com.zaldeno.masterwordconversion.bean.creatShareTypeEntity
import com.zaldeno.masterwordconversion.widget.dialogfragment.androidx.DialogFragment
import com.luck.picture.lib.tools.ScreenUtils

class ShareDialog(shareType: List<String>, fileType: List<String>) : DialogFragment() {

    private var mListener: ItemClickListener? = null

    /**
     * 底部分享文件按钮
     */
    private var mShareDialogAdapter = ShareDialogAdapter()

    /**
     * 顶部分享
     */
    private var mShareHeadAdapter = ShareHeadAdapter()
    /**
     * Mapped once at construction, so later changes to the caller's list never reach the dialog.
     */
    private var mShareTypeList = shareType.map { it.creatShareTypeEntity() }

    private var mFileType = fileType.map { it.creatShareTypeEntity() }
    private lateinit var mHeadRlv: RecyclerView
    private lateinit var rlv: RecyclerView
    private lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NoticeDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are applied here rather than in onCreate because the dialog window has
        // to exist first.
        val dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            val display = activity!!.windowManager.defaultDisplay
            params.width = display.width * 1
            // The height is 40% of the display height, truncated by toInt, so a 2000 px tall
            // display gives an 800 px dialog.
            params.height = (display.height * 0.4).toInt()
            params.windowAnimations = R.style.AnimBottom
            window.attributes = params
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.layout_share_dialog, container)
        init()
        return rootView
    }

    private fun init() {
        rlv = rootView.findViewById(R.id.rlv)
        rlv.adapter = mShareDialogAdapter
        rlv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Only the item at adapter position 0 gets top spacing, so items stacked below it
                // are separated by their bottom margin alone.
                val position = parent.getChildAdapterPosition(view)
                outRect.left = ScreenUtils.dip2px(activity, 15f)
                outRect.right = ScreenUtils.dip2px(activity, 15f)
                outRect.top = if (position == 0) ScreenUtils.dip2px(activity, 15f) else 0
                outRect.bottom = ScreenUtils.dip2px(activity, 15f)
            }
        })
        mShareDialogAdapter.setNewData(mFileType)
        val headView = View.inflate(activity, R.layout.layout_recyclerview_head, null)
        // The head grid lives inside this header view, so it scrolls together with the file-type
        // list.
        mShareDialogAdapter.addHeaderView(headView)
        mHeadRlv = headView.findViewById(R.id.head_rlv)
        mHeadRlv.adapter = mShareHeadAdapter
        mHeadRlv.layoutManager = GridLayoutManager(activity, 5, GridLayoutManager.VERTICAL, false)
        mShareHeadAdapter.setNewData(mShareTypeList)
        // Both lists report to the same listener, so the caller tells the sources apart only by
        // the entity it receives.
        mShareHeadAdapter.setOnItemClickListener { _, _, position ->
            if (mListener != null) {
                mListener?.onItemClickListener(mShareHeadAdapter.getItem(position)!!)
            }
        }
        mShareDialogAdapter.setOnItemClickListener { _, _, position ->
            mListener?.onItemClickListener(mShareDialogAdapter.getItem(position)!!)
        }
    }

    /**
     * The listener is read when a tap happens, so it can be set or replaced even after the dialog
     * is shown.
     */
    fun setOnItemClickListener(listener: ItemClickListener) {
        this.mListener = listener
    }

    interface ItemClickListener {
        fun onItemClickListener(shareType: ShareTypeEntity)
    }
}
