package bramerex.ru.fitnesskit.base

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator

/**
 * Routers navigate through the screen's [FragmentNavigator]; [fragment] is the screen itself
 * where a router needs it.
 */
open class BaseRouterImpl(
    protected val fragmentNavigator: FragmentNavigator,
    protected val fragment: Fragment? = null
) : BaseRouter
