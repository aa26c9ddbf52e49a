/*
 * Wraps a single public boolean, isLoading, which the only constructor sets.
 */
package com.zaltanex.app.eventbus.home;

import java.io.Serializable;

public class BottomLoadAppEvent implements Serializable {

    public boolean isLoading;

    public BottomLoadAppEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }

}
