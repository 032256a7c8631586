// Stand-in for B4A's HttpUtils2 service: downloads a job's link on a background thread, then raises
// JobDone(job) on the job's module through the main Looper.
package anywheresoftware.b4a.samples.httputils2;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class httputils2service {
    public static String _process_globals() {
        return "";
    }

    public static void _submitjob(final httpjob job) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(job._link).openConnection();
                    c.setConnectTimeout(30000);
                    c.setReadTimeout(30000);
                    if (c.getResponseCode() != HttpURLConnection.HTTP_OK)
                        throw new java.io.IOException(c.getResponseCode() + " " + c.getResponseMessage());
                    try (InputStream in = c.getInputStream()) {
                        job.response = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                    job._success = true;
                } catch (Exception e) {
                    // On failure this stub only logs the error and leaves _success false; unlike
                    // the library's HttpJob, this httpjob has no field that keeps the error
                    // message for the JobDone handler.
                    BA.LogInfo("Download failed: " + job._link + ": " + e);
                }
                BA.handler.post(new Runnable() {
                    public void run() {
                        job.ba.raiseEvent(job, "jobdone", job);
                    }
                });
            }
        }).start();
    }
}
