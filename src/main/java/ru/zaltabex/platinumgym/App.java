/*
 * Extends the base application so that app-specific setup runs at startup, but only in the main
 * process.
 */
package ru.zaltabex.platinumgym;

import bramerex.ru.fitnesskit.app.FitnessKitApp;

public class App extends FitnessKitApp {
    @Override
    public void onCreate() {
        super.onCreate();
        if(isMainProcess()){
            ApplicationInitializer.init(App.this);
        }
    }
}
