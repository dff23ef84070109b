package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The deposit cards side by side, one in view at a time.
 */
class BillLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)
