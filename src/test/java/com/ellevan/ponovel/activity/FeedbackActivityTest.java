/*
 * Tests the feedback form, the list of one's feedback in MyFeedbackActivity, and one item in
 * FeedbackDetailActivity. Before each test, `Gallery` is registered as the MediaStore provider and
 * a login is made through `StartViewModel.ykLogin`. Picking a picture is simulated in two steps.
 * `pickPicture` writes a PNG into the app's files folder and answers the pending pick request with
 * a MediaStore address whose last segment is the file name. `Gallery` then maps that address back
 * to the file path, or to no row if the file is absent. The `field` and `withText` helpers find
 * views by hint or shown text across the window.
 */
package com.ellevan.ponovel.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.adapter.FeedbackAdapter;
import com.ellevan.ponovel.bean.FeedbackBean;
import com.ellevan.ponovel.viewmodel.FeedbackViewModel;
import com.ellevan.ponovel.viewmodel.StartViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Feedback: the form with its pictures, the list of one's feedback, and one feedback's answer. */
public class FeedbackActivityTest extends ServerTest {

    @Before
    public void guest() {
        forgetLastClick();
        // Without this provider, the form's lookup of a picked address would find no file path.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        MutableLiveData<Boolean> login = new StartViewModel(App.getInstance()).ykLogin();
        // The tests need the login to have completed, so the wait ends only once `ykLogin` posts a
        // value.
        waitFor(() -> login.getValue() != null);
    }

