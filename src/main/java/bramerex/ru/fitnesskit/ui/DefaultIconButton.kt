/*
 * Compound button built from an inflated layout that holds an icon and a title, tinted with the
 * primary colour from Settings. On construction it inflates into itself, then sets and tints its
 * background. It then reads the optional icon and title XML attributes and passes them to the same
 * setters that callers use. changeButtonStateOrType switches between enabled, disabled and cancel
 * looks. It does this by swapping the background drawable and setting the enabled flag of the view
 * found by id.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.util.UIUtils

class DefaultIconButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Accepted values for changeButtonStateOrType. Any other value leaves the button unchanged.
     */
    companion object {
        const val BUTTON_TYPE_ENABLE: Int = 0
        const val BUTTON_TYPE_DISABLE: Int = 1
        const val BUTTON_TYPE_CANCEL: Int = 2
    }

    private var view: View? = null

    init {
        // inflate with attachToRoot true returns the root, which is this layout. So
        // view?.background below is this view's own background.
        view = LayoutInflater.from(context).inflate(R.layout.icon_button_view, this, true)

        setBackgroundResource(R.drawable.default_icon_button_background)

        // Must follow setBackgroundResource, since it tints the drawable set just above.
        UIUtils.setColorDrawable(
            Settings.COLOR_PRIMARY,
            view?.background
        )

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DefaultIconButton, 0, 0
        )
        try {
            // -1 marks a missing icon attribute, so no drawable is loaded and the layout's own
            // icon stays.
            val icon = typedArray.getResourceId(R.styleable.DefaultIconButton_icon, -1)
            val iconDrawable = if (icon == -1) null else AppCompatResources.getDrawable(context, icon)
            val title = typedArray.getString(R.styleable.DefaultIconButton_title)

            setButtonTitle(title)
            setButtonIcon(iconDrawable)
        } finally {
            // Recycled in finally so the TypedArray is released even if loading the drawable
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * A null drawable is ignored, keeping the current icon and its tint.
     */
    fun setButtonIcon(ic: Drawable?) {
        if (ic != null) {
            val icon: ImageView = this.findViewById(R.id.icon)
            icon.setImageDrawable(ic)
            this.findViewById<ImageView>(R.id.icon).setColorFilter(Settings.PRIMARY_TEXT_COLOR)
        }
    }

    /**
     * A null title clears the text. The colour is reapplied on every call.
     */
    fun setButtonTitle(title: String?) {
        val button: TextView = this.findViewById(R.id.iconButtonText)
        button.text = title
        this.findViewById<TextView>(R.id.iconButtonText).setTextColor(Settings.PRIMARY_TEXT_COLOR)
    }

    /**
     * Returns the text currently shown, e.g. the title set from XML.
     */
    fun getButtonText(): String {
        val button: TextView = this.findViewById(R.id.iconButtonText)
        return button.text.toString()
    }

    fun changeButtonStateOrType(buttonType: Int) {
        if (buttonType == BUTTON_TYPE_ENABLE) {
            // Requires this view or a descendant to carry the id buttonSignupCancelOrBuy;
            // otherwise the null lookup fails here. Only this branch re-tints the background with
            // the primary colour.
            this.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).isEnabled = true
            setBackgroundResource(R.drawable.default_icon_button_background_enabled)
            UIUtils.setColorDrawable(
                Settings.COLOR_PRIMARY,
                view?.background
            )
        } else if (buttonType == BUTTON_TYPE_DISABLE) {
            // The disabled and cancel looks use their drawables untinted.
            this.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).isEnabled = false
            setBackgroundResource(R.drawable.default_icon_button_background_disabled)
        } else if (buttonType == BUTTON_TYPE_CANCEL) {
            this.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).isEnabled = true
            setBackgroundResource(R.drawable.default_icon_button_background_cancel)
        }
    }
}
