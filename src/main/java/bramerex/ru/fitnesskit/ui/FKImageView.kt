/*
 * ImageView that reads a width, a height and an image URL from XML attributes and loads the image
 * with Glide. It can also resize itself to the screen width, with the height taken from that
 * width-to-height ratio. The two setters only store numbers. updateImageHeight must be called
 * afterwards to apply them to the layout params.
 */
package bramerex.ru.fitnesskit.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.util.UIUtils

class FKImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * Zero means unset. updateImageHeight then makes no change.
     */
    private var _imageWidth: Int = 0
    private var _imageHeight: Int = 0

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FKImageView, 0, 0
        )
        try {
            setImageWidth(
                typedArray.getInt(
                    R.styleable.FKImageView_imageWidth,
                    0
                )
            )
            setImageHeight(
                typedArray.getInt(
                    R.styleable.FKImageView_imageHeight,
                    0
                )
            )
            setImage(
                typedArray.getString(
                    R.styleable.FKImageView_image
                )
            )
        } finally {
            typedArray.recycle()
        }
    }

    fun setImageWidth(imageWidth: Int) {
        _imageWidth = imageWidth
    }

    fun setImageHeight(imageHeight: Int) {
        _imageHeight = imageHeight
    }

    // Stretches the view to the screen width, keeping the image's aspect ratio
    fun updateImageHeight() {
        // Also returns when the context is not an Activity or there are no layout params yet.
        if (_imageHeight == 0 || _imageWidth == 0) return
        val lp: ViewGroup.LayoutParams? = this.layoutParams
        val activity = (context as? Activity) ?: return
        val screenX = UIUtils.getScreenSize(activity).x
        lp?.let {
            // The height is truncated. For example, a 1080px screen with a 16 by 9 ratio gives
            // 1080 × 9 / 16 = 607.5, stored as 607.
            it.height = (screenX * _imageHeight).toFloat().div(_imageWidth.toFloat()).toInt()
            it.width = screenX
            this.layoutParams = it
        }

    }

    /**
     * Glide's into returns a non-null target, so the gray colour is used only when the URL is
     * null.
     */
    fun setImage(imageUrl: String?) {
        (if (imageUrl == null) null
        else Glide.with(context).load(imageUrl).dontAnimate().into(this))
            ?: setImageResource(R.color.gray200)
    }
}
