/*
 * Shows a profile header with a sharp avatar over a blurred, white-tinted copy of the same
 * picture. setData sets the name and starts two independent Glide loads of the same URL. One load
 * goes into the avatar view, and the other has a listener that blurs the result into the
 * background. showClub separately reveals the club name line.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import jp.wasabeef.blurry.Blurry

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView

class ProfileHeaderView : RelativeLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.profile_header_view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.profile_header_view, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.profile_header_view, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context,
        attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.profile_header_view, this)
    }

    fun showClub(name: String) {
        findViewById<TextView>(R.id.selectedClub).run {
            visibility = View.VISIBLE
            text = name
        }
    }

    fun setData(imageUrl: String, nameText: String) {
        // The camera icon gets a circular white background each time data is set.
        findViewById<ImageView>(R.id.camera).setBackgroundResource(R.drawable.circle_white_background)
        findViewById<ChangeFontTextView>(R.id.name).run {
            text = nameText
            visibility = View.VISIBLE
        }

        // override(500) asks Glide for a 500 by 500 pixel target size, and dontAnimate drops the
        // cross-fade, so the placeholder is replaced directly by the image.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.placeholder_dark)
            .override(500)
            .dontAnimate()
            .into(findViewById<CornerImageView>(R.id.avatarImageView))

        Glide.with(context)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Color.argb(200, 255, 255, 255) is white at alpha 200 out of 255, about 78
                    // percent opaque, laid over the blurred bitmap; the cast expects Glide to
                    // deliver a BitmapDrawable.
                    Blurry.with(context).color(Color.argb(200, 255, 255, 255))
                        .from((resource as BitmapDrawable).bitmap).into(findViewById(R.id.backgroundImage))
                    // Returning true tells Glide the listener has handled the image, so Glide does
                    // not also place the unblurred drawable into backgroundImage.
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide continue its normal failure handling on the
                    // target; this request sets no error drawable.
                    return false
                }
            })
            .override(500)
            .dontAnimate()
            .into(findViewById<ImageView>(R.id.backgroundImage))
    }
}
