/*
 * Shows the contact address in a dialog fragment. show adds a fresh instance through the
 * activity's fragment manager, onCreate sets the dialog theme, and onCreateView wires the close
 * and copy buttons on the inflated binding. Copying puts the address on the system clipboard as
 * plain text and confirms it with a toast.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.hs.yibzhxi.R
import com.hs.yibzhxi.databinding.YbzxDialogContactUsBinding

/** The contact address, with a button that copies it. */
class YbzxContactUsDialog : DialogFragment() {

    companion object {
        const val ADDRESS = "contact@mail.example"

        fun show(activity: FragmentActivity) {
            // commitAllowingStateLoss lets this run even after the activity has saved its state;
            // the tag is the class's simple name.
            activity.supportFragmentManager.beginTransaction()
                .add(YbzxContactUsDialog(), YbzxContactUsDialog::class.java.simpleName).commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YbzxDialogContactUsBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.copyText.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("contact", ADDRESS))
            Toast.makeText(requireContext(), "复制成功", Toast.LENGTH_SHORT).show()
        }
        return binding.root
    }
}
