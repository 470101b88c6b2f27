// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** Container the host renders a first-party native ad into. */
public class OwnNativeATView extends FrameLayout {
    public OwnNativeATView(Context context) {
        super(context);
    }
}
