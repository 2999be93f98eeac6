/*
 * Robolectric tests that drive the settings screens under the Me tab against a local server, which
 * UserFlow.startServer starts once per class. Most tests sign up a new phone number through
 * settings() and then reach each screen by tapping rows found by their string resource;
 * UserFlow.next returns the activity a tap started. Work the app does in the background is awaited
 * with UserFlow.waitFor, which polls a condition for up to 60,000 ms. The tests cover clearing the
 * cache, copying the push ID, logging out, downloading and installing an update, dark mode,
 * language, font size and modules. Prefs, DownloadStateHolder and the module tracker are static
 * state that every test in the run shares.
 */
package metab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chat.base.config.ChatConfig;
import com.chat.base.config.GlobalConfig;
import com.chat.base.utils.DownloadStateHolder;
import com.chat.uikit.TabActivity;
import com.chat.uikit.setting.SettingActivity;
import com.chat.uikit.view.FontSizeView;
import com.funny.chat.R;

import app.serial.DeserializerHolder;
import appcore.ActivityTracker;
import appcore.ActivityTrackerHolder;
import flow.UserFlow;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

/**
 * Each test runs under Robolectric with StartApp.OnlineConnectivity installed as a shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class SettingsTest {
    /**
     * Runs once before any test, so all the tests of the class talk to the same server.
     */
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /**
     * Each call signs up a new phone number, opens the Me tab and taps the row labelled by
     * R.string.currency; the activity that tap starts is returned.
     */
    private static Activity settings() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        UserFlow.tap(tabs, R.string.tab_me);
        return UserFlow.next(UserFlow.tap(tabs, R.string.currency));
    }

    /**
     * A dialog must be showing, since the latest dialog is cast and its positive button clicked.
     * The idle call then runs what the click posted, before the caller asserts anything.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserFlow.idle();
    }

    /** Settings: the cache size is shown and cleared; the push ID is copied; logout drops the token. */
    @Test
    public void clearCacheCopyPushIdAndLogout() throws Exception {
        Activity settings = settings();
        UserFlow.assertShows(settings, settings.getString(R.string.metab_dark_mode));
        // Puts 300,000 zero bytes in the cache directory, so the cache has a size to show and a
        // file to delete.
        try (FileOutputStream out = new FileOutputStream(new File(settings.getCacheDir(), "img.cache"))) {
            out.write(new byte[300_000]);
        }
        TextView size = settings.findViewById(R.id.imageCacheTv);
        UserFlow.tap(settings, R.string.metab_clear_img_cache);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog was cancelled with its negative button, so the file must still be there.
        assertTrue(new File(settings.getCacheDir(), "img.cache").exists());
        UserFlow.tap(settings, R.string.metab_clear_img_cache);
        confirm();
        assertTrue(!new File(settings.getCacheDir(), "img.cache").exists());
        // The label is refreshed in the background; "0.00M" is an empty cache shown in megabytes
        // with two decimals.
        UserFlow.waitFor(() -> "0.00M".equals(size.getText().toString()), 60_000);
        assertEquals("0.00M", size.getText().toString());

        TextView pushId = settings.findViewById(R.id.tvJpushId);
        // A long press copies the ID. The label is the metab_push_id format filled with the
        // clipboard text, so the clipboard must hold the bare ID and not the whole label.
        pushId.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(pushId.getText().toString(), settings.getString(R.string.metab_push_id, clipboard.getPrimaryClip().getItemAt(0).getText()));

        UserFlow.tap(settings, R.string.metab_logout);
        confirm();
        // Logging out clears the token in the background; the test waits until it reads as the
        // empty string.
        UserFlow.waitFor(() -> ChatConfig.getToken().isEmpty(), 60_000);
        assertEquals("", ChatConfig.getToken());
    }

    /** The Me tab's General row shows a dot for the server's newer version; About finds it; "update" downloads it and offers to install it. */
    @Test
    public void newVersionDownloadsAndInstalls() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        UserFlow.tap(tabs, R.string.tab_me);
        String general = tabs.getString(R.string.currency);
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the dot at the
        // row's right. It appears once the app learns of the server's newer version.
        UserFlow.waitFor(() -> ((TextView) UserFlow.find(tabs.getWindow().getDecorView(), general)).getCompoundDrawables()[2] != null, 60_000);
        assertNotNull(((TextView) UserFlow.find(tabs.getWindow().getDecorView(), general)).getCompoundDrawables()[2]);
        Activity settings = UserFlow.next(UserFlow.tap(tabs, general));
        UserFlow.waitFor(() -> settings.findViewById(R.id.newVersionIv).isShown(), 60_000);
        Activity about = UserFlow.next(UserFlow.tap(settings, R.string.metab_about));
        // The installed version is shown as "1.0.0" in the metab_version format.
        UserFlow.assertShows(about, about.getString(R.string.metab_version, "1.0.0"));
        UserFlow.tap(about, R.string.metab_check_version);
        // the about screen's own dialog (an earlier launcher's may still show up late)
        UserFlow.waitFor(() -> UserFlow.dialogOf(about) instanceof AlertDialog, 60_000);
        AlertDialog dialog = (AlertDialog) UserFlow.dialogOf(about);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the device's download manager: fetch the enqueued URL into the file, then report it done
        DownloadManager manager = (DownloadManager) about.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // Robolectric's download manager only records requests, so exactly one must have been
        // enqueued by the update button.
        assertEquals(1, shadow.getRequestCount());
        // The request is found by the ID the app kept in DownloadStateHolder.state; the same ID is
        // sent back in the completion broadcast below.
        Uri uri = shadowOf(shadow.getRequest(DownloadStateHolder.state.downloadId)).getUri();
        assertTrue(uri.toString().endsWith("common/apppackage/1.1.0"));
        File file = DownloadStateHolder.state.file;
        // Robolectric's download manager fetches nothing, so the test downloads the URL into the
        // app's target file itself. The parent directory may not exist yet, so it is created
        // first.
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(uri.toString()).openStream(); FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        // The server serves the text "package 1.1.0" as the package body.
        assertEquals("package 1.1.0", new String(java.nio.file.Files.readAllBytes(file.toPath())));
        // The completion broadcast carries the recorded download ID, so the app can match it to
        // its own download.
        about.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, DownloadStateHolder.state.downloadId));
        // Lets the broadcast receiver run; the install screen it starts is then the next started
        // activity.
        UserFlow.idle();
        Intent install = shadowOf(about.getApplication()).getNextStartedActivity();
        assertNotNull(install);
        // The intent carries the APK MIME type, and its data path must point at the file that was
        // just written.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(file.getAbsolutePath(), install.getData().getPath());
    }

    /** Dark mode and language: the choice is kept, shown, and read at the next start. */
    @Test
    public void darkModeAndLanguage() {
        Activity settings = settings();
        Activity dark = UserFlow.next(UserFlow.tap(settings, R.string.metab_dark_mode));
        UserFlow.assertShows(dark, dark.getString(R.string.metab_dark_follow_system));
        // Switches off following the system before the explicit dark choice is tapped.
        dark.findViewById(R.id.followSystemSwitch).performClick();
        UserFlow.tap(dark, R.string.metab_dark_dark);
        // The choice is kept in prefs under wk_theme_pref as "dark".
        assertEquals("dark", GlobalConfig.getInstance().prefs.getString("wk_theme_pref", ""));
        dark.finish();
        // A new settings screen reads the kept choice and shows metab_dark_on on its dark-mode
        // row.
        Activity again = UserFlow.show(new Intent(settings, SettingActivity.class));
        UserFlow.assertShows(again, settings.getString(R.string.metab_dark_on));

        Activity language = UserFlow.next(UserFlow.tap(settings, R.string.metab_language));
        UserFlow.tap(language, R.string.metab_lang_en);
        assertTrue(language.findViewById(R.id.englishIv).isShown());
        // Choosing English changes the locale that DeserializerHolder.deserializer reports.
        assertEquals("en", DeserializerHolder.deserializer.currentLocale().getLanguage());
    }

    /** Font size: a release near a mark sizes the samples and is kept; a release past the edge keeps the last mark; one by the edge takes the nearest mark. */
    @Test
    public void fontSizeKept() {
        Activity settings = settings();
        Activity fonts = UserFlow.next(UserFlow.tap(settings, R.string.metab_font_size));
        UserFlow.assertShows(fonts, settings.getString(R.string.metab_font_sample_standard));
        TextView sample = fonts.findViewById(R.id.textSizeTv1);
        float standard = sample.getTextSize();
        FontSizeView slider = fonts.findViewById(R.id.fontSizeView);
        // A release 5 px right of mark 4 takes that mark, which must size the sample text above
        // standard.
        release(slider, slider.points.get(4).x + 5);
        float larger = sample.getTextSize();
        assertTrue(larger > standard);
        // A release 500 px past the view's right edge must leave the size as it was.
        release(slider, slider.getWidth() + 500);
        assertEquals(larger, sample.getTextSize(), 0.01f);

        fonts.finish();
        // A newly opened font screen reads the kept size.
        Activity again = UserFlow.next(UserFlow.tap(settings, R.string.metab_font_size));
        assertEquals(larger, ((TextView) again.findViewById(R.id.textSizeTv1)).getTextSize(), 0.01f);
        // a release inside the view by its right edge, farther than half a step from the last mark, takes that mark
        FontSizeView againSlider = again.findViewById(R.id.fontSizeView);
        release(againSlider, againSlider.getWidth() - 1);
        // The marks run from index 0 to stepCount, so this is the last mark; its size must be
        // larger than mark 4's.
        assertEquals(againSlider.points.get(againSlider.stepCount).x, againSlider.thumbX, 0.01f);
        assertTrue(((TextView) again.findViewById(R.id.textSizeTv1)).getTextSize() > larger);
    }

    /**
     * Sends a down and an up at the same x, with y 10 and times 0 and no move between them, so the
     * slider sees a tap-release at x.
     */
    private static void release(View view, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /** Modules: the server's list is kept; one turned off stays off when the Me tab is made again, and is off from the next start. */
    @Test
    public void moduleTurnedOffAppliesAtNextStart() {
        Activity settings = settings();
        // Waits until the module list fetched from the server has been saved.
        UserFlow.waitFor(() -> !ActivityTrackerHolder.getInstance().savedModules().isEmpty(), 60_000);
        Activity modules = UserFlow.next(UserFlow.tap(settings, R.string.metab_modules));
        UserFlow.assertShows(modules, modules.getString(R.string.metab_modules));
        UserFlow.assertShows(modules, "Rich text");
        // Tapping the Favorites row turns that module off.
        UserFlow.tap(modules, "Favorites");
        // the Me tab made again saves the server's list again, with the user's choice kept
        long asked = List.copyOf(UserFlow.server.requests).stream().filter("GET /v1/common/appmodule"::equals).count();
        TabActivity tabs = (TabActivity) UserFlow.show(new Intent(settings, TabActivity.class));
        // A count above the one taken before shows that the new tabs asked for the list again.
        UserFlow.waitFor(() -> List.copyOf(UserFlow.server.requests).stream().filter("GET /v1/common/appmodule"::equals).count() > asked, 60_000);
        UserFlow.tap(tabs, R.string.tab_me);
        Activity again = UserFlow.next(UserFlow.tap(UserFlow.next(UserFlow.tap(tabs, R.string.currency)), R.string.metab_modules));
        // The module's row is the parent of its "Favorites" label; its text2 shows the
        // metab_dark_off text when the module is off.
        View row = (View) UserFlow.find(again.getWindow().getDecorView(), "Favorites").getParent();
        assertEquals(again.getString(R.string.metab_dark_off), ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        // Initializing the tracker again, as a start does, must read the user's choice: favorite
        // is off and file is still on.
        ActivityTrackerHolder.getInstance().init(settings.getPackageName(), settings.getApplication());
        assertFalse(ActivityTracker.isModuleEnabled(ActivityTrackerHolder.getInstance().getModule("favorite")));
        assertTrue(ActivityTracker.isModuleEnabled(ActivityTrackerHolder.getInstance().getModule("file")));
    }
}
