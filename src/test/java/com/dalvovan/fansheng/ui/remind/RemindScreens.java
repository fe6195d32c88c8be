package com.dalvovan.fansheng.ui.remind;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import apiserver.ApiServer;

import java.util.ArrayList;
import java.util.List;

/** What the reminder tests read off the screens and the stand-in. */
final class RemindScreens {

    private RemindScreens() {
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

    /** The reminders the user keeps on the stand-in, as "goodsId@anchorIds". */
    static List<String> reminders(ApiServer server, String userId) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("lockGoodsRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("userId").getAsString().equals(userId)) {
                list.add(record.get("goodsId").getAsInt() + "@" + record.get("anchorIds"));
            }
        }
        return list;
    }
}
