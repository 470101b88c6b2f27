package com.anythink.network.baidu.impression;

import android.os.SystemClock;

/** An object with the time (uptime millis) it was wrapped. */
public class TimestampWrapper<T> {
    public final T instance;
    public long startTime;

    public TimestampWrapper(T instance) {
        this.instance = instance;
        this.startTime = SystemClock.uptimeMillis();
    }
}
