package app.webview.bridge2;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;

/**
 * WebView 事件发送器
 * 使用单例模式
 */
public class EventSender {

    /**
     * Created eagerly, so getInstance() never returns null. The constructor is private, so this is
     * the only instance it hands out.
     */
    private static EventSender sInstance = new EventSender();

    private static EventSender sAltInstance;
    private static EventSender sOtherInstance;

    private EventSender() {}

    public static EventSender getInstance() {
        return sInstance;
    }

    /**
     * 发送无数据事件
     *
     * @param webView WebView 实例
     */
    public void sendEvent(WebView webView) {
        evaluateScript(webView, StringCrypto.decryptString("e693d0e9955d8bf6486f091b0f7528de"));
    }

    /**
     * 发送浮点型事件
     *
     * @param webView WebView 实例
     * @param value   浮点值
     */
    public void sendFloatEvent(WebView webView, float value) {
        evaluateScript(webView, StringCrypto.decryptString("45e89d7c17c587c35d646b20c1981ab0"), value);
    }

    /**
     * 发送带 JSON 数据的事件，数据为 null 时只发送字符串参数
     *
     * @param webView WebView 实例
     * @param dataArg 字符串参数
     * @param data    JSON 数据
     */
    public void sendEventWithData(WebView webView, String dataArg, JSONObject data) {
        if (data != null) {
            // Null data is dropped rather than passed on, because appendArgs would turn a null
            // argument into an empty quoted string.
            evaluateScript(webView, StringCrypto.decryptString("58e722eca23d90600d037ba80d3e9b7f8cac6369086c679f0c1dcb4ea4f26994"), dataArg, data);
        } else {
            evaluateScript(webView, StringCrypto.decryptString("58e722eca23d90600d037ba80d3e9b7f8cac6369086c679f0c1dcb4ea4f26994"), dataArg);
        }
    }

    /**
     * 发送带两个 JSON 数据的事件
     *
     * @param webView WebView 实例
     * @param dataArg 字符串参数
     * @param data1   第一个 JSON 数据参数
     * @param data2   第二个 JSON 数据参数
     */
    public void sendEventWithTwoData(WebView webView, String dataArg, JSONObject data1, JSONObject data2) {
        evaluateScript(webView, StringCrypto.decryptString("1f2057789b92dac562e70ff21b183a6b"), dataArg, data1, data2);
    }

    /**
     * 拼接事件名与参数并加载到 WebView；WebView 为空时交由 CallRouter 处理
     */
    @VisibleForTesting
    void evaluateScript(WebView webView, String eventName, Object... args) {
        // Without a WebView no script is built. The event name goes to CallRouter under code 230
        // instead, and nothing is loaded.
        if (webView == null) {
            CallRouter.obfuscate(230, null,
                    new Object[]{StringCrypto.decryptString("d770ab4622577f9e19c00a6167edffd9e832089b5fb0c8dc1368a335465f1ee4") + eventName});
            return;
        }

        // The script is built in this order: a fixed prefix, the event name, a fixed opener, the
        // joined arguments and a fixed closer.
        StringBuilder script = new StringBuilder(128);
        script.append(StringCrypto.decryptString("5fe7f9fe94361f6c8214359a911e76b9e45d367ff39fbecf054746602a2eecdaee91e7fb24d8544be10db501ea9c56f51870fa9d2221004ddf32eaf666fea263"));
        script.append(eventName);
        script.append(StringCrypto.decryptString("3faefe9437b6d658bfe89a96087b7695"));

        appendArgs(script, args);

        script.append(StringCrypto.decryptString("ba88f5fea4800dedd31af1819ddb8496"));

        loadScript(webView, script);
    }

