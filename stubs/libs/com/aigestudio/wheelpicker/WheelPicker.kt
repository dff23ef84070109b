// Stand-in for WheelPicker (com.aigestudio.wheelpicker): no repository here serves it. The app only places it in
// a layout (freeze_fragment) and calls nothing on it, so it is a plain view with the layout constructor.
package com.aigestudio.wheelpicker

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The body is empty, so this view draws no items and ignores touch, unlike the library's
 * WheelPicker, which draws a wheel of data items and scrolls it.
 */
open class WheelPicker(context: Context, attrs: AttributeSet?) : View(context, attrs)
