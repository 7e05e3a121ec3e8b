/*
 * Reads the three injected fields of YbzxLanguageSelectedFragment from its arguments Bundle when
 * ARouter calls inject: fromPage as an Int, selectedLanguage as a Serializable cast to the model,
 * and isOrigin as a Boolean.
 */
package com.hs.yibzhxi.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.hs.yibzhxi.network.yzm.data.YbzxLanguageCategoryModel

class `YbzxLanguageSelectedFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(
                SerializationService::class.java
            )

        val substitute: YbzxLanguageSelectedFragment = `object` as YbzxLanguageSelectedFragment
        // Arguments must be set before inject runs; an absent key gives Bundle defaults of 0, null
        // or false.
        substitute.fromPage = substitute.arguments!!.getInt("fromPage")
        substitute.selectedLanguage = substitute.arguments!!.getSerializable("selectedLanguage") as YbzxLanguageCategoryModel?
        substitute.isOrigin = substitute.arguments!!.getBoolean("isOrigin")

    }
}
