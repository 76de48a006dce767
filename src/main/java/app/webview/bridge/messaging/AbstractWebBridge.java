/*
 * The tests show Preconditions.requireNoPending and requireNoSecondary failing when
 * getPendingEvent or getMainEvent returns non-null.
 */
package app.webview.bridge.messaging;

/**
 * The caller's bridge to a web page. It is told when the screen turns on or off.
 */
public abstract class AbstractWebBridge {
    public abstract void setScreenOn(boolean screenOn);

    public abstract Object getPendingEvent();

    public abstract Object getMainEvent();
}
