/*
 * Abstract transition adapter: the abstract operations take transitions as plain Object, while the
 * concrete helpers here work only on views. The helpers gather views from a hierarchy,
 * breadth-first into a list, depth-first by visibility, or by transition name into a map. They
 * also swap transition names on shared-element views. The renaming helpers defer their work to the
 * container's next pre-draw through OneShotPreDrawListener. No fields are kept; all state passes
 * through arguments.
 */
package android.support.v4.a;

import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewGroupCompat;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class u {
    public abstract void a(Object transition, View view);

    public abstract void a(Object transition, ArrayList<View> views);

    /**
     * Appends view and its descendants breadth-first, using the list itself as the queue: i starts
     * at the original size while children are appended behind it. Duplicates are checked by
     * identity, and only against entries present before the call. Example: views [X] and view R,
     * with children A and group B holding C, gives [X, R, A, B, C].
     */
    protected static void bfsAddViewChildren(List<View> views, View view) {
        int count = views.size();
        if (!containedBeforeIndex(views, view, count)) {
            views.add(view);
            for (int i = count; i < views.size(); i++) {
                view = views.get(i);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    int childCount = viewGroup.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        View child = viewGroup.getChildAt(j);
                        if (!containedBeforeIndex(views, child, count)) {
                            views.add(child);
                        }
                    }
                }
            }
        }
    }

    public abstract void a(Object transition, View view, ArrayList<View> views);

    public abstract boolean a(Object transition);

    public abstract Object b(Object transition);

    /**
     * A view at screen position (10, 20) that is 100 by 50 yields left 10, top 20, right 110,
     * bottom 70.
     */
    protected void getBoundsOnScreen(View view, Rect epicenter) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        epicenter.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }

    /**
     * A non-visible parent is skipped with its whole subtree. A plain view is added, and a
     * transition group is added as one unit without visiting its children. Other groups contribute
     * only their visible descendants.
     */
    void captureTransitioningViews(ArrayList<View> views, View parent) {
        if (parent.getVisibility() == View.VISIBLE) {
            if (!(parent instanceof ViewGroup)) {
                views.add(parent);
            } else if (ViewGroupCompat.isTransitionGroup((ViewGroup) parent)) {
                views.add(parent);
            } else {
                ViewGroup parentViewGroup = (ViewGroup) parent;
                int count = parentViewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    captureTransitioningViews(views, parentViewGroup.getChildAt(i));
                }
            }
        }
    }

    public abstract Object a(Object first, Object second, Object third);

    public abstract Object b(Object first, Object second, Object third);

    public abstract void b(Object transition, View view);

    public abstract void c(Object transition, View view);

    public abstract void b(Object transitionObj, View view, ArrayList<View> views);

    public abstract void a(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    protected static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public abstract void a(Object transition, Rect rect);

    /**
     * Parents are visited before children, and put overwrites, so a later view with the same name
     * replaces the earlier one. Views under a non-visible parent are never reached.
     */
    void findNamedViews(Map<String, View> namedViews, View view) {
        if (view.getVisibility() == View.VISIBLE) {
            String transitionName = ViewCompat.getTransitionName(view);
            if (transitionName != null) {
                namedViews.put(transitionName, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup parentViewGroup = (ViewGroup) view;
                int count = parentViewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    findNamedViews(namedViews, parentViewGroup.getChildAt(i));
                }
            }
        }
    }

    /**
     * Each incoming shared element temporarily carries the name of its outgoing partner. The loop
     * runs sharedElementsIn.size() times and indexes sharedElementsOut with the same i. inNames
     * holds the incoming views' original names by index, such as the list
     * prepareSetNameOverridesReordered returns. Example: with an out view named a, overrides a→b
     * and inNames [b], the out view loses its name and the in view is named a until the next
     * pre-draw.
     */
    void setNameOverridesReordered(View containerView, ArrayList<View> sharedElementsOut, ArrayList<View> sharedElementsIn, ArrayList<String> inNames, Map<String, String> nameOverrides) {
        final int numSharedElements = sharedElementsIn.size();
        final ArrayList<String> outNames = new ArrayList<>();
        for (int i = 0; i < numSharedElements; i++) {
            View view = sharedElementsOut.get(i);
            String transitionName = ViewCompat.getTransitionName(view);
            // Recorded before clearing, null included, so the deferred restore puts back exactly
            // what each out view had.
            outNames.add(transitionName);
            if (transitionName != null) {
                ViewCompat.setTransitionName(view, null);
                String inName = nameOverrides.get(transitionName);
                for (int j = 0; j < numSharedElements; j++) {
                    if (inName.equals(inNames.get(j))) {
                        ViewCompat.setTransitionName(sharedElementsIn.get(j), transitionName);
                        break;
                    }
                }
            }
        }
        OneShotPreDrawListener.add(containerView, new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < numSharedElements; i++) {
                    ViewCompat.setTransitionName(sharedElementsIn.get(i), inNames.get(i));
                    ViewCompat.setTransitionName(sharedElementsOut.get(i), outNames.get(i));
                }
            }
        });
    }

    public abstract void a(ViewGroup viewGroup, Object transition);

    public abstract void b(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract void a(Object transition, Object first, ArrayList<View> firstViews, Object second, ArrayList<View> secondViews, Object third, ArrayList<View> thirdViews);

    public abstract Object c(Object transition);

    /**
     * At the next pre-draw, each view takes the value its current name maps to in named, and a
     * name with no entry becomes null. Example: a view named x with {x→y} becomes y.
     */
    void setNameOverridesOrdered(ViewGroup container, ArrayList<View> views, final Map<String, String> named) {
        OneShotPreDrawListener.add(container, new Runnable() {
            @Override
            public void run() {
                int numSharedElements = views.size();
                for (int i = 0; i < numSharedElements; i++) {
                    View view = views.get(i);
                    String transitionName = ViewCompat.getTransitionName(view);
                    ViewCompat.setTransitionName(view, named.get(transitionName));
                }
            }
        });
    }

    /**
     * Returns the names index-aligned with views, nulls included, and clears each view's name so
     * the caller can reassign them.
     */
    ArrayList<String> prepareSetNameOverridesReordered(ArrayList<View> views) {
        ArrayList<String> names = new ArrayList<>();
        int numViews = views.size();
        for (int i = 0; i < numViews; i++) {
            View view = views.get(i);
            names.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, null);
        }
        return names;
    }

    /**
     * At the next pre-draw, each named view takes the key whose value equals its present name, or
     * null if none matches. Nameless views are skipped, so findKeyForValue is never given null.
     * Example: b with {a→b} becomes a.
     */
    void scheduleNameReset(View containerView, final ArrayList<View> views, final Map<String, String> currentNames) {
        OneShotPreDrawListener.add(containerView, new Runnable() {
            @Override
            public void run() {
                int numViews = views.size();
                for (int i = 0; i < numViews; i++) {
                    View view = views.get(i);
                    String transitionName = ViewCompat.getTransitionName(view);
                    if (transitionName != null) {
                        ViewCompat.setTransitionName(view, findKeyForValue(currentNames, transitionName));
                    }
                }
            }
        });
    }

    /**
     * Returns the first matching key in the map's iteration order, or null; value must be non-null
     * because equals is called on it.
     */
    static String findKeyForValue(Map<String, String> map, String value) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Only the first count entries are searched, so views appended during the current walk are not
     * compared.
     */
    private static boolean containedBeforeIndex(List<View> views, View view, int count) {
        for (int i = 0; i < count; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }
}
