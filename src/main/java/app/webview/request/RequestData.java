/*
 * Four state flags and a bridge, each read by Preconditions guards; for example, requireNotLocked
 * fails when isLocked is true.
 */
package app.webview.request;

import app.webview.bridge.messaging.AbstractWebBridge;

/**
 * A request as the library's caller holds it. The caller implements it and registers it in
 * ScreenStateAdapter, and Preconditions checks its state.
 */
public interface RequestData {
    boolean isActive();

    boolean isLocked();

    boolean isEditable();

    boolean isEnabled();

    AbstractWebBridge getBridge();
}
