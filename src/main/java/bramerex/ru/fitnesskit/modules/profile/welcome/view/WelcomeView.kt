package bramerex.ru.fitnesskit.modules.profile.welcome.view

import bramerex.ru.fitnesskit.base.BaseView

/**
 * The greeting shown to a client who has just signed in.
 */
interface WelcomeView : BaseView
