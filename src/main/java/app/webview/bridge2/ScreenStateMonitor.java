/*
 * Tracks whether the screen is off, using one shared instance, and pushes changes to web bridges
 * and an optional listener. Callers attach a context, may set a listener, then call start. start
 * registers a ScreenReceiver for three actions and pushes the current state at once; from then on
 * the receiver calls setScreenOff for each broadcast. stop unregisters the receiver, resets the
 * state to on and drops the listener.
 */
package app.webview.bridge2;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import java.util.Collection;

import app.webview.bridge.messaging.AbstractWebBridge;
import app.webview.request.RequestData;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;

public class ScreenStateMonitor {

    /**
     * 单例实例
     */
    private static ScreenStateMonitor sInstance = new ScreenStateMonitor();
    private static ScreenStateMonitor sInstanceB;
    private static ScreenStateMonitor sInstanceC;

    /**
     * 应用 Context
     */
    private Context appContextB;
    private Context appContextC;
    private Context appContext;
    private Context appContextD;

    /**
     * 屏幕状态变化监听器
     */
    private ScreenListener screenListenerB;
    private ScreenListener screenListenerC;
    private ScreenListener screenListener;
    private ScreenListener screenListenerD;
    private ScreenListener screenListenerE;

    /**
     * 屏幕广播接收器
     */
    private BroadcastReceiver spareReceiver;
    private BroadcastReceiver screenReceiver;

    @SuppressLint("StaticFieldLeak")
    private static ScreenStateMonitor sInstanceD;

    /**
     * 监听状态标记
     */
    private boolean isListening;
    private boolean screenOff;
    private boolean screenOffB;
    private boolean isPendingUnlock;
    private boolean isPendingLock;
    private boolean isRegistered;

    private ScreenStateMonitor() {}

    /**
     * 获取单例实例
     */
    public static ScreenStateMonitor getInstance() {
        return sInstance;
    }

    /**
     * 屏幕状态变化处理（package-private，供 ScreenReceiver 调用）
     *
     * @param screenOff 新的屏幕关闭状态
     */
    final void setScreenOff(boolean screenOff) {
        // Repeated broadcasts of the same state return here, so bridges and the listener hear only
        // real changes.
        if (this.screenOff == screenOff) {
            return;
        }

        this.screenOff = screenOff;

        // Outside a start/stop period the new value is still stored, but no one is notified.
        if (isRegistered) {
            notifyListeners();

            if (screenListener != null) {
                screenListener.onScreenStateChanged((Boolean) CallRouter.obfuscate(226, this, null));
            }
        }
    }

    /**
     * 注册屏幕广播接收器
     */
    private void registerScreenReceiver() {
        screenReceiver = new ScreenReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringCrypto.decryptString("f0f307359be74fa10f567a48705e1dc2b222985df2068df634e335582813e07b7449cb3ebbb31709f78ba92c74d52f36"));
        filter.addAction(StringCrypto.decryptString("f0f307359be74fa10f567a48705e1dc2e4c9fb75c01406ff9e8ddbaea5253283"));
        filter.addAction(StringCrypto.decryptString("f0f307359be74fa10f567a48705e1dc2dccb7958557cd10ac9c26ff8a92be3cb70cf4265de3ad13e41505e06ed8ae123"));
        // Precondition: attachContext must have run before start, or appContext is null here.
        appContext.registerReceiver(screenReceiver, filter);
    }

    /**
     * 取消注册屏幕广播接收器
     */
    private void unregisterScreenReceiver() {
        // These checks let stop run without a prior start. Clearing screenReceiver makes a second
        // stop skip unregistering.
        if (appContext != null && screenReceiver != null) {
            appContext.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }

    /**
     * 通知所有监听器屏幕状态变化
     */
    @SuppressWarnings("unchecked")
    private void notifyListeners() {
        // Bridges take the inverse of screenOff, so after an "off" broadcast each gets false.
        boolean screenOn = !screenOff;
        ScreenStateAdapter adapter = (ScreenStateAdapter) CallRouter.obfuscate(227, null, null);
        // The collection comes from the adapter fetched just above; each entry is mapped to its
        // AbstractWebBridge before being updated.
        Collection<RequestData> listeners = (Collection<RequestData>) CallRouter.obfuscate(228, adapter, null);
        for (RequestData listener : listeners) {
            AbstractWebBridge bridge = (AbstractWebBridge) CallRouter.obfuscate(229, listener, null);
            bridge.setScreenOn(screenOn);
        }
    }

    /**
     * 附加应用 Context
     */
    public void attachContext(@NonNull Context context) {
        // Keeping the application context rather than the caller's means the long-lived singleton
        // holds no Activity.
        this.appContext = context.getApplicationContext();
    }

    /**
     * 设置屏幕状态监听器
     */
    public void setListener(ScreenListener listener) {
        this.screenListener = listener;
    }

    /**
     * 开始监听屏幕状态
     */
    public void start() {
        registerScreenReceiver();
        isRegistered = true;
        // Pushes the current state even though nothing changed, so bridges start in step with the
        // monitor.
        notifyListeners();
    }

    /**
     * 停止监听屏幕状态
     */
    public void stop() {
        unregisterScreenReceiver();
        isRegistered = false;
        // After a restart the state reads as on until an "off" broadcast arrives.
        screenOff = false;
        screenListener = null;
    }

    /**
     * 查询当前屏幕是否亮屏
     *
     * @return true 表示亮屏，false 表示息屏
     */
    public boolean isScreenOn() {
        // Reports true before any broadcast and after stop, because screenOff starts and is reset
        // as false.
        return !screenOff;
    }
}
