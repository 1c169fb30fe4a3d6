// Stand-in for the Android support library's LinearLayoutManager: a vertical list, which the
// framework's ListView under RecyclerView lays out.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
