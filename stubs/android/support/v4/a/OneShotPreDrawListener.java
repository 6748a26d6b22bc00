// Stand-in for the one-shot pre-draw listener that android.support.v4.a.u calls
// (the support library's own is not public): runs the Runnable once, on the view's next pre-draw.
package android.support.v4.a;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final View view;
    private final Runnable runnable;

    private OneShotPreDrawListener(View view, Runnable runnable) {
        this.view = view;
        this.runnable = runnable;
    }

    public static void add(View view, Runnable runnable) {
        view.getViewTreeObserver().addOnPreDrawListener(new OneShotPreDrawListener(view, runnable));
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        runnable.run();
        return true;
    }
}
