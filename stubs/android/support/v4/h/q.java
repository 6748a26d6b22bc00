// Stand-in for the view group helper that android.support.v4.a.u calls: hands on to support-compat's ViewGroupCompat.
package android.support.v4.h;

import android.support.v4.view.ViewGroupCompat;
import android.view.ViewGroup;

public final class q {

    public static boolean a(ViewGroup viewGroup) {
        return ViewGroupCompat.isTransitionGroup(viewGroup);
    }
}
