/*
 * Shows a person's avatar, name and an extra line of text over a blurred copy of the avatar, with
 * an optional arrow. The constructor inflates profile_view, then applies XML attributes through
 * the same setters callers use later. setImage issues two Glide loads of one URL. One goes into
 * the rounded avatar view, and the other has a listener that blurs the bitmap with Blurry into the
 * background view. Header and addition styling each use a pair of private methods chosen by a
 * boolean. Each method sets its values explicitly, so either state replaces the other.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import jp.wasabeef.blurry.Blurry

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView
import bramerex.ru.fitnesskit.ui.ChangeFontTextView

class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.profile_view, this)

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProfileView, 0, 0
        )
        try {
            // Missing name and image attributes come back null, which setName and setImage turn
            // into placeholder text and the placeholder avatar.
            setName(typedArray.getString(R.styleable.ProfileView_name))
            setImage(typedArray.getString(R.styleable.ProfileView_image))
            // Both flags default to false, so the header and addition always get an explicit
            // style, the normal one when the attribute is absent.
            setBigHeader(typedArray.getBoolean(R.styleable.ProfileView_big_header, false))
            setBigAddition(typedArray.getBoolean(R.styleable.ProfileView_big_addition, false))
            // Only a colour actually given in XML is applied, so without it the layout's own text
            // colour stays.
            if (typedArray.hasValue(R.styleable.ProfileView_addition_color)) {
                val color =
                    typedArray.getColor(R.styleable.ProfileView_addition_color, Color.TRANSPARENT)
                findViewById<ChangeFontTextView>(R.id.addition).setTextColor(color)
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Hides the background while keeping its space, unlike setBackgroundImageVisibility(false),
     * which uses GONE.
     */
    fun clearBackground() {
        findViewById<ImageView>(R.id.backgroundImage).visibility = View.INVISIBLE
    }

    fun isArrowVisible(): Boolean {
        return findViewById<ImageView>(R.id.arrow).visibility == View.VISIBLE
    }

    fun setAddition(addition: String?) {
        // Null becomes an empty string, which clears the text.
        val additionString = if (addition.isNullOrEmpty()) {
            ""
        } else {
            addition
        }
        findViewById<ChangeFontTextView>(R.id.addition).text = additionString
    }

    fun setArrowVisibility(visibility: Boolean) {
        // False uses INVISIBLE, so the arrow still takes up its space in the layout.
        findViewById<ImageView>(R.id.arrow).visibility =
            if (visibility) {
                VISIBLE
            } else {
                INVISIBLE
            }
    }

    fun setBackgroundImageVisibility(visibility: Boolean) {
        findViewById<ImageView>(R.id.backgroundImage).visibility =
            if (visibility) {
                VISIBLE
            } else {
                GONE
            }
    }

    private fun setBigHeader(isBigHeader: Boolean) {
        if (isBigHeader) {
            setBigHeader()
        } else {
            setDefaultHeader()
        }
    }

    private fun setBigAddition(isBigAddition: Boolean) {
        if (isBigAddition) {
            setBigAddition()
        } else {
            setDefaultAddition()
        }
    }

    /**
     * The addition is 18sp when big and 12sp by default.
     */
    private fun setBigAddition() {
        findViewById<ChangeFontTextView>(R.id.addition)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
    }

    private fun setDefaultAddition() {
        findViewById<ChangeFontTextView>(R.id.addition)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
    }

    /**
     * The big header is bold 24sp. The default resets it to normal 16sp, so switching back undoes
     * both.
     */
    private fun setBigHeader() {
        findViewById<ChangeFontTextView>(R.id.name)
            .setTypeface(null, Typeface.BOLD)
        findViewById<ChangeFontTextView>(R.id.name)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F)
    }

    private fun setDefaultHeader() {
        findViewById<ChangeFontTextView>(R.id.name)
            .setTypeface(null, Typeface.NORMAL)
        findViewById<ChangeFontTextView>(R.id.name)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
    }

    fun setName(name: String?) {
        // Null or empty names show a fixed placeholder string instead.
        val nameString = if (name.isNullOrEmpty()) {
            "ФИО не указано"
        } else {
            name
        }
        findViewById<ChangeFontTextView>(R.id.name)
            .text = nameString
    }

    fun setImage(imageUrl: String?) {
        // Any non-null URL, even an empty one, takes this path.
        imageUrl?.let {
            findViewById<ImageView>(R.id.camera).setBackgroundResource(R.drawable.circle_white_background)
            // The avatar request shows a placeholder while loading, is resized to 500 and has no
            // transition animation.
            Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.avatar_placeholder)
                .override(500)
                .dontAnimate()
                .into(findViewById<CornerImageView>(R.id.avatarImageView))

            // Blurred, whitened copy of the same image as the background
            Glide.with(context)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide carry on with its own failure handling for the
                    // background target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    // Blurs the loaded bitmap with a translucent white tint (alpha 200 of 255)
                    // into the background view. Returning true tells Glide the result is handled,
                    // so Glide does not put the unblurred drawable into the target itself.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        val bitmap = (resource as BitmapDrawable).bitmap
                        Blurry.with(context)
                            .color(Color.argb(200, 255, 255, 255))
                            .from(bitmap)
                            .into(findViewById(R.id.backgroundImage))
                        return true
                    }
                })
                .override(500)
                .dontAnimate()
                .into(findViewById<ImageView>(R.id.backgroundImage)) ?: findViewById<CornerImageView>(
                R.id.avatarImageView
            ).setImageResource(R.drawable.avatar_placeholder)
            // This return skips the placeholder line below, which runs only when imageUrl is null.
            return
        }
        findViewById<CornerImageView>(R.id.avatarImageView)
            .setImageResource(R.drawable.avatar_placeholder)
    }
}
