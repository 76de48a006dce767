/*
 * Holds twenty-one string values describing a request's location, device, network, app and
 * publisher, and passes each one through a labelled check before storing it. Callers read the
 * values through named getters or through positional component methods. They build altered
 * instances with copy or with the bitmask-driven copyWithDefaults, and they compare or hash
 * instances field by field in constructor order. Only the publisher id can change after
 * construction, through setPublisherId. That change alters what equals, hashCode and toString
 * return for the same object.
 */
package ad.request;

import runtime.runtime.checks.checks.ProbeRequest;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;

import org.jetbrains.annotations.NotNull;

/**
 * Declared final, so no subclass can add state that equals, hashCode and toString would silently
 * ignore.
 */
public final class AdRequestParams {

    // Fields below are never read or written.
    @NotNull
    private String osVerCopy;
    private String deviceModelCopy;
    @NotNull
    private String deviceModelBackup;
    private String advertisingIdCopy;
    private String advertisingIdBackup;
    private String advertisingIdCache;
    @NotNull
    private String advertisingIdSpare;
    @NotNull
    private String latitudeCopy;
    private String latitudeBackup;
    private String latitudeCache;
    @NotNull
    private String packageNameCopy;
    @NotNull
    private String osIdCopy;
    private String locationAreaCodeCopy;
    @NotNull
    private String locationAreaCodeBackup;
    private String deviceTypeCopy;
    private String deviceTypeBackup;
    @NotNull
    private String deviceTypeCache;
    private String ispCopy;
    private String ispBackup;
    @NotNull
    private String ispCache;
    private String publisherIdCopy;
    private String publisherIdBackup;
    private String publisherIdCache;
    @NotNull
    private String publisherIdSpare;
    @NotNull
    private String ispNameCopy;
    private String cellIdCopy;
    @NotNull
    private String cellIdBackup;
    private String cellIdCache;
    @NotNull
    private String networkTypeCopy;
    private String sdkVersionCopy;
    @NotNull
    private String sdkVersionBackup;
    private String sdkVersionCache;
    @NotNull
    private String networkOperNameCopy;
    private String longitudeCopy;
    private String longitudeBackup;
    private String longitudeCache;
    @NotNull
    private String longitudeSpare;
    @NotNull
    private String deviceVersionCopy;
    private String deviceVersionBackup;
    private String deviceVersionCache;
    private String deviceVersionSpare;
    private String deviceManufacturerCopy;
    @NotNull
    private String deviceManufacturerBackup;
    private String deviceManufacturerCache;
    private String signalLevelCopy;
    @NotNull
    private String signalLevelBackup;
    private String userAgentCopy;
    @NotNull
    private String userAgentBackup;
    @NotNull
    private String localeCopy;
    private String localeBackup;

    /**
     * These twenty final fields are assigned exactly once, in the constructor, so their values
     * stay fixed for the life of an instance.
     */
    private final String latitude;
    private final String longitude;
    private final String userAgent;
    private final String locale;
    private final String advertisingId;
    private final String osId;
    private final String osVer;
    private final String deviceModel;
    private final String deviceManufacturer;
    private final String deviceVersion;
    private final String packageName;
    private final String networkOperName;
    private final String isp;
    private final String ispName;
    private final String cellId;
    private final String locationAreaCode;
    private final String networkType;
    private final String signalLevel;
    private final String deviceType;
    private final String sdkVersion;
    /**
     * This is the only data field that is not final, because setPublisherId replaces it. An
     * instance used as a key in a hash-based collection must not have this field changed while it
     * is stored there.
     */
    private String publisherId;

