package com.veldano.workordersystem;

import android.app.Activity;
import android.app.Dialog;

import com.veldano.workordersystem.ui.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start (not a test: surefire's default names skip it): runs the launcher under Robolectric against the
 * replacement server and prints what the screen shows. Run it with `mvn test -Dtest=AppMain`.
 */
public class AppMain extends AppTestBase {

    @Test
    public void start() {
        Activity launcher = Robolectric.buildActivity(GuideActivity.class).setup().get();
        System.out.println("replacement server on 127.0.0.1:" + server.port());
        System.out.println("screen " + launcher.getClass().getSimpleName() + ": " + texts(root(launcher)));
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("sheet: " + texts(dialog.getWindow().getDecorView()));
        }
    }
}
