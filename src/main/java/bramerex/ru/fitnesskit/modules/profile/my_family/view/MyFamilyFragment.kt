/*
 * Shows the family's users in a snapping list and lets the person switch to the user snapped into
 * view. The presenter fills listUsers through showUsers, the adapter is built on that list, and
 * the snap helper's position decides which user the switch button acts on and whether it is
 * enabled.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.my_family_fragment.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.deposit.view.CarouselItemDecoration
import bramerex.ru.fitnesskit.modules.profile.my_family.MyFamilyAssembler
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.MyFamilyPresenter
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.fitnesskit.modules.profile.my_family.view.adapter.UserAdapter

class MyFamilyFragment : BaseFragment<MyFamilyPresenter>(), MyFamilyView {
    /**
     * Given to the adapter at creation; showUsers refills this same instance rather than assigning
     * a new list.
     */
    private val listUsers = mutableListOf<UserItem>()
    private lateinit var usersAdapter: UserAdapter
    private val snapHelper by lazy { PagerSnapHelper() }

    override fun getLayoutResource(): Int = R.layout.my_family_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(requireContext().getString(R.string.my_family))
        showToolbarBackButton(true)

        usersAdapter = UserAdapter(listUsers, requireContext())

        usersRV.run {
            addItemDecoration(CarouselItemDecoration(), 0)
            adapter = usersAdapter
            snapHelper.attachToRecyclerView(this)
            usersAdapter.addRecyclerView(this)

            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // When scrolling stops, the button is enabled only if the snapped user is
                        // not already selected.
                        switchBtn.isEnabled = !listUsers[getSnapPosition()].isSelected
                    }
                }
            })
        }

        switchBtn.run {
            // Stays disabled until a scroll settles on an unselected user.
            isEnabled = false
            setOnClickListener {
                // Switches to the snapped user, then updates the selection flags locally without
                // reloading from the presenter.
                presenter.switchClicked(listUsers[getSnapPosition()].token)
                updateSelection()
            }
        }
    }

    override fun initPresenter() {
        MyFamilyAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestUsers()
    }

    override fun showUsers(users: List<UserItem>) {
        listUsers.run {
            clear()
            addAll(users)
        }

        usersAdapter.notifyDataSetChanged()
    }

    /**
     * Only the snapped item becomes selected, so the button is disabled because that user is now
     * current.
     */
    private fun updateSelection() {
        listUsers.forEachIndexed { index, userItem ->
            userItem.isSelected = index == getSnapPosition()
        }

        switchBtn.isEnabled = false
    }

    /**
     * Gives the adapter position of the view the snap helper settles on, or 0 when no snap view or
     * layout manager exists; with the third item snapped it returns 2.
     */
    private fun getSnapPosition(): Int {
        return snapHelper.findSnapView(usersRV.layoutManager)
            ?.let { view ->
                usersRV.layoutManager?.getPosition(view)
            } ?: 0
    }
}
