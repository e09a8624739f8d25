// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Device helpers: sizes, versions, network state, clipboard, dialer, SMS and the phone book.
 */
public final class DeviceUtils {
    /** The phone-book column holding the index label of a contact, e.g. "A". */
    public static final String PHONE_BOOK_LABEL = "phonebook_label";

    private DeviceUtils() {
    }

    /**
     * Fills one bean from the columns of one phone-book row.
     */
    public interface ContactParser<T> {
        T newInstance();

        /**
         * @return true to drop the row
         */
        boolean parse(T bean, String columnName, String columnValue);
    }

    /**
     * Queries the phone numbers of the phone book and groups the parsed beans by their
     * {@link #PHONE_BOOK_LABEL} value, in query order. Rows the parser drops are left out.
     */
    public static <T> Map<String, List<T>> queryContacts(Context context, String[] projection, String selection,
                                                        String[] selectionArgs, String sortOrder, ContactParser<T> parser) {
        Map<String, List<T>> result = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, selection, selectionArgs, sortOrder);
        if (cursor == null) return result;
        try {
            String[] columns = cursor.getColumnNames();
            while (cursor.moveToNext()) {
                T bean = parser.newInstance();
                boolean drop = false;
                String label = "";
                for (int i = 0; i < columns.length && !drop; i++) {
                    String value = cursor.getString(i);
                    if (PHONE_BOOK_LABEL.equals(columns[i]) && value != null) label = value;
                    drop = parser.parse(bean, columns[i], value);
                }
                if (drop) continue;
                List<T> group = result.get(label);
                if (group == null) {
                    group = new ArrayList<>();
                    result.put(label, group);
                }
                group.add(bean);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public static float dpToPixel(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    /**
     * @return the version code of the installed package, or 0 when it is not installed
     */
    public static int getVersionCode(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The device id is not available here: always an empty string.
     */
    public static String getIMEI(Context context) {
        return "";
    }

    @SuppressWarnings("deprecation")
    public static boolean netIsConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void copyTextToBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void openDial(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the SMS app with the number and text filled in.
     */
    public static void openSMS(Context context, String message, String tel) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + tel));
        intent.putExtra("sms_body", message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
