/*
 * Contract that every screen implements so its presenter can drive the screen: progress, alerts
 * and dialogs, errors, toasts, links, calls, calendar entries and back navigation. The overloads
 * with fewer arguments fall through to the full showDialog, so an implementor writes only that
 * one. getLifecycleActivity is answered here for fragments.
 */
package bramerex.ru.fitnesskit.base;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Date;

import bramerex.ru.fitnesskit.app.FragmentNavigator;

/**
 * What every screen can do for its presenter: progress, dialogs, errors, links, navigation.
 */
public interface BaseView {

    void showProgressBar();

    void hideProgressBar();

    void showNetworkError();

    void reload();

    void dismissPullUp();

    void showAlert(String title, String message);

    /**
     * Empty button texts leave the choice of buttons to the dialog; the listener, when given,
     * answers the positive button.
     */
    void showDialog(String title, CharSequence message, String positiveButton, String negativeButton,
                    DialogInterface.OnClickListener listener);

    /**
     * Gives no listener, so the positive button only closes the dialog.
     */
    default void showDialog(String title, CharSequence message, String positiveButton, String negativeButton) {
        showDialog(title, message, positiveButton, negativeButton, null);
    }

    default void showDialog(String title, CharSequence message) {
        // Title and message only, with empty button texts and no listener.
        showDialog(title, message, "", "", null);
    }

    void showCommonErrorMessage();

    void showToast(String message);

    FragmentNavigator getFragmentNavigator();

    /**
     * The activity of the screen, or null while it is not attached.
     */
    default FragmentActivity getLifecycleActivity() {
        // Only a Fragment implementor can answer; any other implementor always gets null.
        return this instanceof Fragment ? ((Fragment) this).getActivity() : null;
    }

    void start(Intent intent);

    void openUrl(String url);

    void openUrlExternal(String url);

    void openUrlInternal(String url, String title);

    void call(String phone);

    void back();

    void addToCalendar(String title, Date date, String startTime, String endTime);
}
