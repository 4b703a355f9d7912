/*
 * Hosts the app's four bottom-tab fragments and starts the background work that runs while the
 * main screen exists. initData clears fragments restored into the tab container and builds the tab
 * list. It then picks the first tab, registers a Bluetooth on/off receiver and an SMS receiver,
 * starts the sync service and, for a logged-in user with a bound device, begins connecting to that
 * device. Connection goes through bluetoothConnect, which checks permissions, and then connect,
 * which waits before calling the BLE tool. The Bluetooth receiver repeats this path whenever the
 * adapter turns on. onDestroy undoes the receivers, services and EventBus subscription that
 * initData set up.
 */
package com.telvotor.app.main;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityMainBinding;
import com.telvotor.app.devices.PhoneUtils;
import com.telvotor.app.devices.fragment.DeviceFragment;
import com.telvotor.app.home.fragment.HomeFragment;
import com.telvotor.app.me.fragment.MeFragment;
import com.telvotor.app.services.AppNotifyService;
import com.telvotor.app.services.SyncDataService;
import com.telvotor.app.sport.ui.fragment.FragmentSportHome;
import com.telvotor.baselibrary.bean.APPUpdateBean;
import com.telvotor.baselibrary.bean.DevResult;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.event.BleEvent;
import com.telvotor.baselibrary.event.MessageEvent;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    public String TAG = MainActivity.class.getSimpleName();

    /**
     * Kept in a field so onDestroy can unregister the same instance that initBroadcast registered.
     */
    public BluethBroadcastReceiver btReceiver;
    /**
     * Held directly, apart from the list, so the Bluetooth receiver can restart this fragment's
     * device search.
     */
    private DeviceFragment deviceFragment;
    /**
     * Held directly so onActivityResult can forward selected results to it.
     */
    private MeFragment meFragment;

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    /**
     * Tab fragments in bottom-bar order: 0 home, 1 sport, 2 device, 3 me. setFragmentPosition and
     * the navigation listener both index into this list.
     */
    private List<Fragment> mFragmentList;
    /**
     * Index of the fragment currently shown. It starts at 0, the home tab.
     */
    private int lastIndex = 0;

    @Override
    public void initData() {
        // Registered here and unregistered at the end of onDestroy. messageEvent receives
        // tab-switch requests through this subscription.
        EventBus.getDefault().register(this);
        // When the activity is recreated, the FragmentManager restores the old fragments into the
        // tab container. Removing them before new instances are built stops old and new copies
        // from stacking in one container. commitNow finishes the removal before
        // setFragmentPosition adds the new fragments.
        FragmentTransaction restoredFt = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fragment_group) {
                restoredFt.remove(restored);
            }
        }
        restoredFt.commitNowAllowingStateLoss();
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new FragmentSportHome());
        deviceFragment = new DeviceFragment();
        mFragmentList.add(deviceFragment);
        meFragment = new MeFragment();
        mFragmentList.add(meFragment);

        appUpdate();

        // A user without a bound device starts on the device tab, index 2. Selecting the matching
        // menu item keeps the bottom bar's highlight in step with the fragment shown.
        if (SpHelper.getBindDevice()) {
            setFragmentPosition(0);
        } else {
//            未绑定设备时显示设备页
            setFragmentPosition(2);
            binding.bottomNavigationView.setSelectedItemId(binding.bottomNavigationView.getMenu().getItem(2).getItemId());
        }
        // Loads the user profile. Its results are not read here; MainViewModel saves the user
        // info, ad switch and sport tab choices to preferences as side effects.
        viewModel.getInfo();
        // 注册手机蓝牙开关广播
        initBroadcast();
        // 同步数据标识重置
        SpHelper.encode("sync_all_data_state", "0");
        Application app = AppUtils.getApplication();
        Intent intent = new Intent(app, SyncDataService.class);
        startService(intent);

        autoConnect();
        // 监听来电和短信
        PhoneUtils.getInstance().initPhone(this);
        // The SMS receiver is registered on this activity and unregistered in onDestroy, so
        // incoming messages are caught only while the activity exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(PhoneUtils.getInstance().getSmsReceiver(), filter);
    }

    /**
     * Does the connection work only for a logged-in user with a bound device and a stored address.
     * If Bluetooth is off, it asks for the Bluetooth permissions and turns the adapter on. The
     * connection then starts from BluethBroadcastReceiver when the on state arrives. If Bluetooth
     * is already on, it connects through the permission-checked path. The welfare image update at
     * the end runs for every user, bound or not.
     */
    private void autoConnect() {
        // 已登录且绑定了设备时，蓝牙开启就连接设备，否则请求权限后打开蓝牙
        if (!TextUtils.isEmpty(SpHelper.getUserInfor()) && SpHelper.getBindDevice()) {
            final String blueAddr = SpHelper.getDeviceAddr();
            if (!TextUtils.isEmpty(blueAddr)) {
                if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    String[] mPermissionList = PubMethod.getBluetoothPerms();
                    XXPermissions.with(MainActivity.this).permission(mPermissionList).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> grantedList, boolean all) {
                            if (all) {
                                BluetoothAdapter bAdapter = BluetoothAdapter.getDefaultAdapter();
                                //如果未打开蓝牙，直接打开蓝牙
                                bAdapter.enable();
                            }

                        }

                        @Override
                        public void onDenied(List<String> deniedList, boolean always) {
                            // Only a permanent denial opens the system permission settings. A
                            // one-time denial leaves Bluetooth off and does nothing more.
                            if (always) {
                                XXPermissions.startPermissionActivity(MainActivity.this, deniedList);
                            }
                        }
                    });
                } else {
                    bluetoothConnect(blueAddr);
                }
                // Applies the cached device data first so it is available at once. The server
                // result below replaces it only when the response code is "0".
                MyConfig.setCurDevData(SpHelper.getDevInfo());
                viewModel.queryUserDevData().observe(this, new Observer<DevResult>() {
                    @Override
                    public void onChanged(DevResult result) {
                        if (result == null) return;
                        LogUtils.d("------queryUserDevData DevResult OK ===" + result.getCode());
                        if ("0".equals(result.getCode())) {
                            MyConfig.setCurDevData(result.getData());
                        }

                    }
                });
            }
            // Starts the notification service only when this app already has notification-listener
            // access.
            if (isNotificationServiceEnable()) {
                Intent intentservice = new Intent(getApplicationContext(), AppNotifyService.class);
                startService(intentservice);
            }
        }
        viewModel.updateWelfareImage();
    }

    /**
     * 发起设备连接
     *
     * @param connectAddress BLE设备的mac地址
     */
    private void bluetoothConnect(String connectAddress) {
        // Without the Bluetooth permissions, requestLocation asks for them and connects once every
        // one is granted.
        if (PubMethod.checkSelfPermission(this, PubMethod.getBluetoothPerms())) {
            connect(connectAddress);
        } else {
            requestLocation();
        }
    }

    /**
     * Sets the connecting flag before the delayed connect, so it is already true during the wait.
     * BluethBroadcastReceiver clears the flag when Bluetooth turns off, and onDestroy clears it as
     * well.
     */
    private void connect(String address) {
        MyConfig.isBleConnecting = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 延时3秒连接设备
                BluetoothBleTool.getInstance(MainActivity.this).connect(address);
            }
        }, 3000);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initBottomNavigation();
    }

    /**
     * 屏蔽实体返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never closes the activity. It opens the exit popup and consumes the key instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
//        为了及时获取最新的设备信息
        if (!TextUtils.isEmpty(SpHelper.getUserInfor()) && SpHelper.getBindDevice()) {
            // Saves the in-memory device data under the same login-and-bound condition that
            // autoConnect used to load it.
            SpHelper.saveUserDevInfo(MyConfig.getCurDevData());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 请求蓝牙权限
     */
    private void requestLocation() {
        LogUtils.d("requestLocation ========== ");
        String[] mPermissionList = PubMethod.getBluetoothPerms();
        XXPermissions.with(MainActivity.this).permission(mPermissionList).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> grantedList, boolean all) {
                LogUtils.d("onGranted====" + all);
                if (all) {
                    // On a full grant it connects to the address stored in preferences, not to the
                    // address originally passed to bluetoothConnect.
                    startDeviceConnect(MainActivity.this, SpHelper.getDeviceAddr());
                }

            }

            @Override
            public void onDenied(List<String> deniedList, boolean always) {
                if (always) {
                    XXPermissions.startPermissionActivity(MainActivity.this, deniedList);
                }
            }
        });

    }

    public void appUpdate() {
        // The LiveData holds null when no newer version exists or the request failed. Both cases
        // are ignored by the null check below.
        viewModel.appUpdate().observe(this, new Observer<APPUpdateBean>() {
            @Override
            public void onChanged(APPUpdateBean result) {
                if (result == null || result.getData() == null) {
                    return;
                }
                try {
                    APPUpdateBean.DataDTO dataDTO = result.getData();
                    final String version = dataDTO.getVersion();
                    final String url = dataDTO.getUrl();
                    final int type = dataDTO.getType();
                    final String content = dataDTO.getContent();
                    // Builds the update request from the server's version, download URL, force
                    // flag and change log. The file size and version code are fixed values, not
                    // server data.
                    DownloadInfo info = new DownloadInfo()
                            .setApkUrl(url)
                            .setFileSize(20338250)
                            .setProdVersionCode(250)
                            .setProdVersionName(version)
                            .setForceUpdateFlag(type)
                            .setUpdateLog(content);
                    AppUpdateUtils.getInstance().getUpdateConfig().setUiThemeType(399);
                    AppUpdateUtils.getInstance().getUpdateConfig().setDataSourceType(10);
                    // Any exception while reading the data or starting the check is only printed,
                    // so a malformed response does not stop the activity.
                    AppUpdateUtils.getInstance().checkUpdate(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initBottomNavigation() {
        //设置按钮点击事件
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Maps each menu item to its index in mFragmentList. Returning true lets the bar
                // mark the tapped item as selected.
                switch (item.getItemId()) {
                    case R.id.tab_device_page:
                        setFragmentPosition(2);
                        break;
                    case R.id.tab_main_pager:
                        setFragmentPosition(0);
                        break;
                    case R.id.tab_mine_page:
                        setFragmentPosition(3);
                        break;
                    case R.id.tab_sport_page:
                        setFragmentPosition(1);
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Hides the previous fragment, adds the target to the container on first use, then shows it.
     * Because fragments are hidden rather than replaced, each tab keeps its state between
     * switches. position must be 0 to 3. When position equals lastIndex, the same fragment is
     * hidden and shown in one transaction and stays visible. commitAllowingStateLoss lets a switch
     * run after the state has been saved instead of throwing.
     */
    public void setFragmentPosition(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment to = mFragmentList.get(position);
        Fragment from = mFragmentList.get(lastIndex);
        //记录当前Fragment
        lastIndex = position;
        ft.hide(from);
        //先判断是否被add过
        if (!to.isAdded()) {
            ft.add(R.id.fragment_group, to);
        }
        ft.show(to);
        ft.commitAllowingStateLoss();
    }


    private void initBroadcast() {
        //注册
        IntentFilter filter = new IntentFilter();
        // Only Bluetooth adapter on/off changes are delivered to this receiver.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        btReceiver = new BluethBroadcastReceiver();
        registerReceiver(btReceiver, filter);
    }

    public class BluethBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //广播接收者中的onReceive方法在主线程中运行，注意不要执行耗时操作
            String action = intent.getAction();
            LogUtils.d("action == " + action);
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // 10 and 12 are the values of BluetoothAdapter.STATE_OFF and STATE_ON. The
                // turning-on and turning-off states match neither branch and are ignored.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (10 == state) {
                    LogUtils.d("蓝牙已关闭==============");
                    // Clears the pending-connection flag at once. Other subscribers are told
                    // through a BleEvent posted 1.5 seconds later.
                    MyConfig.isBleConnecting = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new BleEvent(10003));
                        }
                    }, 1500);
                } else if (12 == state) {
                    LogUtils.d("蓝牙已开启==============");
                    // When the adapter comes back on, reconnects to the stored device through the
                    // permission-checked path. This also completes the autoConnect case that
                    // switched the adapter on. It then restarts the device fragment's search.
                    String blueAddr = SpHelper.getDeviceAddr();
                    if (!TextUtils.isEmpty(blueAddr)) {
                        startBluetoothConnect(MainActivity.this, blueAddr);
                    }
                    if (getDeviceFragment(MainActivity.this) != null) {
                        getDeviceFragment(MainActivity.this).startSearchDevices();
                    }
                }
            }
        }
    }

    /**
     * True when this package appears in the system's list of enabled notification listeners.
     */
    private boolean isNotificationServiceEnable() {
        return NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName());
    }

    /**
     * 先禁用再启用通知监听服务，使其重新绑定
     */
    private void toggleNotificationListenerService() {
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(this, AppNotifyService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(this, AppNotifyService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Static accessors taking the activity. The Bluetooth receiver and the permission callback
     * reach private members through them.
     */
    public static DeviceFragment getDeviceFragment(MainActivity activity) {
        return activity.deviceFragment;
    }

    public static void startBluetoothConnect(MainActivity activity, String connectAddress) {
        activity.bluetoothConnect(connectAddress);
    }

    public static void startDeviceConnect(MainActivity activity, String address) {
        activity.connect(address);
    }

    /**
     * Activity或Fragment中onActivityResult只会回调Activity
     * 如果在Activity或Fragment加了FrameLayout分别显示多个Fragment
     * 则需在onActivityResult中把requestCode再回调到Fragment中执行对应的逻辑
     * 否则将不会回调到Fragment的onActivityResult方法中
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards to meFragment only when the request and result codes match as a pair, both 209
        // or both 210. A request of 209 with a result of 210 is not forwarded.
        boolean matchFlag = (requestCode == 209 && resultCode == 209) ||
                (requestCode == 210 && resultCode == 210);
        if (matchFlag) {
            meFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down what initData and autoConnect set up: the BLE service binding, the connecting
        // flag, the phone-state listener, both receivers and the notification service. Both
        // receivers were registered on this activity in initData, so they are unregistered here.
        BluetoothBleTool.getInstance(this).unBindService(true);
        MyConfig.isBleConnecting = false;
        PhoneUtils.getInstance().unBindPhoneState();
        unregisterReceiver(PhoneUtils.getInstance().getSmsReceiver());
        unregisterReceiver(btReceiver);
        Intent intentservice = new Intent(getApplicationContext(), AppNotifyService.class);
        stopService(intentservice);
//销毁时取消注册
        EventBus.getDefault().unregister(this);
    }


    private long mPressedTime = 0;

    private void showExitDialog() {
        // Each back press builds a new popup. isDestroyOnDismiss lets that popup be released once
        // it closes.
        ExitSelectorPopup exitSelectorPopup = new ExitSelectorPopup(this);
        new XPopup.Builder(this)
                .dismissOnBackPressed(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .hasBlurBg(Boolean.TRUE)
                .autoOpenSoftInput(Boolean.FALSE)
                .asCustom(exitSelectorPopup).show();
        // The listener is attached right after show. Both calls run on the main thread, so it is
        // in place before any tap can reach the popup.
        exitSelectorPopup.setChooseButton(new ExitSelectorPopup.OnClickListener() {
            @Override
            public void onClick(boolean shut) {
                // Exit ends the whole process. Background run opens the home screen and leaves
                // this activity running behind it.
                if (shut) {
                    System.exit(0);
                } else {
                    Intent home = new Intent(Intent.ACTION_MAIN);
                    home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    home.addCategory(Intent.CATEGORY_HOME);
                    startActivity(home);
                }
            }
        });
    }

    //    切换到设备页事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case 100:
                // Selects the menu item instead of calling setFragmentPosition, which also moves
                // the bar's highlight. The selection listener then shows the device fragment.
                binding.bottomNavigationView.setSelectedItemId(binding.bottomNavigationView.getMenu().getItem(2).getItemId());
                break;
            default:
                break;
        }
    }
}
