/*
 * Runs a text-translation screen: the user types text, picks a source and target language, submits
 * it, and can copy or collect the result while recent history is listed below. initView wires the
 * list, the click handlers and the LiveData observers. submitTranslation sends a request through
 * translationViewModel, and its result observer shows the text, builds a collectable entry and
 * reloads history. The language pair is kept in LanguageCategoryStore: it is read at setup,
 * written back on swap, and re-read when a "textLanguageChange" event arrives.
 */
package com.hs.yibzhxi.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hs.yibzhxi.R
import com.hs.yibzhxi.adapter.YbzxTranslationHistoryAdapter
import com.hs.yibzhxi.databinding.YbzxFragmentTextBinding
import com.hs.yibzhxi.network.yzm.data.CollectEntity
import com.hs.yibzhxi.network.yzm.data.YbzxLanguageCategoryModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryModel
import com.hs.yibzhxi.network.yzm.vm.YbzxTranslationHistoryViewModel
import com.hs.yibzhxi.network.yzm.vm.YbzxTranslationViewModel
import com.hs.yibzhxi.manager.CollectStore
import com.hs.yibzhxi.manager.LanguageCategoryStore
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.CMBaseFragment
import java.util.UUID

@Route(path = "/module_flavors/text")
class YbzxTextFragment: CMBaseFragment() {

    private lateinit var binding: YbzxFragmentTextBinding
    private val historyViewModel by viewModels<YbzxTranslationHistoryViewModel>()
    private val translationViewModel by viewModels<YbzxTranslationViewModel>()
    private val adapter by lazy {
        YbzxTranslationHistoryAdapter()
    }
    /**
     * Assigned only by the history observer, to the same filtered list handed to the adapter, so
     * click positions index it directly.
     */
    private lateinit var historyList: ArrayList<YbzxTranslationHistoryModel>
    private lateinit var originLanguageModel: YbzxLanguageCategoryModel
    private lateinit var targetLanguageModel: YbzxLanguageCategoryModel
    /**
     * Stays null until a translation result arrives, so the collect toggle does nothing before the
     * first translation.
     */
    private var collectItem: CollectEntity? = null

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        binding = YbzxFragmentTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initRecyclerView also loads the language models, which submitTranslation and the language
     * click handlers read later.
     */
    override fun initView() {
        super.initView()
        initRecyclerView()
        bindClickListeners()
        observeViewModels()
    }

    /**
     * The input is trimmed first, so whitespace-only input counts as empty and only shows a toast.
     * The trailing 5 is the same value the history observer filters translate_type on.
     */
    private fun submitTranslation() {
        val message = binding.originalText.text.toString().trim()
        if (message.isEmpty()) {
            Toast.makeText(context, "请输入文字", Toast.LENGTH_SHORT).show()
            return
        }
        translationViewModel.textTranslation(message,
            originLanguageModel.tag,
            targetLanguageModel.tag,
            5)
    }

    private fun initRecyclerView() {
        binding.historyList.adapter = adapter
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        historyViewModel.getTranslateHistory()
        // Only entries whose translate_type is 1, 3 or 4 open the result page, and the whole
        // history model is passed along as "historyModel".
        adapter.setOnItemClickListener { adapter, view, position ->
            val model = historyList[position]
            if (model.translate_type == 1 || model.translate_type == 3 || model.translate_type == 4) {
                navigator.navigate("/module_flavors/take_photo_translation_result",
                    mapOf("historyModel" to model))
            }
        }

        // Seeds the pair from the shared store, so a choice made on the language page or by an
        // earlier swap survives recreation of this fragment.
        val tempLanguageStore = LanguageCategoryStore
        originLanguageModel = tempLanguageStore.textOriginLanguageCategory
        targetLanguageModel = tempLanguageStore.textTargetLanguageCategory
        updateLanguageLabels()
    }

    private fun updateLanguageLabels() {
        binding.originLabel.text = originLanguageModel.language
        binding.targetLabel.text = targetLanguageModel.language
    }

