// Stand-in for the host mediation SDK (com.anythink.nativead), written for these adapters; not the real SDK.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
    private List<View> creativeClickViewList;
    private List<View> permissionClickViewList;
    private List<View> privacyClickViewList;

    public List<View> getCreativeClickViewList() {
        return creativeClickViewList;
    }

    public void setCreativeClickViewList(List<View> list) {
        creativeClickViewList = list;
    }

    public List<View> getPermissionClickViewList() {
        return permissionClickViewList;
    }

    public void setPermissionClickViewList(List<View> list) {
        permissionClickViewList = list;
    }

    public List<View> getPrivacyClickViewList() {
        return privacyClickViewList;
    }

    public void setPrivacyClickViewList(List<View> list) {
        privacyClickViewList = list;
    }
}
