/*
 * Opens each guard list fragment in a host activity and checks its rows against guard records in
 * the BackendServer. It covers the list of users guarding the signed-in user, the list that user
 * guards and its reload on a purchase event, a failed pull-up that must not skip a page, and a
 * user's list surviving activity recreation.
 */
package com.britevan.money.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.base.event.GuardBuySuccessEvent;
import com.britevan.money.R;
import com.uqu.com.TestBackend;
import com.uqu.com.TestLists;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GuardListsTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static RecyclerView list(FragmentActivity host, int id) {
        RecyclerView list = host.findViewById(id);
        // Zero is MeasureSpec UNSPECIFIED for both dimensions, and the fixed layout then gives the
        // list room to lay out rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        // Reads the name label of the row-th laid-out child, so the list must have been laid out
        // first.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void guardMyListsWhoGuardsTheSignedInUser() throws Exception {
        TestBackend.signIn(server, 10001);
        FragmentActivity host = TestLists.host(new GuardMyFragment()).get();
        // Waits for the rows to load before laying out, since a layout before the fetch ends shows
        // nothing.
        TestBackend.await(() -> TestLists.rows(host.findViewById(R.id.rvGuardMy)) == 1);
        assertEquals("阿泽", name(list(host, R.id.rvGuardMy), 0));
    }

    @Test
    public void aFailedPullUpSkipsNoPageOfGuards() throws Exception {
        TestBackend.signIn(server, 10001);
        for (int i = 0; i < 10; i++) {
            // Ten extra guards of 10001 give the list enough rows for more than one page, which
            // the shared pull-up check needs.
            server.store.insert("guards", JSONObject.parseObject("{\"uid\":10002,\"toUid\":10001}"));
        }
        TestLists.aFailedPullUpIsAskedAgain(new GuardMyFragment(), R.id.refreshLayout, R.id.rvGuardMy);
    }

    @Test
    public void myGuardListsWhomTheUserGuardsAndReloadsAfterABuy() throws Exception {
        TestBackend.signIn(server, 10002);
        FragmentActivity host = TestLists.host(new MyGuardFragment()).get();
        TestBackend.await(() -> TestLists.rows(host.findViewById(R.id.rvMyGuard)) == 1);
        assertEquals("小安", name(list(host, R.id.rvMyGuard), 0));

        JSONObject guard = new JSONObject();
        guard.put("uid", 10002L);
        // A guard row from 10002 to itself adds a second entry to 10002's own list.
        guard.put("toUid", 10002L);
        server.store.insert("guards", guard);
        // The purchase event alone must make the fragment fetch again; the new row is already in
        // the store.
        EventBus.getDefault().post(new GuardBuySuccessEvent());
        TestBackend.await(() -> TestLists.rows(host.findViewById(R.id.rvMyGuard)) == 2);
    }

    @Test
    public void guardTaListKeepsItsUserWhenTheScreenIsCreatedAgain() throws Exception {
        TestBackend.signIn(server, 10002);
        // The user id passed to the constructor must survive recreation, or the recreated fragment
        // would list nobody.
        ActivityController<FragmentActivity> host = TestLists.host(new GuardTaListFragment(10001L));
        TestBackend.await(() -> TestLists.rows(host.get().findViewById(R.id.rvGuardTaList)) == 1);

        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate the controller holds a new activity instance, so views are looked up on
        // it.
        FragmentActivity again = host.get();
        TestBackend.await(() -> TestLists.rows(again.findViewById(R.id.rvGuardTaList)) == 1);
        assertEquals("阿泽", name(list(again, R.id.rvGuardTaList), 0));
    }
}
