/*
 * Stand-in for the watch vendor SDK's custom dial builder. The template is a folder (setFolderDial;
 * setPathStatus 0 a folder in the app's assets, otherwise a file system folder) whose first picture
 * (.png, .jpg, .bmp by name) is the dial's default face; without one the face is a blank screen of
 * the simulated watch's size. The face is recoloured by drawing the time in the chosen colour; the
 * finished face is sent to the watch as PNG bytes through the same transfer as a dial file.
 */
package com.yc.pedometer.dial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import simwatch.SimulatedWatch;
import simwatch.WatchEngine;

public class PicUtils {
    private static PicUtils instance;
    private String dialType;
    private String folderDial;
    private int pathStatus;
    private byte[] customDial;

    private PicUtils() {
    }

    public static synchronized PicUtils getInstance() {
        if (instance == null) {
            instance = new PicUtils();
        }
        return instance;
    }

    /** "2" a round screen */
    public synchronized void setDialType(String type) {
        dialType = type;
    }

    public synchronized void setFolderDial(String folder) {
        folderDial = folder;
    }

    public synchronized void setPathStatus(int status) {
        pathStatus = status;
    }

    /** drops the custom face built so far */
    public synchronized void resetDialBackgroundAndColor() {
        customDial = null;
    }

    public Bitmap getDialDefaultPreview(Context context) {
        String folder;
        int where;
        synchronized (this) {
            folder = folderDial;
            where = pathStatus;
        }
        Bitmap face = folder == null ? null : where == 0 ? fromAssets(context, folder) : fromFolder(folder);
        if (face == null) {
            face = Bitmap.createBitmap(SimulatedWatch.screenWidth(), SimulatedWatch.screenHeight(), Bitmap.Config.ARGB_8888);
            face.eraseColor(Color.BLACK);
        }
        return face;
    }

    private static boolean isPicture(String name) {
        String n = name.toLowerCase(Locale.US);
        return n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".bmp");
    }

    private static Bitmap fromFolder(String folder) {
        File[] files = new File(folder).listFiles();
        if (files == null) {
            return null;
        }
        Arrays.sort(files);
        for (File f : files) {
            if (f.isFile() && isPicture(f.getName())) {
                return BitmapFactory.decodeFile(f.getPath());
            }
        }
        return null;
    }

    private static Bitmap fromAssets(Context context, String folder) {
        try {
            String[] names = context.getAssets().list(folder);
            if (names == null) {
                return null;
            }
            Arrays.sort(names);
            for (String n : names) {
                if (isPicture(n)) {
                    try (InputStream in = context.getAssets().open(folder + "/" + n)) {
                        return BitmapFactory.decodeStream(in);
                    }
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /** background (null: the default face) at the face's size, with the time drawn in color when colorChanged */
    public Bitmap changeDialBackgroundAndColor(Context context, Bitmap background, boolean colorChanged, int color) {
        Bitmap face = getDialDefaultPreview(context);
        Bitmap out = background == null ? face.copy(Bitmap.Config.ARGB_8888, true)
                : Bitmap.createScaledBitmap(background, face.getWidth(), face.getHeight(), true).copy(Bitmap.Config.ARGB_8888, true);
        if (colorChanged) {
            Canvas canvas = new Canvas(out);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(out.getHeight() / 5f);
            String time = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
            canvas.drawText(time, out.getWidth() / 2f, out.getHeight() / 2f, paint);
        }
        return out;
    }

    /** builds the data of the face to send (preview null: the default face); false when that fails */
    public boolean dealWithCustomDialData(Context context, Bitmap preview) {
        Bitmap face = preview != null ? preview : getDialDefaultPreview(context);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean ok = face.compress(Bitmap.CompressFormat.PNG, 100, out) && out.size() > 0;
        synchronized (this) {
            customDial = ok ? out.toByteArray() : null;
        }
        return ok;
    }

    /** sends the face built by dealWithCustomDialData */
    public void syncCustomDialData(Context context) {
        byte[] data;
        synchronized (this) {
            data = customDial;
        }
        if (data != null) {
            WatchEngine.sendDialData(data);
        }
    }
}