    /**
     * All twenty-one checks run before the first field is assigned. Arguments map to fields one to
     * one in parameter order. The same order is used by component1 to component21, copy,
     * copyWithDefaults, equals, hashCode and toString, so adding or moving a parameter means
     * updating every one of them.
     */
    public AdRequestParams(@NotNull String latitude, @NotNull String longitude, @NotNull String userAgent, @NotNull String locale, @NotNull String advertisingId, @NotNull String osId, @NotNull String osVer, @NotNull String deviceModel, @NotNull String deviceManufacturer, @NotNull String deviceVersion, @NotNull String packageName, @NotNull String networkOperName, @NotNull String isp, @NotNull String ispName, @NotNull String cellId, @NotNull String locationAreaCode, @NotNull String networkType, @NotNull String signalLevel, @NotNull String deviceType, @NotNull String sdkVersion, @NotNull String publisherId) {
        // Each value is passed together with its own label string. The same parameter-to-label
        // pairs are repeated in copy, so renaming or reordering a parameter here means editing
        // both lists identically.
        ProbeRequest.checkNotNullWithCaller(latitude, StringCrypto.decryptString("87c3bcf7dd3531928714a9c669cb9ca7"));
        ProbeRequest.checkNotNullWithCaller(longitude, StringCrypto.decryptString("c6d6034e3cf3fa31c35ec881e91a9335"));
        ProbeRequest.checkNotNullWithCaller(userAgent, StringCrypto.decryptString("eedf9e660e05d86cc0e407ce931fc866"));
        ProbeRequest.checkNotNullWithCaller(locale, StringCrypto.decryptString("850383d6ef10fa374a24830e78b17ddd"));
        ProbeRequest.checkNotNullWithCaller(advertisingId, StringCrypto.decryptString("d3a9ebcbb88280ff636e8ba32bdd5d4f"));
        ProbeRequest.checkNotNullWithCaller(osId, StringCrypto.decryptString("2fbd4efde3197ae5e66f4b472f12f51f"));
        ProbeRequest.checkNotNullWithCaller(osVer, StringCrypto.decryptString("847f5d627f0aff420238b812958973fb"));
        ProbeRequest.checkNotNullWithCaller(deviceModel, StringCrypto.decryptString("9ba9e177378d219c2d2a478f0ff8ba5d"));
        ProbeRequest.checkNotNullWithCaller(deviceManufacturer, StringCrypto.decryptString("6c42bb3c1d23f95d6b1e820ce5c2f403cad5a07ae1f144d318ec892be14a0759"));
        ProbeRequest.checkNotNullWithCaller(deviceVersion, StringCrypto.decryptString("74ee4bba2456a1ab46b2ae7455cee0a6"));
        ProbeRequest.checkNotNullWithCaller(packageName, StringCrypto.decryptString("aee8c54947c2936da22edb6a86a92611"));
        ProbeRequest.checkNotNullWithCaller(networkOperName, StringCrypto.decryptString("1386a435c8a8a96a5d5f593449623cfa"));
        ProbeRequest.checkNotNullWithCaller(isp, StringCrypto.decryptString("e6e59cd84a21187b73c78214a2c2e809"));
        ProbeRequest.checkNotNullWithCaller(ispName, StringCrypto.decryptString("b46d5199a42b6d22553d616bf7350f78"));
        ProbeRequest.checkNotNullWithCaller(cellId, StringCrypto.decryptString("6e3e22ee1fdfdfea39504da2eb2cbbdb"));
        ProbeRequest.checkNotNullWithCaller(locationAreaCode, StringCrypto.decryptString("e0930268e05a7c69727a78e37f0ee61f7449cb3ebbb31709f78ba92c74d52f36"));
        ProbeRequest.checkNotNullWithCaller(networkType, StringCrypto.decryptString("7b679e1afa6e9f56a831eca24fdf1cae"));
        ProbeRequest.checkNotNullWithCaller(signalLevel, StringCrypto.decryptString("a83ff49778ed2ee1ef24f4b624499fc5"));
        ProbeRequest.checkNotNullWithCaller(deviceType, StringCrypto.decryptString("80f9893e07f80f4e48f9ff8c6b8c6030"));
        ProbeRequest.checkNotNullWithCaller(sdkVersion, StringCrypto.decryptString("fd558b6e4d198dd316bba0d6407c7a65"));
        ProbeRequest.checkNotNullWithCaller(publisherId, StringCrypto.decryptString("5badb5335027d8c934fb5aa40e578226"));
        // Strings are immutable in Java, so keeping the caller's references needs no defensive
        // copy.
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.osId = osId;
        this.osVer = osVer;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceVersion = deviceVersion;
        this.packageName = packageName;
        this.networkOperName = networkOperName;
        this.isp = isp;
        this.ispName = ispName;
        this.cellId = cellId;
        this.locationAreaCode = locationAreaCode;
        this.networkType = networkType;
        this.signalLevel = signalLevel;
        this.deviceType = deviceType;
        this.sdkVersion = sdkVersion;
        this.publisherId = publisherId;
    }

