/*
 * Shows a grid of images from an array of drawable resource ids and reports taps on them. Each
 * holder inflates grid_row_item, and binding sets the image at that position as the ImageView
 * background. Clicks go to clickListener, which is read at click time, so it can be set after the
 * adapter is attached.
 */
package app.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alrilia.gtacheatsheet.R;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ItemHolder> {

    /**
     * Drawable resource ids, one per cell; the constructor always replaces this empty default with
     * the caller's array.
     */
    public Integer[] images = {};

    public LayoutInflater inflater;

    public OnItemClickListener clickListener;

    public GridAdapter(Context context, Integer[] imageNames) {
        this.inflater = LayoutInflater.from(context);
        this.images = imageNames;

    }

    @Override
    public GridAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = inflater.inflate(R.layout.grid_row_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(GridAdapter.ItemHolder holder, int position) {
        holder.image.setBackgroundResource(images[position]);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;

        public ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_gta);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position can be RecyclerView.NO_POSITION (-1) if the item was removed or a
            // layout is pending, so a listener must check it before indexing images.
            if (clickListener != null) clickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
