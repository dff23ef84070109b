/*
 * A single day cell for the week strip, showing a weekday label above a day label, with its layout
 * chosen by the global design setting. Callers fill it through the text and color setters, which
 * look up the child views on every call.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.ui.ChangeFontTextView

class WeeksPickerViewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        if(Settings.DESIGN == TypeDesign.SURGUT)
            inflater.inflate(R.layout.weeks_picker_view_item_v2, this)
        else
            inflater.inflate(R.layout.weeks_picker_view_item, this)
        // Attributes from XML are passed through here after the layout has been inflated.
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {

    }

    /**
     * Colors both labels together so a cell is never shown in two colors.
     */
    fun setTextColor(@ColorInt color: Int) {
        findViewById<ChangeFontTextView>(R.id.weekDay).setTextColor(color)
        findViewById<ChangeFontTextView>(R.id.day).setTextColor(color)
    }

    fun setTopText(text: String?) {
        // A null value clears the label instead of failing.
        findViewById<ChangeFontTextView>(R.id.weekDay).text = text.orEmpty()
    }

    fun setBottomText(text: String?) {
        findViewById<ChangeFontTextView>(R.id.day).text = text.orEmpty()
    }
}