    /**
     * The getters return the stored references unchanged and do no work of their own. Only
     * getPublisherId can return a different value for the same instance over time.
     */
    @NotNull
    public final String getLatitude() {
        return latitude;
    }

    @NotNull
    public final String getLongitude() {
        return longitude;
    }

    @NotNull
    public final String getUserAgent() {
        return userAgent;
    }

    @NotNull
    public final String getLocale() {
        return locale;
    }

    @NotNull
    public final String getAdvertisingId() {
        return advertisingId;
    }

    @NotNull
    public final String getOsId() {
        return osId;
    }

    @NotNull
    public final String getOsVer() {
        return osVer;
    }

    @NotNull
    public final String getDeviceModel() {
        return deviceModel;
    }

    @NotNull
    public final String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    @NotNull
    public final String getDeviceVersion() {
        return deviceVersion;
    }

    @NotNull
    public final String getPackageName() {
        return packageName;
    }

    @NotNull
    public final String getNetworkOperName() {
        return networkOperName;
    }

    @NotNull
    public final String getIsp() {
        return isp;
    }

    @NotNull
    public final String getIspName() {
        return ispName;
    }

    @NotNull
    public final String getCellId() {
        return cellId;
    }

    @NotNull
    public final String getLocationAreaCode() {
        return locationAreaCode;
    }

    @NotNull
    public final String getNetworkType() {
        return networkType;
    }

    @NotNull
    public final String getSignalLevel() {
        return signalLevel;
    }

    @NotNull
    public final String getDeviceType() {
        return deviceType;
    }

    @NotNull
    public final String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * This is the one getter whose result can differ between calls on the same object, since
     * setPublisherId replaces the field it reads.
     */
    @NotNull
    public final String getPublisherId() {
        return publisherId;
    }

    /**
     * Replacing the publisher id changes equals, hashCode and toString results for this instance.
     * Two objects that were equal before the call may stop being equal after it.
     */
    public final void setPublisherId(@NotNull String publisherId) {
        // The call receives the new value and a label string before the field is replaced, and
        // whatever it returns is discarded.
        CallRouter.obfuscate(755, null,
                new Object[]{publisherId, StringCrypto.decryptString("07f47eff2df5b9153382545ee52650da")});
        // The assignment runs only after the call above returns, so the old value is still stored
        // while that call executes.
        this.publisherId = publisherId;
    }

    /**
     * The component methods return fields by constructor position: component1 is latitude,
     * component2 is longitude, and so on up to component21, which is publisherId. They appear in
     * text order (1, 10, 11 ... 19, 2, 20, 21, 3 ...), not numeric order, so go by the number, not
     * by the neighbouring method.
     */
    @NotNull
    public final String component1() {
        return latitude;
    }

    @NotNull
    public final String component10() {
        return deviceVersion;
    }

    @NotNull
    public final String component11() {
        return packageName;
    }

    @NotNull
    public final String component12() {
        return networkOperName;
    }

    @NotNull
    public final String component13() {
        return isp;
    }

    @NotNull
    public final String component14() {
        return ispName;
    }

    @NotNull
    public final String component15() {
        return cellId;
    }

    @NotNull
    public final String component16() {
        return locationAreaCode;
    }

    @NotNull
    public final String component17() {
        return networkType;
    }

    @NotNull
    public final String component18() {
        return signalLevel;
    }

    @NotNull
    public final String component19() {
        return deviceType;
    }

    @NotNull
    public final String component2() {
        return longitude;
    }

    @NotNull
    public final String component20() {
        return sdkVersion;
    }

    /**
     * Like getPublisherId, this reflects the latest value set through setPublisherId, not
     * necessarily the constructor argument.
     */
    @NotNull
    public final String component21() {
        return publisherId;
    }

    @NotNull
    public final String component3() {
        return userAgent;
    }

    @NotNull
    public final String component4() {
        return locale;
    }

    @NotNull
    public final String component5() {
        return advertisingId;
    }

