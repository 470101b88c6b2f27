/*
 * Adapts a Tap SDK ComplianceInfo to the ATAdAppInfo getters, so the ad framework can read the
 * publisher, app name and app version from it. Each of those getters fetches the stored
 * ComplianceInfo through complianceInfoOf. When it is present, the getter reads the field through
 * a static helper; otherwise it returns BaiduImpressionHelper.getFallbackString(). Getters with no
 * ComplianceInfo counterpart return that fallback string directly, and getAppSize returns 0.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.tapsdk.tapad.ComplianceInfo;

public class TapATAdAppInfo extends ATAdAppInfo {

    private final ComplianceInfo complianceInfo;

    public TapATAdAppInfo(ComplianceInfo complianceInfo) {
        this.complianceInfo = complianceInfo;
    }

    /**
     * Casts the argument to ComplianceInfo, so any other type throws ClassCastException; returns
     * null without reading it when AdapterHelper.getSeedValue() is negative.
     */
    public static String developerNameOf(Object info) {
        if (AdapterHelper.getSeedValue() >= 0) {
            return ((ComplianceInfo) info).getDeveloperName();
        }
        return null;
    }

    public static String appNameOf(Object info) {
        if (CodeSource.getSeedValue() >= 0) {
            return ((ComplianceInfo) info).getAppName();
        }
        return null;
    }

    public static String appVersionOf(Object info) {
        if (AnythinkToutiaoUtils.getSeedValue() >= 0) {
            return ((ComplianceInfo) info).getAppVersion();
        }
        return null;
    }

    /**
     * Returns null when AdxBridge.getSeedValue() is positive, and the getters below treat that
     * like a missing ComplianceInfo.
     */
    public static ComplianceInfo complianceInfoOf(Object appInfo) {
        if (AdxBridge.getSeedValue() <= 0) {
            return ((TapATAdAppInfo) appInfo).complianceInfo;
        }
        return null;
    }

    @Override
    public long getAppSize() {
        return 0;
    }

    @Override
    public String getPublisher() {
        ComplianceInfo info = complianceInfoOf(this);
        // A non-null info can still give null here, since developerNameOf has its own seed check;
        // only a null info selects the fallback string.
        return (info != null) ? developerNameOf(info) : BaiduImpressionHelper.getFallbackString();
    }

    @Override
    public String getAppName() {
        ComplianceInfo info = complianceInfoOf(this);
        return (info != null) ? appNameOf(info) : BaiduImpressionHelper.getFallbackString();
    }

    @Override
    public String getAppPackageName() {
        return BaiduImpressionHelper.getFallbackString();
    }

    @Override
    public String getAppVersion() {
        ComplianceInfo info = complianceInfoOf(this);
        return (info != null) ? appVersionOf(info) : BaiduImpressionHelper.getFallbackString();
    }

    @Override
    public String getAppDownloadCount() {
        return BaiduImpressionHelper.getFallbackString();
    }

    @Override
    public String getAppPermissonUrl() {
        return BaiduImpressionHelper.getFallbackString();
    }

    @Override
    public String getAppPrivacyUrl() {
        return BaiduImpressionHelper.getFallbackString();
    }
}
