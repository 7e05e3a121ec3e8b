/*
 * Fills the about page with the app's label and installed version name, both read through the
 * package manager; the back button closes the page.
 */
package com.hs.yibzhxi

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseActivity

/** The app's name and version. */
@Route(path = "/module_mine/index/about")
class YbzxAboutUsAct : CMBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ybzx_about_us)
        // The label comes from the manifest's application entry, not from a string set here.
        findViewById<TextView>(R.id.tv_app_name).text = applicationInfo.loadLabel(packageManager)
        findViewById<TextView>(R.id.tv_version).text = "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
    }
}
