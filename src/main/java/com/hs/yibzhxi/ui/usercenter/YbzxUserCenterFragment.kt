/*
 * Shows a user-center screen whose controls depend on the session state, and sends each menu tap
 * to a dialog or a navigator route. binding is set in onCreateView and must exist before initView
 * runs. initView first draws the login-dependent views from SessionManager, then attaches the
 * click listeners and a "loginSuccess" event subscription. That event redraws the views and
 * publishes a personal-data section to InformationCollectionStore. The information-list tap builds
 * personal, device and app sections and passes them to a route, and every phone number shown goes
 * through maskPhoneNumber.
 */
package com.hs.yibzhxi.ui.usercenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.common.web.config.url.agreement.AgreementUrls
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.model.CMInformationCollectionDetailModel
import com.android.model.CMInformationCollectionModel
import com.android.utils.InformationCollectionStore
import com.hs.yibzhxi.databinding.YbzxUsercenterFragmentBinding
import com.hs.api.network.session.SessionManager
import com.hs.yibzhxi.ui.YbzxContactUsDialog
import com.hs.yibzhxi.ui.YbzxLogoffDialog
import com.hs.yibzhxi.ui.YbzxLogoutDialogFragment
import com.mm.pp.vv.ui.utils.CMApplication
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.mm.pp.vv.ui.utils.DeviceInfoUtils

