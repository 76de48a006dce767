/*
 * Eager singleton, created at class load, so getInstance always returns the same object.
 * getRequests returns the live list itself, not a copy, so whatever any caller adds is seen by
 * every later reader.
 */
package app.webview.bridge2;

import java.util.ArrayList;
import java.util.Collection;

import app.webview.request.RequestData;

/**
 * Holds the requests whose bridges ScreenStateMonitor tells about screen changes. A caller
 * registers a request by adding it to getRequests().
 */
public class ScreenStateAdapter {

    private static ScreenStateAdapter sInstance = new ScreenStateAdapter();

    /**
     * Being a list, it keeps duplicates and insertion order, and nothing here removes entries.
     */
    private final Collection<RequestData> requests = new ArrayList<>();

    private ScreenStateAdapter() {}

    public static ScreenStateAdapter getInstance() {
        return sInstance;
    }

    public Collection<RequestData> getRequests() {
        return requests;
    }
}
