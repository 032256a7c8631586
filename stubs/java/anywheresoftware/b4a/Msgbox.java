// Stand-in for the B4A runtime's Msgbox: the open modal dialog and the loop that waits for its answer.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog current;

    public static void dismiss(boolean closeDialogs) {
        isDismissing = true;
        if (closeDialogs && current != null)
            current.cancel();
    }

    /** Shows the dialog and runs the main queue's messages until answer[0] is set. */
    public static void showAndWait(AlertDialog dialog, int[] answer) {
        current = dialog;
        dialog.show();
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (answer[0] == Integer.MIN_VALUE) {
                if (queue.isIdle()) {
                    SystemClock.sleep(10);
                    continue;
                }
                Message m = (Message) next.invoke(queue);
                m.getTarget().dispatchMessage(m);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            current = null;
        }
    }
}
