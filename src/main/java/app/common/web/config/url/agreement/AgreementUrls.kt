/*
 * Gives the asset addresses of the user agreement and privacy policy pages.
 */
package app.common.web.config.url.agreement

/** The agreement pages, shipped with the app. */
object AgreementUrls {
    fun userAgreementUrl() = "file:///android_asset/user_agreement.html"

    fun privacyPolicyUrl() = "file:///android_asset/privacy_policy.html"
}
