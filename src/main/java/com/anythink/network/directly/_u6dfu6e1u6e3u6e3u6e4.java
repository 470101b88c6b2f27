package com.anythink.network.directly;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

public class _u6dfu6e1u6e3u6e3u6e4 {
    public static int _ۨ۟ۦۧ() { return 1; }
    public static int value() { return 1; }

    public static TTATInitManager _۟۟ۤۨۤ() {
        return _ۨ۟ۦۧ() > 0 ? TTATInitManager.getInstance() : null;
    }

    public static Map _۟۠ۡۤۥ(Object ad) {
        return _ۨ۟ۦۧ() > 0 ? ((TTNativeExpressAd) ad).getMediaExtraInfo() : null;
    }

    public static boolean _۟۠ۦۣۧ(Object map, Object key) {
        return _ۨ۟ۦۧ() > 0 ? ((Map) map).containsKey(key) : false;
    }

    public static int _۟ۦ۟ۤۨ(Object tag, Object msg) {
        return _ۨ۟ۦۧ() > 0 ? Log.i((String) tag, (String) msg) : 0;
    }

    public static Context _ۣ۠ۧۦ(Object view) {
        return _ۨ۟ۦۧ() > 0 ? ((View) view).getContext() : null;
    }

    public static ViewParent ۥۡ۟ۨ(Object view) {
        return _ۨ۟ۦۧ() > 0 ? ((View) view).getParent() : null;
    }
}
