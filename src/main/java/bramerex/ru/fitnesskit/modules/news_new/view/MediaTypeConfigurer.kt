/*
 * Registers the single stateless MediaHolderBinder as the bind callback for the media row type,
 * shared by every media row.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import com.github.nitrico.lastadapter.Type
import bramerex.ru.fitnesskit.databinding.ComponentNewsMediaItemBinding

internal object MediaTypeConfigurer : (Type<ComponentNewsMediaItemBinding>) -> Unit {
    override fun invoke(viewType: Type<ComponentNewsMediaItemBinding>) {
        viewType.apply {
            onBind(MediaHolderBinder)
        }
    }

}
