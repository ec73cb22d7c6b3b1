/*
 * An anonymous BaseAdapter with placeholder view holders is enough to test the list methods. The
 * test only reads mList and getItemCount and never binds rows.
 */
package com.britevan.base.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The refresh / load-more rule the lists rest on: setList replaces, insertList appends. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    @Test
    public void setListReplacesAndInsertListAppends() {
        // Overrides only the two abstract RecyclerView hooks. Holders wrap an empty View and
        // binding does nothing.
        BaseAdapter<String> adapter = new BaseAdapter<String>(RuntimeEnvironment.getApplication()) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        };
        adapter.setList(Arrays.asList("a", "b"));
        adapter.insertList(Arrays.asList("c"));
        assertEquals(Arrays.asList("a", "b", "c"), adapter.mList);
        adapter.setList(Arrays.asList("d"));
        assertEquals(Arrays.asList("d"), adapter.mList);
        assertEquals(1, adapter.getItemCount());
        // A null list is accepted and counts as zero items.
        adapter.setList(null);
        assertEquals(0, adapter.getItemCount());
    }
}
