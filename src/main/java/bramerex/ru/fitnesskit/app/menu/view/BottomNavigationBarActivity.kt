/*
 * Hosts the app's screens under a bottom tab bar, which is built through BottomNavigationBar in
 * createMenu; back presses and the first tab selection also go through that bar. A local broadcast
 * receiver is registered in onCreate and unregistered in onDestroy. When it gets the chat
 * notification action, it adds a badge to the chat tab. To place the badge, the code finds the
 * menu index whose item id equals ModuleTypes.CHAT and takes the child view at that same index, so
 * menu order and view order must match. createMenu must run before any method that reads
 * navigationBar.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.ModuleTypes
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings

open class BottomNavigationBarActivity: MainActivity() {

    /**
     * Assigned only in createMenu; onBackPressed, both chat indicator methods and
     * openFirstFragment throw if they run before that.
     */
    lateinit var navigationBar: BottomNavigationBar

    val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            // A null intent gives a null action, and any action other than CHAT_NOTIFICATION falls
            // through, so both are ignored.
            when (intent?.action) {
                FitnessKitApp.CHAT_NOTIFICATION -> showChatIndicator()
            }
        }
    }

    override fun createMenu() {
        navigationBar = BottomNavigationBar(this, navigator)
        navigationBar.initBottomNavigationBar()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_tab_bar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter admits only CHAT_NOTIFICATION, and this registration is undone in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastReceiver, IntentFilter(FitnessKitApp.CHAT_NOTIFICATION))
        setEmptyToolbarTitle()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)
        super.onDestroy()
    }

    @SuppressLint("RestrictedApi")
    fun hideNavigationBar() {
        val view: BottomNavigationView = findViewById(R.id.bottomNavigationBar)
        // GONE rather than INVISIBLE, so the bar also gives up its layout space.
        view.visibility = View.GONE
    }

    @SuppressLint("RestrictedApi")
    fun showNavigationBar() {
        val view: BottomNavigationView = findViewById(R.id.bottomNavigationBar)
        view.visibility = View.VISIBLE
    }

    override fun onBackPressed() {

        // The bar handles every back press first, and orientation is forced to portrait, before
        // the fragment stack is considered.
        navigationBar.onBackPressed()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val fragment = supportFragmentManager.findFragmentByTag("SmsLoginFragment")
        // With no "SmsLoginFragment" present, default back handling runs; otherwise that named
        // back-stack entry and everything above it are popped instead.
        if (fragment == null) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack("SmsLoginFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun openSideMenu() {
        //Disabled
    }

    @SuppressLint("InflateParams")
    override fun showChatIndicator() {

        val menu = navigationBar.bottomNavigationBar.menu

        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)

            if (menuItem.itemId == ModuleTypes.CHAT) {
                
                // The safe casts and the type check make the method do nothing if the bar's first
                // child is not the menu view.
                val bottomNavigationMenuView = navigationBar.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView
                val v = bottomNavigationMenuView?.getChildAt(i)
                if (v is BottomNavigationItemView) {
                    // The parent is passed only so the badge gets layout params; attachToRoot is
                    // false because it is added to the item view below.
                    val badge = LayoutInflater.from(this)
                            .inflate(R.layout.badge_layout, bottomNavigationMenuView as? ViewGroup, false)

                    val layoutParams = FrameLayout.LayoutParams(badge.layoutParams)
                    // Centered horizontally, then pushed down by the bar margin and right by the
                    // badge size.
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    layoutParams.topMargin = resources.getDimension(R.dimen.design_bottom_navigation_margin).toInt()
                    layoutParams.leftMargin = resources.getDimension(R.dimen.chat_badge_size).toInt()

                    val view = v.findViewById<View>(R.id.badge)
                    // Repeated chat broadcasts find the existing R.id.badge and add nothing, so
                    // one badge remains.
                    if (view == null) {
                        v.addView(badge, layoutParams)
                    }
                }
            }
        }
    }

    override fun hideChatIndicator() {
        val menu = navigationBar.bottomNavigationBar.menu

        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)

            if (menuItem.itemId == ModuleTypes.CHAT) {

                val bottomNavigationMenuView = navigationBar.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView
                val v = bottomNavigationMenuView?.getChildAt(i)
                if (v is BottomNavigationItemView) {
                    // Removes the badge added by showChatIndicator, located by the same R.id.badge
                    // id.
                    v.removeView(v.findViewById(R.id.badge))
                }
            }
        }
    }

    override fun openFirstFragment() {
        var firstMenuItem = getFirstItem()
        // When MORE_TAB_NUMBER is 0, the "more" item replaces whatever getFirstItem returned.
        if (Settings.MORE_TAB_NUMBER == 0) {
            // 11 is the "more" menu item type
            firstMenuItem = 11
        }

        // The presenter is told first, then the view's selected id is set so the highlighted tab
        // matches.
        navigationBar.presenter.menuItemSelected(firstMenuItem)
        val view:BottomNavigationView = findViewById(R.id.bottomNavigationBar)
        view.selectedItemId = firstMenuItem
    }

    /**
     * Example: with 4 tabs and the configured type at index 5, or absent (index -1), the result
     * falls back to the first item's type; an empty item list makes get(0) throw.
     */
    private fun getFirstItem(): Int {
        val types = SideMenuSettings.items.map { it.type }
        val index = types.indexOf(Settings.FIRST_OPENED_MENU_ITEM_TYPE)
        return if (index in 0 until Settings.TAB_BAR_ITEMS_COUNT) {
            Settings.FIRST_OPENED_MENU_ITEM_TYPE
        } else {
            SideMenuSettings.items.get(0).type
        }
    }
}
