/*
 * Drives talk translation. A tap on a speaker button records microphone PCM on a background
 * thread, and a second tap sends it Base64-encoded, with the current language pair and groupId, to
 * YbzxTranslationViewModel. The returned row is appended to rows and shown. groupId comes either
 * from a newly created voice group or from a saved history entry, whose rows load through
 * YbzxTranslationHistoryViewModel. Common phrases add local text rows; those are deleted locally,
 * while other rows are deleted through the server, and every result arrives as LiveData observed
 * on the view lifecycle.
 */
package com.hs.yibzhxi.ui

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.yibzhxi.R
import com.hs.yibzhxi.adapter.YbzxDialogueTranslationAdapter
import com.hs.yibzhxi.databinding.YbzxDialogCommonTextBinding
import com.hs.yibzhxi.manager.LanguageCategoryStore
import com.hs.yibzhxi.network.user.data.CommonTextEntity
import com.hs.yibzhxi.network.utils.YbzxApiException
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationDialogueResultModel
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryModel
import com.hs.yibzhxi.network.yzm.vm.YbzxTranslationHistoryViewModel
import com.hs.yibzhxi.network.yzm.vm.YbzxTranslationViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.CMBaseFragment
import java.io.ByteArrayOutputStream
import kotlin.concurrent.thread

/**
 * Talk translation: the left speaker talks in the origin language, the right one in the target
 * language; each recorded utterance becomes a row of the dialogue group. Opened with
 * "historyModel", it shows that saved group and goes on with it.
 */
@Route(path = "/module_flavors/talk")
class YbzxTalkFragment : CMBaseFragment() {

    private val viewModel by viewModels<YbzxTranslationViewModel>()
    private val historyViewModel by viewModels<YbzxTranslationHistoryViewModel>()
    private val adapter = YbzxDialogueTranslationAdapter()
    /**
     * The fragment's own copy of the dialogue; every change goes through showRows, which hands the
     * whole list to the adapter.
     */
    private val rows = mutableListOf<YbzxTranslationDialogueResultModel>()
    /**
     * Stays 0 until a voice group is created or a history group is reopened, and is sent with
     * every utterance.
     */
    private var groupId = 0
    @Volatile
    private var recorder: AudioRecord? = null
    private var recordThread: Thread? = null
    /**
     * Filled by the record thread and read by stopRecording, both under synchronized(recorded).
     */
    private val recorded = ByteArrayOutputStream()
    private var speakingLeft = true
    /**
     * The row whose delete is in flight; the deleteResult observer removes it.
     */
    private var deleting: YbzxTranslationDialogueResultModel? = null
    private var tipsDialog: PermissionTipsDialog? = null
    private val loadingDialog by lazy { FullScreenLoadingDialog(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ybzx_talk_fragment, container, false)

    override fun initView() {
        super.initView()
        val view = requireView()
        view.findViewById<RecyclerView>(R.id.rv_dialogue).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@YbzxTalkFragment.adapter
        }
        adapter.setOnItemClick { play(it) }
        adapter.setOnItemViewClick { anchor, row -> showOperationMenu(anchor, row) }
        view.findViewById<View>(R.id.iv_back).setOnClickListener { navigator.navigateBack() }
        view.findViewById<View>(R.id.tv_history).setOnClickListener { YbzxHistoryDialogFragment.companion.show(requireActivity()) }
        view.findViewById<View>(R.id.tv_common).setOnClickListener { showCommonPhrases() }
        view.findViewById<View>(R.id.tv_left_speak).setOnClickListener { onSpeakClick(true) }
        view.findViewById<View>(R.id.tv_right_speak).setOnClickListener { onSpeakClick(false) }
        view.findViewById<View>(R.id.tv_origin_language).setOnClickListener { selectLanguage(true) }
        view.findViewById<View>(R.id.tv_target_language).setOnClickListener { selectLanguage(false) }
        // The labels change only when something posts dialogueLanguageChange, and also once below,
        // on setup.
        LiveEventBus.get<Any>("dialogueLanguageChange").observe(viewLifecycleOwner) { updateLanguageLabels() }
        updateLanguageLabels()
        observeViewModels()

        // A saved history entry supplies its group id. The group's rows are then loaded, and later
        // utterances join the same group.
        val history = arguments?.getSerializable("historyModel") as YbzxTranslationHistoryModel?
        val savedGroup = history?.dialogueReq?.group_id
        if (savedGroup != null) {
            groupId = savedGroup
            historyViewModel.getTranslateHistoryDetail(savedGroup)
        } else if (groupId == 0) {
            loadingDialog.show()
            viewModel.getTranslateByVoiceGroup()
        }
    }

