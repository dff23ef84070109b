/*
 * Installs a TitleHolderBinder holding the fragment as the bind callback for title rows, so
 * headers can reach the fragment's popup menu.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import com.github.nitrico.lastadapter.Type
import bramerex.ru.fitnesskit.databinding.ComponentNewsTitleItemBinding

internal class TitleTypeConfigurer(private val fragment: NewsFragment) : (Type<ComponentNewsTitleItemBinding>) -> Unit {
    override fun invoke(viewType: Type<ComponentNewsTitleItemBinding>) {
        viewType.apply {
            onBind(TitleHolderBinder(fragment))
        }
    }
}