    @NotNull
    public final String component6() {
        return osId;
    }

    @NotNull
    public final String component7() {
        return osVer;
    }

    @NotNull
    public final String component8() {
        return deviceModel;
    }

    @NotNull
    public final String component9() {
        return deviceManufacturer;
    }

    /**
     * Builds a new instance from the given arguments and ignores this object's own fields
     * entirely. To keep some current values, use copyWithDefaults with the matching mask bits set.
     */
    @NotNull
    public final AdRequestParams copy(@NotNull String latitude, @NotNull String longitude, @NotNull String userAgent, @NotNull String locale, @NotNull String advertisingId, @NotNull String osId, @NotNull String osVer, @NotNull String deviceModel, @NotNull String deviceManufacturer, @NotNull String deviceVersion, @NotNull String packageName, @NotNull String networkOperName, @NotNull String isp, @NotNull String ispName, @NotNull String cellId, @NotNull String locationAreaCode, @NotNull String networkType, @NotNull String signalLevel, @NotNull String deviceType, @NotNull String sdkVersion, @NotNull String publisherId) {
        // These are the same twenty-one labelled checks as in the constructor, with the same
        // labels in the same order.
        ProbeRequest.checkNotNullWithCaller(latitude, StringCrypto.decryptString("87c3bcf7dd3531928714a9c669cb9ca7"));
        ProbeRequest.checkNotNullWithCaller(longitude, StringCrypto.decryptString("c6d6034e3cf3fa31c35ec881e91a9335"));
        ProbeRequest.checkNotNullWithCaller(userAgent, StringCrypto.decryptString("eedf9e660e05d86cc0e407ce931fc866"));
        ProbeRequest.checkNotNullWithCaller(locale, StringCrypto.decryptString("850383d6ef10fa374a24830e78b17ddd"));
        ProbeRequest.checkNotNullWithCaller(advertisingId, StringCrypto.decryptString("d3a9ebcbb88280ff636e8ba32bdd5d4f"));
        ProbeRequest.checkNotNullWithCaller(osId, StringCrypto.decryptString("2fbd4efde3197ae5e66f4b472f12f51f"));
        ProbeRequest.checkNotNullWithCaller(osVer, StringCrypto.decryptString("847f5d627f0aff420238b812958973fb"));
        ProbeRequest.checkNotNullWithCaller(deviceModel, StringCrypto.decryptString("9ba9e177378d219c2d2a478f0ff8ba5d"));
        ProbeRequest.checkNotNullWithCaller(deviceManufacturer, StringCrypto.decryptString("6c42bb3c1d23f95d6b1e820ce5c2f403cad5a07ae1f144d318ec892be14a0759"));
        ProbeRequest.checkNotNullWithCaller(deviceVersion, StringCrypto.decryptString("74ee4bba2456a1ab46b2ae7455cee0a6"));
        ProbeRequest.checkNotNullWithCaller(packageName, StringCrypto.decryptString("aee8c54947c2936da22edb6a86a92611"));
        ProbeRequest.checkNotNullWithCaller(networkOperName, StringCrypto.decryptString("1386a435c8a8a96a5d5f593449623cfa"));
        ProbeRequest.checkNotNullWithCaller(isp, StringCrypto.decryptString("e6e59cd84a21187b73c78214a2c2e809"));
        ProbeRequest.checkNotNullWithCaller(ispName, StringCrypto.decryptString("b46d5199a42b6d22553d616bf7350f78"));
        ProbeRequest.checkNotNullWithCaller(cellId, StringCrypto.decryptString("6e3e22ee1fdfdfea39504da2eb2cbbdb"));
        ProbeRequest.checkNotNullWithCaller(locationAreaCode, StringCrypto.decryptString("e0930268e05a7c69727a78e37f0ee61f7449cb3ebbb31709f78ba92c74d52f36"));
        ProbeRequest.checkNotNullWithCaller(networkType, StringCrypto.decryptString("7b679e1afa6e9f56a831eca24fdf1cae"));
        ProbeRequest.checkNotNullWithCaller(signalLevel, StringCrypto.decryptString("a83ff49778ed2ee1ef24f4b624499fc5"));
        ProbeRequest.checkNotNullWithCaller(deviceType, StringCrypto.decryptString("80f9893e07f80f4e48f9ff8c6b8c6030"));
        ProbeRequest.checkNotNullWithCaller(sdkVersion, StringCrypto.decryptString("fd558b6e4d198dd316bba0d6407c7a65"));
        ProbeRequest.checkNotNullWithCaller(publisherId, StringCrypto.decryptString("5badb5335027d8c934fb5aa40e578226"));
        // The constructor runs the same checks again on these arguments, so each value passes
        // through its check twice for every copy.
        return new AdRequestParams(latitude, longitude, userAgent, locale, advertisingId, osId, osVer, deviceModel, deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName, cellId, locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId);
    }

