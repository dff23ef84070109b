/*
 * The personal lesson screen's view gives the coach id and a dialog helper with default texts.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view

import android.content.DialogInterface
import bramerex.ru.fitnesskit.base.BaseView

interface PersonalLessonDescriptionView : BaseView {
    fun getCoachId(): String

    /** A message dialog; the listener answers its buttons. */
    fun showDialog(title: String, msg: String, okText: String = "", cancelText: String = "",
                   listener: DialogInterface.OnClickListener? = null) {
        // The cast to CharSequence picks BaseView's overload; without it the call would be this
        // method calling itself.
        showDialog(title, msg as CharSequence, okText, cancelText, listener)
    }
}
