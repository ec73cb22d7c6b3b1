package com.britevan.commonview.component;

import android.view.ViewGroup;

/**
 * Shows the gifts sent during a page over it, in a container of the page.
 */
public class LiveOutGiftComponent {

    private final ViewGroup container;

    public LiveOutGiftComponent(ViewGroup container) {
        this.container = container;
    }

    /** Takes every gift shown off the page. */
    public void clear() {
        container.removeAllViews();
    }
}
