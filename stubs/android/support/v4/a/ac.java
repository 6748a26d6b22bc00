// Stand-in for the one-shot pre-draw listener that android.support.v4.a.u calls
// (the support library's own is not public): runs the Runnable once, on the view's next pre-draw.
package android.support.v4.a;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ac implements ViewTreeObserver.OnPreDrawListener {

    private final View view;
    private final Runnable runnable;

    private ac(View view, Runnable runnable) {
        this.view = view;
        this.runnable = runnable;
    }

    public static void a(View view, Runnable runnable) {
        view.getViewTreeObserver().addOnPreDrawListener(new ac(view, runnable));
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        runnable.run();
        return true;
    }
}
