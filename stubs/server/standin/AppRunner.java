// The start command's host: starts the stand-in server, points the app's server setting at it,
// and runs the app under Robolectric as a device would: from the launcher SplashActivity, or a
// declared Activity given by class name with string extras (as `am start` would). It prints
// the screen and writes screen.png, then takes one action a line on standard input:
//   tap <id>|@<text>   type <id> <text>   row <list id> <position>   back   wait <ms>   png <file>
//   start <Activity class> [k=v...]   (starts another declared screen, e.g. after logging in)
//   push <file>   (copies a file into the device's Pictures folder, as `adb push` would)
//   drag <id> <dy>   (drags a finger over a view by dy pixels; e.g. drag refreshLayout -300 pulls a list up for more)
//   touch <id> <x>   (touches a view at x across its width, 0 left end to 1 right end; e.g. touch shop_btn_add 1 adds one)
// A Fragment class that no screen hosts, given instead of an Activity, is shown in a plain host
// screen. -Dstandin.grant=<permission,...> (e.g. via JAVA_TOOL_OPTIONS) grants runtime permissions first.
// Run by stubs/start.sh; not part of the app.
package standin;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    public static void main(String[] args) {
        System.setProperty("standin.args", String.join("\u0001", args));
        System.exit(JUnitCore.runClasses(AppRunner.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer(0).start();
        System.setProperty("zhishu.server", server.url());
        String[] args = System.getProperty("standin.args", "").split("\u0001");
        Host host = new Host();
        if (System.getProperty("standin.grant") != null) {  // runtime permissions the user allowed, as `pm grant` gives them
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(System.getProperty("standin.grant").split(","));
        }
        open(host, args.length == 1 && args[0].isEmpty() ? new String[] {"com.dratanix.zhishu.ui.main.SplashActivity"} : args);
        host.passTime(2000);
        show(host, "screen.png");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 3);
            try {
                switch (w[0]) {
                    case "tap": host.tap(w[1]); break;
                    case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "row": host.row(w[1], Integer.parseInt(w[2])); break;
                    case "drag": host.drag(w[1], Integer.parseInt(w[2])); break;
                    case "touch": host.touch(w[1], Float.parseFloat(w[2])); break;
                    case "back": host.back(); break;
                    case "wait": host.passTime(Long.parseLong(w[1])); break;
                    case "png": host.png(w[1]); System.out.println("wrote " + w[1]); continue;
                    case "start": open(host, line.trim().substring(6).trim().split(" +")); break;
                    case "push": push(w[1]); continue;
                    case "": continue;
                    default: System.out.println("? tap|type|row|back|wait|png|start"); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            if (host.top() == null) {
                System.out.println("== the app has closed");
                break;
            }
            show(host, null);
        }
        server.stop();
    }

    /** Copies a file into the device's Pictures folder, as `adb push` would. */
    private static void push(String file) throws java.io.IOException {
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        java.io.File to = new java.io.File(dir, new java.io.File(file).getName());
        java.nio.file.Files.copy(java.nio.file.Paths.get(file), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        System.out.println("pushed " + to);
    }

    /** Starts a declared Activity, or shows a Fragment that no screen hosts in a plain host screen (see Host.show). */
    private static void open(Host host, String[] args) {
        try {
            Class<?> cls = Class.forName(args[0]);
            if (android.support.v4.app.Fragment.class.isAssignableFrom(cls)) {
                host.show((android.support.v4.app.Fragment) cls.newInstance());
                return;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        host.start(intent(args));
    }

    /** An intent for a declared Activity by class name with string extras k=v, as `am start` makes it. */
    private static Intent intent(String[] args) {
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), args[0]);
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            intent.putExtra(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        return intent;
    }

    private static void show(Host host, String png) throws Exception {
        System.out.print(host.describe());
        if (png != null) {
            host.png(png);
            System.out.println("wrote " + png);
        }
        System.out.flush();
    }
}
