/*
 * Every instance gets the same 8 dp radius, converted to pixels when it is created. The init block
 * runs after the parent constructor, so this replaces any radius set in layout attributes.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import android.content.Context
import android.util.AttributeSet
import com.makeramen.roundedimageview.RoundedImageView
import bramerex.ru.fitnesskit.util.UIUtils

/**
 * An image with rounded corners.
 */
class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RoundedImageView(context, attrs) {

    init {
        cornerRadius = UIUtils.convertDpToPixel(8f)
    }
}
