package app.util;

import android.view.View;

/**
 * Resolves a view id from its resource name through the view's own resources, for child views
 * whose ids are not public constants, such as "android:id/search_close_btn" inside a SearchView.
 */
public class ViewIdHelper {

    public static int getIdentifier(View view, String name, String defType, String defPackage) {
        return view.getResources().getIdentifier(name, defType, defPackage);
    }
}
