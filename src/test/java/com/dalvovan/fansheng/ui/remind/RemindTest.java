package com.dalvovan.fansheng.ui.remind;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The reminder pages over the app's fragment stack, as the home and "my" pages start them, and
 * what the tests read off them and the stand-in. Each test starts from the seed reminders, and
 * closes its screens so that their pages stop listening for picked anchors.
 */
abstract class RemindTest extends ServerTest {

    private static JsonObject seed;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void keepSeed() {
        seed = server.data().deepCopy();
    }

    @Before
    public void fromTheSeed() {
        server.data().add("lockGoodsRecords", seed.get("lockGoodsRecords").deepCopy());
        server.data().add("lockGoodsLimit", seed.get("lockGoodsLimit").deepCopy());
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    <T extends android.app.Activity> T keep(ActivityController<T> controller) {
        screens.add(controller);
        return controller.get();
    }

    /** A screen of the app's fragment stack. */
    FragmentHost host() {
        return keep(Robolectric.buildActivity(FragmentHost.class).setup());
    }

    /** The reminder page, with the first anchor's goods listed. */
    static View remindPage(FragmentHost host) throws InterruptedException {
        RemindFragment page = RemindFragment.newInstance();
        host.startFragment(page);
        waitUntil(() -> page.getView() != null && data(page.requireView(), R.id.remind_rv).size() == 4);
        return page.requireView();
    }

    /** The page of more anchors, opened from the reminder page, with the anchors listed. */
    static View anchorsPage(FragmentHost host, View remindPage) throws InterruptedException {
        remindPage.findViewById(R.id.tvScreening).performClick();
        waitUntil(() -> host.findFragment(RemindAnchorFragment.class) != null
                && host.findFragment(RemindAnchorFragment.class).getView() != null
                && data(host.findFragment(RemindAnchorFragment.class).requireView(), R.id.anchorRecyclerView).size() == 4);
        return host.findFragment(RemindAnchorFragment.class).requireView();
    }

    /** The on-sale reminder page, with the first anchor chosen and its goods listed. */
    static View salePage(FragmentHost host) throws InterruptedException {
        SaleRemindFragment page = SaleRemindFragment.newInstance();
        host.startFragment(page);
        waitUntil(() -> page.getView() != null
                && data(page.requireView(), R.id.hostRecyclerView).size() == 4
                && data(page.requireView(), R.id.goodsRecyclerView).size() == 4);
        return page.requireView();
    }

    /** The goods row of the title on the on-sale reminder page (its header is the first row). */
    static View saleRow(View page, String title) {
        return row(page, R.id.goodsRecyclerView, titles(page, R.id.goodsRecyclerView).indexOf(title) + 1);
    }

    /** A list laid out as the screen lays it out, so its rows exist. */
    static RecyclerView laidOut(View page, int listId) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    static List<?> data(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        return list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() : List.of();
    }

    /** The goods titles a list holds, in order. */
    static List<String> titles(View page, int listId) {
        List<String> titles = new ArrayList<>();
        for (Object row : data(page, listId)) {
            titles.add(((LockGoodsRecord) row).getTitle());
        }
        return titles;
    }

    /** The anchor nicknames a list holds, in order. */
    static List<String> nicknames(View page, int listId) {
        List<String> names = new ArrayList<>();
        for (Object row : data(page, listId)) {
            names.add(((FondSetBean) row).getNickname());
        }
        return names;
    }

    /** The row of a list at the adapter position. */
    static View row(View page, int listId, int position) {
        return laidOut(page, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The reminders the user keeps on the stand-in, as "goodsId@anchorIds" or "keyword@anchorIds". */
    static List<String> reminders(String userId) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("lockGoodsRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("userId").getAsString().equals(userId)) {
                int goodsId = record.get("goodsId").getAsInt();
                list.add((goodsId == 0 ? record.get("goodsKeyword").getAsString() : String.valueOf(goodsId))
                        + "@" + record.get("anchorIds"));
            }
        }
        return list;
    }
}
