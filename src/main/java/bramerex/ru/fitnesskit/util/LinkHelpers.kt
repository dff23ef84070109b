package bramerex.ru.fitnesskit.util

import android.text.SpannableString
import androidx.fragment.app.Fragment

/** [setWebAndPhoneNumberLinks] in the form of a plain function of the text. */
fun setWebAndPhoneNumberLinks(text: String, fragment: Fragment): SpannableString =
    text.setWebAndPhoneNumberLinks(fragment)