    /**
     * 加载脚本到 WebView（不在 WebView 所属线程时切换到其 Handler 执行）
     */
    @VisibleForTesting
    void loadScript(WebView webView, StringBuilder script) {
        // The text is fixed before posting, so later changes to the builder do not reach the
        // queued load.
        final String scriptUrl = script.toString();
        Handler handler = webView.getHandler();

        // loadUrl runs on the WebView's own looper. When getHandler() returns null (the WebView
        // is not attached yet), it runs on the main looper.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (Looper.myLooper() != handler.getLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(scriptUrl);
                }
            });
        } else {
            webView.loadUrl(scriptUrl);
        }
    }

    /**
     * 发送 JSON 对象事件
     *
     * @param webView WebView 实例
     * @param data    要发送的 JSON 数据
     */
    public void sendJsonEvent(WebView webView, JSONObject data) {
        evaluateScript(webView, StringCrypto.decryptString("b62ee6edb29864f741e9d7d2cac60f8b"), data);
    }

    /**
     * 格式化参数到脚本中，参数之间以分隔符连接，末尾多余的一个字符被去掉
     */
    @VisibleForTesting
    void appendArgs(StringBuilder script, Object[] args) {
        // Null or empty args append nothing and skip the trim below.
        if (args != null && args.length > 0) {
            for (Object arg : args) {
                if (arg == null) {
                    // A null argument becomes an empty quoted string, so sendStringEvent(view,
                    // null) sends "".
                    script.append('"').append('"');
                } else if (arg instanceof String) {
                    String strArg = arg.toString();
                    // Strings with this prefix go in unquoted. All other strings are escaped by
                    // JSONObject.quote.
                    if (strArg.startsWith(StringCrypto.decryptString("97249f3d2b2ff03edcafd606ef8d855a"))) {
                        // 以该前缀开头的字符串直接追加
                        script.append(strArg);
                    } else {
                        // 其他字符串加引号
                        script.append(JSONObject.quote(strArg));
                    }
                } else {
                    // Other values use toString(), so a float 1.5 appears as 1.5 and a JSONObject
                    // as its JSON text.
                    script.append(arg);
                }
                script.append(StringCrypto.decryptString("cb20acae3717878cee9eb988119eca38"));
            }
            int fullLength = script.length();
            // Removes the separator after the last argument, which assumes the separator is
            // exactly one character. For example, args ("a", null) give "a"sep""sep, trimmed to
            // "a"sep"".
            script.setLength(fullLength - 1);
        }
    }

    /**
     * 加载 URL 到 WebView，WebView 为空或 URL 为空时返回 false
     */
    public boolean loadUrlSafely(WebView webView, String url) {
        // Returns false without loading when the WebView is null or the URL is null or empty.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(StringCrypto.decryptString("29473c8af70052bbfa9a5d33ef5d48ba") + url);
            return true;
        }
        return false;
    }

    /**
     * 将内容替换进模板后连同 WebView 交由 CallRouter 处理
     */
    public void injectIntoPage(WebView webView, String html) {
        // Only null content is rejected. An empty string is still put into the template.
        if (html == null) return;

        // String.replace swaps every occurrence of the placeholder, not just the first.
        CallRouter.obfuscate(231, this, new Object[]{webView,
                StringCrypto.decryptString("8bd84218f0bf1c7d525982bfe71e16c746ad271dadd154a30f60dc904c27c1916010d756bba9eaee32894dc8d8dcd6b7ec153b65fe5ae4626450bf7d484abffac75e50f6268a9497c438380f6895cd222e28a98f50fba493cac2592f196a1133ba9cfe850e0332d70786c4cfec4ea5860433837433f1c72c93c09e4ca92f5cc6e6ff1af78b33b48cbd36bcc208cf099981afec267a68ee2b7d6c1703e81618d52a905c1f7ca0d8345cfa09e31aa16d81")
                        .replace(StringCrypto.decryptString("744b21dedd0579e02937fd04986aa5ea"), html)});
    }

    /**
     * 发送字符串事件
     *
     * @param webView WebView 实例
     * @param data    要发送的字符串数据
     */
    public void sendStringEvent(WebView webView, String data) {
        evaluateScript(webView, StringCrypto.decryptString("66445f23eb13af81bbf8fec51b39fd929b6c3d76a6aab14a4f9c7275e16c65b6"), data);
    }

    /**
     * 发送文本事件
     *
     * @param webView WebView 实例
     * @param text    要发送的文本数据
     */
    public void sendTextEvent(WebView webView, String text) {
        evaluateScript(webView, StringCrypto.decryptString("0e1b965f6bffcf2a6fb065b92fdde5bd"), text);
    }

    /**
     * 发送简单事件（无参数）
     *
     * @param webView WebView 实例
     */
    public void sendSimpleEvent(WebView webView) {
        evaluateScript(webView, StringCrypto.decryptString("adf8b6c27858d5abbd4ee2fd24b6509cb0834065dad2b422c3d827d50447da16"));
    }
}