    private fun observeViewModels() {
        viewModel.voiceGroupResult.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            // The id arriving here is the one stopRecording sends with each utterance.
            groupId = it.group_id
        }
        viewModel.dialogueResult.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            // Each reply becomes one new row at the end, and an empty string is then posted on
            // translationSuccess.
            rows.add(it)
            showRows()
            LiveEventBus.get<String>("translationSuccess").post("")
        }
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            rows.remove(deleting)
            showRows()
        }
        historyViewModel.detailLiveData.observe(viewLifecycleOwner) { detail ->
            rows.clear()
            // Replaces all rows with the entries that carry a dialogueResponse; items without one
            // are skipped, and a null detail leaves the list empty.
            detail?.list?.mapNotNullTo(rows) { it.dialogueResponse }
            showRows()
        }
        // Shared by all four error streams: it closes the loader and shows the server message, or
        // a fixed fallback text when msg is null.
        val showError = { e: YbzxApiException ->
            loadingDialog.dismiss()
            Toast.makeText(requireContext(), e.msg ?: "网络错误，请稍后重试", Toast.LENGTH_SHORT).show()
        }
        viewModel.voiceGroupError.observe(viewLifecycleOwner, showError)
        viewModel.dialogueError.observe(viewLifecycleOwner, showError)
        viewModel.deleteError.observe(viewLifecycleOwner, showError)
        historyViewModel.detailErrorLiveData.observe(viewLifecycleOwner, showError)
    }

    private fun showRows() {
        adapter.updateItems(rows)
        // Scrolls to the last row so the newest utterance is in view.
        requireView().findViewById<RecyclerView>(R.id.rv_dialogue).scrollToPosition(rows.size - 1)
    }

    private fun updateLanguageLabels() {
        val view = requireView()
        view.findViewById<TextView>(R.id.tv_origin_language).text = LanguageCategoryStore.dialogueOriginLanguageCategory.language
        view.findViewById<TextView>(R.id.tv_target_language).text = LanguageCategoryStore.dialogueTargetLanguageCategory.language
    }

    private fun selectLanguage(isOrigin: Boolean) {
        val selected = if (isOrigin) LanguageCategoryStore.dialogueOriginLanguageCategory else LanguageCategoryStore.dialogueTargetLanguageCategory
        // Passes the current choice, fromPage 2 and which side is being changed to the language
        // selection route.
        navigator.navigate("/module_flavors/language_selected", mapOf("fromPage" to 2, "selectedLanguage" to selected, "isOrigin" to isOrigin))
    }

    private fun onSpeakClick(left: Boolean) {
        // Either button stops a recording in progress, and the row is still credited to the side
        // that started it, as recorded in speakingLeft.
        if (recorder != null) {
            stopRecording()
        } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecording(left)
        } else {
            // Without microphone permission, a tips dialog stays up while the system request with
            // code 1005 is pending.
            tipsDialog = PermissionTipsDialog(requireActivity(), 3).apply { show() }
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 1005)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        tipsDialog?.dismiss()
        // An empty result counts as a denial. Granting does not start recording, so the speaker
        // has to tap again.
        if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(requireContext(), "使用此功能前需要您先授麦克风权限。", Toast.LENGTH_SHORT).show()
        }
    }

    /** Records 16 kHz mono PCM until the same speaker's button is tapped again. */
    private fun startRecording(left: Boolean) {
        // The read buffer has the minimum buffer size, so each read takes at most that many bytes.
        val size = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        record.startRecording()
        speakingLeft = left
        // Clears the previous utterance's bytes before new ones arrive.
        recorded.reset()
        // Must be set before the thread starts, or the loop condition would fail at once and
        // nothing would be captured.
        recorder = record
        speakButton(left).text = "点击结束"
        recordThread = thread {
            val buffer = ByteArray(size)
            // An identity check: once recorder is cleared or replaced, this loop ends after its
            // current read.
            while (recorder === record) {
                val count = record.read(buffer, 0, buffer.size)
                // Non-positive counts, including error codes, are skipped.
                if (count > 0) synchronized(recorded) { recorded.write(buffer, 0, count) }
            }
        }
    }

    /** Stops and releases the microphone; false when nothing was recording. */
    private fun releaseRecorder(): Boolean {
        val record = recorder ?: return false
        // Clearing recorder first ends the loop, and join then waits for the last read, so stop
        // and release never run while a read is in progress.
        recorder = null
        recordThread?.join()
        record.stop()
        record.release()
        return true
    }

    /** Leaving the page while recording stops the microphone; the unfinished utterance is dropped. */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseRecorder()
    }

    /** The left speaker goes origin to target (chat_type 0), the right one target to origin. */
    private fun stopRecording() {
        // Does nothing when no recording was active.
        if (!releaseRecorder()) return
        speakButton(speakingLeft).text = "点击说话"
        // NO_WRAP keeps the Base64 text on one line.
        val voice = synchronized(recorded) { Base64.encodeToString(recorded.toByteArray(), Base64.NO_WRAP) }
        val origin = LanguageCategoryStore.dialogueOriginLanguageCategory.tag
        val target = LanguageCategoryStore.dialogueTargetLanguageCategory.tag
        loadingDialog.show()
        // Example: with origin zh and target en, the left button sends zh to en with 0, and the
        // right button sends en to zh with 1.
        if (speakingLeft) {
            viewModel.dialogueTranslate(voice, origin, target, "pcm", 0, groupId)
        } else {
            viewModel.dialogueTranslate(voice, target, origin, "pcm", 1, groupId)
        }
    }

    private fun speakButton(left: Boolean): TextView =
        requireView().findViewById(if (left) R.id.tv_left_speak else R.id.tv_right_speak)

    /**
     * Streams target_tts with MediaPlayer. prepareAsync returns at once, playback starts in the
     * prepared listener, and the player is released on completion. Only exceptions thrown during
     * setup, such as from setDataSource, reach the catch.
     */
    private fun play(row: YbzxTranslationDialogueResultModel) {
        try {
            MediaPlayer().apply {
                setDataSource(row.target_tts)
                setOnPreparedListener { it.start() }
                setOnCompletionListener { it.release() }
                prepareAsync()
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "播放失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showOperationMenu(anchor: View, row: YbzxTranslationDialogueResultModel) {
        PopupMenu(requireContext(), anchor).apply {
            menu.add("删除")
            setOnMenuItemClickListener {
                deleting = row
                // Phrase rows exist only in this list, so they are dropped at once. Voice rows are
                // deleted on the server by translate_chat_id and removed from the list when
                // deleteResult arrives.
                if (row.isText) {
                    rows.remove(row)
                    showRows()
                } else {
                    loadingDialog.show()
                    viewModel.deleteDialogue(row.translate_chat_id)
                }
                true
            }
            show()
        }
    }

    /**
     * Picks the phrase field for a language tag; any tag other than en, jp or kor falls back to
     * zh.
     */
    private fun CommonTextEntity.textOf(tag: String) = when (tag) {
        "en" -> en
        "jp" -> jp
        "kor" -> kor
        else -> zh
    }

    /** A chosen phrase joins the dialogue as a text row in the two current languages. */
    private fun showCommonPhrases() {
        // The language pair is read once, so a language change while the sheet is open does not
        // relabel its rows.
        val origin = LanguageCategoryStore.dialogueOriginLanguageCategory.tag
        val target = LanguageCategoryStore.dialogueTargetLanguageCategory.tag
        val binding = YbzxDialogCommonTextBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireContext(), R.style.BottomDialogStyle)
        dialog.setContentView(binding.root)
        binding.ivBack.setOnClickListener { dialog.dismiss() }
        binding.recordList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is given its own mutable copy of the phrase list.
        binding.recordList.adapter = object : BaseQuickAdapter<CommonTextEntity, BaseViewHolder>(
            R.layout.ybzx_collect_item, TranslationPhrases.INSTANCE.phrases.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: CommonTextEntity) {
                holder.setText(R.id.tv_origin, item.textOf(origin)).setText(R.id.tv_translation, item.textOf(target))
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                val phrase = data[position]
                // The row is added locally only, with no view-model call, and its time is in
                // seconds.
                rows.add(YbzxTranslationDialogueResultModel(phrase.textOf(origin), phrase.textOf(target), "", System.currentTimeMillis() / 1000, 0, "1", true))
                showRows()
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
