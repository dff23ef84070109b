/*
 * Shows a profile row with a round avatar, a title, a subtitle and an optional arrow, configured
 * from XML attributes or through its setters. The init block inflates the layout before it reads
 * the attributes, so every setter finds its child views already in place.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import bramerex.ru.fitnesskit.R

class ProfileView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr){
    init {
        LayoutInflater.from(context).inflate(R.layout.profile_view2, this, true)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // The default style attribute and resource are both 0, so only attrs and the theme supply
        // values; recycle in finally releases the TypedArray even if a setter throws.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ProfileView2, 0, 0)
        try {
            // Missing attributes fall back to defaults through the setters: the arrow is shown,
            // the title uses the default string, the subtitle is empty and the avatar is the
            // placeholder.
            setArrowVisible(attributes.getBoolean(R.styleable.ProfileView2_arrowVisible, true))
            setTitle(attributes.getString(R.styleable.ProfileView2_title))
            setSubtitle(attributes.getString(R.styleable.ProfileView2_subtitle))
            setAvatar(attributes.getString(R.styleable.ProfileView2_avatar))
        } finally {
            attributes.recycle()
        }
    }

    fun setSubtitle(subtitle: String?) {
        findViewById<TextView>(R.id.subtitle).text = subtitle ?: ""
    }

    fun setTitle(title: String?) {
        // Null and empty titles both fall back to the profileview_text_title string.
        title.takeIf { !it.isNullOrEmpty() }
            ?.let {
                findViewById<TextView>(R.id.title).text = it
            }
            ?: run {
                findViewById<TextView>(R.id.title).text = context.getString(R.string.profileview_text_title)
            }
    }

    fun setArrowVisible(arrowVisible: Boolean) {
        findViewById<ImageView>(R.id.arrow).apply {
            visibility = when (arrowVisible) {
                true -> VISIBLE
                false -> GONE
            }
        }
    }

    fun setAvatar(imageUrl: String?) {
      // Only null skips Glide; a non-null URL is loaded with a circle crop, and the placeholder
      // shows while it loads.
      imageUrl?.run {
          Glide.with(context)
              .load(this)
              .placeholder(R.drawable.avatar_placeholder)
              .apply(RequestOptions.circleCropTransform())
              .override(500)
              .dontAnimate()
              .into(findViewById<ImageView>(R.id.avatarImage))
      } ?: run {
          findViewById<ImageView>(R.id.avatarImage).setImageResource(R.drawable.avatar_placeholder)
      }
    }
}
