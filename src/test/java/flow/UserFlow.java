package flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.base.config.ChatConfig;
import com.chat.base.views.pwdview.NumPwdView;
import com.chat.login.ui.PerfectUserInfoActivity;
import com.chat.uikit.TabActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvevan.tsdd.demo.SplashMainActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import localserver.LocalChatServer;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app as a user does: the manifest's ChatApplication (Robolectric creates it for each
 * test), the launcher, "agree", sign up, the launcher again, a name, the main tabs, then screens by their words.
 * Tests call startServer() in @BeforeClass and run with @Config(shadows = StartApp.OnlineConnectivity.class).
 */
public final class UserFlow {
    public static LocalChatServer server;
    private static final AtomicInteger phones = new AtomicInteger((int) (System.nanoTime() % 1000) * 1000);

    private UserFlow() {
    }

    /** The server and the node-list setting, before the application is created; started once. */
    public static LocalChatServer startServer() throws IOException {
        if (server == null) {
            androidkeystore.AndroidKeyStoreProvider.install();
            server = LocalChatServer.start();
        }
        System.setProperty("chat.nodes.url", server.nodeListUrl());
        // the setting is read once, when ChatConfig loads; an earlier test may have loaded it
        ChatConfig.nodeListUrl = server.nodeListUrl();
        return server;
    }

    /** A phone number no other test has used. */
    public static String newPhone() {
        return String.valueOf(13900000000L + phones.incrementAndGet());
    }

    /**
     * Opens the launcher, waits for its own agreement dialog (an earlier launcher's may still show
     * up late) and agrees; returns the screen it opens.
     */
    public static Activity launch() {
        return agree(Robolectric.buildActivity(SplashMainActivity.class).setup().get());
    }

    /** The same on a launcher already shown, as sign-up and login start it again. */
    public static Activity agree(Activity splash) {
        assertEquals(SplashMainActivity.class, splash.getClass());
        Dialog[] shown = new Dialog[1];
        waitFor(() -> (shown[0] = dialogOf(splash)) != null, 60_000);
        Dialog dialog = shown[0];
        assertEquals("agreement dialog of this launcher", true, shownBy(dialog, splash));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return next(splash);
    }

