/*
 * Minimal ViewHolder wrapping one item view, kept in a public field as well as itemView.
 */
package vinx.ripplelua;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LuaRecyclerViewHolder extends RecyclerView.ViewHolder {
    public View view;

    public LuaRecyclerViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
