/*
 * Wraps a view-binding search field and forwards each text change to a caller-supplied listener as
 * a String.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doOnTextChanged

import bramerex.ru.fitnesskit.databinding.SearchViewBinding

class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: SearchViewBinding

    init {
        binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun addTextChangeListener(listener: TextChangeListener) {
        // Each call adds a new watcher and keeps the earlier ones, so registering twice delivers
        // every change to both listeners.
        binding.editText.doOnTextChanged { text, _, _, _ ->
            listener.onTextChanged(text.toString())
        }
    }

}
