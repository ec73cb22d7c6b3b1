package com.britevan.base.event;

/** Asks the home page's parts to reload; type 0 is a change of the user's own data. */
public class HomePageRefreshEvent {

    public int type;

    public HomePageRefreshEvent(int type) {
        this.type = type;
    }
}
