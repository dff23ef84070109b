package bramerex.ru.fitnesskit.modules.profile.freeze2.router

import bramerex.ru.fitnesskit.base.BaseRouter

/** The freezing screen opens nothing further: after a freeze it goes back. */
interface Freeze2Router : BaseRouter