@Route(path = "/module_flavors/user_center")
class YbzxUserCenterFragment : CMBaseFragment() {
    /**
     * Every view access below goes through this, so touching it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: YbzxUsercenterFragmentBinding

    /**
     * Computed once, on first read in openInformationCollection. The let block returns the trimmed
     * label straight out of the lazy initializer, so the fallback string is reached only after a
     * caught exception.
     */
    val appName by lazy {
        try {
            val pm: PackageManager = CMApplication.app.packageManager
            val info = pm.getApplicationInfo(CMApplication.app.packageName, 0)
            info.let {
                return@lazy it.loadLabel(pm).toString().trim()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        "未知应用"
    }

    /**
     * Computed once on first use. Unlike appName, nothing here is caught, so a lookup failure
     * reaches the caller. A null versionName appears as "null" in the string templates that use
     * it.
     */
    val VERSION by lazy {
        val pi: PackageInfo = CMApplication.app
            .packageManager
            .getPackageInfo(CMApplication.app.packageName, 0)
        pi.versionName
    }

    // ---- Fragment lifecycle ----

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = YbzxUsercenterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ---- Business ----

    override fun initView() {
        super.initView()
        // Views are drawn before the listeners are attached, so the first frame already matches
        // the session.
        refreshUserView()
        bindClickListeners()
    }

    private fun refreshUserView() {
        updateUserInfoViews()
    }

    private fun bindClickListeners() {
        binding.loginItem.setOnClickListener { onLoginClick(it) }
        binding.contactUsItem.setOnClickListener { onContactUsClick(it) }
        binding.userAgreementItem.setOnClickListener { onUserAgreementClick(it) }
        binding.privacyPolicyItem.setOnClickListener { onPrivacyPolicyClick(it) }
        binding.aboutItem.setOnClickListener { onAboutClick(it) }
        binding.logoffItem.setOnClickListener { onLogoffClick(it) }
        binding.feedbackItem.setOnClickListener { onFeedbackClick(it) }
        binding.informationListItem.setOnClickListener { onInformationListClick(it) }
        binding.thirdPartySharingItem.setOnClickListener { onThirdPartySharingClick(it) }
        // The logout dialog opens only from this arrow, and updateUserInfoViews hides the arrow
        // while logged out.
        binding.logoutArrow.setOnClickListener { onLogoutClick(it) }
        // The fragment is the lifecycle owner, so the subscription follows its lifecycle. Each
        // posted value calls onLoginSuccess, which ignores the payload.
        com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("loginSuccess")
            .observe(this) { value -> onLoginSuccess(value) }
    }

    private fun onLoginClick(view: View) {
        // A tap while logged in does nothing.
        if (!SessionManager.isLoggedIn()) {
            navigator.navigate("/module_flavors/login")
        }
    }

    private fun onContactUsClick(view: View) {
        YbzxContactUsDialog.show(requireActivity())
    }

    private fun onUserAgreementClick(view: View) {
        // Both agreement items share this route and differ only in the url argument.
        navigator.navigate("/module_mine/index/secrets", mapOf(
            "url" to AgreementUrls.userAgreementUrl()
        ))
    }

    private fun onPrivacyPolicyClick(view: View) {
        navigator.navigate("/module_mine/index/secrets", mapOf(
            "url" to AgreementUrls.privacyPolicyUrl()
        ))
    }

    private fun onAboutClick(view: View) {
        navigator.navigate("/module_mine/index/about")
    }

    private fun onLogoffClick(view: View) {
        // The lambda is the dialog's callback. It puts a fixed contact string on the clipboard and
        // confirms with a toast.
        YbzxLogoffDialog.show(requireActivity()) {
            // 复制联系邮箱到剪贴板
            val qqNumber = "contact@mail.example"
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("qq_number", qqNumber)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "复制成功", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onLogoutClick(view: View) {
        YbzxLogoutDialogFragment.show(requireActivity()) {
            // Order matters: clearing the session first makes updateUserInfoViews draw the
            // logged-out state before the login route opens.
            SessionManager.clear()
            updateUserInfoViews()
            navigator.navigate("/module_flavors/login")
        }
    }

    private fun onFeedbackClick(view: View) {
        // Feedback needs a session, so a tap while logged out goes to login instead.
        if (!SessionManager.isLoggedIn()) {
            navigator.navigate("/module_flavors/login")
            return
        }
        navigator.navigate("/module_flavors/feedback")
    }

    private fun onInformationListClick(view: View) {
        openInformationCollection()
    }

    private fun onThirdPartySharingClick(view: View) {
        // Only a title and an empty-state message are sent; no list is passed.
        navigator.navigate("/module_flavors/information_detail", mapOf(
            "titleStr" to "第三方信息共享清单",
            "noDataStr" to "未与第三方共享个人信息~"
        ))
    }

    private fun onLoginSuccess(value: Any?) {
        updateUserInfoViews()
        // Starts as the logged-out section (empty list, placeholder message and the extra flag).
        // It is replaced only when a session exists.
        var userSection = CMInformationCollectionModel(
            "个人资料", arrayListOf(), "未获取个人信息~", true
        )
        if (SessionManager.isLoggedIn()) {
            val accountList = arrayListOf<CMInformationCollectionDetailModel>()
            accountList.add(
                CMInformationCollectionDetailModel(
                    "手机号", "信息内容:${maskPhoneNumber(SessionManager.userInfo?.phone)}\n使用目的:为你创建账号\n使用场景:你首次注册时"
                )
            )
            // This entry matches the one openInformationCollection builds, so both places show the
            // same masked phone.
            userSection = CMInformationCollectionModel("个人资料", ArrayList(accountList))
        }
        // The store is updated even when logged out, in which case it receives the empty
        // placeholder section.
        InformationCollectionStore.update(userSection)
    }

    private fun updateUserInfoViews() {
        // The logged-out branch hides both the logout and logoff controls, so neither can be
        // reached without a session.
        if (SessionManager.isLoggedIn()) {
            binding.phoneText.text = maskPhoneNumber(SessionManager.userInfo?.phone)
            binding.logoutArrow.visibility = View.VISIBLE
            binding.logoffItem.visibility = View.VISIBLE
        } else {
            binding.phoneText.text = "请登录"
            binding.logoutArrow.visibility = View.GONE
            binding.logoffItem.visibility = View.GONE
        }
    }

    /**
     * 手机号脱敏
     */
    fun maskPhoneNumber(phoneNumber: String?, hideChar: String = "****", regionOnly: Boolean = false): String {
        // A null input returns "", and a blank input is returned unchanged.
        if (phoneNumber.isNullOrBlank()) return phoneNumber.orEmpty()

        // Strips separators, so "138 1234-5678" becomes "13812345678".
        val digits = phoneNumber.replace("[^0-9]".toRegex(), "")

        // Anything that is not exactly 11 digits is returned as given, unmasked.
        if (digits.length != 11) return phoneNumber

        // With regionOnly, the digits must start with 1 followed by 3–9. Other 11-digit numbers
        // pass through unmasked.
        if (regionOnly && !"^1[3456789]".toRegex().containsMatchIn(digits)) {
            return phoneNumber
        }

        // Keeps the first 3 and last 4 digits, so "13812345678" becomes "138****5678". The result
        // is built from the digits, so the original separators are dropped.
        return "${digits.take(3)}$hideChar${digits.drop(7)}"
    }

    private fun openInformationCollection() {
        // Sections are appended in display order: personal data, device info, then app info.
        val informationCollectionList = arrayListOf<CMInformationCollectionModel>()
        var personalInfoDetailList: ArrayList<CMInformationCollectionDetailModel>
        // The logged-out branch matches the placeholder section that onLoginSuccess builds.
        if (!SessionManager.isLoggedIn()) {
            personalInfoDetailList = arrayListOf()
            informationCollectionList.add(
                CMInformationCollectionModel(
                    "个人资料", personalInfoDetailList, "未获取个人信息~", true
                )
            )
        } else {
            personalInfoDetailList = arrayListOf()
            personalInfoDetailList.add(
                CMInformationCollectionDetailModel(
                    "手机号", "信息内容:${maskPhoneNumber(SessionManager.userInfo?.phone)}\n使用目的:为你创建账号\n使用场景:你首次注册时"
                )
            )
            informationCollectionList.add(CMInformationCollectionModel("个人资料", ArrayList(personalInfoDetailList)))
        }

        val deviceInfoList = arrayListOf<CMInformationCollectionDetailModel>()
        // DeviceInfoUtils is an object, and this alias only shortens the calls below.
        val deviceInfo = DeviceInfoUtils
        deviceInfoList.add(
            CMInformationCollectionDetailModel(
                "系统ROM", "信息内容：${deviceInfo.getRomName()}\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"
            )
        )
        deviceInfoList.add(
            CMInformationCollectionDetailModel(
                "系统ROM版本号", "信息内容：${deviceInfo.getRomVersion()}\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"
            )
        )
        // Reports the numeric API level, not a release name.
        deviceInfoList.add(
            CMInformationCollectionDetailModel(
                "Android OS", "信息内容：${Build.VERSION.SDK_INT}\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"
            )
        )
        deviceInfoList.add(
            CMInformationCollectionDetailModel(
                "品牌", "信息内容：${deviceInfo.getBrand()}\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"
            )
        )
        deviceInfoList.add(
            CMInformationCollectionDetailModel(
                "机型", "信息内容：${deviceInfo.getModel()}\n使用目的：用于识别设备，进行报错信息收集和安全保障等功能。\n使用场景：使用App过程中"
            )
        )
        // This entry has fixed content; nothing is read from the device.
        deviceInfoList.add(
            CMInformationCollectionDetailModel(
                "MAC", "信息内容:未知\n使用目的:用于识别设备，进行信息推送和安全保障等功能。\n使用场景:使用App过程中"
            )
        )
        informationCollectionList.add(CMInformationCollectionModel("当前设备信息", ArrayList(deviceInfoList)))

        val appInfoList = arrayListOf<CMInformationCollectionDetailModel>()
        // Reading appName and VERSION here triggers their lazy lookups the first time this list is
        // opened.
        appInfoList.add(
            CMInformationCollectionDetailModel(
                "APP名称", "信息内容:${appName}\n使用目的:用于识别应用，进行报错信息收集和安全保障等功能\n使用场景:应用第一次安装启动时"
            )
        )
        appInfoList.add(
            CMInformationCollectionDetailModel(
                "APP版本号", "信息内容:${VERSION}\n使用目的:用于识别应用，进行报错信息收集和安全保障等功能\n使用场景:应用第一次安装启动时"
            )
        )
        informationCollectionList.add(CMInformationCollectionModel("应用信息", ArrayList(appInfoList)))

        // All three sections go to the route as a single argument.
        navigator.navigate("/module_flavors/information_collection", mapOf(
            "informationCollectionList" to informationCollectionList
        ))
    }
}
