/*
 * Base dialog fragment that wraps each subclass layout in a shared container holding an error
 * label, and gives subclasses helpers for progress, alerts, error screens, toolbar changes,
 * navigation and intents. onCreateView inflates the container and the subclass layout, then calls
 * initPresenter and both initViews hooks; onViewCreated then calls initViewsKotlin and
 * requestData, so views are filled before data is requested. The view and containerView fields
 * live only between onCreateView and onDestroyView, where the presenter's link to the view is also
 * cleared. While the fragment is resumed, a local broadcast with HIDE_PROGRESS_BAR_FILTER
 * dismisses its progress dialog.
 */
package bramerex.ru.fitnesskit.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.yandex.metrica.YandexMetrica;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FragmentNavigator;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment;
import bramerex.ru.fitnesskit.util.CalendarManager;
import bramerex.ru.fitnesskit.util.UIUtils;

@Deprecated
abstract public class BaseDialogFragment<Presenter> extends DialogFragment implements BaseView {

    public static final String TAG = "BaseDialogFragment";
    /**
     * Action of the local broadcast that makes this fragment dismiss its progress dialog, heard
     * only while resumed.
     */
    public static final String HIDE_PROGRESS_BAR_FILTER = "HIDE_PROGRESS_BAR_FILTER";

    /**
     * The subclass layout; set in onCreateView and nulled in onDestroyView, so helpers that use it
     * must run between those calls.
     */
    private View view;
    /**
     * Shared wrapper inflated from base_fragment and returned to the framework; addErrorLabel and
     * addErrorScreen check it for null to skip work once the view is destroyed.
     */
    private ViewGroup containerView;
    /**
     * The current error-with-icon layout, or null when none is shown; removeErrorScreen finds its
     * parent through it.
     */
    private View layoutErrorLabelWithIcon = null;
    /**
     * The view hidden by the last addErrorScreen call, which removeErrorScreen makes visible
     * again.
     */
    private View hiddenView = null;

    protected TextView errorLabel;
    /**
     * Set from outside through setPresenter; onDestroyView detaches the view from it.
     */
    protected Presenter presenter;

    /**
     * Created once in onCreate and reused by every showProgressBar and hideProgressBar call.
     */
    protected ProgressDialogFragment progressDialogFragment;

    // region init
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setCancelable(true);

