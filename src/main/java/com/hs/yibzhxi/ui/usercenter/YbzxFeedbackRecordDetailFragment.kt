/*
 * Shows one feedback record, passed as the recordModel argument: its type label, its text and its
 * creation time, plus a back button that goes through the navigator.
 */
package com.hs.yibzhxi.ui.usercenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.network.user.model.CMFeedbackRecordModel
import com.hs.yibzhxi.R
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.mm.pp.vv.ui.utils.DateFormatter

/** One feedback record, from the "recordModel" argument. */
@Route(path = "/module_flavors/feedback_record_detail")
class YbzxFeedbackRecordDetailFragment : CMBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ybzx_feedback_record_detail_fragment, container, false)

    override fun initView() {
        super.initView()
        val view = requireView()
        // The argument is required; without it the non-null cast throws.
        val record = arguments?.getSerializable("recordModel") as CMFeedbackRecordModel
        // content_type 2 gets the first label, and every other value gets the second.
        view.findViewById<TextView>(R.id.tv_type).text = if (record.content_type == 2) "意见反馈" else "投诉举报"
        view.findViewById<TextView>(R.id.tv_content).text = record.content_other
        // created_at_stamp is in seconds, so it is multiplied by 1000 first; for example, 1
        // becomes 1000 ms.
        view.findViewById<TextView>(R.id.tv_time).text = DateFormatter.formatTime(record.created_at_stamp * 1000, "yyyy-MM-dd HH:mm:ss")
        view.findViewById<View>(R.id.iv_back).setOnClickListener { navigator.navigateBack() }
    }
}
