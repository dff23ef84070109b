package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import bramerex.ru.fitnesskit.databinding.TrainerViewBinding

/**
 * A trainer row: round photo, name, position and an arrow.
 */
class TrainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TrainerViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String?) {
        binding.textTitle.text = title ?: ""
    }

    fun setSubtitle(subtitle: String?) {
        binding.textSubtitle.text = subtitle ?: ""
    }

    /**
     * An empty or null URL leaves the avatar as it is.
     */
    fun setAvatar(imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) return
        Glide.with(context)
            .load(imageUrl)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.avatar)
    }

    fun showHideArrow(show: Boolean) {
        binding.imageArrow.visibility = if (show) VISIBLE else GONE
    }

    fun setTransparentBackground() {
        binding.root.setBackgroundColor(Color.TRANSPARENT)
        setBackgroundColor(Color.TRANSPARENT)
    }
}
