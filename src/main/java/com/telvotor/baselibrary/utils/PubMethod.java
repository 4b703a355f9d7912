/*
 * Static helpers with no shared state, each standing alone. They cover dp-to-pixel conversion,
 * writing a dimens.xml listing to external storage, date formatting, "1"/"0" flag conversion,
 * building and checking runtime permission sets, a toast on a missing device connection, and a
 * network availability check.
 */
package com.telvotor.baselibrary.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PubMethod {
    public static int dp2Px(Context context, int dp) {
        // The int cast truncates. For example, 10 dp at density 1.5 gives 15 px, while 10 dp at
        // 1.33 gives 13.3, which becomes 13.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return px;
    }


    public static void genDimens(Context context){
        String path=  Environment.getExternalStorageDirectory().getPath()+ "/KcUvcCamera/dimens.xml";
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            boolean fileExists = parentFile.exists();
            if (!fileExists) {
                // mkdir creates only the last directory level, so this relies on the storage root
                // existing.
                parentFile.mkdir();
            }
            fos = new FileOutputStream(path);
            // Writes 960 entries for each of the six factors. For example, factor 2 and i=3 give
            // <dimen name="dp_3">6.0dp</dimen>, because a float concatenates with ".0".
            float[] xishu={1f,1.33f,1.66f,2f,2.22f,2.66f};
            for (int x=0;x<xishu.length;x++){
                // The separator has no newline, so it shares a line with the first entry of its
                // block.
                fos.write("=============new dimens=========".getBytes());
                for (int i =1; i <=960; i++) {
                    fos.write("<dimen name=\"dp_#\">@dp</dimen>\n".replace("#",""+i).replace("@",""+i*xishu[x]).getBytes());
                }

            }


            LogUtils.i("=========dimens finish========= ");

            fos.flush();
            fos.close();
            // Asks the media scanner to index the file so it becomes visible to other apps and
            // over USB.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new formatter on each call with the default locale and time zone.
     */
    public static String getCurDateStr(String pattern){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(pattern);
        return  simpleDateFormat.format(new Date());
    }
    public static String getCurDateStr(){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return  simpleDateFormat.format(new Date());
    }
    public static String  isOpen(boolean id){
        return id?"1":"0";
    }
    /**
     * Only the exact text "1" counts as open, so null or any other text gives false.
     */
    public static boolean isOpen(String id){
        if (id!=null){
            return id.equals("1");
        }
        return  false;
    }
    public static String[]  getBluetoothPerms(){
        String[] perms;
        int version = Build.VERSION.SDK_INT;
        LogUtils.d("getBluetoothPerms SDK_INT === "+version);
        // API 30 and below need only location permissions. From API 31 the three Bluetooth runtime
        // permissions are added.
        if(version<=30){
            perms = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
        }else{
            perms=new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_CONNECT,Manifest.permission.BLUETOOTH_ADVERTISE};
        }
     return  perms;
    }
    /**
     * Returns false at the first permission not granted. An empty array yields true.
     */
    public static  boolean checkSelfPermission(Context context, String[] perms){
        boolean have=false;
        for (int i = 0; i < perms.length; i++) {
            if(!checkSelfPermission(context,perms[i])){
                return  have;
            }
        }
        return  true;
    }
    public static  boolean checkSelfPermission(Context context, String perm){
        boolean have=false;

        if (ContextCompat.checkSelfPermission(context,perm)!= PackageManager.PERMISSION_GRANTED){
            have=false;
        }else{
            have=true;
        }
        return have;
    }

    /**
     * Shows a "not connected" toast when false and returns the flag unchanged, so callers can
     * guard with it directly.
     */
    public static boolean isBleConnect(Context context, boolean isConnect) {
        if (!isConnect) {
            ToastMsg.show(context,"未连接设备");
        }
        return isConnect;
    }


    /**
     * 检查网络是否可用
     *
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null NetworkInfo means there is no active default network, which is reported as
            // unavailable.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            } else {
                return networkInfo.isAvailable();
            }
        }

    }

}
