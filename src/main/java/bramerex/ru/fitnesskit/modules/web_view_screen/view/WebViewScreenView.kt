package bramerex.ru.fitnesskit.modules.web_view_screen.view

import bramerex.ru.fitnesskit.base.BaseView

/**
 * A screen that shows a web page.
 */
interface WebViewScreenView : BaseView
