/*
 * Holds one immutable redirect step for PageSession's redirect list: a url string, a long load
 * time, an int response and a list of cookie strings. The constructor passes the two reference
 * arguments, with labels, to CallRouter calls 768 and 769 before setting the four final fields,
 * while copy checks the same two through ProbeRequest first. copy$default uses mask bits 1, 2, 4
 * and 8 to choose, for each field, between the current value and the argument. equals, hashCode
 * and toString walk the fields in constructor order.
 */
package ad.request;

import java.util.List;

import runtime.calls.CallRouter;
import runtime.strings.StringCrypto;

import common.annotations.nullness.NeverNull;

import runtime.runtime.checks.checks.ProbeRequest;

public final class RedirectRecord {
    private List cachedCookies;
    @NeverNull
    private List<String> pendingCookies;
    @NeverNull
    private String cachedUrl;
    private long cachedLoadTime;
    private int cachedResponse;
    private final String url;
    private final long loadTime;
    private final int response;
    /**
     * Raw List, stored as passed to the constructor and returned as List<String> by getCookies and
     * component4 without a copy, so changes to the caller's list show through here.
     */
    private final List cookies;

    @NeverNull
    public final String component1() {
        return this.url;
    }

    public final long component2() {
        return this.loadTime;
    }

    public final int component3() {
        return this.response;
    }

    @NeverNull
    public final List<String> component4() {
        return this.cookies;
    }

    @NeverNull
    public final RedirectRecord copy(@NeverNull String url, long loadTime, int response, @NeverNull List<String> cookies) {
        ProbeRequest.checkNotNullWithCaller(url, StringCrypto.decryptString("89f5e0efd3dfcd4abec4c32889be743d"));
        ProbeRequest.checkNotNullWithCaller(cookies, StringCrypto.decryptString("06f26bba0468afb73534bfbdcc861e9a"));
        return new RedirectRecord(url, loadTime, response, cookies);
    }

    /**
     * Bit 1 keeps url, bit 2 keeps loadTime, bit 4 keeps response and bit 8 keeps cookies from
     * redirectRecord. For mask 9, only loadTime and response come from the arguments. Higher bits
     * are ignored.
     */
    @NeverNull
    public static RedirectRecord copy$default(RedirectRecord redirectRecord, String url, long loadTime, int response, List cookies, int mask, Object ignored) {
        return redirectRecord.copy((mask & 1) != 0 ? redirectRecord.url : url, (mask & 2) != 0 ? redirectRecord.loadTime : loadTime, (mask & 4) != 0 ? redirectRecord.response : response, (mask & 8) != 0 ? redirectRecord.cookies : cookies);
    }

    /**
     * The nested checks run url (CallRouter call 770), then loadTime, then response, then cookies
     * (CallRouter call 771). The first failing comparison returns false, so the cookie call runs
     * only when the other three match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RedirectRecord) {
                RedirectRecord redirectRecord = (RedirectRecord) obj;
                if ((Boolean) CallRouter.obfuscate(770, null, new Object[]{this.url, redirectRecord.url})) {
                    if (this.loadTime == redirectRecord.loadTime) {
                        if (!(this.response == redirectRecord.response) || !(Boolean) CallRouter.obfuscate(771, null, new Object[]{this.cookies, redirectRecord.cookies})) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public RedirectRecord(@NeverNull String url, long loadTime, int response, @NeverNull List<String> cookies) {
        CallRouter.obfuscate(768, null, new Object[]{url, StringCrypto.decryptString("89f5e0efd3dfcd4abec4c32889be743d")});
        CallRouter.obfuscate(769, null, new Object[]{cookies, StringCrypto.decryptString("06f26bba0468afb73534bfbdcc861e9a")});
        this.url = url;
        this.loadTime = loadTime;
        this.response = response;
        this.cookies = cookies;
    }

    @NeverNull
    public final List<String> getCookies() {
        return this.cookies;
    }

    public final long getLoadTime() {
        return this.loadTime;
    }

    public final int getResponse() {
        return this.response;
    }

    @NeverNull
    public final String getUrl() {
        return this.url;
    }

    /**
     * Uses the same 31-multiplier scheme as PageSession.hashCode, with null counting as 0. For a
     * null url, loadTime 0, response 5 and null cookies, the result is ((0 + 0) * 31 + 5) * 31 =
     * 155.
     */
    @Override
    public int hashCode() {
        String url = this.url;
        int result = (url != null ? url.hashCode() : 0) * 31;
        long loadTime = this.loadTime;
        result = (((result + ((int) (loadTime ^ (loadTime >>> 32)))) * 31) + this.response) * 31;
        List cookies = this.cookies;
        return result + (cookies != null ? cookies.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringCrypto.decryptString("04b4df998b8c398fe5b607f45633f262a10e8c27c08e78fd076c8c76667b8a72"));
        sb.append(this.url);
        sb.append(StringCrypto.decryptString("b175f8295dd1f9a622152f279c1d8355"));
        sb.append(this.loadTime);
        sb.append(StringCrypto.decryptString("709d98996e7c4cc7f92de93c35386ecc"));
        sb.append(this.response);
        sb.append(StringCrypto.decryptString("880954bc0d41eaed4104f6224b6f465b"));
        sb.append(this.cookies);
        sb.append(StringCrypto.decryptString("fb8fd30893a5f638255e95d2e945cbfa"));
        return sb.toString();
    }
}
