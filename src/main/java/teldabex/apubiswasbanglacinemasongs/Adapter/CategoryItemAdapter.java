/*
 * Shows a list of Category objects as RecyclerView rows. Each row is inflated from category_item
 * into a CategoryDetails holder that keeps its card and text view, and binding writes the name of
 * the category at that position. The list is kept by reference, so getItemCount follows its
 * current size.
 */
package teldabex.apubiswasbanglacinemasongs.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import teldabex.apubiswasbanglacinemasongs.Model.Category;
import teldabex.apubiswasbanglacinemasongs.R;

public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.CategoryDetails>{

    private List<Category> categories;

    public CategoryItemAdapter(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public CategoryDetails onCreateViewHolder(ViewGroup viewGroup, int i){
        // Passing attachToRoot false leaves adding the row to the parent to the RecyclerView.
        View v=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item,viewGroup,false);
        return new CategoryDetails(v);
    }

    @Override
    public void onBindViewHolder(CategoryDetails categoryDetails, int i) {
        categoryDetails.categoryName.setText(categories.get(i).getName());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryDetails extends RecyclerView.ViewHolder{
        CardView cv;
        TextView categoryName;

        CategoryDetails(View itemView){
            super(itemView);
            cv=itemView.findViewById(R.id.cv);
            categoryName=itemView.findViewById(R.id.categoryitem);
        }
    }
}
