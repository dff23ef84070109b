package bramerex.ru.fitnesskit.modules.goods;

import static bramerex.ru.fitnesskit.TestScreen.waitFor;
import static bramerex.ru.fitnesskit.TestScreen.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsFragment;
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftFragment;
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment;
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class GoodsTest {

    @After
    public void stopServer() throws Exception {
        PaymentSettings.MARKETING_PROMOTIONS = false;
        Settings.BUY_AS_GIFT = false;
        TestApp.server.stop();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** Shop → category → product: the rows are the stand-in's goods of the club; the product screen its text and price. */
    private static Fragment openProduct(BottomNavigationBarActivity activity, String category, String product,
                                        List<String> shownProducts) throws InterruptedException {
        activity.getNavigator().navigateToGoodsCategories("");
        ListView categories = screen(activity).requireView().findViewById(R.id.listView);
        waitFor(() -> categories.getAdapter().getCount() == 3);
        for (int i = 0; i < 3; i++) {
            if (categories.getAdapter().getItem(i).equals(category)) {
                shadowOf(categories).performItemClick(i);
            }
        }
        Fragment goods = screen(activity);
        assertTrue(goods instanceof GoodsFragment);
        ListView products = goods.requireView().findViewById(R.id.listView);
        for (int i = 0; i < products.getAdapter().getCount(); i++) {
            shownProducts.add(((TextView) products.getAdapter().getView(i, null, products).findViewById(R.id.name))
                    .getText().toString());
        }
        for (int i = 0; i < shownProducts.size(); i++) {
            if (shownProducts.get(i).startsWith(product + ",")) {
                shadowOf(products).performItemClick(i);
            }
        }
        Fragment opened = screen(activity);
        assertTrue(opened instanceof GoodsProductFragment);
        return opened;
    }

    @Test
    public void shopShowsCategoriesProductsAndTheProduct() throws Exception {
        BottomNavigationBarActivity activity = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        activity.getNavigator().navigateToGoodsCategories("");
        ListView categories = screen(activity).requireView().findViewById(R.id.listView);
        waitFor(() -> categories.getAdapter().getCount() == 3);

        List<String> shown = new ArrayList<>();
        Fragment product = openProduct(activity, "Спортивное питание", "Протеиновый коктейль", shown);
        List<String> stored = new ArrayList<>();
        for (JsonElement item : TestApp.server.state().getAsJsonArray("goods")) {
            if (item.getAsJsonObject().get("category").getAsString().equals("Спортивное питание")) {
                stored.add(item.getAsJsonObject().get("name").getAsString() + ", "
                        + item.getAsJsonObject().get("price").getAsInt() + " руб.");
            }
        }
        assertEquals(stored, shown);
        assertEquals("Протеиновый коктейль", text(product, R.id.name));
        assertEquals("Шоколадный, 300 мл.", text(product, R.id.description));
        assertEquals("350 ₽  Купить", text(product, R.id.buyButton));
    }

    /** With marketing promotions the price comes from the stand-in: the product's discount applied. */
    @Test
    public void marketingPriceIsAskedFromTheStandIn() throws Exception {
        PaymentSettings.MARKETING_PROMOTIONS = true;
        BottomNavigationBarActivity activity = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        Fragment product = openProduct(activity, "Персональные тренировки", "Персональная тренировка", new ArrayList<>());
        waitFor(() -> text(product, R.id.buyButton).equals("2 000 ₽  Купить"));
    }

    /** Buying as a gift asks for the recipient's name and phone first. */
    @Test
    public void giftNeedsTheRecipientsName() throws Exception {
        Settings.BUY_AS_GIFT = true;
        BottomNavigationBarActivity activity = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
        TestSession.logIn("79161234567");
        Fragment product = openProduct(activity, "Спортивное питание", "Батончик «Фитнес»", new ArrayList<>());
        product.requireView().findViewById(R.id.purchaseAsGiftButton).performClick();
        Fragment gift = screen(activity);
        assertTrue(gift instanceof ServiceGiftFragment);
        assertEquals(120f, ((ServiceGiftFragment) gift).getPrePaymentData().getPrice(), 0f);

        ((EditText) gift.requireView().findViewById(R.id.phoneNumberET)).setText("+7 (916) 765-43-21");
        gift.requireView().findViewById(R.id.buyBtn).performClick();
        assertEquals("Пожалуйста, заполните имя и номер телефона человека, для кого Вы покупаете в подарок",
                ShadowToast.getTextOfLatestToast());
    }
}
