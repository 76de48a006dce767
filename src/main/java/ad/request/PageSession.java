/*
 * Holds an immutable snapshot of a page session: an instance id, a redirect count, a session time,
 * a list of RedirectRecord steps, the last URL, HTML and image strings, a publisher id and a
 * metadata string. The constructor sets the nine final fields once, and the getters and positional
 * component accessors read them back. copy builds a fresh instance after ProbeRequest non-null
 * checks. copy$default uses a bit mask to choose, for each field, between the current value and
 * the given argument. equals, hashCode and toString all walk the same nine fields in constructor
 * order.
 */
package ad.request;

import com.startapp.common.c.f;

import java.util.ArrayList;
import java.util.List;

import runtime.calls.CallRouter;
import runtime.strings.StringCrypto;

import common.annotations.nullness.NeverNull;

import runtime.runtime.checks.checks.ProbeRequest;

public final class PageSession {
    private int cachedNumOfRedirect;
    private int pendingNumOfRedirect;
    private int lastNumOfRedirect;
    private long cachedSessionTime;
    private long pendingSessionTime;
    private long expiredSessionTime;
    private long lastSessionTime;
    @f(b = ArrayList.class, c = RedirectRecord.class)
    @NeverNull
    private List<RedirectRecord> cachedRedirectUrls;
    @NeverNull
    private String cachedInstanceId;
    @NeverNull
    private String cachedPublisherId;
    private String expiredLastImage;
    @NeverNull
    private String cachedLastImage;
    private String pendingLastImage;
    private String staleLastImage;
    private String expiredLastUrl;
    private String pendingLastUrl;
    private String staleLastUrl;
    @NeverNull
    private String cachedLastUrl;
    private String pendingLastHtml;
    @NeverNull
    private String cachedLastHtml;
    private String expiredMetaData;
    private String pendingMetaData;
    private String staleMetaData;
    @NeverNull
    private String cachedMetaData;
    /**
     * The nine final fields below hold the values read by every accessor and by equals, hashCode
     * and toString; each is assigned once, in the constructor.
     */
    private final String instanceId;
    private final int numOfRedirect;
    private final long sessionTime;
    /**
     * Declared as a raw List, which getRedirectUrls and component4 hand out as
     * List<RedirectRecord> without a check. The constructor stores the caller's list itself, so
     * later changes to that list show through this instance.
     */
    private final List redirectUrls;
    private final String lastUrl;
    private final String lastHtml;
    private final String lastImage;
    private final String publisherId;
    private final String metaData;

    /**
     * component1 to component9 return the fields in the same order as the constructor and copy
     * parameters, so accessor n matches argument n there.
     */
    @NeverNull
    public final String component1() {
        return this.instanceId;
    }

    public final int component2() {
        return this.numOfRedirect;
    }

    public final long component3() {
        return this.sessionTime;
    }

    @NeverNull
    public final List<RedirectRecord> component4() {
        return this.redirectUrls;
    }

    @NeverNull
    public final String component5() {
        return this.lastUrl;
    }

    @NeverNull
    public final String component6() {
        return this.lastHtml;
    }

    @NeverNull
    public final String component7() {
        return this.lastImage;
    }

    @NeverNull
    public final String component8() {
        return this.publisherId;
    }

    @NeverNull
    public final String component9() {
        return this.metaData;
    }

