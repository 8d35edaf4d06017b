package com.vellanex.baselib.base;

/**
 * What every screen shows for its presenter: a server message, a status code (an empty or failed
 * result, see constant/EventCodes) and the end of a request.
 */
public interface BaseView {
    void showMessage(String msg);

    /**
     * Both defaults do nothing, so a screen overrides only what it shows.
     */
    default void showLayoutState(int code) {
    }

    default void hideLoading() {
    }
}
