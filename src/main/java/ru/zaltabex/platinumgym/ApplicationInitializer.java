/*
 * Runs startup setup in order: it forces the dark theme, loads application data through the
 * settings parser, and subscribes the device to the push-notification topic through Firebase Cloud
 * Messaging.
 */
package ru.zaltabex.platinumgym;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.messaging.FirebaseMessaging;

import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.app_data_parse.ApplicationSettingsParser;
import bramerex.ru.fitnesskit.app.dagger.Settings;

public class ApplicationInitializer {
    public static void init(FitnessKitApp fitnessKitApp){
        // Night mode is set before any activity is created, so screens start dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        ApplicationSettingsParser settingsParser = new ApplicationSettingsParser(fitnessKitApp);
        settingsParser.initAppData();
        FirebaseMessaging.getInstance().subscribeToTopic(Settings.FIREBASE_PUSH_NOTIFICATIONS_TOPIC);
    }
}
