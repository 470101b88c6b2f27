// Stand-in for the host mediation SDK's common layer (com.anythink.core.common), written for these adapters; not the real SDK.
package com.anythink.core.common.o;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    /** The screen orientation of the context (Configuration.ORIENTATION_*). */
    public static int g(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
