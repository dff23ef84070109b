/*
 * Wraps each screen's own layout inside a shared container and gives every subclass the same
 * presenter lifecycle, progress dialog, dialogs, error views, toolbar control and ways to open
 * links, the phone dialer or the calendar. onCreate builds the progress dialog; onCreateView
 * inflates the container, adds the subclass layout from createView, calls initPresenter and then
 * both initViews hooks; onViewCreated calls initViewsKotlin and then requestData. onDestroyView
 * drops the layout reference and detaches the presenter's view. While the fragment is resumed, a
 * local broadcast with HIDE_PROGRESS_BAR_FILTER hides the progress dialog. Toolbar and navigation
 * helpers work only when the host activity is MainActivity; toolbar helpers report any other host
 * through ErrorHandler.
 */
package bramerex.ru.fitnesskit.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.yandex.metrica.YandexMetrica

import java.util.Date

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.databinding.BaseFragmentBinding
import bramerex.ru.fitnesskit.databinding.ErrorLabelWithIconBinding
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment
import bramerex.ru.fitnesskit.util.CalendarManager
import bramerex.ru.fitnesskit.util.gone
import bramerex.ru.fitnesskit.util.visible

/**
Базовый фрагмент приложения.
 */
abstract class BaseFragment<Presenter: Any>: Fragment(), BaseView {

    companion object {

        /**
         * Action matched by the local receiver registered in onResume; any in-process sender
         * broadcasting an Intent with this action while the fragment is resumed dismisses the
         * progress dialog.
         */
        const val HIDE_PROGRESS_BAR_FILTER = "HIDE_PROGRESS_BAR_FILTER"
        const val TAG = "BaseFragment"
    }

    /**
     * Container inflated in onCreateView; the subclass layout becomes its child. It is lateinit,
     * so reading it before onCreateView throws, which is why addErrorLabel checks isInitialized.
     */
    internal lateinit var containerBinding: BaseFragmentBinding
    /**
     * Inflated on each onCreateView but attached to the container only by addErrorScreen and
     * detached by removeErrorScreen.
     */
    private lateinit var layoutErrorBinding: ErrorLabelWithIconBinding
    /**
     * The subclass layout from createView; it is set to null in onDestroyView, so the helpers that
     * reach it through ?. do nothing after that.
     */
    private var fragmentView: View? = null
    /**
     * The view that addErrorScreen hid, kept so removeErrorScreen can show it again.
     */
    private var hiddenView: View? = null

    /**
     * The same instance is registered in onResume and unregistered in onPause; unregistering
     * requires that exact object.
     */
    private val hideProgressBarBroadcastReceiver = HideProgressBarBroadcastReceiver()

    /**
     * Assigned by subclasses, typically in initPresenter; clearPresenter checks isInitialized
     * before touching it.
     */
    lateinit var presenter: Presenter

    /** Label ошибка чтения данных. Может быть null. */
    protected var errorLabel: TextView? = null

    /** Диалог ожидания. */
    protected var progressDialogFragment: ProgressDialogFragment? = null

    /**
     * @return ID layout ресурса для данного фрагмента.
     */
    protected abstract fun getLayoutResource(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new dialog is made here; because retainInstance is set, a configuration change keeps
        // this fragment instance and onCreate does not run again, so the same dialog object stays
        // in use.
        progressDialogFragment = ProgressDialogFragment()
        progressDialogFragment?.run {
            isCancelable = true
        }
        retainInstance = true
    }

    /** Показывает прогрессбар. */
    override fun showProgressBar() {
        // Uses childFragmentManager, so the dialog belongs to this fragment rather than to the
        // activity.
        progressDialogFragment?.show(childFragmentManager, "")
    }

    /** Прячет прогрессбар. */
    override fun hideProgressBar() {
        progressDialogFragment?.dismiss()
    }

