/*
 * Binds a list of Banner objects to a RecyclerView, with one full-width ImageView per banner built
 * in code rather than from a layout. setItems replaces the list and redraws every row.
 * onBindViewHolder loads each banner's drawable by its image id and passes taps to the listener
 * given to setOnItemClickListener. The click handler calls that listener directly, so it should be
 * set before rows can be tapped.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import model.Banner;

import util.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a row per banner image.
 */
public class PrimaryAdapter extends RecyclerView.Adapter<PrimaryAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setItems runs; setItems keeps the list it is
     * given rather than a copy.
     */
    public List<Banner> items = new ArrayList<>();

    public OnItemClickListener listener;

    /**
     * Listens for taps on a banner.
     */
    public interface OnItemClickListener {
        void onItemClick(int imageId);
    }

    public void setItems(List<Banner> items) {
        this.items = items;
        // Redraws every row, since the adapter is not told which rows changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Width matches the parent and height wraps; with setAdjustViewBounds below, the height
        // follows the image's aspect ratio.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final int imageId = items.get(position).getImageId();
        holder.imageView.setImageDrawable(
                ResourceHelper.getDrawable(holder.imageView.getContext(), imageId));
        // The id is read into a final local at bind time, so a tap reports the image of the banner
        // this row shows.
        holder.imageView.setOnClickListener(v -> listener.onItemClick(imageId));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the image of a row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
