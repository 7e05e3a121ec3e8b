package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX's view-binding runtime (its AAR is not served): the one interface that
 * generated bindings implement.
 */
public interface ViewBinding {
    View getRoot();
}
