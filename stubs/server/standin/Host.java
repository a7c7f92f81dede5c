// Stand-in for the Android host (the device's activity manager and screen) under Robolectric:
// starts activities the app asks for, finishes them, hands results back, drives the main
// looper while requests to the stand-in server run, and prints or draws the screen.
// Used by the start command (AppRunner) and by the tests; not part of the app.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class Host {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> forResult = new ArrayDeque<>();
    private String lastToast;
    /** Intents for other programs' screens the app started (the host does not run them). */
    public final List<Intent> handedOn = new ArrayList<>();
    private int downloads;

    public Host() {
        // a device keeps its public folders (Pictures, Download, …) inside its external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /** Starts an activity as the launcher or `am start` would. */
    public Activity start(Intent intent) {
        launch(intent, -1);
        settle(300);
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper for ms of clock time, letting network answers arrive meanwhile. */
    public void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Lets ms of the app's own timers pass (e.g. the splash delay), then settles. */
    public void passTime(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle(300);
    }

    /** The dialog on top, if one is showing (a dialog left open by a closed screen went with its window). */
    public Dialog dialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context owner = shown.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && !(owner instanceof Activity && (((Activity) owner).isDestroyed() || ((Activity) owner).isFinishing()))) return shown.get(i);
        }
        return null;
    }

    /** The root of what the user sees: the showing dialog, else the top activity. */
    public View screen() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** A view of the screen by its id name, or null. */
    public View find(String idName) {
        Activity a = top();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(idName, "id", "android");   // library screens use android ids
        View v = id == 0 ? null : shown(screen(), id);   // hidden tabs keep views with the same ids
        if (v == null && id != 0) v = screen().findViewById(id);
        if (v == null && id != 0) v = a.getWindow().getDecorView().findViewById(id);
        return v;
    }

    private static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A visible view showing exactly this text, or null. */
    public View findText(String text) {
        return findText(screen(), text);
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a view by id name, or by its text given as "@text"; the nearest clickable parent (or list row) takes it. */
    public void tap(String target) {
        View v = target.startsWith("@") ? findText(target.substring(1)) : find(target);
        if (v == null) throw new IllegalArgumentException("no view " + target);
        View c = v;
        while (!c.isClickable() && c.getParent() instanceof View) {
            if (c.getParent() instanceof AdapterView) {   // a row of a list (or a dialog's options): the list takes the tap
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int at = list.getPositionForView(c);
                list.performItemClick(c, at, list.getItemIdAtPosition(at));
                settle(800);
                return;
            }
            c = (View) c.getParent();
        }
        (c.isClickable() ? c : v).performClick();
        settle(800);
    }

    public void type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof TextView)) throw new IllegalArgumentException("no text field " + idName);
        ((TextView) v).setText(text);
        settle(100);
    }

    /** Taps row `position` of a list (ListView, GridView or RecyclerView) by its id name. */
    public void row(String idName, int position) {
        View v = find(idName);
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            if (list instanceof AbsListView) {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 10000);
            }
            View child = list.getChildAt(position - list.getFirstVisiblePosition());
            list.performItemClick(child, position, list.getItemIdAtPosition(position));
        } else if (v instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) v;
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 10000);
            rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        } else {
            throw new IllegalArgumentException("no list " + idName);
        }
        settle(800);
    }

    /** Touches a view at a point across its width (0 its left end, 1 its right end), as a finger does on a drawn control. */
    public void touch(String idName, float across) {
        View v = find(idName);
        if (v == null) throw new IllegalArgumentException("no view " + idName);
        float x = across * (v.getWidth() - 1), y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle(800);
    }

    /** Drags a finger from the middle of a view by dy pixels (dy < 0: up), as pulling a list to refresh / load more does. */
    public void drag(String idName, int dy) {
        View v = find(idName);
        if (v == null) throw new IllegalArgumentException("no view " + idName);
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i * 10, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 110, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        settle(800);
    }

    /** Presses the back key, as a device sends it, to a showing dialog or else the top activity. */
    public void back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else {
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle(500);
    }

    /** Follows what the app asked of the host: starts requested activities, drops finished ones. */
    private void follow() {
        download();
        for (boolean changed = true; changed; ) {
            changed = false;
            Activity a = top();
            // the host keeps each start twice: as an intent and as an intent with its request code
            Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ShadowActivity.IntentForResult next = a == null ? null : shadowOf(a).getNextStartedActivityForResult();
            if (plain != null && plain.getComponent() == null) {
                handedOn.add(plain);                          // another program's screen (e.g. the package installer)
                changed = true;
            } else if (plain != null) {
                launch(plain, next != null ? next.requestCode : -1);
                changed = true;
            } else if (a != null && a.isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                Intent asked = forResult.pop();
                ShadowActivity shadow = shadowOf(done.get());
                done.pause().stop().destroy();
                Activity under = top();
                if (under != null) {
                    if (asked.getComponent() != null) {
                        shadowOf(under).receiveResult(asked, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    if (!under.isFinishing()) stack.peek().restart().resume();
                }
                changed = true;
            }
        }
    }

    /** The device's download manager: fetches each new request into its destination, then reports it done. */
    private void download() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager dm = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        for (; downloads < dm.getRequestCount(); downloads++) {
            ShadowDownloadManager.ShadowRequest r = shadowOf(dm.getRequest(downloads));
            try (InputStream in = new URL(r.getUri().toString()).openStream()) {
                Files.copy(in, Paths.get(r.getDestination().getPath()), StandardCopyOption.REPLACE_EXISTING);
                r.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (IOException e) {
                r.setStatus(DownloadManager.STATUS_FAILED);
            }
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (long) downloads));
        }
    }

    /** Shows a fragment that no screen of the app hosts, alone in a plain FragmentActivity, as an embedding host would. */
    public <T extends Fragment> T show(T fragment) {
        start(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        ((FragmentActivity) top()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle(300);
        return fragment;
    }

    private void launch(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) stack.peek().pause().stop();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.push(c);
        forResult.push(requestCode >= 0 ? intent : new Intent());
        c.setup();
    }

    /** What the screen shows: the activity, its visible texts by id, a dialog, a new toast. */
    public String describe() {
        StringBuilder sb = new StringBuilder("== screen: ").append(top().getClass().getName()).append('\n');
        texts(top().getWindow().getDecorView(), sb, "  ");
        Dialog d = dialog();
        if (d != null) {
            sb.append("== dialog:\n");
            texts(d.getWindow().getDecorView(), sb, "  ");
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) sb.append("== toast: ").append(toast).append('\n');
        lastToast = toast;
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = v.getId() > 0 ? idName(v) : null;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            if (text.isEmpty() && v instanceof EditText && t.getHint() != null) text = "(" + t.getHint() + ")";
            if (!text.isEmpty() || name != null) {
                sb.append(indent).append(name == null ? "" : "[" + name + "] ").append(text.replace('\n', ' ')).append('\n');
            }
        } else if (v instanceof AdapterView || v instanceof android.support.v7.widget.RecyclerView) {
            int n = v instanceof AdapterView ? ((AdapterView<?>) v).getCount()
                    : ((android.support.v7.widget.RecyclerView) v).getAdapter() == null ? 0
                    : ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount();
            sb.append(indent).append(name == null ? "" : "[" + name + "] ").append("list of ").append(n).append(" rows\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb, indent);
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the screen (and a showing dialog over it) into a PNG file. */
    public void png(String file) throws IOException {
        View root = top().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
