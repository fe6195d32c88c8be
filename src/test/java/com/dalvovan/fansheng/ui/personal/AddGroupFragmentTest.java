/*
 * One test logs in, opens AddGroupFragment on a PersonalCentreHost, and taps join. It then uses
 * ShadowContentResolver's recorded inserts to check that exactly one JPEG image row was added to
 * the external MediaStore images. Finally it checks that the back button removes the fragment.
 */
package com.dalvovan.fansheng.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

public class AddGroupFragmentTest extends ServerTest {

    @Test
    public void joiningSavesTheGroupQrCodeToTheGallery() {
        loginAs("10001");
        PersonalCentreHost host = Robolectric.buildActivity(PersonalCentreHost.class).setup().get();
        host.startFragment(AddGroupFragment.newInstance());
        // The looper is idled so the fragment transaction commits before findFragment looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        AddGroupFragment page = host.findFragment(AddGroupFragment.class);

        page.requireView().findViewById(R.id.joinBtn).performClick();

        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(host.getContentResolver()).getInsertStatements();
        // Exactly one insert is expected, so a single tap must save the QR code once.
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals("image/jpeg", inserts.get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));

        page.requireView().findViewById(R.id.backImg).performClick();
        // The pop is also committed through the looper before the fragment is checked to be gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, host.findFragment(AddGroupFragment.class));
    }
}
