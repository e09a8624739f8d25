package com.elberix.radar;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.elberix.server.LocalServer;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app under Robolectric, shared by the launcher and the tests: the backend
 * stand-in, the user's answer to the permission prompts, and the system's part of starting the activities that
 * the app asks for.
 */
public final class AppHost {
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private static boolean refuseNextPrompt;
    /** Tasks running now on RxJava's schedulers: the app's requests and other work off the main thread. */
    private static final AtomicInteger running = new AtomicInteger();

    /** Tasks handed to RxJava's schedulers, and those that ended: a change tells that the app's work moved on. */
    private static final AtomicLong handedOn = new AtomicLong(), ended = new AtomicLong();

    static {
        RxJavaPlugins.setScheduleHandler(task -> {
            handedOn.incrementAndGet();
            return () -> {
                running.incrementAndGet();
                try {
                    task.run();
                } finally {
                    running.decrementAndGet();
                    ended.incrementAndGet();
                }
            };
        });
    }

    private AppHost() {
    }

    /** The backend stand-in that {@link AppTestRunner} started. */
    public static LocalServer server() {
        return LocalServer.running;
    }

    /** Grants before the start what the app asks for, as on a device where the user allowed it once. */
    public static Application prepare() {
        Application app = freshInstall();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    /**
     * A fresh install: nothing is granted before the start; the user answers each permission prompt with 允许
     * (see {@link #settle()}), or with 拒绝 once after {@link #refuseNextPrompt()}.
     */
    public static Application freshInstall() {
        started.clear();
        refuseNextPrompt = false;
        Robolectric.setupContentProvider(EmptyProvider.class, "media");
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A device's provider that holds no entries; as the media store (no media scanner runs here) a query finds none
     * and a delete removes none, as on a device for files it never scanned. The phone book's rows extend it.
     */
    public static class EmptyProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return new MatrixCursor(projection != null ? projection : new String[]{"_id"});
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The process ends: the system destroys its activities, which then no longer listen for events. */
    static void closeAll() {
        while (!started.isEmpty()) {
            destroy(started.remove(started.size() - 1));
        }
    }

    /** The user taps 拒绝 at the next permission prompt. */
    public static void refuseNextPrompt() {
        refuseNextPrompt = true;
    }

    /**
     * Logs in as the seeded salesman through the app's own screens: phone number, the SMS code the server
     * stand-in issued, and the first company; returns the activity that shows then (the main screen).
     */
    public static Activity login() {
        return login("13800000001");
    }

    /** Logs in with the phone number the same way; a number with one company goes straight to the main screen. */
    public static Activity login(String tel) {
        ARouter.getInstance().build("/user/LoginActivity").navigation(RuntimeEnvironment.getApplication());
        Activity login = settle();
        ((EditText) login.findViewById(com.elberix.radar.R.id.et_phone)).setText(tel);
        login.findViewById(com.elberix.radar.R.id.iv_next).performClick();
        Activity verify = settle();
        ((EditText) verify.findViewById(com.elberix.radar.R.id.et_code)).setText(server().lastSmsCode(tel));
        Activity next = settle();
        RecyclerView companies = next.findViewById(com.elberix.radar.R.id.company_list);
        if (companies != null) {
            companies.measure(0, 0);
            companies.layout(0, 0, 1080, 1920);
            companies.findViewHolderForAdapterPosition(0).itemView.performClick();
            next = settle();
        }
        return next;
    }

    /** Starts an activity as the system does and runs until the app settles; returns the one on top. */
    public static Activity start(Intent intent) {
        launch(intent);
        return settle();
    }

    /**
     * Runs the main looper while requests are answered, starting each activity the app asks for and answering
     * its permission prompts, until the app's work is done (no request in flight at the server stand-in, no task
     * running on RxJava's schedulers) and nothing has happened for a while; returns the activity on top.
     */
    public static Activity settle() {
        Application app = RuntimeEnvironment.getApplication();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            long work = handedOn.get() + ended.get();
            shadowOf(Looper.getMainLooper()).idle();
            // The system brings up an activity asked for later than the stand-in server answers the requests on
            // their way: only once none is in flight and no RxJava task was handed on, ran or ended meanwhile.
            boolean busy = server().inFlight() > 0 || running.get() > 0;
            Intent next = busy || handedOn.get() + ended.get() != work ? null : shadowOf(app).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                answerPermissionPrompt(next);
                quietSince = System.currentTimeMillis();
            } else if (next != null) {
                launch(next);
                quietSince = System.currentTimeMillis();
            } else if (returnFromFinished()) {
                quietSince = System.currentTimeMillis();
            } else {
                if (busy) {
                    quietSince = System.currentTimeMillis();
                }
                sleep(50);
            }
        }
        return top();
    }