    override fun showNetworkError() {
        // Both texts come from string resources and go to the two-argument showDialog, whose
        // button texts and listener come from that declaration's default arguments.
        val title = getString(R.string.no_internet_connection)
        val text = getString(R.string.no_internet_connection_desc)
        showDialog(title, text)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the Fragment attaches the returned root itself.
        containerBinding = BaseFragmentBinding.inflate(inflater, container, false)

        // The container root is passed only so the subclass layout gets matching layout params; it
        // is attached on the next line.
        fragmentView = createView(inflater, containerBinding.root)
        containerBinding.root.addView(fragmentView)
        // The error label lives in the container's included label layout, not in the subclass
        // layout, so it stays visible when the layout is hidden.
        errorLabel = containerBinding.label.errorLabel

        // Inflated with the fragment's parent for layout params, not attached; addErrorScreen adds
        // it later.
        layoutErrorBinding = ErrorLabelWithIconBinding.inflate(inflater, container, false)

        // Runs before the initViews hooks so they can already use the presenter.
        initPresenter()

        // Both initViews overloads receive the subclass layout, the one-argument form first.
        fragmentView?.run {
            initViews(this)
            initViews(this, inflater)
        }
        // The returned root is the container, so onViewCreated and initViewsKotlin receive the
        // container, not fragmentView.
        return containerBinding.root
    }

    /** Прячет клавиатуру. */
    fun hideKeyboard() {
        // Acts only when the activity has a focused view, whose window token is needed to hide the
        // keyboard.
        val currentFocusedView = getLifecycleActivity()?.currentFocus
        if (currentFocusedView != null) {
            val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }

    /** Показывает клавиатуру. */
    protected fun showKeyboard() {
        // Same as hideKeyboard but shows the keyboard for the focused view; with no focused view
        // nothing happens.
        val currentFocusedView = getLifecycleActivity()?.currentFocus
        if (currentFocusedView != null) {
            val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(currentFocusedView, 0)
        }
    }

    /**
     * В зависимости от реализации сабклассов выполнять или нет.
     */
    protected open fun requestData() {

    }

    /** Перезагрузка данных; по умолчанию ничего не делает. */
    override fun reload() {
    }

    /**
     * @param view View экрана, на котором размещен для сабклассов.
     */
    protected open fun initViews(view: View) {
    }

    /**
     * @param view View экрана, на котором размещен для сабклассов.
     */
    @Deprecated("Use initViews instead")
    protected open fun initViewsKotlin(view: View, savedInstanceState: Bundle?){
    }

    /**
     * @param view View экрана, на котором размещен для сабклассов.
     */
    protected open fun initViews(view: View, inflater: LayoutInflater) {

    }

    /**
     * Hook for subclasses to assign presenter; called from onCreateView before the views are set
     * up.
     */
    protected open fun initPresenter() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called with the container root returned by onCreateView, after both initViews hooks have
        // run.
        initViewsKotlin(view, savedInstanceState)
        // Data is requested only after all view hooks, so subclasses can fill views that already
        // exist.
        requestData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentView = null
        // Detaches the presenter's view so it no longer points at views of a destroyed hierarchy.
        clearPresenter()
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun clearPresenter() {
        // Handles two presenter base types: BasePresenter gets its view set to null,
        // BasePresenter2 gets clearView. A presenter of any other type, or one never assigned, is
        // left untouched.
        if (::presenter.isInitialized && presenter is BasePresenter<*, *>) {
            (presenter as BasePresenter<out Any, BaseView?>).view = null
        } else if (::presenter.isInitialized && presenter is BasePresenter2<*>) {
            (presenter as BasePresenter2<BaseView?>).clearView()
        }
    }

    /** Создает View фрагмента. */
    protected open fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Not attached here; onCreateView adds the result to the container itself.
        val view = inflater.inflate(getLayoutResource(), container, false)
        return view
    }

