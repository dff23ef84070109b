/*
 * Shows one notification's full text, with its title in the toolbar and a back button. newInstance
 * stores the notification as a Parcelable in the fragment arguments. initViews reads it back and
 * turns phone numbers in the description into links that place a call.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.util.PhoneUtils

class MessageFullFragment : BaseFragment<Unit>() {
    override fun getLayoutResource() = R.layout.message_full

    override fun initViews(view: View) {
        val notification = getNotification()
        setToolbarTitle(notification.title)
        showToolbarBackButton(true)

        // Phone numbers in the text become clickable and start a call
        val string = PhoneUtils.addLinkSpanToPhones(notification.description) { call(it.value) }
        view.findViewById<ChangeFontTextView>(R.id.body).setText(string, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the link spans are drawn, but tapping them does nothing.
        view.findViewById<ChangeFontTextView>(R.id.body).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Falls back to a default Notification when the arguments are missing or hold another type, so
     * initViews never receives null.
     */
    private fun getNotification() = arguments?.get(NOTIFICATION_ARG)?.let {
        it as? Notification
    } ?: Notification(0, "", "", null, false)

    companion object {
        // newInstance and getNotification must use the same key for the lookup to find the
        // notification.
        private const val NOTIFICATION_ARG = "NOTIFICATION_ARG"

        fun newInstance(notification: Notification): MessageFullFragment {
            val messageFullFragment = MessageFullFragment()
            val arguments = Bundle()
            arguments.putParcelable(NOTIFICATION_ARG, notification)
            messageFullFragment.arguments = arguments
            return messageFullFragment
        }
    }

    override fun shouldShowNotificationsView() = false
}
