package ir.torrovik.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

// Starts the example and runs the main looper, so that its event subs print.
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    @Test
    public void run() {
        Robolectric.buildActivity(ExampleActivity.class).setup();
        // Events posted to the main looper run only while it idles. One second lets those from the
        // first layout arrive and print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
