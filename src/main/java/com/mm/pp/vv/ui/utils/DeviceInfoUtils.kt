/*
 * Returns fields of the running build read straight from Build: display id, incremental version,
 * brand and model.
 */
package com.mm.pp.vv.ui.utils

import android.os.Build

object DeviceInfoUtils {
    fun getRomName(): String = Build.DISPLAY

    fun getRomVersion(): String = Build.VERSION.INCREMENTAL

    fun getBrand(): String = Build.BRAND

    fun getModel(): String = Build.MODEL
}
