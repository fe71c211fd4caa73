/*
 * Checks, under Robolectric, that each layout gets the right generated binding when it goes
 * through the data binding helpers. The first test sets the main screen's layout through
 * DataBindingUtil, which asks the merged mapper for the binding of the new content. It then checks
 * that each binding field holds the same view that an id lookup finds. The second test calls the
 * app's own mapper directly with a root whose tag is wrong or missing, and with a layout it does
 * not know.
 */
package com.telvevel.livevideocall.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.telvevel.livevideocall.chat.c.CallConnectingBindingImpl;
import com.telvevel.livevideocall.chat.c.CallControlsBindingImpl;
import com.telvevel.livevideocall.chat.c.CallScreenBinding;
import com.telvevel.livevideocall.chat.c.GenderSelectBindingImpl;
import com.telvevel.livevideocall.chat.c.VideoCallBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void settingAScreensLayoutBindsEachViewToItsField() {
        // setup() takes the activity through create, start and resume, so it has a window that
        // setContentView can fill.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // setContentView binds the last child of the activity's content frame, which is the root
        // of the layout just set.
        CallScreenBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        assertSame(activity.findViewById(R.id.rlheader), binding.headerLayout);
        assertSame(activity.findViewById(R.id.img_square), binding.imgSquare);
        assertSame(activity.findViewById(R.id.MainContainer), binding.mainContainer);
        assertSame(activity.findViewById(R.id.content), binding.rippleBackground);
        assertSame(activity.findViewById(R.id.centerImage), binding.centerImage);
        assertSame(activity.findViewById(R.id.TitleTv), binding.titleText);
        assertSame(activity.findViewById(R.id.connect), binding.connectText);
        assertSame(activity.findViewById(R.id.callbtn), binding.callButton);
        assertSame(activity.findViewById(R.id.RLBannerAdd), binding.bannerContainer);
        // The binding marks its root with itself when it is built, so the root's tag must be the
        // binding object.
        assertSame(binding, binding.getRoot().getTag());

        // every layout of the mapper gets its own binding, whichever way it is inflated
        LayoutInflater inflater = activity.getLayoutInflater();
        // With a null parent and attachToParent false, the view that inflate returns is bound
        // directly, with no lookup in a parent.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.activity_calling, null, false) instanceof VideoCallBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.fragment_call, null, false) instanceof CallControlsBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.gender_activity, null, false) instanceof GenderSelectBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.time_over, null, false) instanceof CallConnectingBindingImpl);
    }

    @Test
    public void theMapperRefusesARootWithAWrongOrNoTag() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = activity.getLayoutInflater().inflate(R.layout.gender_activity, null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // This is the tag of a different layout, so the mapper must reject it even though the root
        // came from gender_activity.
        root.setTag("layout/time_over_0");
        try {
            mapper.getDataBinder(null, root, R.layout.gender_activity);
            fail("a wrong tag was accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for gender_activity is invalid. Received: layout/time_over_0", e.getMessage());
        }
        root.setTag(null);
        try {
            mapper.getDataBinder(null, root, R.layout.gender_activity);
            fail("a missing tag was accepted");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // The root still has no tag here, yet the answer is null and not an exception, so an
        // unknown layout id is checked before the tag.
        assertNull(mapper.getDataBinder(null, root, R.layout.startmenuactivity));
    }
}