    /**
     * The system destroys each activity that has finished; when it was the one on top, it pauses it, hands its
     * result to the one below (still paused or stopped, when that one asked for it), brings that one back to the
     * front, and then stops and destroys the finished one.
     */
    private static boolean returnFromFinished() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity done = started.get(i).get();
            if (!done.isFinishing()) {
                continue;
            }
            boolean wasTop = i == started.size() - 1;
            ActivityController<? extends Activity> finished = started.remove(i);
            pause(finished);
            Activity below = top();
            if (wasTop && below != null) {
                try {
                    shadowOf(below).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notAskedForResult) {
                    // started without a request code: nothing to hand back
                }
                for (ActivityController<? extends Activity> controller : started) {
                    if (controller.get() == below) {
                        resume(controller);
                    }
                }
            }
            destroy(finished);
            return true;
        }
        return false;
    }

    /**
     * The system's permission prompt, started by the activity on top, which it pauses: the user taps 允许 (the
     * system grants the permissions) or 拒绝, and the activity gets the answer as the prompt's result and resumes.
     */
    private static void answerPermissionPrompt(Intent prompt) {
        String[] permissions = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        boolean allow = !refuseNextPrompt;
        refuseNextPrompt = false;
        System.out.println("permission prompt: " + Arrays.toString(permissions) + (allow ? " 允许" : " 拒绝"));
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        }
        int[] results = new int[permissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ActivityController<? extends Activity> asking = started.get(started.size() - 1);
        for (int i = started.size() - 1; asking.get().isFinishing() && i > 0; i--) {
            asking = started.get(i - 1);
        }
        pause(asking);
        shadowOf(asking.get()).receiveResult(prompt, Activity.RESULT_OK, answer);
        resume(asking);
    }

    /** Taps the clickable view that holds the text, as the user does, and returns the activity that shows. */
    public static Activity click(Activity activity, String text) {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    /** The first text view under the view whose text is the given one, or null. */
    public static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Starts the activity as the system does: the one below is paused first, and stopped once the new one is
     * resumed over it, unless the new one is translucent or floating (a dialog), which leaves it visible, or has
     * already finished.
     */
    @SuppressWarnings("unchecked")
    private static void launch(Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // the system finishes every activity of the task before it starts this one
            while (!started.isEmpty()) {
                ActivityController<? extends Activity> controller = started.remove(started.size() - 1);
                controller.get().finish();
                destroy(controller);
            }
        }
        List<ActivityController<? extends Activity>> below = new ArrayList<>(started);
        for (ActivityController<? extends Activity> controller : below) {
            pause(controller);
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            started.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity activity = started.get(started.size() - 1).get();
        TypedArray window = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        if (!activity.isFinishing() && !window.getBoolean(0, false) && !window.getBoolean(1, false)) {
            for (ActivityController<? extends Activity> controller : below) {
                stop(controller);
            }
        }
        window.recycle();
    }

    private static Stage stage(ActivityController<? extends Activity> controller) {
        return ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(controller.get());
    }

    private static void pause(ActivityController<? extends Activity> controller) {
        if (stage(controller) == Stage.RESUMED) {
            controller.pause();
        }
    }

    private static void stop(ActivityController<? extends Activity> controller) {
        pause(controller);
        if (stage(controller) == Stage.PAUSED) {
            controller.stop();
        }
    }

    private static void destroy(ActivityController<? extends Activity> controller) {
        stop(controller);
        if (stage(controller) != Stage.DESTROYED) {
            controller.destroy();
        }
    }

    /** Brings a paused or stopped activity back to the front: restart and start when stopped, then resume. */
    private static void resume(ActivityController<? extends Activity> controller) {
        if (stage(controller) == Stage.STOPPED) {
            controller.restart();
        }
        controller.resume();
    }

    /** The text of every visible text view of the activity's window, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
