/*
 * Runs the app's launcher screen in a Robolectric test and lets it settle. It prints the screen's
 * class name and visible texts, then draws its window, plus any dialog showing on top, into one
 * PNG.
 */
package cn.zenratix.chongmingandroidvip;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README, "Start"): opens the manifest's LAUNCHER activity, prints the texts
 * that show and writes a screenshot to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws IOException {
        Activity shown = startLauncher();
        settle(shown);
        System.out.println("== " + shown.getClass().getSimpleName());
        texts(shown).forEach(System.out::println);

        View screen = shown.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        screen.draw(canvas);
        // Drawing the decor view leaves out the dialog's own window, so the dialog is drawn on
        // top, centred. E.g. a 1080x1920 shot and an 800x600 dialog shift the canvas by (140,
        // 660).
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.translate((shot.getWidth() - window.getWidth()) / 2f, (shot.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is relative to the working directory the test runs in.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
