/*
 * Shows the screen where the user enters an SMS code sent to a phone number, which it reads back
 * from its own arguments. Setup connects the code field, the submit button and the resend link to
 * the presenter, which the assembler builds in initPresenter. A code passed in the arguments is
 * filled in and skips the first request; otherwise one SMS is requested at once. A countdown run
 * through the handler keeps the resend link disabled until it reaches zero, and the presenter can
 * end it early with stopTimer or mark the code wrong.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.sms_input_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginSettings
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.SmsInputAssembler
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.presenter.SmsInputPresenter
import bramerex.ru.fitnesskit.util.UIUtils
import bramerex.ru.fitnesskit.util.setMinWidth

class SmsInputFragment() : BaseFragment<SmsInputPresenter>(), SmsInputView
{
    /** The phone is kept in the arguments, so a fragment that Android makes again still has it. */
    constructor(phoneNumber: String) : this()
    {
        arguments = Bundle().apply { putString(PHONE, phoneNumber) }
    }

    // Starts at 31 because each tick decrements before showing the number: the first tick shows
    // 30, the last running tick shows 0, and the tick after that enables the link.
    var secondsBeforeNextSendSms: Int = 31
    // Runs the countdown ticks; all its pending callbacks are dropped in onDestroyView so no tick
    // touches a destroyed view.
    val handler: Handler = Handler()

    override fun getLayoutResource() = R.layout.sms_input_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?)
    {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_smsinput_title))
        // The field is sized from the minimum code length, while the filter below caps input at
        // the maximum length.
        codeET.minimumWidth = setMinWidth(SmsLoginSettings.MINIMUM_SYMBOLS_COUNT)
        codeET.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT))

        initCode()

        phoneNumberTxt.text = getPhoneNumber()
        submitButton.setOnClickListener { presenter!!.submitButtonClicked(codeET.text.toString()) }
        repeatRequestTxt.setOnClickListener {
            presenter!!.requestSmsCode()
            // Resetting here is enough because the link is only enabled once the previous
            // countdown has ended, so no older tick is still pending.
            secondsBeforeNextSendSms = 31
            repeatSendSmsCodeTimer()
        }
        repeatSendSmsCodeTimer()
    }

    private fun initCode()
    {
        val code = arguments?.getString(CODE) ?: ""
        if (code.isNotEmpty())
        {
            // The text is set before the watcher below is attached, so the watcher never sees it
            // and the button has to be enabled by hand.
            codeET.setText(code, TextView.BufferType.EDITABLE)
            submitButton.isEnabled = true
        }
        else
        {
            presenter!!.requestSmsCode()
        }
        codeET.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int)
            {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int)
            {
                // Null text counts as length 0, so submit stays disabled until at least the
                // minimum number of symbols is typed.
                submitButton.isEnabled = (charSequence?.length ?: 0) >= SmsLoginSettings.MINIMUM_SYMBOLS_COUNT
            }

            override fun afterTextChanged(editable: Editable?)
            {}
        })
    }

    override fun initPresenter()
    {
        SmsInputAssembler().assemble(this)
    }

    // Gives an empty string when no phone was stored.
    override fun getPhoneNumber(): String = arguments?.getString(PHONE).orEmpty()

    override fun stopTimer()
    {
        // The next scheduled tick then takes the enabling branch, so the countdown ends within a
        // second.
        secondsBeforeNextSendSms = 0
    }

    override fun wrongSmsCode()
    {
        wrongSmsCodeTxt.visibility = View.VISIBLE
        // The field background must be a layer list holding a gradient layer with the stroke id;
        // any other background throws a cast exception here.
        val backgroundInput = codeET.background as LayerDrawable
        val backgroundTransparent = backgroundInput.findDrawableByLayerId(R.id.stroke) as GradientDrawable
        // Draws a 1 dp red stroke, dashed as 34 dp dashes with 6 dp gaps.
        backgroundTransparent.setStroke(UIUtils.convertDpToPixel(1f).toInt(), ContextCompat.getColor(requireContext(), R.color.red), UIUtils.convertDpToPixel(34f), UIUtils.convertDpToPixel(6f))
    }

    private fun repeatSendSmsCodeTimer()
    {
        // Once the fragment is detached, context is null and the countdown stops without
        // rescheduling.
        val context = context ?: return
        if (secondsBeforeNextSendSms <= 0)
        {
            repeatRequestTxt.isEnabled = true
            repeatRequestTxt.setTextColor(ContextCompat.getColor(context, R.color.apple_blue))
            repeatRequestTxt.text = getString(R.string.profile_smsinput_try_again)
        }
        else
        {
            secondsBeforeNextSendSms --
            repeatRequestTxt.isEnabled = false
            repeatRequestTxt.setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
            repeatRequestTxt.text = getString(R.string.profile_smsinput_try_again_with_arguments, secondsBeforeNextSendSms)
            handler.postDelayed({ repeatSendSmsCodeTimer() }, 1000)
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    companion object
    {
        const val CODE = "code"
        private const val PHONE = "phone"

        fun newInstance(phone: String, code: String = ""): SmsInputFragment
        {
            val args = Bundle()
            // The code is stored even when empty; initCode treats an empty code as no code and
            // requests an SMS.
            args.putString(CODE, code)
            val fragment = SmsInputFragment(phone)
            fragment.requireArguments().putAll(args)
            return fragment
        }
    }
}
