/*
 * Robolectric tests of paying for an item and of the deposit screens, checked against the JSON
 * state of TestApp.server. buy signs a client in and navigates straight to the pre-payment screen
 * with a 1200 ₽ item. openDeposits reaches the deposits screen through the newer profile. settle
 * drains the main looper so server responses are handled before assertions. The tests cover paying
 * from a chosen deposit, refusal on low funds, the big font, card payment, the oferta checkbox and
 * the refill minimum. Static Settings changed by a test are reset after it.
 */
package bramerex.ru.fitnesskit.modules.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestScreen;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment;
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData;
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment;
import bramerex.ru.fitnesskit.modules.profile.AccountTest;
import bramerex.ru.fitnesskit.modules.profile.account2.presenter.DepositIconTitleItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PaymentTest {

    private BottomNavigationBarActivity activity;

    @After
    public void stopServer() throws Exception {
        // These are static, so they are reset after every test, or the next test would start with
        // the oferta, big font or design left as this one set them.
        Settings.SHOULD_ACCEPT_OFERTA = false;
        Settings.BIG_FONT = false;
        Settings.DESIGN = TypeDesign.OLD;
        TestApp.server.stop();
    }

    /**
     * Runs the main looper's pending tasks 13 times with 50 ms sleeps between, about 600 ms in
     * all, so responses posted back from requests get handled. A response slower than that is
     * missed and the next assertion fails.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment screen() {
        // Reads content_frame of the activity stored by buy or openDeposits, so one of those must
        // run first or activity is null.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private String dialogMessage() {
        // Message of the newest dialog. Throws if no dialog has been shown or it has no
        // android.R.id.message view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The client signs in and buys a 1200 ₽ item (a membership or not): the pre-payment screen of the item. */
    private View buy(String phone, boolean membership) throws Exception {
        activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestSession.logIn(phone);
        // The shop is skipped and the pre-payment screen is opened with price 1200f and the
        // membership flag. The other arguments are passed as they stand.
        activity.navigator.navigateToPrePayment(new PrePaymentData(OperationType.GOODS, "Абонемент «Утро»",
                "Будни до 12:00", "s10", 1200f, "", membership, false, "", "", Collections.emptyList()));
        settle();
        assertTrue(screen() instanceof PrePaymentFragment);
        return screen().requireView();
    }

    /** Signed in, the profile tab of the newer look, then its deposits row: the deposits screen. */
    private View openDeposits() throws Exception {
        activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestSession.logIn("79161234567");
        // AccountTest's helpers open the newer profile tab and find its deposit row, whose click
        // leads to the deposits screen.
        AccountTest.row2(AccountTest.openAccount2(activity, DepositIconTitleItem.class), DepositIconTitleItem.class).performClick();
        settle();
        return screen().requireView();
    }

    /** Pays from the deposit chosen first in the choice dialog. */
    private void payFromFirstDeposit(View view) throws InterruptedException {
        view.findViewById(R.id.depositPay).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * user indexes the server's users array: 0 is the client used by most tests, 1 the client with
     * an empty deposit.
     */
    private JsonObject deposit(int user, int index) {
        return TestApp.server.state().getAsJsonArray("users").get(user).getAsJsonObject()
                .getAsJsonArray("deposits").get(index).getAsJsonObject();
    }

    @Test
    public void payingFromTheDepositLowersItsBalance() throws Exception {
        View view = buy("79161234567", false);
        // The price is shown with one decimal, so 1200f appears as "1200.0 ₽".
        assertEquals("1200.0 ₽", ((TextView) view.findViewById(R.id.prePaymentPriceValue)).getText().toString());
        LinearLayout deposits = view.findViewById(R.id.depositsLayout);
        assertEquals(2, deposits.getChildCount());
        assertEquals("2500.0 ₽", ((TextView) deposits.getChildAt(0).findViewById(R.id.value)).getText().toString());

        payFromFirstDeposit(view);
        assertEquals(activity.getString(R.string.payment_alert_message_payment_is_successfull), dialogMessage());
        // 2500 − 1200 = 1300 on the first deposit, and the newest transaction records −1200.
        assertEquals(1300.0, deposit(0, 0).get("balance").getAsDouble(), 0.001);
        JsonArray transactions = TestApp.server.state().getAsJsonArray("deposit_transactions");
        assertEquals(-1200.0, transactions.get(transactions.size() - 1).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void notEnoughMoneyOnTheDepositIsRefused() throws Exception {
        payFromFirstDeposit(buy("79037654321", false));
        assertEquals(activity.getString(R.string.payment_Insufficient_funds_on_the_account), dialogMessage());
        // The second client's first deposit holds 0, so 1200 cannot be paid and the balance stays
        // 0.
        assertEquals(0.0, deposit(1, 0).get("balance").getAsDouble(), 0.001);
    }

    /** The deposit choice lists the client's deposits; the bonus one, tapped there, is the one paid from. */
    @Test
    public void bonusDepositChosenInTheDialogIsPaidFrom() throws Exception {
        View view = buy("79161234567", false);
        // The bonus deposit is given 2000 before the dialog opens. Paying 1200 from it leaves 800,
        // while the first deposit keeps 2500.
        deposit(0, 1).addProperty("balance", 2000.0);
        view.findViewById(R.id.depositPay).performClick();
        settle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogRecyclerView);
        assertEquals(2, rows.getChildCount());
        // Tapping row 1 selects the bonus deposit before the positive button confirms it.
        rows.getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(800.0, deposit(0, 1).get("balance").getAsDouble(), 0.001);
        assertEquals(2500.0, deposit(0, 0).get("balance").getAsDouble(), 0.001);
    }

    /** With the settings' big font, the pay button's words are a fifth larger than a button's 16 sp. */
    @Test
    public void bigFontMakesTheButtonsWordsAFifthLarger() throws Exception {
        Settings.BIG_FONT = true;
        TextView pay = buy("79161234567", false).findViewById(R.id.depositPay);
        // 16 sp × 1.2 = 19.2 sp, turned into pixels with the display metrics and compared within
        // 0.01 px.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16 * 1.2f, pay.getResources().getDisplayMetrics()),
                pay.getTextSize(), 0.01);
    }

    /** Card: the club takes payments, the card payment shows the gateway's form; the payment stays unpaid. */
    @Test
    public void cardOpensTheCardPaymentWhichStaysUnpaid() throws Exception {
        buy("79161234567", false).findViewById(R.id.prePaymentCardPay).performClick();
        settle();
        assertTrue(screen() instanceof PaymentFragment);
        assertEquals(View.VISIBLE, screen().requireView().findViewById(R.id.webView).getVisibility());
        // Exactly one payment record of 1200 exists and stays "unpaid", since nothing completes
        // the gateway form. The deposit is untouched at 2500.
        JsonObject payment = TestApp.server.state().getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals(1200.0, payment.get("amount").getAsDouble(), 0.001);
        assertEquals("unpaid", payment.get("status").getAsString());
        assertEquals(2500.0, deposit(0, 0).get("balance").getAsDouble(), 0.001);
    }

    /** With the oferta to accept, a membership shows its checkbox and is paid only once the client has ticked it. */
    @Test
    public void membershipIsPaidOnlyWithTheOfertaAccepted() throws Exception {
        Settings.SHOULD_ACCEPT_OFERTA = true;
        View view = buy("79161234567", true);
        CheckBox oferta = view.findViewById(R.id.ofertaCheckbox);
        assertTrue(oferta.isShown());
        view.findViewById(R.id.prePaymentCardPay).performClick();
        settle();
        // Without the tick, card pay shows the oferta error and creates no payment on the server.
        assertEquals(activity.getString(R.string.need_accept_oferta_error), dialogMessage());
        assertEquals(0, TestApp.server.state().getAsJsonArray("payments").size());

        // performClick ticks the box. The same button then creates one payment and opens
        // PaymentFragment.
        oferta.performClick();
        view.findViewById(R.id.prePaymentCardPay).performClick();
        settle();
        assertTrue(screen() instanceof PaymentFragment);
        assertEquals(1, TestApp.server.state().getAsJsonArray("payments").size());
    }

    /** The deposit's refill by card: the amount is checked against the club's minimum before a form is asked for. */
    @Test
    public void refillByCardChecksTheMinimumAmount() throws Exception {
        openDeposits().findViewById(R.id.btnReplenishAccount).performClick();
        settle();
        View view = screen().requireView();
        ((EditText) view.findViewById(R.id.amountEditText)).setText("50");
        view.findViewById(R.id.submitButton).performClick();
        settle();
        assertTrue(dialogMessage().contains("100"));
        assertEquals(0, TestApp.server.state().getAsJsonArray("payments").size());

        ((EditText) view.findViewById(R.id.amountEditText)).setText("500");
        view.findViewById(R.id.submitButton).performClick();
        settle();
        assertEquals(500.0, TestApp.server.state().getAsJsonArray("payments").get(0).getAsJsonObject()
                .get("amount").getAsDouble(), 0.001);
    }

    /** The deposits screen: the transactions of the deposit shown, by day; refill opens the card payment's amount form. */
    @Test
    public void depositShowsItsTransactionsAndRefillOpensTheCardPayment() throws Exception {
        View view = openDeposits();
        // The count comes from the adapter rather than laid-out children, so the list needs no
        // layout here.
        assertEquals(4, ((RecyclerView) view.findViewById(R.id.rvTransactions)).getAdapter().getItemCount());

        view.findViewById(R.id.btnReplenishAccount).performClick();
        settle();
        assertTrue(screen() instanceof PaymentFragment);
        // The card payment opens on its amount form rather than the gateway's web view.
        assertEquals(View.VISIBLE, screen().requireView().findViewById(R.id.amountForm).getVisibility());
    }
}
