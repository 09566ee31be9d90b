/*
 * Lists Item objects as plain text rows in a RecyclerView, building each TextView in code. Each
 * row shows the name and then the price range; setItems swaps the list and redraws every row.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import model.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a row per item with its price range.
 */
public class SecondaryAdapter extends RecyclerView.Adapter<SecondaryAdapter.ViewHolder> {

    public List<Item> items = new ArrayList<>();

    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 12 dp to pixels; at density 2.0 this gives 24 px on each side, and the cast
        // truncates any fraction.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // The size is in sp, the unit setTextSize(float) uses.
        textView.setTextSize(16);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = items.get(position);
        // Prices are strings and are joined as they are, so "Tea", "10" and "20" show as "Tea  10
        // - 20", and a null price shows as "null".
        holder.textView.setText(item.getName() + "  " + item.getMinPrice() + " - " + item.getMaxPrice());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the text of a row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
