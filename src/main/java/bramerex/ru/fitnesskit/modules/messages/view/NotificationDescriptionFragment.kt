/*
 * Detail screen for one notification, used by the SURGUT design. It shows the title and date in
 * the message info color, the description with tappable phone numbers, and a share button in the
 * toolbar. The notification is passed in as in MessageFullFragment: newInstance parcels it into
 * the arguments, and getNotification reads it back with a default fallback. Tapping share reports
 * an analytics event through YandexMetrica and passes a text built from the title, date and
 * description to CommonUtils.share.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.yandex.metrica.YandexMetrica

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.messages.MessageSettings
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.util.CommonUtils
import bramerex.ru.fitnesskit.util.DateTimeFormatter
import bramerex.ru.fitnesskit.util.PhoneUtils

class NotificationDescriptionFragment : BaseFragment<Unit>() {

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle("Уведомление")
        showToolbarBackButton(true)
        // The share button is built in code and added to the toolbar instead of being declared in
        // the layout.
        val shareBtn = ImageView(context)
        shareBtn.setImageResource(R.drawable.ic_share)
        shareBtn.contentDescription = getString(R.string.share_btn_content_description)
        addViewToToolbar(shareBtn)

        val notification = getNotification()
        requireView().findViewById<ChangeFontTextView>(R.id.title).setTextColor(MessageSettings.INFO_TEXT_COLOR)
        requireView().findViewById<ChangeFontTextView>(R.id.title).text = notification.title
        requireView().findViewById<ChangeFontTextView>(R.id.date).setTextColor(MessageSettings.INFO_TEXT_COLOR)
        // The date is nullable; when it is absent, the date view keeps the text it already has
        // from the layout.
        notification.date?.let {
            requireView().findViewById<ChangeFontTextView>(R.id.date).text = DateTimeFormatter.format(it)
        }

        // Phone numbers in the text become clickable and start a call
        val string = PhoneUtils.addLinkSpanToPhones(notification.description) { call(it.value) }
        requireView().findViewById<TextView>(R.id.body).setText(string, TextView.BufferType.SPANNABLE)
        requireView().findViewById<TextView>(R.id.body).movementMethod = LinkMovementMethod.getInstance()

        shareBtn.setOnClickListener {
            YandexMetrica.reportEvent(MetricaEvent.SHARE_NOTIFICATION)
            // The text is the title, then the date's string form, then the description. Unlike the
            // screen, the date here does not go through DateTimeFormatter.
            CommonUtils.share(notification.title + " от " + notification.date + ".\n" + notification.description + " ", activity)
        }
    }

    override fun getLayoutResource() = R.layout.notification_description

    private fun getNotification() = arguments?.get(NOTIFICATION_ARG)?.let {
        it as? Notification
    } ?: Notification(0, "", "", null, false)

    companion object {
        private const val NOTIFICATION_ARG = "NOTIFICATION_ARG"

        fun newInstance(notification: Notification): NotificationDescriptionFragment {
            val fragment = NotificationDescriptionFragment()
            val bundle = Bundle()
            bundle.putParcelable(NOTIFICATION_ARG, notification)
            fragment.arguments = bundle
            return fragment
        }
    }
}
