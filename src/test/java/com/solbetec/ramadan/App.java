package com.solbetec.ramadan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import butterknife.internal.DebouncingOnClickListener;

import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.solbetec.ramadan.ui.main.MainActivity;
import com.solbetec.ramadan.ui.splash.SplashActivity;
import com.solbetec.stubs.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the app in Robolectric against stubs/server, as a user would: from the launcher on. */
public final class App {

    private static BackendServer server;

    private App() {
    }

    /** Starts the backend stand-in once and points the app's URL settings at it. */
    public static BackendServer server() throws Exception {
        if (server == null) {
            server = BackendServer.start(0, Paths.get("stubs/data/content.json"));
            System.setProperty("ramadan.api.url", server.apiUrl());
            System.setProperty("ramadan.install.url", server.apiUrl() + "install");
            System.setProperty("ramadan.moshaf.url", server.baseUrl() + "/files/book.pdf");
        }
        return server;
    }

    /** Launches SplashActivity, grants its permissions, waits out the splash and returns the main screen. */
    public static MainActivity start() throws Exception {
        server();
        // ButterKnife takes taps again only once a runnable that the last tap posted has run; a test
        // that ended before that would leave every later tap ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        PermissionsActivity ask = launch(PermissionsActivity.class, splash);
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertTrue(splash.isFinishing());
        MainActivity main = launch(MainActivity.class, splash);
        idleUntil(() -> items(main, R.id.main_fragment) > 0);
        return main;
    }

    /** Builds the activity that from last asked for, as the system would. */
    public static <T extends Activity> T launch(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run until the condition holds; background answers arrive through it. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Taps the side menu's row as a user would: the header's menu button, then the row. */
    public static void openSection(MainActivity main, int position) throws InterruptedException {
        click(main.findViewById(R.id.back_button));
        row(main.findViewById(R.id.menu_frame), position).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Taps the view, then lets the main looper run: ButterKnife ignores taps until the last tap's runnable ran. */
    public static void click(View view) {
        view.performClick();
        settle();
    }

    /** Lets the main looper's clock run, so that posted work and layout passes happen. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row at position of the first list under root (or root itself), scrolled into sight. */
    public static View row(View root, int position) throws InterruptedException {
        RecyclerView list = root.findViewById(R.id.recycle_view);
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The number of rows that the first list under the given view shows. */
    public static int items(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id).findViewById(R.id.recycle_view);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The user leaves the app and comes back to the activity, with the main looper still. */
    public static void awayAndBack(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
    }

    /** Taps the button that opens the comment dialog, fills in the name and the comment and sends; returns the dialog. */
    public static Dialog comment(View button, String name, String comment) {
        click(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit_text)).setText(name);
        ((EditText) dialog.findViewById(R.id.comment_edit_text)).setText(comment);
        dialog.findViewById(R.id.send_button).performClick();
        return dialog;
    }

    /** Takes the device off the network, as a user's flight mode would. */
    public static void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Whether the last progress dialog (or other dialog) shown still shows. */
    public static boolean spinning() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String title(Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.title_text_view);
    }
}
