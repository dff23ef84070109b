/*
 * Gives the chat view its message time as hours and minutes, using the shared TimeFormatter.
 */
package bramerex.ru.fitnesskit.util

import com.github.bassaer.chatmessageview.util.ITimeFormatter
import java.util.Calendar

/** Time of a chat message: "18:30". */
object ChatDateFormatter : ITimeFormatter {
    override fun getFormattedTimeText(createdAt: Calendar): String = TimeFormatter.format(createdAt.time)
}
