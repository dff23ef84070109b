/*
 * Shows a club contacts screen: a swipeable pager with one contact page per club, above a map with
 * a marker for each club. requestData asks the presenter for clubs, and the presenter answers
 * through updateView. updateView copies the list, rebuilds the pages, selects the presenter's
 * chosen club and draws markers if the map exists. The map loads asynchronously, and onMapReady
 * draws markers if clubs already arrived, so markers appear whichever comes first. Taps on a page
 * come back through ClickHandler and go to the presenter with the pager's current index; calling
 * first needs the CALL_PHONE runtime permission.
 */
package bramerex.ru.fitnesskit.modules.contacts.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.yandex.metrica.YandexMetrica
import kotlinx.android.synthetic.main.contacts_fragment.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.contacts.ContactsSettings
import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenter
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.util.CommonUtils

/**
 * Acts as the ClickHandler of every page the adapter creates, so each tap is resolved against the
 * pager's current index rather than the page's own club.
 */
class ContactsFragment : BaseFragment<ContactsPresenter>(),
    ContactsView,
    GoogleApiClient.ConnectionCallbacks,
    OnMapReadyCallback,
    ClubContactsFragment.ClickHandler {

    /**
     * Null until onMapReady runs; every use goes through ?., so camera moves and markers requested
     * before then are silently skipped.
     */
    private var map: GoogleMap? = null
    /**
     * Local copy filled only by updateView; shareClicked indexes it by pager position.
     */
    private val clubs: MutableList<ClubData> = mutableListOf()

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(ContactsSettings.TITLE)
        showToolbarBackButton(true)
        initMap()
        // Keeps two pages on each side of the current one alive, so nearby club pages are not
        // rebuilt on every swipe.
        clubsViewPager.offscreenPageLimit = 2
        // The adapter uses childFragmentManager, so its page fragments live in this fragment.
        clubsViewPager.adapter = ContactsPagerAdapter(childFragmentManager)
        // The pager does not save or restore its own position, so the starting page always comes
        // from presenter.selectedClubIndex.
        clubsViewPager.isSaveEnabled = false
        // This runs before clubs may have arrived, so updateView sets the same index again once
        // pages exist.
        clubsViewPager.currentItem = presenter.selectedClubIndex
        clubsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires for swipes and for programmatic page changes; selecting page 1 centres the
            // camera on club 1 at zoom 16.
            override fun onPageSelected(position: Int) {
                val clubData = presenter.getClubData(position)
                val selectedClubLocation = LatLng(clubData.latitude, clubData.longitude)
                val cameraPosition = CameraPosition.Builder()
                    .target(selectedClubLocation)
                    .zoom(ZOOM.toFloat())
                    .build()
                map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        })
    }

    override fun updateView(clubs: List<ClubData>) {
        this.clubs.clear()
        this.clubs.addAll(clubs)
        // The selected index is applied after notifyDataSetChanged so the rebuilt pages open on
        // the presenter's selected club.
        clubsViewPager?.adapter?.notifyDataSetChanged()
        clubsViewPager?.currentItem = presenter.selectedClubIndex
        if (map != null) {
            setUpMap(clubs)
        }
    }

    override fun initPresenter() {
        (lifecycleActivity?.application as? FitnessKitApp)
            ?.components()
            ?.contactsComponents()
            ?.presenter()
            ?.presenter()
            ?.let { this.presenter = it }
        presenter.setView(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // grantResults can be empty if the request was interrupted; only index 0 is checked
        // because only one permission is requested.
        if (requestCode == CALL_PHONE_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.callTapped(clubsViewPager.currentItem)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun requestData() {
        presenter.requestClubs()
    }

    override fun getLayoutResource(): Int = R.layout.contacts_fragment

    private fun initMap() {
        // The map fragment must sit in this layout under the child fragment manager; the cast
        // throws if no SupportMapFragment has this id.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onConnected(bundle: Bundle?) {

    }

    override fun onMapReady(googleMap: GoogleMap?) {
        map = googleMap
        // Any mode value other than "Day" gets the dark style.
        if (resources.getString(R.string.mode) == "Day") {
            map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.silver_map))
        } else {
            map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.dark_map))
        }
        // Handles clubs arriving before the map; otherwise updateView draws the markers later.
        if (clubs.isNotEmpty()) {
            setUpMap(clubs)
        }
    }

    /**
     * Adds one marker per club titled with its display text. The camera centres on a club flagged
     * isSelectedClub; with several flagged the last one wins, and with none the camera is left
     * where it was.
     */
    private fun setUpMap(clubs: List<ClubData>) {
        for (club in clubs) {
            val location = LatLng(club.latitude, club.longitude)

            if (club.isSelectedClub) {
                val cameraPosition = CameraPosition.Builder()
                    .target(location)
                    .zoom(ZOOM.toFloat()).build()
                map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
            val markerOptions = if (club.isSelectedClub) {
                MarkerOptions().position(location).title(club.displayText)
            } else {
                MarkerOptions().position(location).title(club.displayText)
            }
            map?.addMarker(markerOptions)
        }
    }

    /**
     * commitNow removes the map fragment at once instead of queueing the transaction.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val supportMapFragment =
            lifecycleActivity?.supportFragmentManager?.findFragmentById(R.id.map)
        supportMapFragment?.run {
            lifecycleActivity?.supportFragmentManager
                ?.beginTransaction()
                ?.remove(this)
                ?.commitNow()
        }
    }

    override fun onConnectionSuspended(cause: Int){

    }

    override fun phoneClicked() {
        lifecycleActivity?.let {
            // Without the grant it asks for it and stops; the call then happens in
            // onRequestPermissionsResult. With the grant it calls directly, and a
            // SecurityException goes to ErrorHandler instead of crashing.
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), CALL_PHONE_PERMISSION)
            } else {
                try {
                    presenter.callTapped(clubsViewPager.currentItem)
                } catch (e:SecurityException) {
                    ErrorHandler().handle(e.localizedMessage)
                }
            }
        }
    }

    override fun webSiteClicked() {
        presenter.webTapped(clubsViewPager.currentItem)
        Log.e("fdvfderdsg", "webSiteClicked")
    }

    override fun instagramClicked() {
        presenter.instagramTapped(clubsViewPager.currentItem)
    }

    override fun vkClicked() {
        presenter.vkTapped(clubsViewPager.currentItem)
    }

    override fun fbClicked() {
        presenter.fbTapped(clubsViewPager.currentItem)
    }

    override fun clubSwitchClicked() {
        presenter.clubSwitchClicked(clubsViewPager.currentItem)
    }

    override fun shareClicked() {
        YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS)
        // Indexes the local list by the pager position, while the pager's count comes from the
        // presenter, so both must hold the same clubs.
        val club = clubs[clubsViewPager.currentItem]
        CommonUtils.share(
            "${club.name} ${club.address} ${club.web} ${club.phoneNumberFormatted}",
            this.lifecycleActivity as Activity?
        )
    }

    /**
     * Builds each page from the presenter's club data and wires this fragment in as its click
     * handler.
     */
    inner class ContactsPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {

        override fun getItem(position: Int): Fragment {
            val fragment = ClubContactsFragment.newInstance(presenter.getClubData(position))
            fragment.clickHandler = this@ContactsFragment
            return fragment
        }

        override fun getCount(): Int {
            // Page count comes from the presenter, not from the local clubs list.
            return presenter.getClubsCount()
        }

        // Makes every page get rebuilt on notifyDataSetChanged
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    companion object {
        /**
         * ZOOM 16 is the zoom for both camera moves. CALL_PHONE_PERMISSION is the request code
         * matched in onRequestPermissionsResult.
         */
        val ZOOM = 16
        val CALL_PHONE_PERMISSION = 17
        val SELECTED_CLUB_MARKER_SIZE = 48
        val DEFAULT_MARKER_SIZE = 32
    }
}