    // Each set bit in mask takes the value from params instead of the matching argument.
    @NotNull
    public static AdRequestParams copyWithDefaults(AdRequestParams params, String latitude, String longitude, String userAgent, String locale, String advertisingId, String osId, String osVer, String deviceModel, String deviceManufacturer, String deviceVersion, String packageName, String networkOperName, String isp, String ispName, String cellId, String locationAreaCode, String networkType, String signalLevel, String deviceType, String sdkVersion, String publisherId, int mask, Object marker) {
        // Bit n of mask selects field n, counted from zero in constructor order. Latitude is bit 0
        // (value 1), longitude bit 1 (value 2), and so on through sdkVersion at bit 19 (0x80000),
        // with publisherId at bit 20 (0x100000). For example, mask 0x3 keeps latitude and
        // longitude from params and takes the other nineteen values from the arguments. Bits above
        // 20 select nothing.
        String newLatitude = (mask & 1) != 0 ? params.latitude : latitude;
        String newLongitude = (mask & 2) != 0 ? params.longitude : longitude;
        String newUserAgent = (mask & 4) != 0 ? params.userAgent : userAgent;
        String newLocale = (mask & 8) != 0 ? params.locale : locale;
        String newAdvertisingId = (mask & 0x10) != 0 ? params.advertisingId : advertisingId;
        String newOsId = (mask & 0x20) != 0 ? params.osId : osId;
        String newOsVer = (mask & 0x40) != 0 ? params.osVer : osVer;
        String newDeviceModel = (mask & 0x80) != 0 ? params.deviceModel : deviceModel;
        String newDeviceManufacturer = (mask & 0x100) != 0 ? params.deviceManufacturer : deviceManufacturer;
        String newDeviceVersion = (mask & 0x200) != 0 ? params.deviceVersion : deviceVersion;
        String newPackageName = (mask & 0x400) != 0 ? params.packageName : packageName;
        String newNetworkOperName = (mask & 0x800) != 0 ? params.networkOperName : networkOperName;
        String newIsp = (mask & 0x1000) != 0 ? params.isp : isp;
        String newIspName = (mask & 0x2000) != 0 ? params.ispName : ispName;
        String newCellId = (mask & 0x4000) != 0 ? params.cellId : cellId;
        String newLocationAreaCode = (mask & 0x8000) != 0 ? params.locationAreaCode : locationAreaCode;
        String newNetworkType = (mask & 0x10000) != 0 ? params.networkType : networkType;
        String newSignalLevel = (mask & 0x20000) != 0 ? params.signalLevel : signalLevel;
        String newDeviceType = (mask & 0x40000) != 0 ? params.deviceType : deviceType;
        // For example, a mask of 0x80000 alone keeps only the sdk version from params.
        String newSdkVersion = (mask & 0x80000) != 0 ? params.sdkVersion : sdkVersion;
        // The publisher id choice is made inline here using bit 0x100000. Since params.copy is
        // called on every path, params is always dereferenced, even when mask is 0. With mask 0,
        // every value comes from the arguments, and copy then checks each of them, including any
        // the caller passed as null.
        return params.copy(newLatitude, newLongitude, newUserAgent, newLocale, newAdvertisingId, newOsId, newOsVer, newDeviceModel, newDeviceManufacturer, newDeviceVersion, newPackageName, newNetworkOperName, newIsp, newIspName, newCellId, newLocationAreaCode, newNetworkType, newSignalLevel, newDeviceType, newSdkVersion, (mask & 0x100000) != 0 ? params.publisherId : publisherId);
    }

