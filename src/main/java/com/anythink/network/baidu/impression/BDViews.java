/*
 * Finds the view whose ViewTreeObserver ImpressionManager watches. An Activity's content view is
 * preferred over the given view's root.
 */
package com.anythink.network.baidu.impression;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class BDViews {
    /** The content view of the context's Activity, else the content (or root) view of the view's window; null if neither. */
    public static View getTopmostView(Context context, View view) {
        // Unwraps ContextWrapper layers until an Activity is reached. Stopping when the base is
        // the wrapper itself keeps this loop from running forever.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) break;
            context = base;
        }
        View top = null;
        if (context instanceof Activity && ((Activity) context).getWindow() != null) {
            top = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        // Fallback for non-Activity contexts, or for an Activity without a window: the root's
        // content view if it has one, else the root itself.
        if (top == null && view != null) {
            View root = view.getRootView();
            View content = root == null ? null : root.findViewById(android.R.id.content);
            top = content != null ? content : root;
        }
        return top;
    }
}
