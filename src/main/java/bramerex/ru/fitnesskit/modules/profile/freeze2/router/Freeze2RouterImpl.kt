/*
 * A base router built from the fragment's navigator and the fragment itself; it adds no routes.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.router

import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.Freeze2Fragment

class Freeze2RouterImpl(view: Freeze2Fragment) : BaseRouterImpl(view.fragmentNavigator, view), Freeze2Router
