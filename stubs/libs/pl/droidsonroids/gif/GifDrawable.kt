// Stand-in for android-gif-drawable (pl.droidsonroids.gif): the real library decodes GIFs in native code (JNI),
// which cannot run on the JVM. This one has the platform decode and animate the GIF (ImageDecoder, API 28+).
package pl.droidsonroids.gif

import android.content.res.Resources
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Animatable
import android.graphics.drawable.DrawableWrapper

/** The GIF resource [id], playing from the start. */
class GifDrawable(resources: Resources, id: Int) :
    DrawableWrapper(ImageDecoder.decodeDrawable(ImageDecoder.createSource(resources, id))), Animatable {

    /** How many times the animation plays; 0 repeats it without end. */
    var loopCount = 0
        set(value) {
            // Unlike the library, there is no 65535 upper limit, and the count starts at 0 rather
            // than at the GIF's own value.
            require(value >= 0) { "loopCount must be 0 or more" }
            field = value
            animation?.repeatCount = if (value == 0) AnimatedImageDrawable.REPEAT_INFINITE else value - 1
        }

    private val animation get() = drawable as? AnimatedImageDrawable

    init {
        start()
    }

    override fun start() {
        animation?.start()
    }

    override fun stop() {
        animation?.stop()
    }

    override fun isRunning() = animation?.isRunning ?: false
}
