/*
 * Runs a login screen where the user signs in with a phone number and an SMS code. initView sets
 * up the agreement text with two tappable titles, wires the two buttons and starts observing the
 * view model. Tapping the send button checks the phone and asks the view model for a code; each
 * smsCodeResult emission starts a 60-second countdown that blocks further requests. Tapping login
 * checks the agreement box, phone and code before calling phoneLogin. A userInfo emission ends the
 * flow with a toast, tracking, a "loginSuccess" bus event and navigating back.
 */
package com.hs.yibzhxi.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.web.config.url.agreement.AgreementUrls
import com.hs.yibzhxi.databinding.YbzxLoginFragmentBinding
import com.hs.yibzhxi.network.user.vm.YbzxUserViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.mm.pp.vv.ui.utils.data.YbzxYouMengTrackApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/module_flavors/login")
class YbzxLoginFragment : CMBaseFragment() {

    /**
     * Assigned in onCreateView; any method that reads binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: YbzxLoginFragmentBinding

    private val viewModel: YbzxUserViewModel by viewModels()

    private fun setupAgreementText() {
        val text = "我已阅读并同意《用户协议》和《隐私政策》"
        val span = SpannableString(text)

        val userClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigator.navigate(
                    "/module_mine/index/secrets_hw",
                    mapOf("url" to AgreementUrls.userAgreementUrl())
                )
            }

            // Keeps the default link paint from super, then replaces its colour and drops the
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#3790FF")
                ds.isUnderlineText = false
            }
        }

        val privacyClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the same route as the user agreement, differing only in the url value
                // passed.
                navigator.navigate(
                    "/module_mine/index/secrets_hw",
                    mapOf("url" to AgreementUrls.privacyPolicyUrl())
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#3790FF")
                ds.isUnderlineText = false
            }
        }

        // Each title is six characters, including its brackets, so the spans cover 7..13 and
        // 14..20 of this 20-character text. Both titles must stay in the text exactly as written
        // for these offsets to hold.
        val userStart = text.indexOf("《用户协议》")
        val privacyStart = text.indexOf("《隐私政策》")
        span.setSpan(userClickable, userStart, userStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(privacyClickable, privacyStart, privacyStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.agreementText.text = span
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans; the
        // transparent highlight stops a coloured background flashing on tap.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.highlightColor = Color.TRANSPARENT
    }

    private fun initAgreement() {
        setupAgreementText()
    }

    /**
     * Stays active for the whole countdown; requestCode reads isActive to decide whether to send.
     */
    private var countDownJob: Job? = null

    private fun startCountDown() {
        // Launched in lifecycleScope, so it is cancelled with the fragment's lifecycle and never
        // updates the button afterwards.
        countDownJob = lifecycleScope.launch {
            var count = 60
            // Shows 60s, 59s and so on down to 1s, one second apart, then restores the label after
            // about 60 seconds.
            while (count > 0) {
                binding.sendCodeBtn.text = "${count}s"
                count--
                delay(1000)
            }
            binding.sendCodeBtn.text = "获取短信验证码"
        }
    }

    private fun submitLogin() {
        // The checks run in a fixed order, and only the first failing one shows a toast before
        // returning.
        if (!binding.agreementCheck.isChecked) {
            showToast("请勾选用户协议")
            return
        }

        // Surrounding spaces are trimmed, then only the length is checked, so any 11 characters
        // pass.
        val phone = binding.phoneEdt.text.trim().toString()
        if (phone.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (phone.length != 11) {
            showToast("请输入正确的手机号")
            return
        }

        val code = binding.codeEdt.text.trim().toString()
        if (code.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        // The code must be exactly 4 characters after trimming.
        if (code.length != 4) {
            showToast("请输入正确的验证码")
            return
        }

        viewModel.phoneLogin(phone, code)
    }

    private fun bindClickListeners() {
        binding.sendCodeBtn.setOnClickListener {
            requestCode()
        }
        binding.loginBtn.setOnClickListener {
            submitLogin()
        }
    }

    private fun observeViewModel() {
        // Each emission starts the countdown; requestCode asks for no code while it runs.
        viewModel.smsCodeResult.observe(this) {
            showToast("验证码发送成功")
            startCountDown()
        }

        viewModel.userInfo.observe(this) {
            showToast("登录成功")
            YbzxYouMengTrackApi.trackLogin()
            // Other listeners on the "loginSuccess" key are told of the login; the posted value is
            // only an empty string.
            LiveEventBus.get<String>("loginSuccess").post("")
            navigator.navigateBack()
        }
    }

    private fun requestCode() {
        // While the countdown runs, no other code is asked for.
        if (countDownJob?.isActive == true) return
        val phone = binding.phoneEdt.text.trim().toString()
        if (phone.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (phone.length != 11) {
            showToast("请输入正确的手机号")
            return
        }

        viewModel.sendSmsCode(phone)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = YbzxLoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Back from the login screen sends the user to the launcher instead of leaving it
    override fun onBackPressed(): Boolean {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
        }
        startActivity(intent)
        return true
    }

    /**
     * Sets up the agreement text first, then wires the buttons and finally registers the
     * observers.
     */
    override fun initView() {
        super.initView()
        initAgreement()
        bindClickListeners()
        observeViewModel()
    }
}
