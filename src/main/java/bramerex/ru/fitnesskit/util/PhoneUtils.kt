/*
 * Phone helpers: a regex for numbers with a +7, 7 or 8 prefix, an input mask for EditText, and
 * builders that turn matched numbers into clickable spans.
 */
package bramerex.ru.fitnesskit.util

import android.text.Spannable
import android.text.SpannableString
import android.widget.EditText
import android.widget.TextView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.ui.span.PhoneClickableSpan

object PhoneUtils {
    /**
     * Prefix, then a three-digit code with optional parentheses, then 3-2-2 digits with optional
     * dashes or spaces between groups, e.g. "8 (912) 345-67-89".
     */
    const val PHONE_PATTERN = "(\\+7|7|8)[-\\s]*\\(*\\d{3}\\)*[-\\s]*\\d{3}[-\\s]*\\d{2}[-\\s]*\\d{2}"

    fun addMask(phone: EditText) {
        val mask = FormSettings.COUNTRY_CODE + FormSettings.PHONE_FORMAT
        val listener = MaskedTextChangedListener(
            mask,
            true,
            phone,
            null,
            null
        )

        // The same listener is registered for text changes and focus changes.
        phone.addTextChangedListener(listener)
        phone.onFocusChangeListener = listener

        // An empty field is prefilled with the country code.
        if (phone.text.isNullOrEmpty()) {
            phone.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
        }
    }

    /**
     * Each click passes the full MatchResult of its number to function.
     */
    fun addLinkSpanToPhones(text: String, function: (MatchResult) -> Unit): SpannableString {
        val string = SpannableString(text)
        listOf(Regex(PHONE_PATTERN)).forEach { it ->
            it.findAll(text).forEach {
                string.setSpan(PhoneClickableSpan {
                    function(it)
                },
                    it.range.first,
                    it.range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return string
    }

    /**
     * Each number that one of [patterns] finds in [text] becomes a span of [spannable] that calls it from [view].
     */
    fun String.addLinkSpanToPhones(patterns: List<Regex>, text: String, spannable: SpannableString, view: BaseView) {
        patterns.forEach { pattern ->
            pattern.findAll(text).forEach {
                // Each span dials the matched text through view.call; the end offset gets +1
                // because ranges are inclusive.
                spannable.setSpan(PhoneClickableSpan { view.call(it.value) },
                    it.range.first,
                    it.range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