    private fun bindClickListeners() {
        binding.commitText.setOnClickListener {
            submitTranslation()
        }
        binding.collectListIcon.setOnClickListener {
            navigator.navigate("/module_flavors/textCollect")
        }
        binding.copyIcon.setOnClickListener {
            val originalText = binding.originalText.text.toString().trim()
            val translationText = binding.translationText.text.toString().trim()
            // Copying needs both texts. The clip holds the original on one line and the
            // translation on the next.
            if (originalText.isNotEmpty() && translationText.isNotEmpty()) {
                val content = "$originalText\n$translationText"
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("translationContent", content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), "已复制原文和译文", Toast.LENGTH_SHORT).show()
            }
        }
        binding.collectIcon.setOnClickListener {
            navigator.navigate("/module_flavors/textCollect")
        }
        // The icon is picked from the state before the toggle. If the entry was collected, it is
        // removed and the icon shows uncollected; otherwise it is added and the icon shows
        // collected.
        binding.collectIcon.setOnClickListener {
            collectItem?.let {
                val store = CollectStore
                val isCollected = store.isCollected(it)
                if (isCollected) {
                    store.remove(it)
                } else {
                    store.add(it)
                }
                val iconRes = if (isCollected) R.drawable.ybzx_ic_uncollected else R.drawable.ybzx_ic_collected
                binding.collectIcon.setImageResource(iconRes)
            }
        }
        // "isOrigin" tells the language page which side of the pair to replace, and
        // "selectedLanguage" marks the current choice.
        binding.originLayout.setOnClickListener {
            navigator.navigate("/module_flavors/language_selected",
                mapOf("fromPage" to 3, "selectedLanguage" to originLanguageModel, "isOrigin" to true))
        }
        binding.targetLayout.setOnClickListener {
            navigator.navigate("/module_flavors/language_selected",
                mapOf("fromPage" to 3, "selectedLanguage" to targetLanguageModel, "isOrigin" to false))
        }
        // The swapped pair is written back to the store so later reads, including the
        // "textLanguageChange" handler, see the new order.
        binding.changeIcon.setOnClickListener {
            val tempLanguage = originLanguageModel
            originLanguageModel = targetLanguageModel
            targetLanguageModel = tempLanguage
            val tempStore = LanguageCategoryStore
            tempStore.textOriginLanguageCategory = originLanguageModel
            tempStore.textTargetLanguageCategory = targetLanguageModel
            updateLanguageLabels()
        }
        // The event payload is ignored; the pair is re-read from the store, which the language
        // page is expected to update before posting.
        LiveEventBus.get<Any>("textLanguageChange").observe(this) {
            val tempStore = LanguageCategoryStore
            originLanguageModel = tempStore.textOriginLanguageCategory
            targetLanguageModel = tempStore.textTargetLanguageCategory
            updateLanguageLabels()
        }
        // A collection may be deleted on another screen, so the icon is recomputed from the
        // store's current state without toggling anything.
        LiveEventBus.get<Any>("deleteCollect").observe(this) {
            collectItem?.let {
                val store = CollectStore
                val isCollected = store.isCollected(it)
                val iconRes = if (isCollected) R.drawable.ybzx_ic_collected else R.drawable.ybzx_ic_uncollected
                binding.collectIcon.setImageResource(iconRes)
            }
        }
    }

    private fun observeViewModels() {
        // Keeps only entries of translate_type 5 and caps them at the first 20, so 35 matching
        // entries show 20. An empty result shows noDataLayout instead.
        historyViewModel.listLiveData.observe(this) {
            val models = it.list
            historyList = ArrayList(models.filter { it.translate_type == 5 })
            if (historyList.size > 20) {
                historyList = ArrayList(historyList.subList(0, 20))
            }
            adapter.setList(historyList)
            adapter.notifyDataSetChanged()
            binding.noDataLayout.visibility = if (historyList.isNotEmpty()) View.GONE else View.VISIBLE
        }
        // Only the first element of trans_result is used, and an empty list changes nothing on
        // screen.
        translationViewModel.textResult.observe(this) {
            val textResult = it.trans_result
            if (textResult.isNotEmpty()) {
                val firstResult = textResult.first() // 获取第一个元素
                binding.translationText.text = firstResult.dst
                val originalText: String = firstResult.src
                val translationText: String = firstResult.dst
                // A fresh UUID each time means translating the same text twice gives two distinct
                // entities, so the icon is reset to uncollected for the new one.
                val collectItem = CollectEntity(originalText, translationText, UUID.randomUUID().toString())
                this.collectItem = collectItem
                binding.collectIcon.setImageResource(R.drawable.ybzx_ic_uncollected) // 重置 icon
                // Reloading history makes the new translation appear in the list through the
                // history observer.
                historyViewModel.getTranslateHistory()
            }
        }
        translationViewModel.textError.observe(this) {
            // A null msg falls back to a generic network-error message.
            Toast.makeText(context, it.msg ?: "网络错误，请稍后重试", Toast.LENGTH_SHORT).show()
        }
    }
}
