/*
 * Drives the 1v1 meet screens and the module's data-binding layouts under Robolectric, against a
 * local backend that is started for each test and signed in as 10001. Each screen test routes
 * through ARouter and builds the activity from the intent taken with next(). It waits for the
 * backend's rows to reach the RecyclerView, then lays the list out so a view holder exists. It
 * taps the first row and checks the intent that tap started. The binding test inflates a fixed
 * list of layout names and requires each one to give a binding class from the module's databinding
 * package.
 */
package com.britevan.main;

import static com.britevan.main.MainTestSupport.freshClock;
import static com.britevan.main.MainTestSupport.layout;
import static com.britevan.main.MainTestSupport.next;
import static com.britevan.main.MainTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.activity.MeetAnchorActivity;
import com.britevan.main.activity.MeetAudienceManyActivity;
import com.britevan.main.activity.MeetAudienceSingleActivity;
import com.uqu.com.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MeetAndBindingsTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        // signIn takes the server instance, so the server must be started first; stop() in the
        // @After method shuts it after every test.
        TestBackend.signIn(server, 10001);
        freshClock();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static int rows(android.app.Activity activity) {
        // Reads the adapter's item count rather than child views, so rows count as soon as they
        // are loaded, before any layout pass.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void meetAnchorListsTheCounsellors() throws Exception {
        // The screen is reached through its ARouter route, and Robolectric then builds it from the
        // routed intent, so route extras reach onCreate.
        ARouter.getInstance().build("/KlcMain/MeetAnchorActivity").navigation();
        MeetAnchorActivity activity = Robolectric.buildActivity(MeetAnchorActivity.class, next()).setup().get();
        assertEquals("1v1咨询", activity.getTitle().toString());
        TestBackend.await(() -> rows(activity) == 1);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null until the list has been laid out, so the
        // layout step must come before the tap.
        layout(list);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent home = next();
        assertEquals("com.britevan.homepage.activity.HomePageActivity", home.getComponent().getClassName());
        // The default of 0 for a missing extra cannot equal the expected id 10002, so an absent
        // extra fails here.
        assertEquals(10002L, home.getLongExtra("anchor_id", 0));
    }

    @Test
    public void meetAudienceManyLoadsWhenAskedOpensACardAndClearsOnClose() throws Exception {
        ARouter.getInstance().build("/KlcMain/MeetAudienceManyActivity").navigation();
        ActivityController<MeetAudienceManyActivity> controller = Robolectric.buildActivity(MeetAudienceManyActivity.class, next()).setup();
        MeetAudienceManyActivity activity = controller.get();
        // Setup alone loads nothing; the single row arrives only after the main looper has been
        // idled for 300 ms.
        assertEquals(0, rows(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestBackend.await(() -> rows(activity) == 1);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        layout(list);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent single = next();
        assertEquals(MeetAudienceSingleActivity.class.getName(), single.getComponent().getClassName());
        // The parcelled model's userName is checked here and then again as the title of the card
        // screen built from the same intent.
        assertEquals("阿泽", ((ApiCfgPayCallOneVsOne) single.getParcelableExtra("ApiCfgPayCallOneVsOne")).userName);
        MeetAudienceSingleActivity card = Robolectric.buildActivity(MeetAudienceSingleActivity.class, single).setup().get();
        assertEquals("阿泽", card.getTitle().toString());

        // The whole teardown runs on the controller, and the list held in the local variable must
        // then report zero items, so closing the screen clears its adapter.
        controller.pause().stop().destroy();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void everyBindingLayoutOfTheModuleBinds() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        String[] layouts = {"activity_live_recommend", "fragment_birthday_welcome", "fragment_fristlove_main", "fragment_main",
                "item_anchor_meet", "item_big_gift", "item_live_buy", "item_miss_call", "item_nearby", "item_one2one_big",
                "item_one2one_small", "item_one2one_small2", "item_recommend_dynamic", "item_recommend_live",
                "item_recommend_voice", "item_short_video", "item_square_ads", "item_square_subject",
                "item_video_many_people", "layout_head_banner", "type_lable_item"};
        for (String name : layouts) {
            // Each name is looked up at run time through getIdentifier, which returns 0 for a name
            // with no matching layout resource.
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "layout", RuntimeEnvironment.getApplication().getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            // The layout name is the failure message, so a layout that gives no binding, or one
            // whose binding class lies outside the module's databinding package, is named in the
            // report.
            assertTrue(name, binding != null && binding.getClass().getPackage().getName().equals("com.britevan.main.databinding"));
        }
    }
}
