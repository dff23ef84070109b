package bramerex.ru.fitnesskit.modules.chat.chat_room.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.ChatRoomData
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.ChatRoomPresenterImpl
import bramerex.ru.fitnesskit.util.DateTimeFormatter

/**
 * Rows of the chat rooms: who the room is with, the last message, its time and a mark for unread ones.
 */
class ChatRoomAdapter(
    private val context: Context?,
    private val presenter: ChatRoomPresenterImpl
) : BaseAdapter() {

    override fun getCount() = presenter.getCount()

    override fun getItem(position: Int): ChatRoomData = presenter.getItem(position)

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.chat_room_list_item, parent, false)
        val room = getItem(position)
        view.findViewById<TextView>(R.id.userNameText).text = "${room.user.userName} ${room.user.lastName}".trim()
        view.findViewById<TextView>(R.id.lastMessageText).text = room.lastMessage
        view.findViewById<TextView>(R.id.dateText).text = room.date?.let { DateTimeFormatter.format(it) } ?: ""
        view.findViewById<ImageView>(R.id.imageBadge).visibility = if (room.unreadCount > 0) View.VISIBLE else View.INVISIBLE
        if (room.image.isNotEmpty()) {
            Glide.with(view).load(room.image).into(view.findViewById(R.id.userProfileImage))
        } else {
            Glide.with(view).clear(view.findViewById<ImageView>(R.id.userProfileImage))
        }
        return view
    }
}
