/*
 * Hosts the SMS login screen: a masked phone field, a hidden confirmation-code block, an agreement
 * checkbox and a resend link with a countdown. Taps go to the presenter, which calls back through
 * SmsLoginView to reveal the code block, ask whether it is hidden or stop the countdown. The
 * submit button's text also serves as state: once it reads SEND_TEXT, submitting needs the
 * checkbox ticked. The countdown re-posts itself on handler once a second, and onDestroyView drops
 * any pending tick.
 */
package bramerex.ru.fitnesskit.modules.profile.login.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.redmadrobot.inputmask.MaskedTextChangedListener
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginAssembler
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginSettings
import bramerex.ru.fitnesskit.modules.profile.login.presenter.SmsLoginPresenter
import bramerex.ru.fitnesskit.ui.DefaultButton

class SmsLoginFragment : BaseFragment<SmsLoginPresenter>(), SmsLoginView {

    /**
     * Each tick decrements before showing the value, so starting at 31 displays 30 down to 0, and
     * the link is enabled one tick later.
     */
    var secondsBeforeNextSendSms: Int = 31

    /**
     * Carries the countdown ticks, and every countdown start posts onto it.
     */
    val handler = Handler()

    override fun getLayoutResource(): Int = R.layout.sms_login_fragment

    override fun initPresenter() {
        // The assembler wires the presenter for this fragment.
        SmsLoginAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_login_title))

        initPhoneEditText()

        requireView().findViewById<TextView>(R.id.repeatSendSmsCode)
                .setOnClickListener { repeatSendSmsCodeTapped() }

        initUserAgreementText()

        requireView().findViewById<TextView>(R.id.description).text = SmsLoginSettings.DESCRIPTION

        requireView().findViewById<DefaultButton>(R.id.submitButton).setOnClickListener { submitButtonTapped() }
        requireView().findViewById<DefaultButton>(R.id.submitButton).text = SmsLoginSettings.GET_SMS_CODE_TEXT

        //tinting
        requireView().findViewById<CheckBox>(R.id.checkBox).buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        requireView().findViewById<EditText>(R.id.code).backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
    }

    private fun initPhoneEditText() {
        // The bracketed groups are the editable slots, while the country code and punctuation are
        // fixed text that the mask inserts.
        val mask = "${FormSettings.COUNTRY_CODE} ([___]) [___]-[__]-[__]"
        val phone = requireView().findViewById<EditText>(R.id.phone)
        val maskedTextChangedListener = MaskedTextChangedListener(
            mask,
            true,
            phone,
            null,
            null
        )
        phone.addTextChangedListener(maskedTextChangedListener)
        // Registered as the focus listener too, so the mask reacts when the field gains or loses
        // focus.
        phone.onFocusChangeListener = maskedTextChangedListener
        // Prefills the country code only when the field is empty, so existing text is kept.
        if(phone.text.isNullOrEmpty()) {
            phone.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
        }
        phone.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
    }

    private fun repeatSendSmsCodeTapped() {
        presenter.repeatRequestSmsCode(
                requireView().findViewById<EditText>(R.id.phone).text.toString())
        // Restarts the countdown from the top after each resend request.
        secondsBeforeNextSendSms = 31
        repeatSendSmsCodeTimer()
    }

    private fun initUserAgreementText() {
        val secondPart = SpannableString(FormSettings.USER_AGREEMENT_SECOND_PART).apply {
            // Underlines the whole second part so it reads as the tappable link that opens the
            // agreement.
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        requireView().findViewById<TextView>(R.id.userAgreement).text = TextUtils.concat(FormSettings.USER_AGREEMENT_FIRST_PART, " ", secondPart)
        requireView().findViewById<TextView>(R.id.userAgreement).setOnClickListener {
            openUrl(ClubSettings.get().personalAgreement)
        }
    }

    private fun submitButtonTapped() {
        hideKeyboard()

        requireView().findViewById<EditText>(R.id.phone).clearFocus()
        requireView().findViewById<EditText>(R.id.code).clearFocus()
        requireView().findViewById<DefaultButton>(R.id.submitButton).requestFocus()

        // The agreement is enforced only after the first submit has switched the button text to
        // SEND_TEXT, so requesting the code needs no checkbox.
        if ((requireView().findViewById<DefaultButton>(R.id.submitButton).text.toString() == SmsLoginSettings.SEND_TEXT)
                && !requireView().findViewById<CheckBox>(R.id.checkBox).isChecked) {

            val alertTitle = getString(R.string.prfile_login_alert_title_need_confirm)
            val alertDescription = getString(R.string.profile_login_alert_message_confirm)
            showAlert(alertTitle, alertDescription)

            return
        }

        presenter.submitButtonTapped(
            requireView().findViewById<EditText>(R.id.phone).text.toString(),
            requireView().findViewById<EditText>(R.id.code).text.toString()
        )

        // Set after every submit that passes the agreement check, even one the presenter rejects
        // for a short phone, so later taps require the checkbox.
        requireView().findViewById<DefaultButton>(R.id.submitButton).setText(SmsLoginSettings.SEND_TEXT, TextView.BufferType.EDITABLE)
    }

    override fun showConfitmationCodeBlock() {
        requireView().findViewById<LinearLayout>(R.id.confirmationCodeBlock).visibility = View.VISIBLE
        secondsBeforeNextSendSms = 31
        repeatSendSmsCodeTimer()
    }

    override fun stopTimer() {
        secondsBeforeNextSendSms = 0
    }

    override fun isSecretCodeTextFieldHidden(): Boolean {
        // Anything other than VISIBLE, whether INVISIBLE or GONE, counts as hidden.
        return !(requireView().findViewById<LinearLayout>(R.id.confirmationCodeBlock).visibility == View.VISIBLE)
    }

    fun repeatSendSmsCodeTimer() {
        // With no context the fragment is detached, so the tick does nothing and the chain ends.
        context?.let { context ->
            if (secondsBeforeNextSendSms <= 0) {
                val repeatSendSmsCodeText = requireView().findViewById<TextView>(R.id.repeatSendSmsCode)
                repeatSendSmsCodeText.isEnabled = true
                repeatSendSmsCodeText.setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
                repeatSendSmsCodeText.text = getString(R.string.profile_login_text_send_code_again)
            } else {
                secondsBeforeNextSendSms--

                val repeatSendSmsCodeText = requireView().findViewById<TextView>(R.id.repeatSendSmsCode)
                repeatSendSmsCodeText.isEnabled = false
                repeatSendSmsCodeText.setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                repeatSendSmsCodeText.text = getString(R.string.profile_login_text_send_code_again_with_arguments,
                        secondsBeforeNextSendSms)

                // Schedules the next tick one second later, which keeps the countdown running.
                handler.postDelayed({ repeatSendSmsCodeTimer() }, 1000)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending tick, so none touches the destroyed view.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The screen loads nothing on request.
     */
    override fun requestData() {}

}
