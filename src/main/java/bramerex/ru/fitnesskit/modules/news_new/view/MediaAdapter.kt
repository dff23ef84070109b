/*
 * Feeds the pictures of one post to a RecyclerView, one page per picture. Each page inflates the
 * single-image layout and binds a PostSingleImageItem wrapping that picture.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.databinding.ComponentSingleImageItemBinding
import bramerex.ru.fitnesskit.modules.news_new.model.entity.Media
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostSingleImageItem

/**
 * The pictures of one post, one page each.
 */
internal class MediaAdapter(private val media: List<Media>?) : RecyclerView.Adapter<MediaAdapter.ViewHolder>() {

    class ViewHolder(val binding: ComponentSingleImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = media?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ComponentSingleImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! cannot throw here: a null list gives a count of 0, so no page is ever bound.
        holder.binding.item = PostSingleImageItem(media!![position])
        // Applies the binding at once rather than on the next frame, so a recycled page shows its
        // new picture straight away.
        holder.binding.executePendingBindings()
    }
}
