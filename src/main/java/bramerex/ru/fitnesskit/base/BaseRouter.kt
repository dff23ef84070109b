package bramerex.ru.fitnesskit.base

/**
 * Common type of the modules' routers.
 */
interface BaseRouter
