// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** Media view of a native offer. */
public class BaseMediaATView extends FrameLayout {
    public interface CloseViewListener {
        void onClickCloseView();
    }

    public BaseMediaATView(Context context) {
        super(context);
    }
}
