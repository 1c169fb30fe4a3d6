// Stand-in for the Android support library's RecyclerView (served by no registry here). It hands
// on to the framework's ListView: one row per adapter item through onCreateViewHolder and
// onBindViewHolder, the ListView's own scrolling, and every touch event offered first to the
// OnItemTouchListeners.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ListView {
    private final List<OnItemTouchListener> onItemTouchListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * In this stub the layout manager is ignored and the ListView lays out the rows. The support
     * RecyclerView lays out nothing until a layout manager is set.
     */
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setAdapter(final Adapter adapter) {
        adapter.onAttachedToRecyclerView(this);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                if (convertView == null) {
                    holder = adapter.onCreateViewHolder(parent, 0);
                    holder.itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        onItemTouchListeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Every event goes to onInterceptTouchEvent. The support RecyclerView sends the rest of a
        // gesture to the intercepting listener's onTouchEvent, which this stub never calls.
        for (OnItemTouchListener listener : onItemTouchListeners) {
            if (listener.onInterceptTouchEvent(this, e)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(e);
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        return getPositionForView(child);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
