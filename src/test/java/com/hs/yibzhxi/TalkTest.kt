/*
 * Covers talk translation, the translation history and the help pages. Before each test a
 * microphone source is installed that returns sound for the first two reads of each recording and
 * silence afterwards, counting every read. speak presses one side's button, waits until sound has
 * been heard, presses again and waits for exactly one new row. The tests then check per-side row
 * types and prefixes, deleting a row through its menu, reopening saved talks from the history
 * dialog and page, filtering by type, that leaving stops recording, and the help answers.
 */
package com.hs.yibzhxi

import android.Manifest
import android.view.View
import com.hs.yibzhxi.ui.YbzxHistoryDialogFragment
import com.hs.yibzhxi.ui.YbzxHomeQuestionDetailFragment
import com.hs.yibzhxi.ui.YbzxTalkFragment
import com.hs.yibzhxi.ui.YbzxTranslationHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Talk translation, the translation history and the help pages. */
@RunWith(RobolectricTestRunner::class)
class TalkTest : AppTest() {
    @Volatile
    private var heard = 0

    /** Every read of the microphone, with sound or without. */
    @Volatile
    private var microphoneReads = 0

    /** The microphone hears a short burst of sound each time recording starts. */
    @Before
    fun feedMicrophone() {
        // The reads counter is declared inside the provider call, so it starts at zero for each
        // recording.
        ShadowAudioRecord.setSourceProvider {
            var reads = 0
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    microphoneReads++
                    if (reads++ >= 2) return 0
                    heard++
                    for (i in 0 until sizeInBytes) audioData[offsetInBytes + i] = (i % 64).toByte()
                    return sizeInBytes
                }
            }
        }
        // Granted once here, so every test can record.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    private fun rows(): Int = listCount(R.id.rv_dialogue)

    private fun rowView(position: Int): View = rowAt(R.id.rv_dialogue, position)

    /**
     * Two presses of the same button start and stop one recording, which must add exactly one row.
     */
    private fun speak(button: Int) {
        val before = rows()
        val heardBefore = heard
        click(button)
        waitFor("the microphone") { heard > heardBefore }
        click(button)
        waitFor("the translated utterance") { rows() == before + 1 }
    }

    /** Opens the talk page and has each side say one thing. */
    private fun talkTwice() {
        click(R.id.tv_talk_entry)
        assertTrue(top() is YbzxTalkFragment)
        // The test waits until the dialog shown when the page opens has closed.
        waitFor("the dialogue group") { !ShadowDialog.getLatestDialog().isShowing }
        speak(R.id.tv_left_speak)
        speak(R.id.tv_right_speak)
    }

    @Test
    fun talkRowsDeleteAndCommonPhrase() {
        launch()
        login("13400000009")
        talkTwice()
        // Left-side utterances are view type 0 and right-side ones type 1, and each translation
        // starts with its target code in brackets.
        assertEquals(0, view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_dialogue).adapter!!.getItemViewType(0))
        assertEquals(1, view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_dialogue).adapter!!.getItemViewType(1))
        assertTrue(textOf(R.id.tv_target, rowView(0)).startsWith("[en] "))
        assertTrue(textOf(R.id.tv_target, rowView(1)).startsWith("[zh] "))

        click(R.id.tv_history)
        // The history opens as a dialog fragment found by its tag, and the talk just held is its
        // only entry.
        val history = activity.supportFragmentManager.findFragmentByTag("YbzxHistoryDialogFragment")!!.requireView()
        waitFor("the talk in the history dialog") { listCount(R.id.rv_history, history) == 1 }
        clickRow(R.id.rv_history, 0, history)
        assertTrue(top() is YbzxTalkFragment)
        // writeBundle throws if the reopened page's arguments hold a value that cannot be
        // parcelled.
        android.os.Parcel.obtain().writeBundle(top().requireArguments())
        waitFor("the saved rows") { rows() == 2 }

        click(R.id.iv_operation, rowView(0))
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The first menu item deletes the row, which leaves the right side's row.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        waitFor("the delete") { rows() == 1 }
        assertTrue(textOf(R.id.tv_target, rowView(0)).startsWith("[zh] "))
        click(R.id.tv_history)
        val reopened = activity.supportFragmentManager.findFragmentByTag("YbzxHistoryDialogFragment")!!.requireView()
        // Reopening from the history reloads the rows from the server, which shows that the delete
        // was kept there.
        waitFor("the history dialog") { listCount(R.id.rv_history, reopened) == 1 }
        clickRow(R.id.rv_history, 0, reopened)
        waitFor("the rows the server kept") { rows() == 1 }

        click(R.id.tv_common)
        // The first common phrase adds a row without a wait, and that row has no play button.
        clickRow(R.id.rv_record, 0, ShadowDialog.getLatestDialog().findViewById(R.id.rv_record))
        assertEquals(2, rows())
        assertEquals("Hello", textOf(R.id.tv_target, rowView(1)))
        assertEquals(View.GONE, view<View>(R.id.iv_play, rowView(1)).visibility)
    }

    @Test
    fun historyPageFiltersByTypeAndReopens() {
        launch()
        login("13400000010")
        talkTwice()
        // Recording starts again and the page is left while it runs; 100 ms later the read count
        // must not have changed.
        val heardBefore = heard
        click(R.id.tv_left_speak)
        waitFor("the microphone") { heard > heardBefore }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val readsOnLeaving = microphoneReads
        Thread.sleep(100)
        assertEquals("the microphone is still read after leaving", readsOnLeaving, microphoneReads)
        click(R.id.tv_history_entry)
        assertTrue(top() is YbzxTranslationHistoryFragment)
        waitFor("the history") { listCount(R.id.rv_history) == 1 }
        // Title row 4 lists no entries and shows the empty view, and row 2 brings the talk back.
        clickRow(R.id.rv_title, 4)
        assertEquals(0, listCount(R.id.rv_history))
        assertEquals(View.VISIBLE, view<View>(R.id.v_nodata).visibility)
        clickRow(R.id.rv_title, 2)
        assertEquals(1, listCount(R.id.rv_history))
        clickRow(R.id.rv_history, 0)
        assertTrue(top() is YbzxTalkFragment)
        waitFor("the saved rows") { rows() == 2 }
    }

    @Test
    fun helpQuestionsOpenTheirAnswers() {
        launch()
        click(R.id.tv_help_entry)
        // Each question opens the detail page with only its own answer visible, and the answers
        // use the same ids as the questions.
        val questions = listOf(R.id.v_question1, R.id.v_question2, R.id.v_question3)
        questions.forEachIndexed { index, question ->
            click(question)
            assertTrue(top() is YbzxHomeQuestionDetailFragment)
            questions.forEachIndexed { i, answer ->
                assertEquals(if (i == index) View.VISIBLE else View.GONE, view<View>(answer).visibility)
            }
            click(R.id.iv_back)
        }
        click(R.id.tv_contact)
        // The contact dialog is found by its tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("YbzxContactUsDialog") != null)
    }
}
