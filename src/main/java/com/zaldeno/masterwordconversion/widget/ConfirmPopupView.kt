/*
 * A centred XPopup dialog. Its setters only store texts and callbacks, and onCreate copies them
 * into the views of popup_confirm_view. A setter called after onCreate changes the field but not
 * the views already filled. Each button dismisses the popup first and then calls its listener, if
 * there is one.
 */
package com.zaldeno.masterwordconversion.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.zaldeno.masterwordconversion.R

/**
 * 确认弹窗 with a title, a content whose links can be clicked, and cancel / confirm buttons.
 */
class ConfirmPopupView(context: Context) : CenterPopupView(context) {
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var cancelText: CharSequence = "取消"
    private var confirmText: CharSequence = "确定"
    private var confirmListener: OnConfirmListener? = null
    private var cancelListener: OnCancelListener? = null

    override fun getImplLayoutId(): Int = R.layout.popup_confirm_view

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_title).text = title
        findViewById<TextView>(R.id.tv_popup_content).apply {
            text = content
            // LinkMovementMethod makes ClickableSpans inside content react to taps. Plain text
            // content simply shows no links.
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<TextView>(R.id.tv_popup_cancel).apply {
            text = cancelText
            setOnClickListener {
                // The popup is dismissed before the callback runs, so it closes even if the
                // listener throws.
                dismiss()
                cancelListener?.onCancel()
            }
        }
        findViewById<TextView>(R.id.tv_popup_confirm).apply {
            text = confirmText
            setOnClickListener {
                dismiss()
                confirmListener?.onConfirm()
            }
        }
    }

    /** hint belongs to input popups; this one has none. */
    fun setTitleContent(title: CharSequence?, content: CharSequence?, hint: CharSequence?) {
        this.title = title
        this.content = content
    }

    fun setCancelText(text: CharSequence) {
        cancelText = text
    }

    fun setConfirmText(text: CharSequence) {
        confirmText = text
    }

    /**
     * Either listener may be null, and that button then only dismisses.
     */
    fun setListener(confirm: OnConfirmListener?, cancel: OnCancelListener?) {
        confirmListener = confirm
        cancelListener = cancel
    }
}
