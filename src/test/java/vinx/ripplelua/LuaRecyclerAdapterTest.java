/*
 * Checks that LuaRecyclerAdapter hands its RecyclerView and list-editing calls to a Creator, with
 * this test class acting as that creator. Every creator method works on the list stored as the
 * adapter's data, so that list is the only shared state. RecyclerView positions reach the creator
 * shifted to count from 1, while edit indexes pass through unchanged.
 */
package vinx.ripplelua;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plays the Lua script's creator: rows kept as the adapter's data, indexes from 1. */
@RunWith(RobolectricTestRunner.class)
public class LuaRecyclerAdapterTest implements LuaRecyclerAdapter.Creator {
    /**
     * The cast is unchecked; it holds because adapter() always stores an ArrayList.
     */
    List<Object> rows(LuaRecyclerAdapter adapter) {
        return (List<Object>) adapter.getData();
    }

    public void add(LuaRecyclerAdapter adapter, Object data) {
        rows(adapter).add(data);
    }

    public void insert(LuaRecyclerAdapter adapter, int index, Object data) {
        // A one-based index, so insert(1, x) puts x at the front.
        rows(adapter).add(index - 1, data);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(LuaRecyclerAdapter adapter, ViewGroup viewGroup, int viewType) {
        TextView view = new TextView(viewGroup.getContext());
        // Keeps the view type the adapter passed so the test can read it back.
        view.setTag(viewType);
        return new LuaRecyclerViewHolder(view);
    }

    public long getItemViewType(LuaRecyclerAdapter adapter, int position) {
        // The view type is the row text's length, so "bb" gives 2.
        return rows(adapter).get(position - 1).toString().length();
    }

    public void onBindViewHolder(LuaRecyclerAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        ((TextView) ((LuaRecyclerViewHolder) viewHolder).view).setText(rows(adapter).get(position - 1).toString());
    }

    public long getItemCount(LuaRecyclerAdapter adapter) {
        return rows(adapter).size();
    }

    public void clear(LuaRecyclerAdapter adapter) {
        rows(adapter).clear();
    }

    public void remove(LuaRecyclerAdapter adapter, int index) {
        rows(adapter).remove(index - 1);
    }

    public long size(LuaRecyclerAdapter adapter) {
        return rows(adapter).size();
    }

    LuaRecyclerAdapter adapter(Object... rows) {
        LuaRecyclerAdapter adapter = new LuaRecyclerAdapter(this);
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the add,
        // insert and remove calls would throw on it.
        adapter.setData(new ArrayList<>(Arrays.asList(rows)));
        return adapter;
    }

    @Test
    public void showsRowsFromOneBasedPositions() {
        LuaRecyclerAdapter adapter = adapter("a", "bb");
        assertEquals(2, adapter.getItemCount());
        // RecyclerView position 1 is the second row; it reaches the creator as 2, giving "bb" and
        // type 2.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        TextView view = (TextView) ((LuaRecyclerViewHolder) holder).view;
        assertEquals(2, view.getTag());
        assertEquals("bb", view.getText().toString());
    }

    @Test
    public void editsReachTheCreatorWithIndexesUnchanged() {
        LuaRecyclerAdapter adapter = adapter("b");
        adapter.add("c");
        adapter.insert(1, "a");
        assertEquals(3, adapter.size());
        // The rows are now [a, b, c]; index 2 removes "b", leaving [a, c].
        adapter.remove(2);
        assertEquals(Arrays.asList("a", "c"), adapter.getData());
        adapter.clear();
        assertEquals(0, adapter.size());
    }
}
