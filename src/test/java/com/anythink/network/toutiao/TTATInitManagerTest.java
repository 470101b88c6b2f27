package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.AnyKeyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTATInitManagerTest {
    private final List<String> events = new ArrayList<>();

    private List<String> init(String appId) {
        TTATInitManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), new AnyKeyMap(appId), new MediationInitCallback() {
            @Override
            public void onSuccess() {
                events.add("onSuccess");
            }

            @Override
            public void onFail(String msg) {
                events.add("onFail");
            }
        });
        ShadowLooper.idleMainLooper();
        return events;
    }

    @Test
    public void initWithAppIdSucceeds() {
        assertEquals(Arrays.asList("onSuccess"), init("1001"));
    }

    @Test
    public void initWithoutAppIdFails() {
        assertEquals(Arrays.asList("onFail"), init(""));
    }
}
