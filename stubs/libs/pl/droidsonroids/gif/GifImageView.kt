// Stand-in for android-gif-drawable (pl.droidsonroids.gif): the real library is native (JNI) and cannot run on
// the JVM. The app puts a GifDrawable into it itself, so it is an ImageView with the layout constructor.
package pl.droidsonroids.gif

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Unlike the library, does not animate a GIF set as src in layout.
 */
open class GifImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
