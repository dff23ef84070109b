/*
 * Shows a screen of purchased services. newInstance wraps the list in a ListServices parcelable
 * stored in the fragment arguments. initViewsKotlin attaches the adapter to the RecyclerView, then
 * feeds it the list read back from those arguments.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.entity.ListServices
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountPresenter

class PurchasedServicesFragment : BaseFragment<AccountPresenter>() {

    companion object {

        private const val PURCHASED_SERVICES_ARG = "purchased_services_arg"

        fun newInstance(services: List<Service>) : PurchasedServicesFragment {
            val args = Bundle()
            args.putParcelable(PURCHASED_SERVICES_ARG, ListServices(services))
            return PurchasedServicesFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * This is lazy, so the same adapter instance serves every view this fragment creates.
     */
    private val purchasedServicesAdapter by lazy { PurchasedServicesAdapter() }

    override fun getLayoutResource() = R.layout.purchased_services_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("Купленные услуги")
        showToolbarBackButton(true)
        requireView().findViewById<RecyclerView>(R.id.rvPurchasedServices).adapter =
            purchasedServicesAdapter
        (arguments?.get(PURCHASED_SERVICES_ARG) as? ListServices)?.services?.let {
            purchasedServicesAdapter.setData(it)
        }
    }
}
