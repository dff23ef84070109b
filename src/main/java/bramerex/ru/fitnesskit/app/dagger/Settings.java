/*
 * Holds app-wide configuration as public static fields: backend address, colors, menu layout,
 * feature switches, user-facing texts and the list of modules that need a signed-in user. Every
 * field except the development URL is non-final, so any code may reassign it at run time and later
 * readers see the new value; nothing here synchronizes such writes.
 */
package bramerex.ru.fitnesskit.app.dagger;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LoginFlow;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.app.menu.ModuleTypes;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree;

public class Settings {

    /**
     * Non-final, unlike BACKEND_URL_DEV below, so the backend address can be swapped at run time.
     */
    public static String BACKEND_URL = "http://203.0.113.10/";

    public static final String BACKEND_URL_DEV = "http://127.0.0.1:8000/";

    public static Boolean USE_WEBSOCKET = false;

    public static int NAVIGATION_BAR_TEXT_COLOR = Color.BLACK;

    /**
     * Android ARGB: alpha 0xe6 is 230 of 255, roughly 90% opaque white.
     */
    public static int NAVIGATION_BAR_NIGHT_TEXT_COLOR = 0xe6ffffff;

    public static int NAVIGATION_BAR_COLOR = 0xfff7f7f7;

    public static int NAVIGATION_BAR_NIGHT_COLOR = 0x2c2d2f;

    public static int STATUS_BAR_COLOR = Color.BLACK;

    /**
     * Same opaque value as COLOR_PRIMARY_DARK and TAB_BAR_SELECTED_ITEM_COLOR; they are separate
     * fields, so changing one leaves the others unchanged.
     */
    public static int COLOR_PRIMARY = 0xffffb300;

    public static int COLOR_PRIMARY_DARK = 0xffffb300;

    public static int PRIMARY_TEXT_COLOR = 0xFF000000;

    public static int DISABLED_TEXT_COLOR = 0xFFFFFFFF;

    public static int TAB_BAR_SELECTED_ITEM_COLOR = 0xffffb300;

    public static boolean BIG_FONT = false;

    public static boolean BIG_TAB_BAR_ICONS = false;

    public static int SIDE_MENU_TYPE = 1;

    public static int TAB_BAR_MENU_TYPE = 2;

    /**
     * Starts at 2, equal to TAB_BAR_MENU_TYPE, while SIDE_MENU_TYPE is 1; only the values match,
     * the variables stay independent.
     */
    public static int MENU_TYPE = 2;

    public static int TAB_BAR_ITEMS_COUNT = 4;

    /**
     * Starts at the same value as TAB_BAR_ITEMS_COUNT, 4.
     */
    public static int MORE_TAB_NUMBER = 4;

    public static boolean PROFILE_AVAILABLE = true;

    public static String FIREBASE_PUSH_NOTIFICATIONS_TOPIC = "notifications";

    public static boolean IS_CLIENT_APPLICATION  = true;

    public static int DEFAULT_SELECTED_CLUB_ID = 1;

    public static boolean DATABASE_MIGRATIONS_NEEDED = true;

    public static boolean IS_NOTIFICATIONS_VIEW_VISIBLE = true;

    public static boolean SHOULD_SELECT_CLUB = true;

    public static boolean FORCE_TO_USE_LOCAL_CONFIG = false;

    public static boolean HIDE_SELECT_CLUB = false;


    public static int FIRST_OPENED_MENU_ITEM_TYPE = 0;

    public static String COMMON_ERROR_MESSAGE = "Не удалось выполнить операцию. Пожалуйста, проверьте настройки клубной системы";

    /**
     * Arrays.asList returns a fixed-size list: set works, but add or remove throw
     * UnsupportedOperationException, so to change which modules need sign-in, assign a new list.
     */
    public static List<Integer> AUTHENTICATION_NEEDED_MODULES =
            Arrays.asList(
                    ModuleTypes.CHANGE_PROFILE,
                    ModuleTypes.CHAT,
                    ModuleTypes.ACCOUNT,
                    ModuleTypes.SCHEDULED_LESSONS,
                    ModuleTypes.QR_CODE,
                    ModuleTypes.ONLINE_MATERIALS,
                    ModuleTypes.ONLINE_RENTA_SERVICE,
                    ModuleTypes.PERSONAL_APPOINTMENT
            );

    public static TypeDesign DESIGN = TypeDesign.OLD;

    public static LoginFlow LOGIN_FLOW = LoginFlow.SMS;

    /**
     * Boxed Boolean, unlike the primitive flags, so it can be set to null; reading it as a boolean
     * then throws NullPointerException.
     */
    public static Boolean HIDE_PAY_ALL_DEBTS_BUTTON = false;

    public static String ABOUT_TRAINER_TEXT = "О тренере";

    public static Boolean HIDE_CLUB_WORK_TIME = false;

    public static Boolean HIDE_QR_CODE = false;

    public static FeeFree DEFAULT_TIMETABLE_FILTER = FeeFree.All;

    public static String TRAINERS_FILTER_TEXT = "Тренеры";

    public static boolean USE_SURGUT_TRAINER_SCREEN = false;

    public static boolean RANDOM_TRAINER_SELLER = false;

    public static boolean SHOW_CLUB = false;

    public static boolean CANCEL_GROUP_LESSON_IN_CHAT = false;

    public static boolean SHOULD_ACCEPT_OFERTA = false;

    public static String MEMBERSHIP_GUEST_VISIT_TEXT = "Гостевое посещение";

    public static String MEMBERSHIP_INFO_ITEM_DATE_ADDITION = "";

    public static boolean SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN = false;

    public static boolean BUY_AS_GIFT = false;

    public static boolean HIDE_TRAINER_SECOND_NAME = false;

    public static String DEFAULT_PERSONAL_AGREEMENT = "https://www.club-portal.example/personal";

}
