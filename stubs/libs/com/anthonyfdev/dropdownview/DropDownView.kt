// Stand-in for DropDownView (com.anthonyfdev.dropdownview): no repository here serves it. The app only places it
// in a layout (full_content_frame) and calls nothing on it, so it is a plain container with the layout constructor.
package com.anthonyfdev.dropdownview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class DropDownView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