    protected open fun yandexMetricaEvent(title: String) {
        // The event name is the OPEN_SCREEN prefix followed by the title, e.g. prefix plus
        // "Schedule".
        YandexMetrica.reportEvent(MetricaEvent.OPEN_SCREEN + title)
    }

    /**
     * Заголовок Toolbar в базовой вьюхе. При null используется пустая строка.
     */
    protected fun setToolbarTitle(title: String?) {
        // A null title becomes an empty string, and the default navigation bar color from Settings
        // is used.
        setToolbarTitle(title ?: "", Settings.NAVIGATION_BAR_COLOR)
    }

    /**
     * Прячет тулбар в базовой вьюхе.
     */
    protected open fun hideToolbar() {
        // Goes through setToolbarTitle, so it still reports the screen-open event, using
        // getScreenName or, if that is empty, an empty title.
        setToolbarTitle("", Color.TRANSPARENT)
    }

    /**
     * Делает тулбар невидимым в базовой вьюхе.
     */
    protected open fun makeToolbarInvisible() {
        // INVISIBLE keeps the toolbar's space in the layout, unlike GONE.
        getLifecycleActivity()?.let { activity ->
            activity.findViewById<View?>(R.id.toolbarLayout)?.let {
                it.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Увеличивает размер contentFrame до размера FullFrame.
     */
    protected fun increaseContentFrameSize() {
        // Re-anchors the top of content_frame to the top of full_frame, so content extends under
        // the toolbar; the toolbar is then brought to the front so it is still drawn above the
        // content.
        val viewGroup = getLifecycleActivity()?.findViewById<ConstraintLayout>(R.id.full_frame)
        ConstraintSet().run {
            clone(viewGroup)
            clear(R.id.content_frame, ConstraintSet.TOP)
            connect(R.id.content_frame, ConstraintSet.TOP, R.id.full_frame, ConstraintSet.TOP)
            applyTo(viewGroup)
        }
        bringToolbarOnTopOfContent()
    }

    /**
     * Возвращает верх contentFrame под тулбар.
     */
    protected fun returnBackContentFrameSize() {
        // Reverses increaseContentFrameSize: the top of content_frame is tied again to the bottom
        // of toolbarLayout.
        val viewGroup = getLifecycleActivity()?.findViewById<ConstraintLayout>(R.id.full_frame)
        ConstraintSet().run {
            clone(viewGroup)
            clear(R.id.content_frame, ConstraintSet.TOP)
            connect(R.id.content_frame, ConstraintSet.TOP, R.id.toolbarLayout, ConstraintSet.BOTTOM)
            applyTo(viewGroup)
        }
        bringToolbarOnTopOfContent()
    }

    /**
     * Выводит фрейм с контентом поверх тулбара
     */
    protected open fun bringContentFrameOnTopOfToolbar() {
        // Changes only the drawing order of siblings; constraints are unchanged.
        getLifecycleActivity()?.run {
            findViewById<View?>(R.id.content_frame)?.bringToFront()
        }
    }

    /**
     * Выводит тулбар поверх фрейма с контентом
     */
    protected open fun bringToolbarOnTopOfContent() {
        getLifecycleActivity()?.run {
            findViewById<View?>(R.id.toolbarLayout)?.bringToFront()
        }
    }

    protected open fun setToolbarTitle(title: String, navigationBarBackgroundColor: Int) {
        // Analytics prefer getScreenName: with "" and title "Schedule" the event is OPEN_SCREEN +
        // "Schedule"; with a screen name "Profile" it is OPEN_SCREEN + "Profile" whatever the
        // title.
        if (getScreenName().isEmpty()) {
            yandexMetricaEvent(title)
        } else {
            yandexMetricaEvent(getScreenName())
        }
        // Only MainActivity can show the toolbar; any other host, or a null one, is reported
        // through ErrorHandler and the toolbar is not changed.
        when (val activity = getLifecycleActivity()) {
            is MainActivity -> activity.setToolbar(title, navigationBarBackgroundColor, shouldShowNotificationsView())
            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    protected open fun addViewToToolbar(mView: View) {
        // Adds the view to the right side of MainActivity's toolbar; other hosts are reported
        // instead.
        when (val activity = getLifecycleActivity()) {
            is MainActivity -> activity.addViewsToRight(mView)
            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    protected open fun addTrainerViewToToolbar(title: String,
                                               subtitle: String,
                                               url: String,
                                               func: () -> Unit) {
        // The trainer view gets the title, subtitle, url and click callback; only MainActivity can
        // show it.
        when (val activity = getLifecycleActivity()) {
            is MainActivity -> activity.addTrainerViewToCenter(title, subtitle, url, func)
            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    override fun dismissPullUp() {
        context?.let { context ->
            Intent("bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment.HIDE_ACTION").also {
                LocalBroadcastManager.getInstance(context).sendBroadcast(it)
            }
        }
    }

    /**
     * Отвечает за возможность показа кнопки Назад в тулбаре.
     *
     * @param show показывать или не показывать кнопку
     */
    protected open fun showToolbarBackButton(show: Boolean?) {
        // Unwraps show with !!, so callers must pass a non-null value.
        when (val activity = getLifecycleActivity()) {
            is MainActivity -> activity.showToolbarBackButton(show!!)
            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    protected open fun showToolbarCloseButton(show: Boolean?) {
        // A null show leaves the close button unchanged.
        when (val activity = getLifecycleActivity()) {
            is MainActivity -> show?.let { activity.showToolbarCloseButton(it) }
            else -> ErrorHandler().handle("${activity?.javaClass?.name} unknown activity")
        }
    }

    protected open fun shouldShowNotificationsView(): Boolean {
        // Default comes from Settings; subclasses override it to change what setToolbarTitle
        // passes to MainActivity.
        return Settings.IS_NOTIFICATIONS_VIEW_VISIBLE
    }

    /**
     * Показывает диалог с заголовком и текстом.
     *
     * @param title заголовок диалога
     * @param message текст диалога
     */
    override fun showAlert(title: String, message: String) {
        // Passes empty strings for both button texts and leaves the listener to the declaration's
        // default.
        showDialog(title, message, "", "")
    }

    /**
     * Показывает диалог через [FKDialog].
     *
     * @param title заголовок диалога
     * @param message текст диалога
     * @param positiveButton текст кнопки подтверждения
     * @param negativeButton текст кнопки отмены
     * @param listener слушатель обработки кнопки подтверждения
     */
    override fun showDialog(title: String,
                  message: CharSequence,
                  positiveButton: String,
                  negativeButton: String,
                  listener: DialogInterface.OnClickListener?) {
        // Nothing is shown while the fragment has no context, e.g. after it is detached.
        context?.let { context ->
            FKDialog.show(context, title, message, positiveButton, negativeButton, listener)
        }
    }

    /**
     * Вывод стандартной ошибки.
     */
    override fun showCommonErrorMessage() {
        // Empty title and button texts, no listener; the message comes from Settings.
        showDialog("", Settings.COMMON_ERROR_MESSAGE, "", "", null)
    }

    /**
     * Показать Toast с текстовым сообщением
     *
     * @param message сообщение
     */
    override fun showToast(message: String) {
        // Uses the short duration.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Показывает label о невозможности получения данных. */
    protected fun addErrorLabel(text: String, contentDescription: String = "") {

        // A fragment without an activity makes no change to its views.
        if (getLifecycleActivity() == null) {
            return
        }

        // Guards against calls before onCreateView; the label is shown and the subclass layout
        // hidden, so only one of them is visible.
        if (::containerBinding.isInitialized) {
            errorLabel?.run {
                visible()
                this.text = text
                this@run.contentDescription = contentDescription
            }
            fragmentView?.gone()
        }
    }

    /** Прячет label о невозможности получения данных. */
    protected fun removeErrorLabel() {
        // Undoes addErrorLabel; safe to call even if no label was shown, since both calls just set
        // visibility.
        errorLabel?.gone()
        fragmentView?.visible()
    }

    /** Показывает картинку о невозможности получения данных. */
    protected fun addErrorScreen(
        title: String? = null,
        label: String?,
        image: Int,
        view: View? = fragmentView,
        container: ViewGroup? = containerBinding.root,
    ) {
        // The default container reads containerBinding, so this must be called after onCreateView;
        // the error layout has to be removed with removeErrorScreen before it can be added again,
        // because a view can have only one parent.
        if (getLifecycleActivity() == null) return
        if (container != null) {
            container.addView(layoutErrorBinding.root)
            with(layoutErrorBinding) {
                // A null or empty title hides the title row, leaving only the image and label.
                textErrorTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
                textErrorTitle.text = title
                textError.text = label
                imageError.setImageResource(image)
                root.visible()
            }

            // Remembers the hidden view even when it is null, so removeErrorScreen restores
            // exactly what was hidden.
            hiddenView = view
            view?.gone()
        }
    }

    /** Прячет картинку о невозможности получения данных. */
    protected fun removeErrorScreen() {
        (layoutErrorBinding.root.parent as? ViewGroup)?.removeView(layoutErrorBinding.root)
        // Shows the saved view again and forgets it, so a second call does nothing to it.
        hiddenView?.visible()
        hiddenView = null
    }

    override fun getFragmentNavigator(): FragmentNavigator {
        // Casts the host to MainActivity; any other host makes this throw.
        return (getLifecycleActivity() as MainActivity).navigator
    }

    /**
     * Запускает активити по [intent].
     */
    override fun start(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Производим переход по ссылке [url].
     */
    override fun openUrl(url: String) {
        // Goes through start, so the system picks the app that handles the URL.
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Производим переход по ссылке [url] с помощью внешнего браузера.
     */
    override fun openUrlExternal(url: String) {
        context?.let {
            // Opens the URL in a Custom Tab; nothing happens without a context.
            val builder = CustomTabsIntent.Builder().build()
            builder.launchUrl(it, Uri.parse(url))
        }
    }

    /**
     * Производим переход по ссылке [url] с помощью встроенного webView.
     */
    override fun openUrlInternal(url: String, title: String) {
        // Pushes a web view screen through MainActivity's navigator with the given title and url.
        getFragmentNavigator()?.changeFragment(WebViewScreenFragment.newInstance(title, url))
    }

    /**
     * Позвонить по номеру [phone].
     */
    override fun call(phone: String) {
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; it does not
        // place the call.
        start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone}")))
    }

    /**
     * Нажатие на аппаратную кнопку back.
     */
    override fun back() {
        // Delegates to the activity's back handling, so the back stack and any activity logic
        // apply as for the hardware button.
        getLifecycleActivity()?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // Registered only while resumed, so a hide broadcast sent while the fragment is paused
            // does not dismiss the dialog.
            LocalBroadcastManager.getInstance(it).registerReceiver(
                hideProgressBarBroadcastReceiver,
                IntentFilter(HIDE_PROGRESS_BAR_FILTER)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(hideProgressBarBroadcastReceiver) }
    }

    override fun addToCalendar(title: String, date: Date, startTime: String, endTime: String) {
        // CalendarManager.createEvent builds the Intent that is started here.
        startActivity(
            CalendarManager.createEvent(
                title, date, startTime, endTime
            )
        )
    }

    /**
     * Inner so that it can call hideProgressBar on the enclosing fragment.
     */
    inner class HideProgressBarBroadcastReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            hideProgressBar()
        }
    }

    /**
     * The default empty name makes setToolbarTitle report the toolbar title instead.
     */
    protected open fun getScreenName(): String {
        return ""
    }
}
