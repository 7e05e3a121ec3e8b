/*
 * Starts the application: it stores the instance for code that needs an application context, then
 * starts ARouter and registers the route groups by hand.
 */
package com.mm.pp.vv.ui.utils

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_flavors`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_mine`

class CMApplication : Application() {

    companion object {
        lateinit var app: CMApplication
    }

    override fun onCreate() {
        super.onCreate()
        // This is set first, so CacheUtils and SpUtils, which read app, work from the first screen
        // on.
        app = this
        ARouter.init(this)
        // Without ARouter's Gradle plug-in nothing registers the route groups, so they are added
        // here: the library's own services (autowired injection) and the app's three groups.
        val router = ARouter.getInstance()
        // These calls come after init, on the router instance that init prepared.
        router.addRouteGroup(`ARouter$$Group$$arouter`())
        router.addRouteGroup(`ARouter$$Group$$main`())
        router.addRouteGroup(`ARouter$$Group$$module_flavors`())
        router.addRouteGroup(`ARouter$$Group$$module_mine`())
    }
}
