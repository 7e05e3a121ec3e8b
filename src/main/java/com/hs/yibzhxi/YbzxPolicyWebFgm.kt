/*
 * Shows a web page in a WebView, loading the address given in its url argument; the back icon
 * steps back through the navigator.
 */
package com.hs.yibzhxi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseFragment

/** Shows the page whose address comes in the "url" argument. */
@Route(path = "/module_mine/index/secrets")
class YbzxPolicyWebFgm : CMBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ybzx_policy_web_fragment, container, false)

    override fun initView() {
        super.initView()
        // requireView throws if no view exists yet, so initView must run after onCreateView.
        val view = requireView()
        view.findViewById<View>(R.id.iv_back).setOnClickListener { navigator.navigateBack() }
        // A missing argument becomes an empty string rather than null.
        view.findViewById<WebView>(R.id.web_view).loadUrl(arguments?.getString("url").orEmpty())
    }
}
