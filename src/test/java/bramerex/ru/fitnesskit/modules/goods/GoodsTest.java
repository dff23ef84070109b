/*
 * Robolectric tests of the shop, the products v2 list and the passport check. Each test launches
 * the app through TestScreen and moves between screens by clicking views, then compares what is
 * shown with the JSON state that TestApp.server holds. openProduct, rows/tapRow and buyMembership
 * chain the navigation. photograph, send and pick play the camera and gallery apps by writing
 * files and delivering activity results, and Pictures answers the screen's MediaStore queries.
 * Some tests set the static flags PaymentSettings.MARKETING_PROMOTIONS and Settings.BUY_AS_GIFT;
 * stopServer turns them off after every test and stops the server.
 */
package bramerex.ru.fitnesskit.modules.goods;

import static bramerex.ru.fitnesskit.TestScreen.waitFor;
import static bramerex.ru.fitnesskit.TestScreen.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestScreen;
import bramerex.ru.fitnesskit.TestSession;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment;
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings;
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsFragment;
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftFragment;
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment;
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings;
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment;
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPassportFragment;

/**
 * TestApp is the application under test; its static server field holds the JSON state that tests
 * read and edit through state().
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class GoodsTest {

    @After
    public void stopServer() throws Exception {
        // Static flags live for the whole process, so without this reset every later test in it
        // would run with them on.
        PaymentSettings.MARKETING_PROMOTIONS = false;
        Settings.BUY_AS_GIFT = false;
        TestApp.server.stop();
    }

    /**
     * Throws IllegalStateException if the fragment has no view yet (requireView), and
     * ClassCastException if the id is not a TextView.
     */
    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** Shop → category → product: the rows are the stand-in's goods of the club; the product screen its text and price. */
    private static Fragment openProduct(BottomNavigationBarActivity activity, String category, String product,
                                        List<String> shownProducts) throws InterruptedException {
        // Goes through the "Ещё" tab's list to the menu item of type 16.
        TestScreen.openMenuItem(activity, 16);
        ListView categories = screen(activity).requireView().findViewById(R.id.listView);
        // Fails after waitFor's limit of about 5 s (200 steps of 25 ms) unless exactly three
        // categories load.
        waitFor(() -> categories.getAdapter().getCount() == 3);
        // Clicks the row whose item equals the category name. If no row matches, nothing is
        // clicked and the GoodsFragment assertion below fails.
        for (int i = 0; i < 3; i++) {
            if (categories.getAdapter().getItem(i).equals(category)) {
                shadowOf(categories).performItemClick(i);
            }
        }
        // screen() idles the main looper, so the click's fragment transaction is committed before
        // the type check.
        Fragment goods = screen(activity);
        assertTrue(goods instanceof GoodsFragment);
        ListView products = goods.requireView().findViewById(R.id.listView);
        // Each row is inflated through the adapter instead of being read from the list's children,
        // so every product is read whether or not the ListView has laid it out.
        for (int i = 0; i < products.getAdapter().getCount(); i++) {
            shownProducts.add(((TextView) products.getAdapter().getView(i, null, products).findViewById(R.id.name))
                    .getText().toString());
        }
        // A row reads "name, price руб.", so matching on name plus a comma keeps a product from
        // also matching a longer name that only begins with it.
        for (int i = 0; i < shownProducts.size(); i++) {
            if (shownProducts.get(i).startsWith(product + ",")) {
                shadowOf(products).performItemClick(i);
            }
        }
        Fragment opened = screen(activity);
        assertTrue(opened instanceof GoodsProductFragment);
        return opened;
    }

    /**
     * Checks that the category's rows equal the server's goods of that category in array order,
     * then checks the opened product's name, description and buy button.
     */
    @Test
    public void shopShowsCategoriesProductsAndTheProduct() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestScreen.openMenuItem(activity, 16);
        ListView categories = screen(activity).requireView().findViewById(R.id.listView);
        waitFor(() -> categories.getAdapter().getCount() == 3);

        List<String> shown = new ArrayList<>();
        Fragment product = openProduct(activity, "Спортивное питание", "Протеиновый коктейль", shown);
        List<String> stored = new ArrayList<>();
        // Builds the expected rows from the JSON state: only goods whose category field matches,
        // each as name + ", " + integer price + " руб.".
        for (JsonElement item : TestApp.server.state().getAsJsonArray("goods")) {
            if (item.getAsJsonObject().get("category").getAsString().equals("Спортивное питание")) {
                stored.add(item.getAsJsonObject().get("name").getAsString() + ", "
                        + item.getAsJsonObject().get("price").getAsInt() + " руб.");
            }
        }
        assertEquals(stored, shown);
        assertEquals("Протеиновый коктейль", text(product, R.id.name));
        assertEquals("Шоколадный, 300 мл.", text(product, R.id.description));
        // The button joins price and label with two spaces, so a price of 350 gives exactly the
        // asserted text.
        assertEquals("350 ₽  Купить", text(product, R.id.buyButton));
    }

    /** The stand-in's goods of the club gone, the shop opened again shows the empty list's text instead of the cached list. */
    @Test
    public void shopWithoutGoodsShowsTheEmptyListText() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestScreen.openMenuItem(activity, 16);
        ListView categories = screen(activity).requireView().findViewById(R.id.listView);
        waitFor(() -> categories.getAdapter().getCount() == 3);

        // JsonObject.add replaces the existing "goods" key, so the next fetch of the club's goods
        // returns an empty array.
        TestApp.server.state().add("goods", new JsonArray());
        // Opening the item again makes a new request. The label must then show
        // GoodsSettings.EMPTY_GOODS_LIST instead of the three categories loaded earlier.
        TestScreen.openMenuItem(activity, 16);
        TextView label = screen(activity).requireView().findViewById(R.id.label);
        waitFor(() -> label.getVisibility() == View.VISIBLE && label.getText().toString().equals(GoodsSettings.EMPTY_GOODS_LIST));
    }

    /** From the shop as from products v2, the membership that needs the passport check asks for it of a client not checked. */
    @Test
    public void shopProductNeedingVerificationOpensThePassportCheck() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        // Logged in before the purchase. With the phone used in verifiedClientBuysWithoutTheCheck,
        // the same buy leads to PrePaymentFragment instead.
        TestSession.logIn("79037654321");
        openProduct(activity, "Абонементы", "Абонемент «Утро» на 3 месяца", new ArrayList<>())
                .requireView().findViewById(R.id.buyButton).performClick();
        waitFor(() -> screen(activity) instanceof VerificationPassportFragment);
    }

    /** With marketing promotions the price comes from the stand-in: the product's discount applied. */
    @Test
    public void marketingPriceIsAskedFromTheStandIn() throws Exception {
        // Set before launch; stopServer turns it off again.
        PaymentSettings.MARKETING_PROMOTIONS = true;
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        Fragment product = openProduct(activity, "Персональные тренировки", "Персональная тренировка", new ArrayList<>());
        // Uses waitFor rather than a direct assert because the discounted price comes from
        // TestApp.server after the product screen is shown. The thousands are grouped with a
        // space.
        waitFor(() -> text(product, R.id.buyButton).equals("2 000 ₽  Купить"));
    }

    /** Buying as a gift asks for the recipient's name and phone first. */
    @Test
    public void giftNeedsTheRecipientsName() throws Exception {
        Settings.BUY_AS_GIFT = true;
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestSession.logIn("79161234567");
        Fragment product = openProduct(activity, "Спортивное питание", "Батончик «Фитнес»", new ArrayList<>());
        // The gift button shows only when Settings.BUY_AS_GIFT, set above, is on; otherwise
        // findViewById returns null here.
        product.requireView().findViewById(R.id.purchaseAsGiftButton).performClick();
        Fragment gift = screen(activity);
        assertTrue(gift instanceof ServiceGiftFragment);
        // The gift screen carries the product's price in its PrePaymentData; a delta of 0 requires
        // an exact float match.
        assertEquals(120f, ((ServiceGiftFragment) gift).getPrePaymentData().getPrice(), 0f);

        ((EditText) gift.requireView().findViewById(R.id.phoneNumberET)).setText("+7 (916) 765-43-21");
        // Only the phone is filled in and the name is left empty, so buying must be refused with
        // the toast and must not move on.
        gift.requireView().findViewById(R.id.buyBtn).performClick();
        assertEquals("Пожалуйста, заполните имя и номер телефона человека, для кого Вы покупаете в подарок",
                ShadowToast.getTextOfLatestToast());
    }

    /** The rows that the products v2 list shows, laid out as on a screen. */
    private static List<String> rows(Fragment fragment) {
        // A RecyclerView creates no child views until it is measured and laid out. Exact specs of
        // 1080×1920 make it bind the rows that fit that page.
        RecyclerView list = fragment.requireView().findViewById(R.id.coachRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        // getChildCount counts only laid-out rows, so this returns the rows within the 1920 px
        // height and not the adapter's full count.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return rows;
    }

    /** The row of the products v2 list on the screen, tapped: the screen it opens. */
    private static Fragment tapRow(BottomNavigationBarActivity activity, int row) {
        Fragment fragment = screen(activity);
        // Called for its layout side effect: before the first layout getChildAt(row) returns null.
        rows(fragment);
        ((RecyclerView) fragment.requireView().findViewById(R.id.coachRecyclerView)).getChildAt(row).performClick();
        // Idles the looper so the fragment that the tapped row opens is the current one.
        return screen(activity);
    }

    /** Products v2: the stand-in's category tree, then a category's products, then a product's screen. */
    @Test
    public void productCategoriesShowTheTreeAndItsProducts() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        TestScreen.openMenuItem(activity, 22);
        Fragment root = screen(activity);
        // waitFor calls rows() on each step, laying the list out again until the categories have
        // arrived and three rows exist.
        waitFor(() -> rows(root).size() == 3);
        List<String> stored = new ArrayList<>();
        // The expected titles are the server's goods_categories names, in array order.
        for (JsonElement item : TestApp.server.state().getAsJsonArray("goods_categories")) {
            stored.add(item.getAsJsonObject().get("name").getAsString());
        }
        assertEquals(stored, rows(root));

        // Row 2 is the third category. Its products must be exactly these two, in this order.
        Fragment category = tapRow(activity, 2);
        assertTrue(category instanceof CategoriesFragment);
        assertEquals(List.of("Протеиновый коктейль", "Батончик «Фитнес»"), rows(category));
        // Row 1 of the category screen is its second product; the description of the screen it
        // opens is checked.
        assertEquals("Злаковый батончик без сахара.", text(tapRow(activity, 1), R.id.description));
    }

    /** Products v2 → "Абонементы" → the membership that needs the passport check, bought by the client with this phone. */
    private static void buyMembership(BottomNavigationBarActivity activity, String phone) throws InterruptedException {
        TestSession.logIn(phone);
        TestScreen.openMenuItem(activity, 22);
        // screen() is evaluated on each step, so the wait also covers the fragment change after
        // openMenuItem.
        waitFor(() -> rows(screen(activity)).size() == 3);
        // The first tap opens the category in row 0. The second tapRow works on that new screen,
        // opens its first product, and clicks the product's buy button.
        tapRow(activity, 0);
        tapRow(activity, 0).requireView().findViewById(R.id.buyButton).performClick();
    }

    /** The passport photographed with the device's camera app, which writes [photo] to the file the screen gives it, or cancelled. */
    private static void photograph(BottomNavigationBarActivity activity, Fragment screen, byte[] photo, boolean taken) throws Exception {
        // Grants CAMERA and registers an activity for ACTION_IMAGE_CAPTURE, so the screen's camera
        // option finds an app to start.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Tapping the photo area opens a dialog, and its tvCamera option starts the capture for
        // result.
        screen.requireView().findViewById(R.id.flPassportPhotoAreaPlaceholder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCamera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The screen names its output file in EXTRA_OUTPUT. The bytes are written to the file with
        // the same last path segment in the app's external Pictures folder, as a camera app would
        // write them.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath(), photo);
        // The result has no data Intent, so the screen can only find the photo in the file it
        // named. On RESULT_CANCELED the file is still written, which lets the test check that a
        // cancel is ignored despite the file.
        shadowOf(activity).receiveResult(capture, taken ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    /** The photo and the address sent from the passport screen. */
    private static void send(BottomNavigationBarActivity activity, Fragment screen, byte[] photo) throws Exception {
        // Delivers the photo as RESULT_OK, then fills the address and proceeds.
        photograph(activity, screen, photo, true);
        ((EditText) screen.requireView().findViewById(R.id.etPassportAddress)).setText("Москва, ул. Тверская, 1");
        screen.requireView().findViewById(R.id.btnProceed).performClick();
    }

    /**
     * Buy → passport check: a cancelled camera leaves no photo and sends nothing; an empty picture is sent and the
     * stand-in does not pass it; the photo taken again passes, the screen and the stand-in show the client checked,
     * and the purchase goes on. (One test for all: FileProvider keeps the first test's picture folder for the whole
     * process.)
     */
    @Test
    public void purchaseNeedingVerificationUploadsThePassport() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        buyMembership(activity, "79037654321");
        waitFor(() -> screen(activity) instanceof VerificationPassportFragment);
        Fragment verification = screen(activity);
        // Cancelled with an empty file on disk: proceeding must show the select-photo toast
        // because no photo was accepted.
        photograph(activity, verification, new byte[0], false);
        verification.requireView().findViewById(R.id.btnProceed).performClick();
        assertEquals(activity.getString(R.string.verification_passport_select_photo_same_passport),
                ShadowToast.getTextOfLatestToast());
        // Zero bytes sent with RESULT_OK reach the server. The server marks the record
        // NotVerified, and the screen's status text must follow.
        send(activity, verification, new byte[0]);
        waitFor(() -> text(verification, R.id.tvVerificationStatus).equals("Паспорт не подтверждён"));
        // The second record of users is read as this client's. The later checks reuse this same
        // object, so they rely on the server updating it in place.
        JsonObject client = TestApp.server.state().getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals("NotVerified", client.get("verification").getAsString());

        verification.requireView().findViewById(R.id.btnProceed).performClick();
        // Four non-empty bytes pass the check; the stored image size must equal 4, the number of
        // bytes sent.
        send(activity, verification, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        waitFor(() -> text(verification, R.id.tvVerificationStatus).equals("Паспорт подтверждён"));
        assertEquals("Verified", client.get("verification").getAsString());
        assertEquals("Москва, ул. Тверская, 1", client.getAsJsonObject("passport").get("address").getAsString());
        assertEquals(4, client.getAsJsonObject("passport").getAsJsonObject("image").get("size").getAsInt());
        verification.requireView().findViewById(R.id.btnProceed).performClick();
        // Once the client is verified, proceeding opens PrePaymentFragment with the membership
        // price of 12000.
        assertEquals(12000f, ((PrePaymentFragment) screen(activity)).getPrePaymentData().getPrice(), 0f);
    }

    /** The device's MediaStore as the screen asks it: the file of a picture by its id (null: a picture with no file). */
    public static class Pictures extends ContentProvider {
        /**
         * Maps a picture id to a file path. A key mapped to null is a picture with no local file.
         */
        final Map<String, String> files = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Expects the id as the first selection argument. A known id returns one row in the
         * projection's single column, even when the path is null; an unknown id returns an empty
         * cursor.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            if (files.containsKey(args[0])) {
                rows.addRow(new Object[]{files.get(args[0])});
            }
            return rows;
        }
        /**
         * The other operations change nothing and return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The gallery's pick of the picture. */
    private static void pick(BottomNavigationBarActivity activity, Fragment screen, Uri picture) {
        // Grants READ_EXTERNAL_STORAGE so the gallery option can be used.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.requireView().findViewById(R.id.flPassportPhotoAreaPlaceholder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery).performClick();
        // Takes whatever Intent the screen started for the gallery and answers it with the picked
        // URI as the data of a new Intent.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /**
     * The passport from the gallery: a picture with no file (one kept in a cloud) gives no photo; a picture by its
     * media address (not a document's) gives its file, which is sent and passes.
     */
    @Test
    public void passportPickedInTheGalleryIsSent() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        buyMembership(activity, "79037654321");
        waitFor(() -> screen(activity) instanceof VerificationPassportFragment);
        Fragment verification = screen(activity);
        Pictures pictures = new Pictures();
        // Registers Pictures under the "media" authority that MediaStore content URIs use, so the
        // screen's lookups of picture files reach it.
        ShadowContentResolver.registerProviderInternal("media", pictures);
        pictures.files.put("6", null);
        // A document URI of the media documents provider with document id "image:6". Id 6 has no
        // file, so no photo is kept and proceeding must show the toast.
        pick(activity, verification, DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:6"));
        verification.requireView().findViewById(R.id.btnProceed).performClick();
        assertEquals(activity.getString(R.string.verification_passport_select_photo_same_passport),
                ShadowToast.getTextOfLatestToast());

        File file = new File(activity.getCacheDir(), "passport.jpg");
        // A real four-byte file in the cache folder, registered under id 5 so that a query for
        // that id returns its path.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        pictures.files.put("5", file.getPath());
        // A plain media URI ending in id 5, not a document URI, which the screen resolves through
        // Pictures to the file above.
        pick(activity, verification, Uri.parse("content://media/external/images/media/5"));
        ((EditText) verification.requireView().findViewById(R.id.etPassportAddress)).setText("Москва, ул. Тверская, 1");
        verification.requireView().findViewById(R.id.btnProceed).performClick();
        waitFor(() -> text(verification, R.id.tvVerificationStatus).equals("Паспорт подтверждён"));
        JsonObject client = TestApp.server.state().getAsJsonArray("users").get(1).getAsJsonObject();
        // The server stores the size of the uploaded image; 4 shows that the whole file was sent.
        assertEquals(4, client.getAsJsonObject("passport").getAsJsonObject("image").get("size").getAsInt());
    }

    /** A client the stand-in has checked goes from buy straight to the pre-payment. */
    @Test
    public void verifiedClientBuysWithoutTheCheck() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        // This client's server record is already verified, so buying skips the passport screen.
        buyMembership(activity, "79161234567");
        waitFor(() -> screen(activity) instanceof PrePaymentFragment);
    }
}
