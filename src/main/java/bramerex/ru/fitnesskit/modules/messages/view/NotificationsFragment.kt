/*
 * List screen for notifications that leaves all its data to the presenter. initPresenter wires the
 * presenter up through NotificationsAssembler. initViewsKotlin binds a MessagesAdapter backed by
 * that presenter and forwards row taps by position. requestData starts loading, and the presenter
 * then calls updateView when data arrives.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import android.os.Bundle
import android.view.View
import android.widget.ListView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.messages.assembler.NotificationsAssembler
import bramerex.ru.fitnesskit.modules.messages.presenter.NotificationsPresenter

class NotificationsFragment : BaseFragment<NotificationsPresenter>(), NotificationsView {

    private lateinit var adapter: MessagesAdapter

    override fun initPresenter() {
        NotificationsAssembler().assemble(this)
    }

    override fun getLayoutResource() = R.layout.messages_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.messages_text_notifications))
        showToolbarBackButton(true)

        val list = view?.findViewById<ListView>(R.id.list_view)

        // The adapter is given the presenter instead of a copy of the list, so updateView only has
        // to signal it to refresh.
        adapter = MessagesAdapter(context, presenter)
        list?.adapter = this.adapter
        // The row position is passed straight through as the index into the presenter's
        // notification list.
        list?.setOnItemClickListener { parent, view, position, id ->
            presenter.notificationClicked(position)
        }
    }

    override fun requestData() {
        presenter.requestNotifications()
    }

    override fun updateView() {
        // An empty result shows the "no messages" label; the adapter is refreshed in both
        // cases.
        if (presenter.messagesCount == 0) {
            addErrorLabel(getString(R.string.messages_text_no_messages))
        } else {
            removeErrorLabel()
        }
        adapter.notifyDataSetChanged()
    }

    override fun shouldShowNotificationsView() = false
}
