// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.d;

/** Request of a first-party load; the stand-in serves by placement, so its values are not read. */
public class c_2 {
    public static class a_2 {
        public a_2 a(int value) {
            return this;
        }

        public a_2 b(int value) {
            return this;
        }

        public a_2 b(String value) {
            return this;
        }

        public a_2 c(int value) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