        // Keeps this instance, with its presenter and progress dialog, across configuration
        // changes; the views are still rebuilt each time.
        setRetainInstance(true);
    }

    /**
     * Hook called from onCreateView before the initViews hooks, so a subclass can build its
     * presenter before touching views.
     */
    protected void initPresenter() {
    }


    @Override
    public void showProgressBar() {
        // Shows the cancelable progress dialog as a child fragment of this one.
        progressDialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideProgressBar() {
        progressDialogFragment.dismiss();
    }

    @Override
    public void showNetworkError() {
        showAlert(getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_desc));
    }

    @Override
    public void reload() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts are inflated without attaching to container; the subclass layout is then
        // added into the wrapper, and the wrapper is what the framework receives.
        containerView = (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);
        view = inflater.inflate(getLayoutResource(), container, false);

        containerView.addView(view);

        // The error label and icon layout come from base_fragment, not from the subclass layout.
        errorLabel = containerView.findViewById(R.id.error_label);
        layoutErrorLabelWithIcon = containerView.findViewById(R.id.LayoutErrorLabelWithIcon);

        // Order matters: the presenter exists before the initViews hooks run, and both hooks
        // receive the subclass layout rather than the wrapper.
        initPresenter();
        initViews(view);
        initViews(view, inflater);

        return containerView;
    }

    /**
     * Hides the soft keyboard for whichever view has focus in the activity; does nothing when no
     * view has focus.
     */
    protected void hideKeyboard() {
        View view = getLifecycleActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showKeyboard() {
        View view = getLifecycleActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getLifecycleActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * When a subclass returns a non-empty name, setToolbarTitle reports it instead of the title.
     */
    protected String getScreenName() { return ""; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the hooks see inflated views; requestData comes last so data
        // is asked for only once views are ready.
        initViewsKotlin(view, savedInstanceState);
        requestData();
    }

    protected void initViews(View view) {
        // здесь заполняются view
    }

    protected void initViews(View view, LayoutInflater inflater) {
        // Все нужно перенести в initViews(View view)
    }

    protected void initViewsKotlin(View view, Bundle savedInstanceState) {
        // здесь заполняются view через kotlin extension
    }

    protected void requestData() {
        // здесь запрашиваются данные
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling containerView is what makes addErrorLabel and addErrorScreen return early after
        // the view is gone.
        view = null;
        containerView = null;
        clearPresenter();
    }

    /**
     * Удаляет текущий view из presenter-а, если Presenter имеет тип BasePresenter или BasePresenter2
     */
    protected void clearPresenter() {
        // BasePresenter gets a null view and BasePresenter2 clears its own; any other presenter
        // type keeps its view reference.
        if (presenter != null && presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).setView(null);
        } else if (presenter != null && presenter instanceof BasePresenter2) {
            ((BasePresenter2) presenter).clearView();
        }
    }

    protected void yandexMetricaEvent(String title) {
        // The event name is the open-screen prefix followed by the given title.
        YandexMetrica.reportEvent(MetricaEvent.OPEN_SCREEN + title);
    }

    protected void setToolbarTitle(String title) {
        // Uses the app-wide navigation bar color from Settings.
        setToolbarTitle(title, Settings.NAVIGATION_BAR_COLOR);
    }

    protected void hideToolbar() {
        // Empty title with color 0; the open-screen event is still reported, with an empty title
        // unless getScreenName is set.
        setToolbarTitle("", 0);
    }

    protected void setToolbarTitle(String title, int navigationBarBackgroundColor) {
        // Reports the screen name when set, else the title; e.g. getScreenName returning "Profile"
        // reports the prefix plus "Profile" whatever title is shown.
        if (getScreenName().isEmpty()) {
            yandexMetricaEvent(title);
        } else  {
            yandexMetricaEvent(getScreenName());
        }

        FragmentActivity fragmentActivity = getLifecycleActivity();
        // Only MainActivity has a toolbar to set; any other host is passed to ErrorHandler with
        // its class name.
        if (fragmentActivity instanceof MainActivity) {
            ((MainActivity) fragmentActivity).setToolbar(title, navigationBarBackgroundColor, shouldShowNotificationsView());
        } else {
            new ErrorHandler().handle(fragmentActivity.getClass().getName() + " unknown activity");
        }
    }

    protected void addViewToToolbar(View view) {
        FragmentActivity fragmentActivity = getLifecycleActivity();
        // Same host rule as setToolbarTitle: views are added on the right only in MainActivity.
        if (fragmentActivity instanceof MainActivity) {
           ((MainActivity) fragmentActivity).addViewsToRight(view);
        } else {
            new ErrorHandler().handle(fragmentActivity.getClass().getName() + " unknown activity");
        }
    }

    protected void addTrainerViewToToolbar(String title, String date, String imageUrl, Function0<Unit> onClickListener) {
        FragmentActivity fragmentActivity = getLifecycleActivity();
        // Same host rule: the trainer view goes to the toolbar center only in MainActivity.
        if (fragmentActivity instanceof MainActivity) {
            ((MainActivity) fragmentActivity).addTrainerViewToCenter(title, date, imageUrl, onClickListener);
        } else {
            new ErrorHandler().handle(fragmentActivity.getClass().getName() + " unknown activity");
        }
    }

    protected void makeToolbarInvisible() {
        // INVISIBLE, not GONE, so the toolbar keeps its space in the layout.
        getLifecycleActivity().findViewById(R.id.toolbarLayout).setVisibility(View.INVISIBLE);
    }

    protected void increaseContentFrameSize() {
        // смещает фрейм контента на всю высоту
        ConstraintLayout constraintLayout = getLifecycleActivity().findViewById(R.id.full_frame);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // The old top constraint is cleared before a new one is connected; content_frame then
        // starts at the top of full_frame, and the toolbar is brought to the front so it stays
        // visible over it.
        constraintSet.clear(R.id.content_frame, ConstraintSet.TOP);
        constraintSet.connect(R.id.content_frame, ConstraintSet.TOP, R.id.full_frame, ConstraintSet.TOP);
        constraintSet.applyTo(constraintLayout);
        bringToolbarOnTopOfContent();
    }

    protected void returnBackContentFrameSize() {
        // возвращает фрейм контента вниз (под тулбар)
        ConstraintLayout constraintLayout = getLifecycleActivity().findViewById(R.id.full_frame);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.clear(R.id.content_frame, ConstraintSet.TOP);
        // Reattaches content_frame below the toolbar, undoing increaseContentFrameSize.
        constraintSet.connect(R.id.content_frame, ConstraintSet.TOP, R.id.toolbarLayout, ConstraintSet.BOTTOM);
        constraintSet.applyTo(constraintLayout);
        bringToolbarOnTopOfContent();
    }

    protected void bringContentFrameOnTopOfToolbar() {
        // для "поднимания" фрагмента основного контента (content_frame) выше тулбара
        getLifecycleActivity().findViewById(R.id.content_frame).bringToFront();
    }

    protected void bringToolbarOnTopOfContent() {
        // для "поднимания" тулбара выше основного контента
        getLifecycleActivity().findViewById(R.id.toolbarLayout).bringToFront();
    }

    protected boolean shouldShowNotificationsView() {
        // Subclasses may override this to show or hide the notifications view per screen.
        return Settings.IS_NOTIFICATIONS_VIEW_VISIBLE;
    }

    @Override
    public void showAlert(String title, String message) {
        // Passes empty accessibility descriptions for the title and the button.
        showAlert(title, message, "", "");
    }

    public void showAlert(String title, String message, String contentDescriptionTitle, String contentDescirptionPositiveBtn) {
        TextView textView = UIUtils.getAlertCustomTitle(getContext());
        textView.setText(title);
        textView.setContentDescription(contentDescriptionTitle);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // An empty title leaves the dialog without a title view, though the text view is still
        // built.
        if (!title.isEmpty()) {
            builder.setCustomTitle(textView);
        }

        builder.setMessage(message);

        builder.setPositiveButton(R.string.alert_positive_button_good, null);
        AlertDialog dialog = builder.create();
        dialog.show();

        // The button exists only after show, which is why its content description is set
        // afterwards.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

        button.setContentDescription(contentDescirptionPositiveBtn);
    }

    @Override
    public void showDialog(String title, CharSequence text, String positiveBtnText, String negativeBtnText,
                           DialogInterface.OnClickListener positiveClickListener) {
        Context context = getContext();
        // Returns silently when the fragment is not attached.
        if (context == null) {
            return;
        }
        FKDialog.INSTANCE.show(context, title, text, positiveBtnText, negativeBtnText, positiveClickListener);
    }

    @Override
    public void showCommonErrorMessage() {
        // Passes the common error message from Settings with an empty title, empty button texts
        // and no listener.
        showDialog("", Settings.COMMON_ERROR_MESSAGE, "", "", null);
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    protected void addErrorLabel(String text) {
        addErrorLabel(text, "");
    }

    protected void addErrorLabel(String text, String contentDescription) {
        // Skips when detached or when the view is destroyed; otherwise the error label replaces
        // the whole subclass layout.
        if (getLifecycleActivity() == null) {
            return;
        }

        if (containerView != null) {
            errorLabel.setVisibility(View.VISIBLE);
            errorLabel.setText(text);
            errorLabel.setContentDescription(contentDescription);
            view.setVisibility(View.GONE);
        }
    }

    protected void removeErrorLabel() {
        // Must be called while the view exists, since errorLabel and view are used without checks.
        errorLabel.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    protected void addErrorScreen(String text, int imgRes) {
        // Hides the subclass layout and places the error screen in the shared wrapper.
        addErrorScreen(text, imgRes, view, containerView);
    }

    protected void addErrorScreen(String text, int imgRes, View hiddenView, ViewGroup parentView) {
        if (getLifecycleActivity() == null || parentView == null) {
            return;
        }

        // Each call inflates and adds a new error layout; the field keeps only the latest, so
        // removeErrorScreen removes only that one.
        layoutErrorLabelWithIcon = LayoutInflater.from(getContext())
                .inflate(R.layout.error_label_with_icon, parentView, false);

        parentView.addView(layoutErrorLabelWithIcon);

        TextView textError = layoutErrorLabelWithIcon.findViewById(R.id.textError);
        ImageView imgError = layoutErrorLabelWithIcon.findViewById(R.id.imageError);

        imgError.setImageResource(imgRes);
        textError.setText(text);

        // Stored so removeErrorScreen can show it again.
        this.hiddenView = hiddenView;
        this.hiddenView.setVisibility(View.GONE);
        this.layoutErrorLabelWithIcon.setVisibility(View.VISIBLE);
    }

    protected void addErrorScreen(String title, String message, int imgRes) {
        if (getLifecycleActivity() == null || containerView == null) {
            return;
        }

        layoutErrorLabelWithIcon = LayoutInflater.from(getContext())
                .inflate(R.layout.error_label_with_icon, containerView, false);

        containerView.addView(layoutErrorLabelWithIcon);

        ImageView imgError = layoutErrorLabelWithIcon.findViewById(R.id.imageError);
        TextView textErrorTitle = layoutErrorLabelWithIcon.findViewById(R.id.textErrorTitle);
        // This variant also shows the title text view, which the other variant leaves as the
        // layout defines it.
        textErrorTitle.setVisibility(View.VISIBLE);
        TextView textError = layoutErrorLabelWithIcon.findViewById(R.id.textError);

        imgError.setImageResource(imgRes);
        textErrorTitle.setText(title);
        textError.setText(message);
        hiddenView = view;
        hiddenView.setVisibility(View.GONE);
        layoutErrorLabelWithIcon.setVisibility(View.VISIBLE);
    }


    protected void removeErrorScreen() {
        if (layoutErrorLabelWithIcon == null) {
            return;
        }

        // Detaches from whatever parent it was added to, so it works for both addErrorScreen
        // variants.
        ViewGroup parentView = (ViewGroup) layoutErrorLabelWithIcon.getParent();
        parentView.removeView(layoutErrorLabelWithIcon);

        hiddenView.setVisibility(View.VISIBLE);

        // Clearing both fields makes a second call return early at the null check.
        hiddenView = null;
        layoutErrorLabelWithIcon = null;
    }
    // endregion

    // region routers
    @Override
    public FragmentNavigator getFragmentNavigator() {
        // Requires the host activity to be MainActivity, because of the cast.
        return ((MainActivity) getLifecycleActivity()).getNavigator();
    }

    @Override
    public void start(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void openUrl(String url) {
        // Lets the system pick an app that handles the URL.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void openUrlExternal(String url) {
        Context context = getContext();
        if (context != null) {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            // Opens the URL in a Custom Tab; nothing happens when the fragment is detached.
            customTabsIntent.launchUrl(context, Uri.parse(url));
        }
    }

    @Override
    public void openUrlInternal(String url, String title) {
        FragmentNavigator fragmentNavigator = getFragmentNavigator();
        if (fragmentNavigator != null) {
            // Opens the URL inside the app as a web view screen with the given title.
            fragmentNavigator.changeFragment(WebViewScreenFragment.Companion.newInstance(title, url));
        }
    }

    @Override
    public void call(String number) {
        // Opens the dialer with the number filled in through a tel: URI; the user still places the
        // call.
        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    @Override
    public void back() {
        getLifecycleActivity().onBackPressed();
    }
    // endregion

    // region lifecycle
    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();

        if (context != null) {
            // Registered on resume and removed on pause, so the hide-progress broadcast only
            // reaches a resumed fragment.
            LocalBroadcastManager.getInstance(context).registerReceiver(hideProgressBarBroadcastReceiver, new IntentFilter(HIDE_PROGRESS_BAR_FILTER));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Context context = getContext();

        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(hideProgressBarBroadcastReceiver);
        }
    }

    public void setPresenter(Presenter presenter) {
        // Only stores the reference; it does not make this fragment the presenter's view.
        this.presenter = presenter;
    }
    // endregion

    // region resource
    abstract protected int getLayoutResource();
    // endregion

    class HideProgressBarBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Called for each broadcast with HIDE_PROGRESS_BAR_FILTER while registered.
            hideProgressBar();
        }
    }

    /**
     * One receiver instance, so the same object is registered in onResume and unregistered in
     * onPause.
     */
    private final HideProgressBarBroadcastReceiver hideProgressBarBroadcastReceiver = new HideProgressBarBroadcastReceiver();

    @Override
    public void addToCalendar(String title, Date date, String startTime, String endTime) {
        // Builds the intent through CalendarManager from the title, date and time strings, then
        // starts it.
        Intent intent = CalendarManager.INSTANCE.createEvent(title, date, startTime, endTime);
        startActivity(intent);
    }
}