    /**
     * The seven reference arguments are rejected through ProbeRequest before construction.
     * numOfRedirect and sessionTime are not checked, so negative values pass.
     */
    @NeverNull
    public final PageSession copy(@NeverNull String instanceId, int numOfRedirect, long sessionTime, @NeverNull List<RedirectRecord> redirectUrls, @NeverNull String lastUrl, @NeverNull String lastHtml, @NeverNull String lastImage, @NeverNull String publisherId, @NeverNull String metaData) {
        ProbeRequest.checkNotNullWithCaller(instanceId, StringCrypto.decryptString("39a325a54caa98635d6b8f74b9bd3667"));
        ProbeRequest.checkNotNullWithCaller(redirectUrls, StringCrypto.decryptString("2719545822aa1ecf6b9d9fa82036c65a"));
        ProbeRequest.checkNotNullWithCaller(lastUrl, StringCrypto.decryptString("e184d5764a7058f56b425d9a4dc0c16b"));
        ProbeRequest.checkNotNullWithCaller(lastHtml, StringCrypto.decryptString("da3082887d4045317c756e669dc02180"));
        ProbeRequest.checkNotNullWithCaller(lastImage, StringCrypto.decryptString("57a801c188cd721ded983775f8c729b6"));
        ProbeRequest.checkNotNullWithCaller(publisherId, StringCrypto.decryptString("5badb5335027d8c934fb5aa40e578226"));
        ProbeRequest.checkNotNullWithCaller(metaData, StringCrypto.decryptString("e0a282a62897b48a5f8360f05b86fab3"));
        return new PageSession(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
    }

    /**
     * Bit n of mask (1, 2, 4 up to 256) picks this instance's value for parameter n instead of the
     * argument, and bits above 256 have no effect. For mask 6, numOfRedirect and sessionTime come
     * from pageSession and the other seven come from the arguments. Masked reference arguments may
     * be null, since they are replaced before copy runs its non-null checks.
     */
    @NeverNull
    public static PageSession copy$default(PageSession pageSession, String instanceId, int numOfRedirect, long sessionTime, List redirectUrls, String lastUrl, String lastHtml, String lastImage, String publisherId, String metaData, int mask, Object ignored) {
        return pageSession.copy((mask & 1) != 0 ? pageSession.instanceId : instanceId, (mask & 2) != 0 ? pageSession.numOfRedirect : numOfRedirect, (mask & 4) != 0 ? pageSession.sessionTime : sessionTime, (mask & 8) != 0 ? pageSession.redirectUrls : redirectUrls, (mask & 16) != 0 ? pageSession.lastUrl : lastUrl, (mask & 32) != 0 ? pageSession.lastHtml : lastHtml, (mask & 64) != 0 ? pageSession.lastImage : lastImage, (mask & 128) != 0 ? pageSession.publisherId : publisherId, (mask & 256) != 0 ? pageSession.metaData : metaData);
    }

    /**
     * Returns true at once for the same reference, and false for null or any object that is not a
     * PageSession. Otherwise the two numeric fields are compared directly, and each pair of
     * reference fields goes to a CallRouter call (835 to 841) whose Boolean result decides the
     * match. The || chain stops at the first mismatch, so the later calls are skipped.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageSession) {
                PageSession pageSession = (PageSession) obj;
                if (!(Boolean) CallRouter.obfuscate(835, null, new Object[]{this.instanceId, pageSession.instanceId}) || this.numOfRedirect != pageSession.numOfRedirect || this.sessionTime != pageSession.sessionTime || !(Boolean) CallRouter.obfuscate(836, null, new Object[]{this.redirectUrls, pageSession.redirectUrls}) || !(Boolean) CallRouter.obfuscate(837, null, new Object[]{this.lastUrl, pageSession.lastUrl}) || !(Boolean) CallRouter.obfuscate(838, null, new Object[]{this.lastHtml, pageSession.lastHtml}) || !(Boolean) CallRouter.obfuscate(839, null, new Object[]{this.lastImage, pageSession.lastImage}) || !(Boolean) CallRouter.obfuscate(840, null, new Object[]{this.publisherId, pageSession.publisherId}) || !(Boolean) CallRouter.obfuscate(841, null, new Object[]{this.metaData, pageSession.metaData})) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public PageSession(@NeverNull String instanceId, int numOfRedirect, long sessionTime, @NeverNull List<RedirectRecord> redirectUrls, @NeverNull String lastUrl, @NeverNull String lastHtml, @NeverNull String lastImage, @NeverNull String publisherId, @NeverNull String metaData) {
        // Each reference argument is handed to a CallRouter call (828 to 834) together with the
        // same label copy gives ProbeRequest, before any field is assigned. The two numeric
        // arguments are not passed.
        CallRouter.obfuscate(828, null, new Object[]{instanceId, StringCrypto.decryptString("39a325a54caa98635d6b8f74b9bd3667")});
        CallRouter.obfuscate(829, null, new Object[]{redirectUrls, StringCrypto.decryptString("2719545822aa1ecf6b9d9fa82036c65a")});
        CallRouter.obfuscate(830, null, new Object[]{lastUrl, StringCrypto.decryptString("e184d5764a7058f56b425d9a4dc0c16b")});
        CallRouter.obfuscate(831, null, new Object[]{lastHtml, StringCrypto.decryptString("da3082887d4045317c756e669dc02180")});
        CallRouter.obfuscate(832, null, new Object[]{lastImage, StringCrypto.decryptString("57a801c188cd721ded983775f8c729b6")});
        CallRouter.obfuscate(833, null, new Object[]{publisherId, StringCrypto.decryptString("5badb5335027d8c934fb5aa40e578226")});
        CallRouter.obfuscate(834, null, new Object[]{metaData, StringCrypto.decryptString("e0a282a62897b48a5f8360f05b86fab3")});
        // Assignment follows all seven CallRouter calls, so if one of them throws, construction
        // ends before any field is set.
        this.instanceId = instanceId;
        this.numOfRedirect = numOfRedirect;
        this.sessionTime = sessionTime;
        this.redirectUrls = redirectUrls;
        this.lastUrl = lastUrl;
        this.lastHtml = lastHtml;
        this.lastImage = lastImage;
        this.publisherId = publisherId;
        this.metaData = metaData;
    }

    /**
     * Each getter returns the same field as the matching component accessor; getRedirectUrls
     * returns the stored list itself rather than a copy.
     */
    @NeverNull
    public final String getInstanceId() {
        return this.instanceId;
    }

    @NeverNull
    public final String getLastHtml() {
        return this.lastHtml;
    }

    @NeverNull
    public final String getLastImage() {
        return this.lastImage;
    }

    @NeverNull
    public final String getLastUrl() {
        return this.lastUrl;
    }

    @NeverNull
    public final String getMetaData() {
        return this.metaData;
    }

    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    @NeverNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    @NeverNull
    public final List<RedirectRecord> getRedirectUrls() {
        return this.redirectUrls;
    }

    public final long getSessionTime() {
        return this.sessionTime;
    }

    /**
     * Folds the nine fields in constructor order: each step adds one field's hash to the running
     * result and multiplies by 31, with int overflow wrapping silently. A null reference counts as
     * 0.
     */
    @Override
    public int hashCode() {
        String instanceId = this.instanceId;
        int result = (((instanceId != null ? instanceId.hashCode() : 0) * 31) + this.numOfRedirect) * 31;
        // The long is folded into an int by XOR of its high and low halves. For sessionTime
        // 0x100000002, the high half is 1, the XOR gives 0x100000003, and the int cast keeps 3.
        long sessionTime = this.sessionTime;
        result = (result + ((int) (sessionTime ^ (sessionTime >>> 32)))) * 31;
        List redirectUrls = this.redirectUrls;
        result = (result + (redirectUrls != null ? redirectUrls.hashCode() : 0)) * 31;
        String lastUrl = this.lastUrl;
        result = (result + (lastUrl != null ? lastUrl.hashCode() : 0)) * 31;
        String lastHtml = this.lastHtml;
        result = (result + (lastHtml != null ? lastHtml.hashCode() : 0)) * 31;
        String lastImage = this.lastImage;
        result = (result + (lastImage != null ? lastImage.hashCode() : 0)) * 31;
        String publisherId = this.publisherId;
        result = (result + (publisherId != null ? publisherId.hashCode() : 0)) * 31;
        String metaData = this.metaData;
        return result + (metaData != null ? metaData.hashCode() : 0);
    }

    /**
     * Appends a decrypted label before each field and a closing label after metaData, in
     * constructor order, decrypting the labels again on every call. StringBuilder writes a null
     * field as the text null, and the redirect list is rendered by its own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringCrypto.decryptString("1ba3c6d709947e00329205cf80636c1ffb8a80b8bdc78ce30c07fe0bb34adacc"));
        sb.append(this.instanceId);
        sb.append(StringCrypto.decryptString("a0c1d6a71caf9f3ffa7127c64d98f9927449cb3ebbb31709f78ba92c74d52f36"));
        sb.append(this.numOfRedirect);
        sb.append(StringCrypto.decryptString("9fb65f6177184244bdb1baa7fdff4631"));
        sb.append(this.sessionTime);
        sb.append(StringCrypto.decryptString("1352d3df86d51ff12b8968ab0fe7ddc4"));
        sb.append(this.redirectUrls);
        sb.append(StringCrypto.decryptString("ac5a0f3e6880e100e9df96bf498926fa"));
        sb.append(this.lastUrl);
        sb.append(StringCrypto.decryptString("2cadeb8eec660ec2064ec288a98618c1"));
        sb.append(this.lastHtml);
        sb.append(StringCrypto.decryptString("5e0cfa3592380046aa93e3b1f3e23f97"));
        sb.append(this.lastImage);
        sb.append(StringCrypto.decryptString("206fa57fed72bc70ed05a90e921373ef"));
        sb.append(this.publisherId);
        sb.append(StringCrypto.decryptString("ef1a0c2fa7c2f3680f4a2a7dc1189b13"));
        sb.append(this.metaData);
        sb.append(StringCrypto.decryptString("fb8fd30893a5f638255e95d2e945cbfa"));
        return sb.toString();
    }
}
