/*
 * Drives SplashActivity and SlotsCasino through Robolectric. It covers the splash's window setup
 * and its timed start of the game, its early close when a splash or game already exists in the
 * process, the back key's exit, the options menu, and the game screen's static pointer and colour.
 */
package com.evsara.apphelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cylaren.slotscasino2.MyApplication;
import com.cylaren.slotscasino2.SlotsCasino;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void firstLaunch() throws Exception {
        // isCreate is a private static flag that survives between tests in one process. Resetting
        // it makes each test a first launch, because a second splash in the process finishes at
        // once.
        Field isCreate = SplashActivity.class.getDeclaredField("isCreate");
        isCreate.setAccessible(true);
        isCreate.setBoolean(null, false);
        // Cleared so that a game screen left by an earlier test does not make the splash close
        // instead of opening the game.
        SlotsCasino.slotsCasino = null;
    }

    /**
     * Reads the colour of the first child of the content frame; this throws a ClassCastException
     * if that view's background is not a plain ColorDrawable.
     */
    private static int contentColorOf(Activity activity) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((ColorDrawable) content.getBackground()).getColor();
    }

    @Test
    public void launchShowsSplashThenOpensGameAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(splash.getApplication() instanceof MyApplication);
        assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(0xFF0D47A1, contentColorOf(splash));

        // Together with the next 100 ms, this pins the game's start between 2900 ms and 3000 ms
        // after setup: nothing has started at 2900, and the start intent is there at 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent game = shadowOf(splash).getNextStartedActivity();
        assertEquals(SlotsCasino.class.getName(), game.getComponent().getClassName());
        assertEquals("logo", game.getStringExtra("fromActivity"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterSplashInTheProcessClosesAtOnce() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(second.isFinishing());
    }

    @Test
    public void firstSplashOverAGameClosesOnTheNextPass() {
        // With a game screen already created, the splash finishes after one looper pass and starts
        // nothing.
        Robolectric.buildActivity(SlotsCasino.class).setup();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backEndsTheProcessOtherKeysDoNot() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The last argument is a repeat count of 1, so this is a held back key, and it must
        // neither kill the process nor exit.
        KeyEvent heldBack = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1);
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, heldBack);
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        SecurityManager previous = System.getSecurityManager();
        // This turns System.exit into a SecurityException that carries the status, so the test
        // survives the exit. checkPermission allows everything else, including putting the
        // previous manager back in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("Back did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The kill is recorded even though exit threw, so the back key kills the process before it
        // calls System.exit.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void optionsMenuInflatesItsResource() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Menu menu = new RoboMenu(splash);
        assertTrue(splash.onCreateOptionsMenu(menu));
        // The call returns true and the menu has zero items, so the menu resource inflates to an
        // empty menu.
        assertEquals(0, menu.size());
    }

    @Test
    public void gameScreenBecomesTheCurrentOne() {
        SlotsCasino game = Robolectric.buildActivity(SlotsCasino.class).setup().get();
        assertSame(game, SlotsCasino.slotsCasino);
        assertEquals(0xFF1B5E20, contentColorOf(game));
    }
}
