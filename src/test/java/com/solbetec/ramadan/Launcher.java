/*
 * Starts the app as the tests do, prints its title and menu entries, and draws the whole window
 * into a PNG under target. Native graphics mode makes the drawing produce real pixels, so the file
 * shows the screen as it is laid out.
 */
package com.solbetec.ramadan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.solbetec.ramadan.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The app's start in its host: mvn -B test -Dtest=Launcher. Writes target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        MainActivity main = App.start();
        System.out.println("Title: " + App.title(main));
        for (String item : main.getResources().getStringArray(R.array.items)) {
            System.out.println("Menu: " + item);
        }
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/main-screen.png");
    }
}
