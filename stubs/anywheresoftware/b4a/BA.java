// Stand-in for the host runtime (anywheresoftware.b4a) that loads these libraries: only the
// members the libraries call, plus a constructor for the host's part.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public final Context context;
    private final Object eventTarget;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Object sender;

    // The host makes one BA for each module; its events go to the target's public subs.
    public BA(Context context, Object eventTarget) {
        this.context = context;
        this.eventTarget = eventTarget;
        applicationContext = context.getApplicationContext();
        packageName = context.getPackageName();
    }

    // Calls the target's sub named "_" + event with the params; null when there is no such sub.
    public Object raiseEvent(Object sender, String event, Object... params) {
        for (Method m : eventTarget.getClass().getMethods()) {
            if (m.getName().equals("_" + event) && m.getParameterTypes().length == params.length) {
                this.sender = sender;
                try {
                    return m.invoke(eventTarget, params);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    // The sender of the event being raised, as the host's Sender keyword reads it.
    public Object getSender() {
        return sender;
    }

    // Same call, posted to the main thread.
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public @interface ShortName { String value(); }

    public @interface Version { float value(); }

    public @interface Author { String value(); }

    public @interface DesignerName { String value(); }

    public @interface Hide { }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }
}
