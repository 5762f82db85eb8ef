/*
 * Screen that shows a web page inside the app. startTo packs the url and title into the intent,
 * and initView reads them back. It then enables JavaScript, keeps navigation inside the WebView
 * and exposes AndroidXunJS to page scripts under the name android. Both the back button in the
 * layout and the system back step through the page history before closing.
 */
package com.zaldeno.masterwordconversion

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.BaseViewModel
import com.zaldeno.masterwordconversion.utils.AndroidXunJS

/**
 * Shows the page of the "url" extra under the "title" extra; the pages reach the app through
 * AndroidXunJS, named "android". Back steps through the page history first.
 */
class WebActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {

    companion object {
        @JvmStatic
        fun startTo(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }

    private lateinit var webView: WebView

    override fun layoutId(): Int = R.layout.activity_web

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.web_title).text = intent.getStringExtra("title")
        findViewById<View>(R.id.web_back).setOnClickListener { onBackPressed() }
        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient makes followed links load in this WebView instead of being handed
        // to another app.
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(AndroidXunJS(this), "android")
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        // webView is set in initView, which onCreate runs, so it is ready before back can be
        // pressed.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
