package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetec.ramadan.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashLeadsToTheTimetableAndTheMenu() throws Exception {
        MainActivity main = App.start();
        String[] items = main.getResources().getStringArray(R.array.items);
        assertEquals(items[0], App.title(main));
        assertEquals(3, App.items(main, R.id.main_fragment));
        assertEquals(15, App.items(main, R.id.menu_frame));
    }
}
