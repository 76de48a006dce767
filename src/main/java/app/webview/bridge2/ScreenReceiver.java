/*
 * Turns screen broadcasts into state changes on the monitor it was built with. One action sets the
 * state to off, and two other actions set it back to on. A null intent or any other action changes
 * nothing. For one of the two "on" actions, the change is applied only when the keyguard service
 * can be obtained and is not restricting input.
 */
package app.webview.bridge2;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import runtime.strings.StringCrypto;

/**
 * 屏幕状态广播接收器
 */
class ScreenReceiver extends BroadcastReceiver {

    /**
     * The monitor passed in at construction; each accepted broadcast reaches it only through
     * setScreenOff, which drops repeats.
     */
    final ScreenStateMonitor monitor;
    ScreenStateMonitor capturedMonitorB;
    ScreenStateMonitor capturedMonitor;

    ScreenReceiver(ScreenStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        if (StringCrypto.decryptString("f0f307359be74fa10f567a48705e1dc2b222985df2068df634e335582813e07b7449cb3ebbb31709f78ba92c74d52f36").equals(intent.getAction())) {
            monitor.setScreenOff(true);
        } else if (StringCrypto.decryptString("f0f307359be74fa10f567a48705e1dc2dccb7958557cd10ac9c26ff8a92be3cb70cf4265de3ad13e41505e06ed8ae123").equals(intent.getAction())
                || StringCrypto.decryptString("f0f307359be74fa10f567a48705e1dc2e4c9fb75c01406ff9e8ddbaea5253283").equals(intent.getAction())) {
            // 该动作需要 KeyguardManager 可用且未处于锁屏输入限制状态
            if (StringCrypto.decryptString("f0f307359be74fa10f567a48705e1dc2e4c9fb75c01406ff9e8ddbaea5253283").equals(intent.getAction())) {
                KeyguardManager keyguardManager = (KeyguardManager) context
                        .getSystemService(StringCrypto.decryptString("4c1d4fbe503d74c7014b73f1b6a02a24"));
                // Returning here leaves the monitor's state as it was, so a later broadcast of
                // either "on" action can still switch it back.
                if (keyguardManager == null || keyguardManager.inKeyguardRestrictedInputMode()) {
                    return;
                }
            }
            monitor.setScreenOff(false);
        }
    }
}
