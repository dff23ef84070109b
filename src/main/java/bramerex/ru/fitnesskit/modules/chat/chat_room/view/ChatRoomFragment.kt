/*
 * Shows the list of chat rooms, with the presenter as the only data source: the adapter reads from
 * it, and updateView just refreshes the list or shows an empty label. Each onStart asks the
 * presenter for data and registers the receiver for local chat broadcasts. Each onStop unregisters
 * that receiver, so updates arrive only while the fragment is started. The presenter is built by
 * the assembler in initPresenter.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.view

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlinx.android.synthetic.main.chat_room_fragment.view.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.chat.chat.view.NotificationReceiver
import bramerex.ru.fitnesskit.modules.chat.chat_room.ChatRoomAssembler
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.ChatRoomPresenterImpl

class ChatRoomFragment : BaseFragment<ChatRoomPresenterImpl>(), ChatRoomView {

    private val receiver = NotificationReceiver(this)
    lateinit var adapter: ChatRoomAdapter

    override fun updateView() {
        // With zero items a "no messages" label is shown; otherwise any label is removed before
        // the list is refreshed.
        if (presenter.getCount() == 0) addErrorLabel(getString(R.string.text_no_messages)) else removeErrorLabel()
        adapter.notifyDataSetChanged()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.title_text_messages))
        adapter = ChatRoomAdapter(context, presenter)
        // The adapter is given the presenter, so rows come from presenter data and a click sends
        // back only its position.
        getView()!!.listViewChats.adapter = adapter
        getView()!!.listViewChats.setOnItemClickListener { parent, view, position, id -> presenter.itemClicked(position) }
    }

    override fun onStart() {
        super.onStart()

        presenter.requestData()
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(receiver, IntentFilter(FitnessKitApp.CHAT_NOTIFICATION))
        }
    }

    override fun onStop() {
        super.onStop()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver)
        }
    }

    override fun showAddChatButton() {
        val plusButton = ImageView(context)
        plusButton.setImageResource(R.drawable.plus)
        addViewToToolbar(plusButton)
        plusButton.setOnClickListener {
            fragmentNavigator.openClientSearch()
        }
    }

    override fun reload() {
        super.reload()
        presenter?.reloadData()
    }

    override fun initPresenter() {
        ChatRoomAssembler().assemble(this)
    }

    override fun requestData() {
    }

    override fun getLayoutResource(): Int = R.layout.chat_room_fragment
}
