/*
 * Shows the menu entries that are not on the tab bar, excluding messages and clients-in-club, as
 * rows with an icon, name and accessibility description. The list is computed once at construction
 * from SideMenuSettings and Settings. Each row tap passes its MenuItem to the listener supplied by
 * the fragment.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.more_menu_item.view.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.ModuleTypes
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem

class MoreMenuItemsAdapter(val onMenuItemClickListener: ((menuItem: MenuItem) -> Unit)) : RecyclerView.Adapter<MoreMenuItemsAdapter.MoreMenuItemsHolder>() {

    /**
     * Fixed after init; later changes to SideMenuSettings.items are not reflected until a new
     * adapter is built.
     */
    private val items: List<MenuItem>

    init {
        this.items = initItems()
    }

    private fun initItems(): List<MenuItem> {
        // Only the items that don't fit on the tab bar, without the notifications and the clients in the club
        val itemsOnlyForMore: MutableList<MenuItem>
        val totalCountOfItemsOnTabBar = Settings.TAB_BAR_ITEMS_COUNT
        // Example: with a tab bar count of 4 and 7 items, the rows come from indices 4 to 6. With
        // 3 items, none are skipped and all 3 are used.
        if (SideMenuSettings.items.size > totalCountOfItemsOnTabBar) {
            itemsOnlyForMore = SideMenuSettings.items.subList(totalCountOfItemsOnTabBar, SideMenuSettings.items.size)
        } else {
            itemsOnlyForMore = SideMenuSettings.items
        }
        // Both are left out here; the notifications are reached from the header's notification icon
        // instead.
        return itemsOnlyForMore
                .filter { it.type != ModuleTypes.MESSAGES }
                .filter { it.type != ModuleTypes.CLIENTS_IN_CLUB }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMenuItemsHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.more_menu_item, parent, false)
        return MoreMenuItemsHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MoreMenuItemsHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class MoreMenuItemsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: MenuItem) {
            itemView.ivIcon.setImageResource(item.image)
            itemView.tvMenuItemName.text = item.name
            itemView.contentDescription = item.contentDescription

            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener { onMenuItemClickListener.invoke(item) }
        }
    }
}
