/*
 * Wraps the rounded_text_view layout, forwarding colour and corner radius to its inner RoundedView
 * and exposing its EditText. Both constructors inflate the same layout into this view, so the
 * lookups below find children only after construction.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout

import bramerex.ru.fitnesskit.R

@Deprecated("Use SearchView instead")
class RoundedTextView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.rounded_text_view, this)
    }

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.rounded_text_view, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setColor(color: Int) {
        findViewById<RoundedView>(R.id.roundedView).setColor(color)
    }

    fun setCornerRadius(radius: Float) {
        findViewById<RoundedView>(R.id.roundedView).setCornerRadius(radius)
    }

    /**
     * Looked up on each access rather than cached, so it returns whichever EditText currently
     * carries that id.
     */
    val editText: EditText
        get() = findViewById<EditText>(R.id.editText)
}
