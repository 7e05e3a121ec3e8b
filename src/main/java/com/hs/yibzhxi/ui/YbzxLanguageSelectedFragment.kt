/*
 * Shows a searchable list of languages from LanguageRepository and highlights the one whose tag
 * matches selectedLanguage. Tapping a row writes it into LanguageCategoryStore and navigates back.
 * fromPage picks the screen's slot and the LiveEventBus key, and isOrigin picks the origin or
 * target slot. onCreateView must store binding before initView runs setupViews. Each search
 * keystroke rebuilds filteredList from showList and swaps the adapter's data.
 */
package com.hs.yibzhxi.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.yibzhxi.R
import com.hs.yibzhxi.databinding.YbzxLanguageSelectedFragmentBinding
import com.hs.yibzhxi.manager.LanguageCategoryStore
import com.hs.yibzhxi.manager.LanguageRepository
import com.hs.yibzhxi.network.yzm.data.YbzxLanguageCategoryModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.CMBaseFragment

@Route(path = "/module_flavors/language_selected")
class YbzxLanguageSelectedFragment : CMBaseFragment() {
    /**
     * Values 0 to 3 select which screen's slot is written; any other value stores nothing, but the
     * tap still navigates back.
     */
    @Autowired
    @JvmField
    var fromPage: Int = 0

    /**
     * Matched against each row by tag to draw the highlight; when null, no row is highlighted.
     */
    @Autowired
    @JvmField
    var selectedLanguage: YbzxLanguageCategoryModel? = null

    /**
     * True writes the screen's origin slot, false its target slot.
     */
    @Autowired
    @JvmField
    var isOrigin: Boolean = false

    /**
     * Assigned in onCreateView; setupViews reads it, so it must run after that.
     */
    private lateinit var binding: YbzxLanguageSelectedFragmentBinding

    private val languageAdapter by lazy {
        YbzxLanguageSelectedAdapter()
    }
    /**
     * The full unfiltered list. It is assigned before the text watcher is added, so the watcher
     * never reads it uninitialised.
     */
    private lateinit var showList: List<YbzxLanguageCategoryModel>
    /**
     * Cleared and refilled on every text change, then handed to the adapter.
     */
    private var filteredList: MutableList<YbzxLanguageCategoryModel> = mutableListOf()

    private fun initData() {

    }

    private fun setupViews() {
        binding.ivClose.setOnClickListener {
            navigator.navigateBack()
        }

        val recyclerView: RecyclerView = binding.rvLanguage
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = languageAdapter
        showList = LanguageRepository.languageList()
        languageAdapter.setList(showList)
        // adapter.data[position] is the row as currently shown, so a search selects from the
        // filtered list. For example, fromPage 2 with isOrigin false stores the row in
        // dialogueTargetLanguageCategory and posts an empty string on "dialogueLanguageChange".
        // Listeners react to the key firing, not to the payload.
        languageAdapter.setOnItemClickListener { adapter, view, position ->

            // fromPage: 0 home, 1 take photo, 2 dialogue, 3 text
            if (isOrigin) {
                when (fromPage) {
                    0 -> {
                        LanguageCategoryStore.homeOriginLanguageCategory =
                            adapter.data[position] as YbzxLanguageCategoryModel
                        LiveEventBus.get<String>("homeLanguageChange").post("")
                    }

                    1 -> {
                        LanguageCategoryStore.takePhotoOriginLanguageCategory =
                            adapter.data[position] as YbzxLanguageCategoryModel
                        LiveEventBus.get<String>("takePhotoLanguageChange").post("")

                    }

                    2 -> {
                        LanguageCategoryStore.dialogueOriginLanguageCategory =
                            adapter.data[position] as YbzxLanguageCategoryModel
                        LiveEventBus.get<String>("dialogueLanguageChange").post("")
                    }

                    3 -> {
                        LanguageCategoryStore.textOriginLanguageCategory =
                            adapter.data[position] as YbzxLanguageCategoryModel
                        LiveEventBus.get<String>("textLanguageChange").post("")
                    }
                }
            } else {
                when (fromPage) {
                    0 -> {
                        LanguageCategoryStore.homeTargetLanguageCategory =
                            adapter.data[position] as YbzxLanguageCategoryModel
                        LiveEventBus.get<String>("homeLanguageChange").post("")
                    }

                    1 -> {
                        LanguageCategoryStore.takePhotoTargetLanguageCategory =
                            adapter.data[position] as YbzxLanguageCategoryModel
                        LiveEventBus.get<String>("takePhotoLanguageChange").post("")
                    }

                    2 -> {
                        LanguageCategoryStore.dialogueTargetLanguageCategory =
                            adapter.data[position] as YbzxLanguageCategoryModel
                        LiveEventBus.get<String>("dialogueLanguageChange").post("")
                    }

                    3 -> {
                        LanguageCategoryStore.textTargetLanguageCategory =
                            adapter.data[position] as YbzxLanguageCategoryModel
                        LiveEventBus.get<String>("textLanguageChange").post("")
                    }
                }
            }


            // Runs after the when blocks whatever fromPage was, so the screen always closes on a
            // tap.
            navigator.navigateBack()

        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) {
                    return
                }

                // 清除之前的过滤结果
                filteredList.clear()

                if (s.isNotEmpty()) {
                    // 过滤源列表，查找匹配的项
                    for (category in showList) {
                        // The match is a case-sensitive substring test. Typing "eng" does not
                        // match "English", but "Eng" does.
                        if (category.language.contains(s, ignoreCase = false)) {
                            filteredList.add(category)
                        }
                    }
                    // 通知适配器更新
                    languageAdapter.setList(filteredList)
                } else {
                    // 输入框为空时，显示所有项
                    languageAdapter.setList(showList)
                }
                // Forces a full redraw after the list swap so highlight colours are rebound.
                languageAdapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


    }

    /**
     * An inner class so convert can read the fragment's selectedLanguage.
     */
    inner class YbzxLanguageSelectedAdapter :
        BaseQuickAdapter<YbzxLanguageCategoryModel, BaseViewHolder>(R.layout.ybzx_language_selected_item) {
        override fun convert(
            holder: BaseViewHolder,
            item: YbzxLanguageCategoryModel,
        ) {
            holder.getView<TextView>(R.id.tv_category).text = item.language
            // Each branch sets both colour and icon visibility, so a recycled row never keeps the
            // previous item's highlight. String?.equals is null-safe, and the explicit null check
            // means a null selection matches nothing.
            if (selectedLanguage != null && selectedLanguage?.tag.equals(item.tag)) {
                holder.getView<TextView>(R.id.tv_category).setTextColor(0xff3790ff.toInt())
                holder.getView<ImageView>(R.id.iv_selected).visibility = android.view.View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_category).setTextColor(0xff000000.toInt())
                holder.getView<ImageView>(R.id.iv_selected).visibility = android.view.View.GONE
            }
        }

    }

    /**
     * Keeps the inflated binding in the field before returning its root, because setupViews
     * depends on it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = YbzxLanguageSelectedFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * initData runs before setupViews; setupViews wires the list, adapter, click handling and
     * search.
     */
    override fun initView() {
        super.initView()
        initData()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