    /** The dialog showing on the activity, whichever dialog showed last. */
    public static Dialog dialogOf(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shownBy(dialog, activity)) return dialog;
        }
        return null;
    }

    /** True when the dialog was built on the activity. */
    public static boolean shownBy(Dialog dialog, Activity activity) {
        Context context = dialog == null ? null : dialog.getContext();
        while (context instanceof ContextWrapper && context != activity) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity;
    }

    /** From the launcher to the main tabs as a new user: agree, "register", texted code, sign up, a name. */
    public static TabActivity signUp(String phone, String password) {
        return named(register(phone, password), "User " + phone.substring(phone.length() - 4));
    }

    /** Sign-up up to the screen its launcher (started again, agreed) opens. */
    public static Activity register(String phone, String password) {
        Activity login = launch();
        Activity register = next(tap(login, R.string.register_btn));
        type(register, R.string.login_phone_hint, phone);
        tap(register, R.string.login_send_code);
        waitFor(() -> server.sentCodes.containsKey("0086" + phone), 60_000);
        type(register, R.string.login_code_hint, server.sentCodes.get("0086" + phone));
        type(register, R.string.login_pwd_hint, password);
        tap(register, R.string.login_agree);
        tap(register, R.string.register_btn);
        return agree(next(register));
    }

    /** On the profile-completion screen of a user without a name: types the name, taps Done; returns the main tabs. */
    public static TabActivity named(Activity profile, String name) {
        assertEquals(PerfectUserInfoActivity.class, profile.getClass());
        type(profile, R.string.nickname_empty, name);
        tap(profile, R.string.perfect_user_info_sure);
        return (TabActivity) next(profile);
    }

    /** Another user, signed up straight against the server; returns its login answer (uid, token). */
    public static JsonObject otherUser(String phone, String password) throws IOException {
        call("POST", "user/sms/registercode", "{\"zone\":\"0086\",\"phone\":\"" + phone + "\"}", "");
        return call("POST", "user/register", "{\"zone\":\"0086\",\"phone\":\"" + phone + "\",\"code\":\""
                + server.sentCodes.get("0086" + phone) + "\",\"password\":\"" + password + "\"}", "").getAsJsonObject();
    }

    /** Calls the server's API as the user with this token (another device), returns its JSON answer. */
    public static com.google.gson.JsonElement call(String method, String path, String json, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.apiUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("token", token);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        boolean ok = connection.getResponseCode() < 400;
        String text = new String((ok ? connection.getInputStream() : connection.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(text);
    }

    /** The screen the activity started last, created and shown; fails when none was started. */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextIntent(from)) != null, 60_000);
        assertNotNull("a screen was started from " + from.getClass().getSimpleName(), started[0]);
        return show(started[0]);
    }

    private static Intent nextIntent(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(from.getApplication()).getNextStartedActivity();
    }

    /** Creates and shows the screen an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity show(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the shown view with this text; returns the activity. */
    public static Activity tap(Activity activity, int text) {
        return tap(activity, activity.getString(text));
    }

    public static Activity tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("\"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        pace();
        view.performClick();
        idle();
        return activity;
    }

    /** Taps the shown view with this text below root (such as a list's row). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("\"" + text + "\" in " + texts(root, new ArrayList<>()), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        pace();
        view.performClick();
        idle();
    }

    /** Types into the shown field whose hint is this text. */
    public static void type(Activity activity, int hint, String text) {
        String want = activity.getString(hint);
        EditText field = findField(activity.getWindow().getDecorView(), want);
        assertNotNull("field \"" + want + "\" on " + activity.getClass().getSimpleName(), field);
        field.setText(text);
    }

    /** The field with this hint in a dialog. */
    public static EditText findFieldIn(Dialog dialog, int hint) {
        String want = dialog.getContext().getString(hint);
        EditText field = findField(dialog.getWindow().getDecorView(), want);
        assertNotNull("field \"" + want + "\" in dialog", field);
        return field;
    }

    /** The shown view whose text is this text, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText findField(View view, String hint) {
        if (!view.isShown()) return null;
        if (view instanceof EditText && ((EditText) view).getHint() != null && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findField(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every text the screen shows, in view-tree order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    public static List<String> texts(View view, List<String> out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Asserts that no text the screen shows breaks a word across lines or is cut short. */
    public static void assertWholeWords(Activity activity) {
        List<TextView> shown = new ArrayList<>();
        textViews(activity.getWindow().getDecorView(), shown);
        for (TextView view : shown) {
            Layout layout = view.getLayout();
            CharSequence text = layout.getText();
            for (int line = 0; line < layout.getLineCount(); line++) {
                int start = layout.getLineStart(line);
                boolean broken = line > 0 && Character.isLetterOrDigit(text.charAt(start - 1)) && Character.isLetterOrDigit(text.charAt(start));
                assertEquals("\"" + view.getText() + "\" in whole words", false, broken || layout.getEllipsisCount(line) > 0);
            }
        }
    }

    private static void textViews(View view, List<TextView> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getLayout() != null) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textViews(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Runs the main looper until done (or the time is up), letting IO threads answer. */
    public static void waitFor(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    /** A user's taps are half a second apart at least: the app's double-tap guard lets each one through. */
    private static void pace() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Lets the next tap through the app's double-tap guard: it keeps its last tap's time in a static field,
     * which outlives the test that set it while the clock starts again.
     */
    public static void forgetTaps() throws Exception {
        Field lastClick = click.ClickUtils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }

    /** Taps the digits on a number-password pad. */
    public static void keyIn(NumPwdView pad, String digits) {
        for (char digit : digits.toCharArray()) {
            int position = digit == '0' ? 10 : digit - '1';
            pad.keypad.performItemClick(null, position, position);
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Taps the entry with this text in the popup menu shown last. */
    public static void tapMenu(String text) {
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("a popup menu", popup);
        android.view.Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (text.contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                idle();
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" in the popup menu");
    }

    /** Types text into the field of the dialog shown last (when it has one) and taps its positive button. */
    public static void confirm(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", dialog);
        EditText field = findField(dialog.getWindow().getDecorView());
        if (text != null) field.setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static EditText findField(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findField(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Asserts the activity shows this text. */
    public static void assertShows(Activity activity, String text) {
        List<String> shown = texts(activity);
        assertEquals("\"" + text + "\" shown in " + shown, true, shown.contains(text));
    }
}
