/*
 * Handles the phone-number step of SMS login, checking the entered number and then choosing the
 * next screen from the login flow setting. It also builds the user-agreement text for the view.
 * That text is built from club settings, where entries with a link become tappable spans that open
 * their URL. Every view call goes through view?, so a call made while no view is attached does
 * nothing.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.presenter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LoginFlow
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.login2.router.SmsLogin2Router
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2View

class SmsLogin2PresenterImpl(
        view: SmsLogin2View,
        private val router: SmsLogin2Router,
        private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter2<SmsLogin2View>(view), SmsLogin2Presenter {

    override fun submitButtonClicked(phoneNumber: String) {
        when {
            // The length check comes first, so a short number never reaches routing. For example,
            // "12345" (5 characters) only shows the alert, with an empty title.
            phoneNumber.length < 6 -> view?.showDialog("", resourcesProvider.getString(R.string.profile_login2_alert_msg_input_phoen))
            // In the FITPASS_SMS flow the number goes straight to user data entry instead of the
            // SMS code screen.
            Settings.LOGIN_FLOW == LoginFlow.FITPASS_SMS -> router.openUserInputData(phoneNumber)
            else -> router.openSmsInput(phoneNumber)
        }
    }

    override fun initUserAgreement() {
        val userAgreement = ClubSettings.get().loginUserAgreement
        // With no configured entries the view falls back to its own default agreement text.
        if (userAgreement.isEmpty()) {
            view?.showDefaultUserAgreement()
        } else {
            val userAgreementSpannable = SpannableStringBuilder()
            // Each entry adds its optional leading text and then its optional link text, in list
            // order, with no separators added between pieces.
            for (info in userAgreement) {
                info.startText?.let {
                    userAgreementSpannable.append(it)
                }
                // Link text is appended only when both link and linkText are non-null. An entry
                // with linkText but no link loses that text completely.
                info.link?.let { link ->
                    info.linkText?.let {
                        val spanText = SpannableString(it)
                        // The span covers the whole link text, drawn in the primary color and
                        // underlined.
                        spanText.setSpan(object : ClickableSpan() {
                            override fun updateDrawState(textPaint: TextPaint) {
                                super.updateDrawState(textPaint)
                                textPaint.color = Settings.COLOR_PRIMARY
                                textPaint.isUnderlineText = true
                            }

                            override fun onClick(widget: View) {
                                // Each span captures its own entry's link, so every piece opens
                                // its own URL.
                                view?.openUrl(link)
                            }
                        }, 0, it.length, 0)
                        userAgreementSpannable.append(spanText)
                    }
                }
            }
            view?.showUserAgreement(userAgreementSpannable as Spannable)
        }
    }
}
