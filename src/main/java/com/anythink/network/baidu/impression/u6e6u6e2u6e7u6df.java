package com.anythink.network.baidu.impression;

public class u6e6u6e2u6e7u6df {
    public static String _\u06e4\u06e6\u06df\u06e8() { return ""; }
}
