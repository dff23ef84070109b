package bramerex.ru.fitnesskit.base

import android.content.DialogInterface
import android.content.Intent
import java.util.Date
import bramerex.ru.fitnesskit.app.FragmentNavigator

/**
 * What every screen can do for its presenter: progress, dialogs, errors, links, navigation.
 */
interface BaseView {

    fun showProgressBar()

    fun hideProgressBar()

    fun showNetworkError()

    fun reload()

    fun dismissPullUp()

    fun showAlert(title: String, message: String)

    /** Empty button texts leave the choice of buttons to the dialog. */
    fun showDialog(title: String = "",
                   message: CharSequence,
                   positiveButton: String = "",
                   negativeButton: String = "",
                   listener: DialogInterface.OnClickListener? = null)

    fun showCommonErrorMessage()

    fun showToast(message: String)

    fun getFragmentNavigator(): FragmentNavigator

    fun start(intent: Intent)

    fun openUrl(url: String)

    fun openUrlExternal(url: String)

    fun openUrlInternal(url: String, title: String)

    fun call(phone: String)

    fun back()

    fun addToCalendar(title: String, date: Date, startTime: String, endTime: String)
}
