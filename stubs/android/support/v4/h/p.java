// Stand-in for the view helpers that android.support.v4.a.u calls: hands on to support-compat's ViewCompat.
package android.support.v4.h;

import android.support.v4.view.ViewCompat;
import android.view.View;

public final class p {

    public static String e(View view) {
        return ViewCompat.getTransitionName(view);
    }

    public static void a(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }
}
