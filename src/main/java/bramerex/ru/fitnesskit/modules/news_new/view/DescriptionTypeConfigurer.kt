/*
 * Installs a DescriptionHolderBinder holding the fragment as the bind callback for description
 * rows, so their text can use the fragment's formatting.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import com.github.nitrico.lastadapter.Type
import bramerex.ru.fitnesskit.databinding.ComponentNewsDescriptionItemBinding

internal class DescriptionTypeConfigurer(private val fragment: NewsFragment) : (Type<ComponentNewsDescriptionItemBinding>) -> Unit {
    override fun invoke(viewType: Type<ComponentNewsDescriptionItemBinding>) {
        viewType.apply {
            onBind(DescriptionHolderBinder(fragment))
        }
    }
}
