// Stand-in for LastAdapter (com.github.nitrico.lastadapter): no repository here serves it. Written from the app's
// calls: a RecyclerView adapter over a list that maps each item class to a data-binding layout, inflates it with
// DataBindingUtil, sets the item as the binding variable and runs the type's onCreate/onBind/onClick actions.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    /** The item this holder was last bound to. */
    lateinit var item: Any
        internal set
    internal var created = false
}

/** A row layout with the actions run on its holders. */
open class Type<B : ViewDataBinding>(@LayoutRes val layoutRes: Int) {
    internal var createAction: ((Holder<B>) -> Unit)? = null
    internal var bindAction: ((Holder<B>) -> Unit)? = null
    internal var clickAction: ((Holder<B>) -> Unit)? = null

    /** Runs once per holder, right after its layout is inflated. */
    fun onCreate(action: (Holder<B>) -> Unit) = apply { createAction = action }

    /** Runs on every bind, after the item has been set on the binding. */
    fun onBind(action: (Holder<B>) -> Unit) = apply { bindAction = action }

    /** Runs when the row is tapped. */
    fun onClick(action: (Holder<B>) -> Unit) = apply { clickAction = action }
}

/**
 * Shows [list] (read at each bind, so the caller changes it in place and notifies); every item class in it needs
 * a map call. [variable] is the binding variable id (BR) that receives the item.
 */
class LastAdapter(private val list: List<Any>, private val variable: Int) :
    RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val types = mutableListOf<Type<*>>()
    private val viewTypes = mutableMapOf<Class<*>, Int>()

    /** Items of [clazz] are shown with [type]; a later map of the same class replaces the earlier one. */
    fun map(clazz: Class<*>, type: Type<*>) = apply {
        viewTypes[clazz] = types.size
        types.add(type)
    }

    inline fun <reified T : Any> map(@LayoutRes layout: Int) = map(T::class.java, Type<ViewDataBinding>(layout))

    inline fun <reified T : Any, B : ViewDataBinding> map(@LayoutRes layout: Int, noinline f: (Type<B>.() -> Unit)? = null) =
        map(T::class.java, Type<B>(layout).apply { f?.invoke(this) })

    inline fun <reified T : Any> map(type: Type<*>) = map(T::class.java, type)

    infix fun into(recyclerView: RecyclerView) = apply { recyclerView.adapter = this }

    /**
     * LastAdapter watches an ObservableList by itself and updates its rows on each change; this
     * stub never listens to the list, so every change needs a notify call.
     */
    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        val clazz = list[position].javaClass
        return viewTypes[clazz] ?: throw IllegalStateException("No layout mapped for ${clazz.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val type = typeOf(viewType)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), type.layoutRes, parent, false)
        val holder = Holder(binding)
        type.clickAction?.let { action -> holder.itemView.setOnClickListener { action(holder) } }
        return holder
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val item = list[position]
        holder.item = item
        holder.binding.setVariable(variable, item)
        holder.binding.executePendingBindings()
        // As the library does: a holder's create action runs at its first bind, when it has its position.
        if (!holder.created) {
            holder.created = true
            typeOf(holder.itemViewType).createAction?.invoke(holder)
        }
        typeOf(holder.itemViewType).bindAction?.invoke(holder)
    }

    @Suppress("UNCHECKED_CAST")
    private fun typeOf(viewType: Int) = types[viewType] as Type<ViewDataBinding>
}
