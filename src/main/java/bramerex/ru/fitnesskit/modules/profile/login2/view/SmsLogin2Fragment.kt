/*
 * Shows the first login step, where the user types a phone number and must tick the agreement
 * checkbox before the number goes to the presenter. The phone field is masked behind the country
 * code, and when Telegram is enabled a button opens a bot instead. The presenter, built by the
 * assembler, fills the agreement text through one of the two show methods, either the default
 * two-part text or a ready spannable.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.view

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.redmadrobot.inputmask.MaskedTextChangedListener

import kotlinx.android.synthetic.main.sms_login_fragment2.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginSettings
import bramerex.ru.fitnesskit.modules.profile.login2.SmsLogin2Assembler
import bramerex.ru.fitnesskit.modules.profile.login2.presenter.SmsLogin2Presenter

class SmsLogin2Fragment : BaseFragment<SmsLogin2Presenter>(), SmsLogin2View
{
    override fun getLayoutResource() = R.layout.sms_login_fragment2

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?)
    {
        super.initViewsKotlin(view, savedInstanceState)
        hideToolbar()

        agreeCheckBox.buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        submitButton.setOnClickListener {
            // With the box unticked, only a dialog is shown and the presenter is not called.
            if (!agreeCheckBox.isChecked)
            {
                showDialog(getString(R.string.prfile_login_alert_title_need_confirm),
                        getString(R.string.profile_login_alert_message_confirm))
            }
            else
            {
                presenter!!.submitButtonClicked(phoneEditText.text.toString())
            }
        }
        if (SmsLoginSettings.USE_TELEGRAM)
        {
            telegramButton.visibility = View.VISIBLE
            telegramButton.setOnClickListener {
                // The bot start parameter is the backend URL with its https prefix and fixed host
                // suffix removed; a part that is absent is simply left in place.
                val telegramBotName = Settings.BACKEND_URL.replace("https://", "").replace(".clubhost.example/", "")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/foobartest_bot?start=$telegramBotName"))
                // Nothing is started if the fragment has no activity.
                lifecycleActivity?.startActivity(intent)
            }
        }
        initPhoneEditText()
        presenter!!.initUserAgreement()
    }

    override fun initPresenter()
    {
        SmsLogin2Assembler().assemble(this)
    }

    override fun showDefaultUserAgreement()
    {
        val clickableText = SpannableString(FormSettings.USER_AGREEMENT_SECOND_PART)
        // The colour covers the whole second part, from index 0 to its length.
        clickableText.setSpan(ForegroundColorSpan(resources.getColor(R.color.apple_blue)), 0, clickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        userAgreement.text = TextUtils.concat(FormSettings.USER_AGREEMENT_FIRST_PART, " ", clickableText)
        // The whole view is the click target, not just the coloured part.
        userAgreement.setOnClickListener {
            openUrl(ClubSettings.get().personalAgreement)
        }
    }

    override fun showUserAgreement(agreement: Spannable)
    {
        // Without this movement method, link spans inside the agreement do not react to taps.
        userAgreement.movementMethod = LinkMovementMethod.getInstance()
        userAgreement.setText(agreement, TextView.BufferType.SPANNABLE)
    }

    private fun initPhoneEditText()
    {
            // The country code stays as literal text; each bracket block takes that many
            // characters, so ten typed characters are grouped 3-3-2-2 with the parentheses, space
            // and dashes inserted.
            val mask = FormSettings.COUNTRY_CODE + " ([___]) [___]-[__]-[__]"
            val listener = MaskedTextChangedListener(mask, true, phoneEditText, null, null)
            phoneEditText.addTextChangedListener(listener)
            // The same listener watches focus changes as well as text changes.
            phoneEditText.onFocusChangeListener = listener
            if (phoneEditText.text.isNullOrEmpty())
            {
                // An empty field starts with the country code, so typing begins after it.
                phoneEditText.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
            }
    }
}
