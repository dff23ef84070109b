/*
 * Inflates trainer_view into itself when created. Each setter looks up its child by id on every
 * call and does nothing if that child is missing. Null text becomes an empty string, so a reused
 * row never keeps an old value.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import bramerex.ru.fitnesskit.R

/**
 * A trainer row: round photo, name, position and an arrow.
 */
class TrainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.trainer_view, this, true)
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.textTitle)?.text = title ?: ""
    }

    fun setSubtitle(subtitle: String?) {
        findViewById<TextView>(R.id.textSubtitle)?.text = subtitle ?: ""
    }

    /**
     * An empty or null URL leaves the avatar as it is.
     */
    fun setAvatar(imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) return
        val avatar = findViewById<ImageView>(R.id.avatar) ?: return
        // Glide crops the loaded image to a circle and replaces any earlier load into the same
        // ImageView.
        Glide.with(context)
            .load(imageUrl)
            .apply(RequestOptions.circleCropTransform())
            .into(avatar)
    }

    fun showHideArrow(show: Boolean) {
        // GONE, not INVISIBLE, so the arrow's space is released as well.
        findViewById<ImageView>(R.id.imageArrow)?.visibility = if (show) VISIBLE else GONE
    }

    fun setTransparentBackground() {
        setBackgroundColor(Color.TRANSPARENT)
    }
}
