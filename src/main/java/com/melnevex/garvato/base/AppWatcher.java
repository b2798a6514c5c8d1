package com.melnevex.garvato.base;

import android.os.Bundle;

import java.util.Observable;

/**
 * The app-wide message board: screens observe it (java.util.Observer) and receive each
 * AppWatchMessage that is set, such as LOGIN_SUCCESS or LOGOUT_SUCCESS.
 */
public class AppWatcher extends Observable {

    public static final AppWatcher instance = new AppWatcher();

    private AppWatchMessage state;

    public static AppWatcher getInstance() {
        return instance;
    }

    public AppWatchMessage getState() {
        return state;
    }

    public void setState(AppWatchMessage state) {
        this.state = state;
        setChanged();
        notifyObservers(state);
    }

    public void setWatchState(int messageCode, Bundle bundle) {
        setState(new AppWatchMessage(messageCode, bundle));
    }
}
