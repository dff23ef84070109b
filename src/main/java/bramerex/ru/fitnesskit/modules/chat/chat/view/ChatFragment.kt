/*
 * Shows a chat room between the user and one companion. Message data from the presenter is rebuilt
 * into chat-library messages, with the user's own messages drawn on the right and the others on
 * the left, and the list then scrolls to the last message. Text typed by the user is added to the
 * chat view locally before it is handed to presenter.sendTapped. Messages are requested in onStart
 * unless shouldWaitForPromotionSend is set; in that case sendSuccess clears the flag and reloads
 * once. The room id is passed in the fragment arguments, while the text given to newInstance sits
 * in a companion field until the next chat view setup uses it.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.view

import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.bassaer.chatmessageview.model.Message
import java.util.Calendar
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.chat.chat.ChatAssembler
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatPresenter
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.CompanionInfoData
import bramerex.ru.fitnesskit.modules.chat.chat_library.ChatView
import bramerex.ru.fitnesskit.util.ChatDateFormatter
import bramerex.ru.fitnesskit.util.UIUtils

class ChatFragment() : BaseFragment<ChatPresenter>(), bramerex.ru.fitnesskit.modules.chat.chat.view.ChatView {
    /**
     * These are the two fixed senders: updateView gives me to messages with isMyMessage set and
     * you to all other messages, and the send button always uses me.
     */
    private val me: com.github.bassaer.chatmessageview.model.IChatUser = ChatUser("", "0")
    private val you: com.github.bassaer.chatmessageview.model.IChatUser = ChatUser("", "1")

    /**
     * The receiver is registered in onStart and unregistered in onStop, so it only gets
     * CHAT_NOTIFICATION broadcasts while the fragment is started.
     */
    private val receiver = NotificationReceiver(this)
    /**
     * While this is true, onStart skips the message request and sendSuccess does a single reload
     * instead. It starts as false.
     */
    private var shouldWaitForPromotionSend = false

    override fun updateView(messagesData: List<ChatMessageData>) {
        val chatView = view?.findViewById<ChatView>(R.id.chatView)
        val messageView = chatView?.messageView

        // An empty list shows the placeholder inside chatContainer, and this branch does not call
        // removeAll.
        if (messagesData.isEmpty()) {
            addErrorScreen(
                label = getString(R.string.chat_text_here_will_be_story_of_messages),
                image = R.drawable.ic_chat_space,
                view = messageView,
                container = view?.findViewById<View>(R.id.chatContainer) as? ViewGroup
            )
        } else {
            removeErrorScreen()
            // Clearing first makes each call replace the whole list, so repeated reloads do not
            // stack copies of the same messages.
            messageView?.removeAll()
            for (messageData in messagesData) {
                val user = if (messageData.isMyMessage) me else you
                // setSendTime takes a Calendar, so each message's Date is wrapped in its own new
                // Calendar instance.
                val calendar = Calendar.getInstance()
                calendar.time = messageData.date
                val message = Message.Builder()
                    .setDateFormatter(ChatDateFormatter)
                    .setDateCell(true)
                    .setUser(user)
                    .setText(messageData.text)
                    .setRight(messageData.isMyMessage)
                    .setSendTime(calendar)
                    .hideIcon(true)
                    .build()
                messageView?.setMessage(message)
            }
            showBottom()
        }
    }

    private fun showBottom() {
        val chatView = view?.findViewById<ChatView>(R.id.chatView)
        val messageView = chatView?.messageView
        // The count falls back to 0 when there is no view. The guard stops setSelection(-1) on an
        // empty list; with 5 messages it selects index 4.
        val totalCount = messageView?.count ?: 0
        if (totalCount > 0) {
            messageView?.setSelection(totalCount - 1)
        }
    }

    override fun getRoomId(): Int? {
        // Returns null when there are no arguments. If the arguments lack ARG_ID, Bundle.getInt
        // returns 0.
        return arguments?.getInt(ARG_ID)
    }

    override fun sendSuccess() {
        // Sends refresh the list only while a send is pending through the flag; ordinary sends
        // rely on the local echo added by the send button.
        if (shouldWaitForPromotionSend) {
            shouldWaitForPromotionSend = false
            reload()
        }
    }

    override fun initPresenter() {
        ChatAssembler().assemble(this)
    }

    override fun reload() {
        presenter?.requestMessages()
    }

    override fun getLayoutResource(): Int {
        return R.layout.chat_fragment
    }

    /**
     * The toolbar is set up before the companion request, because the result comes back through
     * showToolbar, which adds views to that toolbar.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        initToolbar()
        presenter.getCompanionInfo()
        initChatView()
    }

    private fun initToolbar() {
        setToolbarTitle("")
        showToolbarBackButton(true)
    }

    override fun showToolbar(companionInfoData: CompanionInfoData?) {
        if (companionInfoData != null) {
            addTrainerViewToToolbar(
                title = companionInfoData.name,
                subtitle = companionInfoData.lastName,
                url = companionInfoData.image,
                func = {}
            )
            // The call button is added only when a phone number exists. The number is dialed with
            // a leading "+", so "123" becomes "+123".
            if (companionInfoData.phone.isNotEmpty()) {
                val callImageView = ImageView(requireContext())
                callImageView.setImageResource(R.drawable.ic_call_vector)
                callImageView.contentDescription =
                    getString(R.string.call_content_description)

                addViewToToolbar(callImageView)
                callImageView.setOnClickListener {
                    call("+${companionInfoData.phone}")
                }
            }
        }
    }

    private fun initChatView() {
        // Any messages left in the view are cleared before it is styled and filled again.
        view?.findViewById<ChatView>(R.id.chatView)?.messageView?.removeAll()

        // Each color lookup needs a Context, so all colors are skipped if the fragment is
        // detached.
        context?.let {
            view?.findViewById<ChatView>(R.id.chatView)?.setRightBubbleColor(ContextCompat.getColor(it, R.color.chat_right_bubble_background))
            view?.findViewById<ChatView>(R.id.chatView)?.setLeftBubbleColor (ContextCompat.getColor(it, R.color.chat_left_bubble_background))
            view?.findViewById<ChatView>(R.id.chatView)?.setBackgroundColor(ContextCompat.getColor(it, R.color.viewDayWhite500NightBlack400))
            view?.findViewById<ChatView>(R.id.chatView)?.setSendButtonColor(ContextCompat.getColor(it, R.color.colorPrimary))
            view?.findViewById<ChatView>(R.id.chatView)?.setOutgoingTimeTextColor(ContextCompat.getColor(it, R.color.textDayGrey500NightGrey400))
            view?.findViewById<ChatView>(R.id.chatView)?.setIncomingTimeTextColor(ContextCompat.getColor(it, R.color.textDayGrey500NightGrey400))
            view?.findViewById<ChatView>(R.id.chatView)?.setRightMessageTextColor(ContextCompat.getColor(it, R.color.chat_right_bubble_text))
            view?.findViewById<ChatView>(R.id.chatView)?.setLeftMessageTextColor(ContextCompat.getColor(it, R.color.chat_left_bubble_text))
        }
        view?.findViewById<ChatView>(R.id.chatView)?.setSendIcon(R.drawable.ic_chat_send)
        // The send button is found by id inside the chat view. Its icon is tinted only if it is an
        // ImageView, and its background drawable is colored with Settings.COLOR_PRIMARY.
        view?.findViewById<ChatView>(R.id.chatView)?.findViewById<View>(R.id.sendButton)?.let { view -> if (view is ImageView) ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(
            Settings.PRIMARY_TEXT_COLOR))}
        view?.findViewById<ChatView>(R.id.chatView)?.findViewById<View>(R.id.sendButton)?.let { UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, it.background) }

        view?.findViewById<ChatView>(R.id.chatView)?.setUsernameTextColor(Color.BLACK)
        view?.findViewById<ChatView>(R.id.chatView)?.setDateSeparatorColor(Color.WHITE)
        // Promotion text goes into the input field in place of the hint. It is reset right after,
        // so only the first setup following newInstance uses it.
        if (promotionText == "") {
            view?.findViewById<ChatView>(R.id.chatView)?.inputTextHint =
                getString(R.string.chat_text_hint_new_messages)
        } else {
            view?.findViewById<ChatView>(R.id.chatView)?.inputText =
                promotionText
        }
        promotionText = ""

        view?.findViewById<ChatView>(R.id.chatView)?.messageMarginTop = 16
        view?.findViewById<ChatView>(R.id.chatView)?.setInputTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        view?.findViewById<ChatView>(R.id.chatView)?.messageMarginBottom = 16
        view?.findViewById<ChatView>(R.id.chatView)?.setOnClickSendButtonListener(
            View.OnClickListener {
                // Input that is blank or only whitespace sends nothing, yet the input is still
                // cleared afterwards. The !! throws if the chat view cannot be found.
                if (view?.findViewById<ChatView>(R.id.chatView)?.inputText!!.trim() != "") {
                    removeErrorScreen()
                    //Create new message
                    val message = Message.Builder()
                        .setDateFormatter(ChatDateFormatter)
                        .setDateCell(true)
                        .setUser(me)
                        .setText(view?.findViewById<ChatView>(R.id.chatView)?.inputText)
                        .setRight(true)
                        .hideIcon(true)
                        .build()
                    //Set to chat view
                    view?.findViewById<ChatView>(R.id.chatView)?.send(message)
                    // The untrimmed input is read here before the clear below. Swapping these two
                    // steps would send an empty string.
                    presenter.sendTapped(view?.findViewById<ChatView>(R.id.chatView)?.inputText!!)
                }
                view?.findViewById<ChatView>(R.id.chatView)?.inputText = ""
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // When a send is pending, the fetch is left to sendSuccess.
        if (!shouldWaitForPromotionSend) {
            presenter.requestMessages()
        }
        context?.let {
            LocalBroadcastManager
                .getInstance(it)
                .registerReceiver(receiver, IntentFilter(FitnessKitApp.CHAT_NOTIFICATION))
        }

    }

    override fun onStop() {
        super.onStop()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver)
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.text_chat_with_user)
    }

    companion object {
        private const val ARG_ID = "ARG_ID"
        private const val TITLE_ARGUMENT = "TITLE_ARGUMENT"
        // Text put into the input field the next time the chat view is set up
        private var promotionText = ""

        fun newInstance(
            roomId: Int,
            text: String,
            title: String = ""
        ): ChatFragment {
            val fragment = ChatFragment()
            // The value is stored statically rather than in the arguments, so it does not travel
            // with the fragment's Bundle.
            promotionText = text
            val args = Bundle()
            args.putInt(ARG_ID, roomId)

            // The title key is written only for a non-empty title, so with the default "" the key
            // is absent from the Bundle.
            if (title.isNotEmpty()) {
                args.putString(TITLE_ARGUMENT, title)
            }
            fragment.arguments = args
            return fragment
        }

    }
}
