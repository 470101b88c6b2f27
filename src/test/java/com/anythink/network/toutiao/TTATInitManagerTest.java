/*
 * Checks that the init manager reports onSuccess when every setting key answers with an app id,
 * and onFail when the app id is empty.
 */
package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.AnyKeyMap;
import com.anythink.network.HostRecorder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class TTATInitManagerTest extends HostRecorder {
    /**
     * Runs one init against a fresh recorder and drains what it reported, so each call's list
     * holds only its own outcome.
     */
    private List<String> init(String appId) {
        TTATInitManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), new AnyKeyMap(appId), record(MediationInitCallback.class));
        return take();
    }

    @Test
    public void initSucceedsWithAppIdAndFailsWithout() {
        assertEquals(Arrays.asList("onSuccess"), init("1001"));
        assertEquals(Arrays.asList("onFail"), init(""));
    }
}
