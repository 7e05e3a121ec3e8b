/*
 * Shows one titled section of detail rows, taking everything from its route arguments: a title, a
 * list of detail models shown as title and content rows, and a message shown only when that list
 * is empty. The arguments are read in initView, which the base fragment calls from onViewCreated,
 * so both the view and the arguments exist by then, and the back button leaves through the shared
 * navigator.
 */
package com.hs.yibzhxi.ui.usercenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.model.CMInformationCollectionDetailModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.yibzhxi.R
import com.mm.pp.vv.ui.utils.CMBaseFragment

/** One section of an information list ("titleStr", "informationDetailList"), or its "noDataStr". */
@Route(path = "/module_flavors/information_detail")
class YbzxInformationDetailFragment : CMBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ybzx_information_detail_fragment, container, false)

    override fun initView() {
        super.initView()
        val view = requireView()
        val args = requireArguments()
        @Suppress("UNCHECKED_CAST")
        val details = args.getSerializable("informationDetailList") as? ArrayList<CMInformationCollectionDetailModel> ?: arrayListOf()
        view.findViewById<TextView>(R.id.tv_title).text = args.getString("titleStr")
        view.findViewById<TextView>(R.id.tv_nodata).apply {
            text = args.getString("noDataStr")
            visibility = if (details.isEmpty()) View.VISIBLE else View.GONE
        }
        view.findViewById<RecyclerView>(R.id.rv_detail).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter is given this same list object, and each row binds only the model's
            // title and content.
            adapter = object : BaseQuickAdapter<CMInformationCollectionDetailModel, BaseViewHolder>(R.layout.ybzx_information_detail_item, details) {
                override fun convert(holder: BaseViewHolder, item: CMInformationCollectionDetailModel) {
                    holder.setText(R.id.tv_title, item.title).setText(R.id.tv_content, item.content)
                }
            }
        }
        view.findViewById<View>(R.id.iv_back).setOnClickListener { navigator.navigateBack() }
    }
}
