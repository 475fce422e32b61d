/*
 * Launches MainActivity once, headless, and records what it draws. The main looper is pumped in
 * two phases. The first runs until the home list holds more than three items or about 30 seconds
 * pass. The second runs one more fixed second. The window's decor view is then walked for visible
 * texts and drawn into an ARGB bitmap that is saved as a PNG under target. Nothing is asserted, so
 * the run passes even when the list never fills.
 */
package com.tortalia.jzjk;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not part of the test suite: the host's part. It starts MainActivity under
 * Robolectric against the running server stand-in, lets the main looper run until the home list
 * has come, prints the texts the screen shows and writes the screen as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 1500 rounds of 20 ms bound the wait near 30 seconds. The loop ends early once the
        // adapter reports four or more items, and the sleep gives background threads time to post
        // their answers to the looper.
        for (int i = 0; i < 1500 && list.getAdapter().getItemCount() <= 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A fixed 50 more rounds, about one second, let work posted after the list arrived drain
        // before the screen is drawn.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size; createBitmap throws if that width or
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or not-shown view ends the walk for its whole subtree, so texts inside GONE
        // containers are never printed.
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        // Empty texts are skipped, and output follows depth-first child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