    /** The user picks a picture in the gallery: the picker answers with its content address. */
    private static void pickPicture(FeedbackActivity form, String name) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        // The pending for-result intent must be a pick request, so this fails if the form started
        // something else.
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        File file = new File(form.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40×30 PNG is written so the form has an existing file at the path `Gallery`
            // returns.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file name is the last path segment, which is the part `Gallery.query` reads.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name);
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The device's picture gallery: a picture's file path by its address (files named in the app's folder), no row once it is gone. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // One-column cursor with the MediaStore DATA column.
            MatrixCursor row = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            File file = new File(getContext().getFilesDir(), uri.getLastPathSegment());
            // A row is added only when the file exists. An address naming an absent file yields an
            // empty cursor, as with "gone.png" below.
            if (file.exists()) row.addRow(new Object[]{file.getAbsolutePath()});
            return row;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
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

    @Test
    public void feedbackIsSentWithItsPicturesAndItsAnswerIsRead() throws Exception {
        // Storage permissions are granted up front, so tapping a slot opens the picker instead of
        // asking.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        form.findViewById(R.id.img_icon1).performClick();
        pickPicture(form, "shot1.png");
        form.findViewById(R.id.img_icon2).performClick();
        pickPicture(form, "shot2.png");
        // After two pictures, the second slot shows its close button and a third slot appears.
        assertTrue(form.findViewById(R.id.img_close2).isShown());
        assertTrue(form.findViewById(R.id.ff_icon3).isShown());
        form.findViewById(R.id.img_icon3).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        // "gone.png" was never written, so `Gallery` returns no row and the third slot stays
        // without a picture.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "gone.png")));
        assertFalse(form.findViewById(R.id.img_close3).isShown());
        // Tapping a filled slot opens a preview of that file instead of the picker.
        form.findViewById(R.id.img_icon1).performClick();
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals(LookPictureActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("path").endsWith("shot1.png"));

        field(form, R.string.feedback_content_hint).setText("Не открывается глава");
        field(form, R.string.feedback_email_hint).setText("reader@example.org");
        withText(form, R.string.feedback_commit).performClick();
        waitFor(form::isFinishing);
        assertEquals("Подтверждено", ShadowToast.getTextOfLatestToast());

        MyFeedbackActivity mine = Robolectric.buildActivity(MyFeedbackActivity.class).setup().get();
        waitFor(() -> rows(mine).getItemCount() == 1);
        FeedbackBean sent = rows(mine).getItemData(0);
        assertEquals("Не открывается глава", sent.content);
        // Only the two real pictures were sent; the missing one added no attachment.
        assertEquals(2, sent.attachment.size());
        assertEquals("Ответ получен", ((TextView) mine.findViewById(R.id.tv_statue)).getText().toString());

        forgetLastClick();
        ((RecyclerView) mine.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        FeedbackDetailActivity detail = Robolectric.buildActivity(FeedbackDetailActivity.class, open).setup().get();
        waitFor(() -> detail.findViewById(R.id.img_icon2).isShown());
        assertFalse(withText(detail, "Ответить：" + "Спасибо за обращение! Мы разберёмся и ответим в ближайшее время.") == null);
        forgetLastClick();
        detail.findViewById(R.id.img_icon2).performClick();
        // Tapping the second picture previews the second attachment path.
        assertEquals(sent.attachment.get(1), shadowOf(detail).getNextStartedActivity().getStringExtra("path"));
        // the answer is now read: the list no longer marks it
        MyFeedbackActivity again = Robolectric.buildActivity(MyFeedbackActivity.class).setup().get();
        waitFor(() -> rows(again).getItemCount() == 1);
        // Opening the answer changes this feedback's status to 2 in the next load of the list.
        assertEquals(2, rows(again).getItemData(0).status);
    }

    @Test
    public void theFormNeedsAnEmailAndPicturesNeedTheStoragePermission() {
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        form.findViewById(R.id.img_icon1).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(form.getString(R.string.permission_hint), ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        // Drains every pending for-result start and asserts none of them is a pick request.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(form).getNextStartedActivityForResult()) != null; ) {
            assertFalse(Intent.ACTION_PICK.equals(next.intent.getAction()));
        }

        field(form, R.string.feedback_content_hint).setText("Нет почты");
        withText(form, R.string.feedback_commit).performClick();
        // Without an email the form refuses to send with a toast and stays open.
        assertEquals("Напишите вашу почту", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        MyFeedbackActivity mine = Robolectric.buildActivity(MyFeedbackActivity.class).setup().get();
        // Nothing was sent, so the list shows its empty-state text.
        waitFor(() -> withText(mine, "Пока не было оставлено ни одного отзыва") != null);
    }

    @Test
    public void myFeedbackComesInPagesOfTen() {
        // Eleven feedbacks are sent through the view model directly. Each waits for its result
        // before the next, so they reach the server in order.
        for (int i = 1; i <= 11; i++) {
            FeedbackViewModel form = new FeedbackViewModel(App.getInstance());
            form.content.set("Отзыв " + i);
            form.email.set("reader@example.org");
            form.commit();
            waitFor(() -> form.result.getValue() != null);
        }
        MyFeedbackActivity mine = Robolectric.buildActivity(MyFeedbackActivity.class).setup().get();
        // The first page holds 10 items, newest first.
        waitFor(() -> rows(mine).getItemCount() == 10);
        assertEquals("Отзыв 11", rows(mine).getItemData(0).content);
        ((RecyclerView) mine.findViewById(R.id.recyclerView)).scrollBy(0, 10000);
        waitFor(() -> rows(mine).getItemCount() == 11);
        assertEquals("Отзыв 1", rows(mine).getItemData(10).content);
    }

    private static FeedbackAdapter rows(MyFeedbackActivity mine) {
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // The FeedbackAdapter is the adapter at index 1 of the ConcatAdapter.
        return (FeedbackAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(1);
    }

    private static EditText field(Activity activity, int hint) {
        return field(activity.getWindow().getDecorView(), activity.getString(hint));
    }

    private static EditText field(View view, String hint) {
        // Depth-first search in child order: returns the first EditText whose hint equals the
        // text, or null when none matches.
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(Activity activity, int text) {
        return withText(activity, activity.getString(text));
    }

    private static View withText(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // `findViewsWithText` matches views whose text contains the given text, ignoring case.
        // Only the first match is returned, or null.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
