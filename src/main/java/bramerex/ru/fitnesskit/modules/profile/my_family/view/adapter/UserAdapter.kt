/*
 * Shows a list of user items as cards, one inflated layout per row. On each bind, the code finds
 * the avatar, access label and name views and loads the avatar image with Glide, showing a
 * placeholder until it arrives. The label text, the label background colour and the avatar border
 * colour all depend on whether the item is available. The list is fixed when the adapter is
 * created. getItem gives a lookup that returns null past the end instead of throwing.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.fitnesskit.network.glide.GlideApp
import bramerex.ru.fitnesskit.util.UIUtils

class UserAdapter(
    private val mData: List<UserItem>,
    private val context: Context
) : RecyclerView.Adapter<UserAdapter.ViewHolder>() {

    private var recyclerView: RecyclerView? = null

    /**
     * The holder keeps no view references, so onBindViewHolder looks up its child views again on
     * every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.my_family_user_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val img = holder.itemView.findViewById<CircleImageView>(R.id.userImg)
        val access = holder.itemView.findViewById<TextView>(R.id.accessTxt)
        val name = holder.itemView.findViewById<TextView>(R.id.userNameTxt)

        val item = mData[position]
        // Loads the avatar with the adapter's own context, not the row's context; dontAnimate
        // swaps the placeholder for the image without a fade.
        GlideApp.with(context)
            .load(item.imgSrc)
            .placeholder(R.drawable.user_placeholder)
            .dontAnimate()
            .into(img)
        // Available users get the access background colour and the user border colour. Unavailable
        // users get one neutral colour for both the label background and the avatar border, so the
        // border blends into the label.
        if (item.available) {
            access.text = context.getString(R.string.available)
            UIUtils.setColorDrawable(
                ContextCompat.getColor(context, R.color.my_family_access_background),
                access.background
            )
            img.borderColor = ContextCompat.getColor(context, R.color.my_family_user_border)
        } else {
            UIUtils.setColorDrawable(
                ContextCompat.getColor(context, R.color.viewDayWhite300NightBlack200),
                access.background
            )
            img.borderColor = ContextCompat.getColor(context, R.color.viewDayWhite300NightBlack200)
            access.text = context.getString(R.string.not_available)
        }
        name.text = item.userName
    }

    fun addRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Returns null for any position at or past the end, for example position 3 in a list of size
     * 3.
     */
    fun getItem(position: Int): UserItem? {
        return if (mData.size > position) {
            mData[position]
        } else null
    }
}
