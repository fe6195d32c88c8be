/*
 * Tests for FeedbackFragment opened on a PersonalCentreHost. The typed text, the contact and the
 * pictures chosen in the image picker must reach the server, which is checked through
 * FeedbackApi.sentBy. The picker itself never runs. addPictures grants the needed permissions,
 * taps the add cell, captures the started ImageGridActivity request, and answers it with
 * ImageItems built from small cache files. open sets the host and feedback fields that every
 * helper uses, so each test must call it first.
 */
package com.dalvovan.fansheng.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.FeedbackApi;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FeedbackFragmentTest extends ServerTest {

    private PersonalCentreHost host;
    private FeedbackFragment feedback;

    /** Opened as the personal centre's feedback entry opens it. */
    private void open() {
        host = Robolectric.buildActivity(PersonalCentreHost.class).setup().get();
        host.startFragment(FeedbackFragment.newInstance());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The looper is idled so the fragment transaction commits before the fragment is looked
        // up.
        feedback = host.findFragment(FeedbackFragment.class);
    }

    private void type(int id, String text) {
        ((EditText) feedback.requireView().findViewById(id)).setText(text);
    }

    private static String picture(String name) throws Exception {
        // The file sits in the application's cache directory, and calling again with the same name
        // overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only a few fixed bytes are written, enough for the path to point at an existing
            // file.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        return file.getAbsolutePath();
    }

    /** Taps the add cell and answers the picker as it answers after two pictures are chosen. */
    private void addPictures(String... paths) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView images = feedback.requireView().findViewById(R.id.image_rv);
        // With no pictures added yet, adapter position 0 holds the add cell.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_iv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<ImageItem> chosen = new ArrayList<>();
        for (String path : paths) {
            chosen.add(new ImageItem(path));
        }
        // The result goes back with request code 1004 and the chosen items under
        // "extra_result_items". The count text checked after this only changes if the fragment
        // accepts that result.
        shadowOf(host).receiveResult(picker.intent, 1004, new Intent().putExtra("extra_result_items", chosen));
        // The result is handled through posted work, so the looper is idled before the view is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsTextContactAndTwoPictures() throws Exception {
        loginAs("10001");
        open();
        type(R.id.comment_et, "直播间的商品链接打不开，麻烦看一下");
        type(R.id.contact_et, "13800138000");
        addPictures(picture("a.png"), picture("b.png"));
        // Two pictures are shown out of a limit of four.
        assertEquals("相关截图 (2/4)",
                ((TextView) feedback.requireView().findViewById(R.id.update_pic_count_tv)).getText().toString());

        feedback.requireView().findViewById(R.id.commit_tv).performClick();
        // Submitting is asynchronous, so the success toast is what marks that the request has
        // finished.
        waitUntil(() -> "反馈已提交成功".equals(latestToast()));

        List<JsonObject> sent = FeedbackApi.sentBy(server, "10001");
        // The newest entry the user sent is the one this submission created.
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals("直播间的商品链接打不开，麻烦看一下", last.get("content").getAsString());
        assertEquals("13800138000", last.get("contact").getAsString());
        // The server records the pictures as a count, so 2 means both files were sent.
        assertEquals(2, last.get("images").getAsInt());
        // The page closes back to the one beneath it.
        assertNull(host.findFragment(FeedbackFragment.class));
    }

    @Test
    public void textShorterThanTenCharactersIsRefused() throws Exception {
        loginAs("10001");
        open();
        // The count is taken before the attempt so that no new submission can be detected
        // afterwards.
        int before = FeedbackApi.sentBy(server, "10001").size();
        // Even counting its spaces, this text is nine characters, which is below the ten the page
        // requires.
        type(R.id.comment_et, "   太短了   ");
        feedback.requireView().findViewById(R.id.commit_tv).performClick();

        assertEquals("反馈描述不得少于10个字", latestToast());
        // The pause gives a request started by mistake time to reach the server before the counts
        // are compared.
        Thread.sleep(200);
        assertEquals(before, FeedbackApi.sentBy(server, "10001").size());
        // The refused page stays open instead of closing.
        assertTrue(feedback.isAdded());
    }

    @Test
    public void typingShowsTheCountAndDeletingAPictureUpdatesTheTip() throws Exception {
        loginAs("10001");
        open();
        type(R.id.comment_et, "一二三四五");
        // The counter shows the typed length out of a 200 limit.
        assertEquals("5/200", ((TextView) feedback.requireView().findViewById(R.id.comment_num_tv)).getText().toString());

        addPictures(picture("c.png"), picture("d.png"));
        RecyclerView images = feedback.requireView().findViewById(R.id.image_rv);
        images.measure(0, 0);
        // Measuring and laying out the list creates view holders for the cells the added pictures
        // made, so position 1 can be reached.
        images.layout(0, 0, 1000, 1000);
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.del_img).performClick();
        // Deleting one picture lowers the tip from two to one.
        assertEquals("相关截图 (1/4)",
                ((TextView) feedback.requireView().findViewById(R.id.update_pic_count_tv)).getText().toString());
    }
}
