/*
 * Keeps the device's push token in the local database and registers it with the backend. save
 * stores the token, replacing a stored record whose text differs with a new one marked unsent, and
 * then posts it at once. The public send() posts a stored token again only when exactly one record
 * exists and it is still unsent. Each post pairs the token with a device id cached in private
 * shared preferences. A successful response rewrites the single stored record with savedOnBackend
 * set to true.
 */
package bramerex.ru.fitnesskit.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.network.BaseCallback;
import bramerex.ru.fitnesskit.network.ServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class FcmTokenManager {

    /**
     * TAG also names the shared preferences file that getDevice and getDeviceId read.
     */
    public static final String TAG = "FcmTokenManager";
    /**
     * Preference key under which the derived device id is cached.
     */
    private static final String DEVICE_ID = "DEVICE_ID";

    private DB db;
    private ErrorHandler errorHandler;
    private Context context;

    public FcmTokenManager(DB db, ErrorHandler errorHandler, Context context) {
        this.db = db;
        this.errorHandler = errorHandler;
        this.context = context;
    }

    private void persistTokenLocal(String token) {
        // TextUtils.isEmpty is true for both null and "", so neither is stored.
        if (TextUtils.isEmpty(token)) {
            errorHandler.handle("FCM token is empty!");
            return;
        }
        // check token is equal
        List<FcmToken> savedTokens = db.loadObjects(FcmToken.class);
        if (savedTokens.size() > 0) {
            FcmToken savedtoken = savedTokens.get(0);
            // An identical token keeps its existing record, and with it the savedOnBackend flag; a
            // different one replaces every loaded record with one new unsent record.
            if (!savedtoken.token.equals(token)) {
                // different
                db.deleteObjects(savedTokens);
                FcmToken fcmToken = new FcmToken(token, false);
                db.persistObject(fcmToken);
            }
        } else {
            FcmToken fcmToken = new FcmToken(token, false);
            db.persistObject(fcmToken);
        }
    }

    public void save(String token) {
        Log.d(TAG, "save: " + token);
        persistTokenLocal(token);
        send(token);
    }

    public void send() {
        db.init();
        List<FcmToken> tokens = db.getObjects(FcmToken.class);
        // Zero or several records are reported with their count, for example "fcm tokens size is
        // 0", and nothing is posted.
        if (tokens.size() == 1) {
            FcmToken token = tokens.get(0);
            // A token already accepted by the backend is reported instead of being posted twice.
            if (token.savedOnBackend) {
                errorHandler.handle("fcm token is saved on backend");
            } else {
                send(token.token);
            }
        } else {
            errorHandler.handle("fcm tokens size is " + tokens.size());
        }
        db.close();
    }

    private void send(String token) {
        Log.d(TAG, "send: " + token);
        Device device = getDevice(token);
        Call<Object> fcmCall = ServiceFactory.getFcmWebDataStore().sendFcmData(device);
        fcmCall.enqueue(new BaseCallback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                super.onResponse(call, response);
                if (response.isSuccessful()) {
                    db.init();
                    List<FcmToken> tokens = db.getObjects(FcmToken.class);
                    // The stored record is re-read here rather than reused from before the
                    // request. Its text is copied into a fresh object with savedOnBackend true,
                    // and the old records are removed before the new one is saved.
                    if (tokens.size() == 1) {
                        FcmToken token = tokens.get(0);
                        FcmToken savedTokens = new FcmToken(token.token, true);
                        db.removeObjects(tokens);
                        db.saveObject(savedTokens);
                    } else {
                        errorHandler.handle("fcm tokens size is " + tokens.size());
                    }
                    db.close();
                } else {
                    errorHandler.handle(response.message());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                super.onFailure(call, t);
                // getLocalizedMessage may be null, and handle(String) then logs its fixed null
                // text.
                errorHandler.handle(t.getLocalizedMessage());
            }
        });
    }

    private Device getDevice(String token) {
        Device device;
        SharedPreferences sharedPref = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        String deviceID = sharedPref.getString(DEVICE_ID, null);
        // The id is derived only while preferences hold none, null or empty. ANDROID_ID is joined
        // with the app package name and stored with apply(), so later calls reuse that exact
        // string.
        if (TextUtils.isEmpty(deviceID)) {
            String android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            deviceID = android_id + FitnessKitApp.Companion.getPACKAGE_NAME();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(DEVICE_ID, deviceID);
            editor.apply();
        }
        device = new Device(deviceID, token);
        return device;
    }

    public String getDeviceId() {
        // Returns "" rather than null until getDevice has stored an id, since no other code in
        // this class writes DEVICE_ID.
        return context.getSharedPreferences(TAG, Context.MODE_PRIVATE).getString(DEVICE_ID, "");
    }

    public void invalidateTokenOnBackend() {
        db.fcmTokenSavedOnbackend(false);
    }
}
