package bramerex.ru.fitnesskit.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The fragment's host activity, or null while it is not attached. */
fun Fragment.getLifecycleActivity(): FragmentActivity? = activity
