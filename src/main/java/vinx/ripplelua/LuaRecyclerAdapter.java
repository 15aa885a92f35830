/*
 * Adapts a RecyclerView to a Creator object that supplies every item callback and list operation;
 * the adapter keeps no items itself and forwards each call with itself as the first argument, so
 * the creator can reach the shared data field.
 */
package vinx.ripplelua;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class LuaRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Item store for the creator; the adapter only holds it and never reads it.
     */
    public Object data;
    public Creator creator;

    public LuaRecyclerAdapter(Creator creator) {
        this.creator = creator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return creator.onCreateViewHolder(this, viewGroup, viewType);
    }

    // Positions are passed to the creator 1-based (Lua indexing)
    @Override
    public int getItemViewType(int position) {
        // A long view type is narrowed to int, so values beyond int range wrap.
        return (int) creator.getItemViewType(this, position + 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Same shift as view types: position 0 is bound as 1.
        creator.onBindViewHolder(this, viewHolder, position + 1);
    }

    @Override
    public int getItemCount() {
        // The creator's long count is narrowed to int.
        return (int) creator.getItemCount(this);
    }

    /**
     * Index is forwarded unshifted, and no notify call is made here.
     */
    public void insert(int index, Object object) {
        creator.insert(this, index, object);
    }

    public void remove(int index) {
        creator.remove(this, index);
    }

    public void add(Object object) {
        creator.add(this, object);
    }

    public int size() {
        return (int) creator.size(this);
    }

    public void clear() {
        creator.clear(this);
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public interface Creator {
        void add(LuaRecyclerAdapter adapter, Object data);

        void insert(LuaRecyclerAdapter adapter, int index, Object data);

        RecyclerView.ViewHolder onCreateViewHolder(LuaRecyclerAdapter adapter, ViewGroup viewGroup, int viewType);

        long getItemViewType(LuaRecyclerAdapter adapter, int position);

        void onBindViewHolder(LuaRecyclerAdapter adapter, RecyclerView.ViewHolder viewHolder, int position);

        long getItemCount(LuaRecyclerAdapter adapter);

        void clear(LuaRecyclerAdapter adapter);

        void remove(LuaRecyclerAdapter adapter, int index);

        long size(LuaRecyclerAdapter adapter);
    }
}