    /**
     * Compares all twenty-one fields in constructor order, including the mutable publisher id.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity shortcut comes first, so comparing an object with itself returns true
        // without making any field comparisons.
        if (this != obj) {
            // An argument of any other type, including null, fails this instanceof test and falls
            // through to return false.
            if (obj instanceof AdRequestParams) {
                AdRequestParams adRequestParams = (AdRequestParams) obj;
                // Each routed call receives this object's field and the other object's field, one
                // index per field from 734 for latitude to 754 for publisherId, and its result is
                // cast to Boolean. The && chain stops at the first false result, so later fields
                // are not compared once a difference is found.
                if ((Boolean) CallRouter.obfuscate(734, null, new Object[]{latitude, adRequestParams.latitude})
                        && (Boolean) CallRouter.obfuscate(735, null, new Object[]{longitude, adRequestParams.longitude})
                        && (Boolean) CallRouter.obfuscate(736, null, new Object[]{userAgent, adRequestParams.userAgent})
                        && (Boolean) CallRouter.obfuscate(737, null, new Object[]{locale, adRequestParams.locale})
                        && (Boolean) CallRouter.obfuscate(738, null, new Object[]{advertisingId, adRequestParams.advertisingId})
                        && (Boolean) CallRouter.obfuscate(739, null, new Object[]{osId, adRequestParams.osId})
                        && (Boolean) CallRouter.obfuscate(740, null, new Object[]{osVer, adRequestParams.osVer})
                        && (Boolean) CallRouter.obfuscate(741, null, new Object[]{deviceModel, adRequestParams.deviceModel})
                        && (Boolean) CallRouter.obfuscate(742, null, new Object[]{deviceManufacturer, adRequestParams.deviceManufacturer})
                        && (Boolean) CallRouter.obfuscate(743, null, new Object[]{deviceVersion, adRequestParams.deviceVersion})
                        && (Boolean) CallRouter.obfuscate(744, null, new Object[]{packageName, adRequestParams.packageName})
                        && (Boolean) CallRouter.obfuscate(745, null, new Object[]{networkOperName, adRequestParams.networkOperName})
                        && (Boolean) CallRouter.obfuscate(746, null, new Object[]{isp, adRequestParams.isp})
                        && (Boolean) CallRouter.obfuscate(747, null, new Object[]{ispName, adRequestParams.ispName})
                        && (Boolean) CallRouter.obfuscate(748, null, new Object[]{cellId, adRequestParams.cellId})
                        && (Boolean) CallRouter.obfuscate(749, null, new Object[]{locationAreaCode, adRequestParams.locationAreaCode})
                        && (Boolean) CallRouter.obfuscate(750, null, new Object[]{networkType, adRequestParams.networkType})
                        && (Boolean) CallRouter.obfuscate(751, null, new Object[]{signalLevel, adRequestParams.signalLevel})
                        && (Boolean) CallRouter.obfuscate(752, null, new Object[]{deviceType, adRequestParams.deviceType})
                        && (Boolean) CallRouter.obfuscate(753, null, new Object[]{sdkVersion, adRequestParams.sdkVersion})
                        && (Boolean) CallRouter.obfuscate(754, null, new Object[]{publisherId, adRequestParams.publisherId})) {
                    // Reached only when all twenty-one comparisons returned true.
                    return true;
                }
            }
            // Covers both a non-AdRequestParams argument and any field comparison that returned
            // false.
            return false;
        }
        // Reached only when obj is this very instance.
        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0 rather than throwing, so the method works even if a null
        // reached a field.
        int result = (latitude != null ? latitude.hashCode() : 0) * 31;
        // The pattern is to add the next field, then multiply by 31. Latitude is therefore
        // multiplied by 31 twenty times in total, and publisherId not at all.
        result = (result + (longitude != null ? longitude.hashCode() : 0)) * 31;
        result = (result + (userAgent != null ? userAgent.hashCode() : 0)) * 31;
        result = (result + (locale != null ? locale.hashCode() : 0)) * 31;
        result = (result + (advertisingId != null ? advertisingId.hashCode() : 0)) * 31;
        result = (result + (osId != null ? osId.hashCode() : 0)) * 31;
        result = (result + (osVer != null ? osVer.hashCode() : 0)) * 31;
        result = (result + (deviceModel != null ? deviceModel.hashCode() : 0)) * 31;
        result = (result + (deviceManufacturer != null ? deviceManufacturer.hashCode() : 0)) * 31;
        result = (result + (deviceVersion != null ? deviceVersion.hashCode() : 0)) * 31;
        result = (result + (packageName != null ? packageName.hashCode() : 0)) * 31;
        result = (result + (networkOperName != null ? networkOperName.hashCode() : 0)) * 31;
        result = (result + (isp != null ? isp.hashCode() : 0)) * 31;
        result = (result + (ispName != null ? ispName.hashCode() : 0)) * 31;
        result = (result + (cellId != null ? cellId.hashCode() : 0)) * 31;
        result = (result + (locationAreaCode != null ? locationAreaCode.hashCode() : 0)) * 31;
        result = (result + (networkType != null ? networkType.hashCode() : 0)) * 31;
        result = (result + (signalLevel != null ? signalLevel.hashCode() : 0)) * 31;
        result = (result + (deviceType != null ? deviceType.hashCode() : 0)) * 31;
        result = (result + (sdkVersion != null ? sdkVersion.hashCode() : 0)) * 31;
        // The last field is added without a further multiplication, which ends the polynomial.
        // Because publisherId is included, calling setPublisherId changes the hash.
        return result + (publisherId != null ? publisherId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // All twenty-two label strings are decrypted again on every call, because nothing caches
        // them. A null field would appear as the text null through ordinary string concatenation.
        return StringCrypto.decryptString("2adf8a7a3fd9dc5b0855617eb256229c71338962421d10e49257ab4029a44bc2") + latitude
                + StringCrypto.decryptString("c3db68d1999d277aaa424e5e0c55b1a7") + longitude
                + StringCrypto.decryptString("21dda92d867b77bc356f89754721a5b2") + userAgent
                + StringCrypto.decryptString("7e18e0aff6aa3a8c40548557affd5879") + locale
                + StringCrypto.decryptString("83286765ed2ceb62cd405f7ca1c22e6b7449cb3ebbb31709f78ba92c74d52f36")
                + advertisingId + StringCrypto.decryptString("b4c8cb8aa5400019d913e5cfb3192e19") + osId
                + StringCrypto.decryptString("ad09e5d1faa95fe742fd3db74eb78edb") + osVer
                + StringCrypto.decryptString("45c8560f1cfb811645883443571d721d") + deviceModel
                + StringCrypto.decryptString("4391c986a485a1acfe98f1e6fa47f495579a60f2ccfca22320025e76fa3c67fd")
                + deviceManufacturer
                + StringCrypto.decryptString("7cf2975cdee7571b55d70c3d8a96acec7449cb3ebbb31709f78ba92c74d52f36")
                + deviceVersion + StringCrypto.decryptString("2838d87c29303204068aa3110712b50b") + packageName
                + StringCrypto.decryptString("7fc730ce4cc5e68e6aa0e9ab6d136aa4ed0df829af3f563738492d1a0e67e77b")
                + networkOperName + StringCrypto.decryptString("c77da18b2667d48d0b48c06bed9ac15e") + isp
                + StringCrypto.decryptString("cd5651e96a567087bb9f511260b54fd5") + ispName
                + StringCrypto.decryptString("cec40d79ceb51729a9000dfb131bb5bd") + cellId
                + StringCrypto.decryptString("7d2fe9ed3e71897f8cdd1f8f62ac5ccadd780f130ee94f90c9dc2160c85b3bb0")
                + locationAreaCode + StringCrypto.decryptString("6f1fceef31ede71bd41f8f0ad44a04b8") + networkType
                + StringCrypto.decryptString("c1e1af7d6aa7750039f4f503af40d96f") + signalLevel
                + StringCrypto.decryptString("42544b897a4d5ab966cf7fcfb305c444") + deviceType
                + StringCrypto.decryptString("15427092a599be8d4f76efe3e8d08231") + sdkVersion
                + StringCrypto.decryptString("206fa57fed72bc70ed05a90e921373ef") + publisherId
                + StringCrypto.decryptString("fb8fd30893a5f638255e95d2e945cbfa");
    }
}
