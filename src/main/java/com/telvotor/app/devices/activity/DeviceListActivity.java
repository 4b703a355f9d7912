/*
 * Shows a Bluetooth LE scan screen for nearby watches, connects to the one the user taps, saves it
 * as the bound device, then closes once the server-side device record is updated. Scan results
 * arrive through scanListener, are filtered and de-duplicated into sysList, and each new entry
 * posts a message to MyHandler, whose task method switches between the searching, not-found and
 * result views. Timers, connection outcomes from bleCallback and the final close all pass through
 * the same handler as what-codes. A scan runs for about ten seconds, and mScanning keeps startScan
 * from being called again while one is running. After a connect callback the device is saved with
 * SpHelper, looked up with queryUserDevData, and either registered or given a new et string before
 * FINISH ends the activity.
 */
package com.telvotor.app.devices.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityDevicelistLayoutBinding;
import com.telvotor.app.devices.OnItemListener;
import com.telvotor.app.devices.adapter.DevicesAdapter;
import com.telvotor.app.devices.viewmodel.DeviceListViewModel;
import com.telvotor.baselibrary.bean.DevData;
import com.telvotor.baselibrary.bean.DevResult;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.bleblueth.data.BleDevice;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;
import com.yc.pedometer.sdk.BluetoothServiceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import scan.SyncTaskToken;

import ble.BleConnectionChecker;

/**
 * 连接设备扫描列表
 *
 * type =1;普通从首页进行扫描的列表
 * type =2;扫描不到设备的显示
 * type =3;扫描到设备的显示
 */
public class DeviceListActivity extends BaseActivity<ActivityDevicelistLayoutBinding, DeviceListViewModel> {
    private static final String TAG = "DeviceListActivity";
    /**
     * True between a startScan and the next stopScan issued here; scanLeDevice(true) and the reset
     * button both check it, so a second scan is not started over a running one.
     */
    private boolean mScanning;
    private Context context;
    private final int REQUEST_ENABLE_BT = 1;
    private DevicesAdapter mInfoAdapter;
    /**
     * Created lazily by the first addDevice call, so it is still null when the adapter is built in
     * initData and whenever nothing has been found.
     */
    private List<BleDevice> sysList;
    private int type = 1;
    /**
     * Counts every BLE_RECONNECT handled by task; its value modulo 5 decides whether another
     * connect is attempted.
     */
    public int connNum = 0;
    /**
     * Set when the user taps a list item; the connect, disconnect and reconnect branches of task
     * and the et string built during registration all read it.
     */
    private BleDevice curDevice;
    private BluetoothServiceHolder mBLEServiceOperate;
    private MyHandler myHandler;
    /**
     * What-codes for MyHandler messages, all dispatched in task; SEARCH_FINISH and BLE_STOP_SCAN
     * are both posted with a 10000 ms delay when a scan starts.
     */
    private static final int	SEARCH_FINISH	= 1;
    private static final int	BLE_RECONNECT = 2;
    private static final int	BLE_STOP_SCAN	= 3;
    private static final int	BLE_SCAN_RESULT	= 4;
    private static final int	BLE_DISCONNECT	= 5;
    private static final int	BLE_CONNECT	= 6;
    private static final int	FINISH	= 7;


    @Override
    public int initContentView() {

        // Kept so the toast below and the RTL check in bleCallback have a Context to pass.
        context = this;

        return R.layout.activity_devicelist_layout;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        myHandler = new MyHandler(this);
        mBLEServiceOperate = BluetoothBleTool.getInstance(this).getBLEServiceOperate();
        // When BLE is unsupported, finish() is requested, but the rest of initData still runs in
        // this call.
        if (!mBLEServiceOperate.isBluetoothSupported()) {
            Toast.makeText(context, "Device does not support Bluetooth4.0",
                    Toast.LENGTH_SHORT).show();
            finish();
        }
        initListener();
        // Paired with removeBleICallback in onDestroy; from here on connection results reach
        // bleCallback.
        BluetoothBleTool.getInstance(this).addBleICallback(bleCallback);
        if(type==2){
            showNotResult();
        }else if(type==3){
            showSearchResult();
        }else {
            showSearchText();
        }
        binding.headerLayout.llBtnHelp.setVisibility(View.VISIBLE);
        binding.recyclerviewList.setLayoutManager(new LinearLayoutManager(this));
        // sysList is normally still null here; showSearchResult later passes the real list through
        // setData.
        mInfoAdapter = new DevicesAdapter(DeviceListActivity.this, sysList);
        mInfoAdapter.setOnItemListener(itemListener);
        binding.recyclerviewList.setAdapter(mInfoAdapter);
    }

    private void initListener() {
        binding.headerLayout.llBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnResetSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a scan runs the button does nothing; otherwise the old results are cleared
                // and showSearchText starts a new scan and a new ten-second timer.
                if(mScanning){
                    return;
                }
                if(sysList!=null) {
                    sysList.clear();
                    mInfoAdapter.notifyDataSetChanged();
                }
                showSearchText();
            }
        });
        binding.headerLayout.llBtnHelp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeviceListActivity.this,HelpActivity.class));
            }
        });
        // From here scan hits are delivered to scanListener and then to addDevice.
        mBLEServiceOperate.registerScanListener(scanListener);
    }

    public OnItemListener itemListener = new OnItemListener() {
        @Override
        public void onItemClick(Object t, View v) {
            BleDevice device = (BleDevice) t;
            if (device != null) {
                curDevice = device;
                // The scan is stopped before connecting, and mScanning is cleared so a later
                // scanLeDevice(true) can start again.
                if (mScanning) {
                    mBLEServiceOperate.stopScan();
                    mScanning = false;
                }
                // The result comes back asynchronously through bleCallback.OnResult, which posts
                // BLE_CONNECT or BLE_DISCONNECT; the loading dialog stays up until FINISH or the
                // fifth failed reconnect.
                mBLEServiceOperate.connect(device.getAddress());
                showLoading(getString(R.string.connect_text));
            }
        }

        @Override
        public void onLongClick(Object t, int position) {

        }
    };

    private void scanLeDevice(final boolean enable) {
        // When the adapter is off, the Bluetooth permissions are requested first and the adapter
        // is switched on directly before the scan logic runs; if any permission is refused nothing
        // is scanned.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            String[] permissions = PubMethod.getBluetoothPerms();
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                BluetoothAdapter.getDefaultAdapter().enable();
                                if (enable) {
                                    // hasMessages keeps only one pending stop timer, so repeated
                                    // calls from onResume or the reset button do not queue several
                                    // stops.
                                    if (!myHandler.hasMessages(BLE_STOP_SCAN)) {
                                        myHandler.sendEmptyMessageDelayed(BLE_STOP_SCAN, 10000);
                                    }
                                    if (!mScanning) {
                                        mScanning = true;
                                        mBLEServiceOperate.startScan();
                                    }
                                }else{
                                    // Stopping also relabels the search button, so the same label
                                    // appears whether the stop came from the timer, SEARCH_FINISH
                                    // or a caller.
                                    mScanning = false;
                                    mBLEServiceOperate.stopScan();
                                    binding.btnSearch.setText(getString(R.string.search_again));
                                }
                            }

                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(DeviceListActivity.this, permissions);
                            }
                        }
                    });

        } else {
            if (enable) {
                if (!myHandler.hasMessages(BLE_STOP_SCAN)) {
                    myHandler.sendEmptyMessageDelayed(BLE_STOP_SCAN, 10000);
                }
                if (!mScanning) {
                    mScanning = true;
                    mBLEServiceOperate.startScan();
                }
            } else {
                mScanning = false;
                mBLEServiceOperate.stopScan();
                binding.btnSearch.setText(getString(R.string.search_again));
            }
        }
    }

    /**
     * Holds the activity only weakly so pending delayed messages, up to ten seconds away, do not
     * keep a destroyed activity alive; messages arriving after it is collected are dropped.
     */
    public static class MyHandler extends Handler {
        private WeakReference<DeviceListActivity> reference;

        public MyHandler(DeviceListActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            DeviceListActivity activity = reference.get();
            if (activity != null) {
                activity.task(msg);
            }
        }
    }

    public SyncTaskToken scanListener = new SyncTaskToken() {
        @Override
        public void LeScanCallback(BluetoothDevice device, int rssi, byte[] scanRecord) {
            BleDevice ewd = new BleDevice(device, rssi);
            // Hits with an empty or missing name are discarded before the prefix check.
            if (!TextUtils.isEmpty(ewd.getName())) {
                String name = ewd.getName();
                // Only names beginning with G28 or G3 are listed, so a device named G3X is kept
                // and one named G2 is not.
                if (name.startsWith("G28") || name.startsWith("G3")) {
                    addDevice(ewd);
                }
            }
        }

    };

    private void addDevice(BleDevice mDeviceExt) {
        // Duplicates are matched by address: if a device with the same address is already listed,
        // the new hit is ignored and no message is sent.
        if (sysList == null){
            sysList = new ArrayList<>();
        }else if (sysList.size() > 0) {
            for (BleDevice device : sysList) {
                if (device.getAddress().equals(mDeviceExt.getAddress()))// 如果列表里面已经存在相同的设备
                    return;
            }
        }
        sysList.add(mDeviceExt);
        // The short delay hands the view update to the handler, where task switches to the result
        // list because sysList is now non-empty.
        myHandler.sendEmptyMessageDelayed(BLE_SCAN_RESULT, 20);
    }

    /**
     * The not-found state: list hidden, back and retry buttons visible, title and tip set through
     * the view model's observable fields.
     */
    private void showNotResult() {

        binding.headerLayout.tvTitle.setText("");
        binding.relSearchingLayout.setVisibility(View.VISIBLE);

        binding.headerLayout.llBack.setVisibility(View.VISIBLE);
        binding.recyclerviewList.setVisibility(View.GONE);
        binding.llBtnLayout.setVisibility(View.VISIBLE);
        binding.searchingFramgeLayout.setVisibility(View.GONE);
        binding.ivSearchIcon.setVisibility(View.VISIBLE);
        viewModel.searchTitle.set(getString(R.string.no_device_found));
        viewModel.searchTip.set(getString(R.string.make_sure_device_attached));
    }

    /**
     * The found state: shows the list, hides the searching animation and rebinds the adapter to
     * sysList so new entries appear.
     */
    private void showSearchResult() {

        binding.headerLayout.llBack.setVisibility(View.VISIBLE);
        binding.headerLayout.tvTitle.setText(getString(R.string.connect_device));
        binding.relSearchingLayout.setVisibility(View.GONE);
        binding.recyclerviewList.setVisibility(View.VISIBLE);
        binding.llBtnLayout.setVisibility(View.VISIBLE);
        binding.searchingFramgeLayout.setVisibility(View.GONE);
        binding.ivSearchIcon.setVisibility(View.VISIBLE);
        // sysList is the same list that addDevice appends to, so the adapter shows later additions
        // after each refresh.
        mInfoAdapter.setData(sysList);
    }

    /**
     * The searching state; besides updating the views it starts a scan and schedules
     * SEARCH_FINISH, so each call begins a new ten-second search.
     */
    private void showSearchText() {

        binding.headerLayout.tvTitle.setText("");
        binding.relSearchingLayout.setVisibility(View.VISIBLE);
        binding.searchingFramgeLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.llBack.setVisibility(View.GONE);
        binding.recyclerviewList.setVisibility(View.GONE);
        binding.llBtnLayout.setVisibility(View.GONE);
        binding.ivSearchIcon.setVisibility(View.GONE);
        viewModel.searchTitle.set(getString(R.string.searching));
        viewModel.searchTip.set(getString(R.string.device_close_phone));
        binding.btnSearch.setText(getString(R.string.searching));

        // The adapter is absent on the first call from initData, because it is created after this
        // method runs.
        if (mInfoAdapter != null) {

            mInfoAdapter.setData(null);

        }
        scanLeDevice(true);

        // Each call queues its own SEARCH_FINISH; it is not checked with hasMessages like
        // BLE_STOP_SCAN.
        Message message = Message.obtain(myHandler, SEARCH_FINISH);
        myHandler.sendMessageDelayed(message, 10000);

    }

    private void task(Message msg) {
        // The final timer stops scanning and shows not-found only if the list is still empty; when
        // devices were found, BLE_SCAN_RESULT has already shown them.
        if (msg.what == SEARCH_FINISH) {
            scanLeDevice(false);
            if (sysList == null || sysList.size() == 0) {
                showNotResult();
            }
        } else if (msg.what == BLE_SCAN_RESULT) {
            // Chosen again on every scan hit, so with one device found the list view is shown, and
            // with none the not-found view.
            if (sysList != null && sysList.size() > 0) {
                showSearchResult();
            } else {
                showNotResult();
            }
        } else if (msg.what == BLE_STOP_SCAN) {
            scanLeDevice(false);
        }else if (msg.what == BLE_DISCONNECT) {
            // Without a tapped device there is no address to reconnect to, so disconnect events
            // before any tap are ignored.
            if (curDevice == null) {
                return;
            }
            ToastMsg.show(this,getString(R.string.connection_failed));
            // Every disconnect toasts a failure and schedules one reconnect attempt 200 ms later.
            myHandler.sendEmptyMessageDelayed(BLE_RECONNECT,200);
        }else if (msg.what == BLE_CONNECT) {
            // Connect events before a tap are ignored, since there is no device to save.
            if (curDevice == null) {
                return;
            }
            //保存设备信息
            SpHelper.saveBindDevice(true);
            // Address and name are stored before the server lookup, so the bound device is
            // recorded even if the lookup never answers.
            SpHelper.saveDeviceAddr( curDevice.getAddress());
            SpHelper.saveDeviceName( curDevice.getName());
            searchDevData();
        }
        else if (msg.what == BLE_RECONNECT) {
            // Example from connNum 0: disconnects one to four give 1 to 4 and reconnect; the fifth
            // gives 5, 5 % 5 is 0, so the loading dialog is closed instead; a sixth disconnect
            // gives 6 and tries again.
            connNum++;
            // 每连续重连 5 次后停止重连
            if(connNum%5!=0){
                mBLEServiceOperate.connect(curDevice.getAddress());
            }else{
                dismissLoading();
            }
        }
        else if (msg.what == FINISH) {
            dismissLoading();
            finish();
        }
    }

    public BleICallback bleCallback = new BleICallback()

    {
        @Override
        public void OnResult(boolean b, int s) {
            // Status 20 takes the connect path and 19 the disconnect path; other status values are
            // ignored.
            if (s == 20) {

                myHandler.sendEmptyMessage(BLE_CONNECT);
                // Selects MyConfig.sleep from the platform check: 500 when isRtlPlatform returns
                // true, otherwise 100.
                boolean isRTL = BleConnectionChecker.getInstance(context).isRtlPlatform();
                LogUtils.d("是否是RTL平台 isRTL == " + isRTL);
                MyConfig.sleep = isRTL ? 500 : 100;
            } else if (s == 19) {//断开连接

                myHandler.sendEmptyMessage(BLE_DISCONNECT);
            }
        }

        @Override
        public void OnDataResult(boolean b, int s, byte[] bytes) {
        }
    };




    /**
     * Queries the server record for the user's device; code -1 goes to updateUserDev, any other
     * response updates the et string and posts FINISH.
     */
    private void searchDevData() {

        viewModel.queryUserDevData().observe(this, new Observer<DevResult>() {
            @Override
            public void onChanged(DevResult responseResult) {

                LogUtils.d("searchDevData ====ok===" + responseResult);
                if (responseResult != null && "-1".equals(responseResult.getCode())) {//此绑定手表的设备没有被注册过,那么先绑定设备

                    updateUserDev();
                } else {//如果存在就直接更新下展示的json
                    // A null response skips the update but still posts FINISH, so the screen
                    // closes either way.
                    if (responseResult != null) {
                        // et is built as name=address, so a device G28 at AA:BB gives G28=AA:BB.
                        if (responseResult.getData() != null) {
                            String et = curDevice.getName() + "=" + curDevice.getAddress();
                            responseResult.getData().setEt(et);
                        }
                        MyConfig.setCurDevData(responseResult.getData());
                        Map<String, String> params = new HashMap<>();
                        // Only et is sent here, and the update's result is not observed before
                        // FINISH is posted.
                        params.put("et", MyConfig.getCurDevData().getEt());
                        viewModel.updateUserDevData(params);
                    }
                    if (myHandler != null) {
                        myHandler.sendEmptyMessageDelayed(FINISH, 20);
                    }


                }
            }
        });

    }

    /**
     * Registers the device by sending the whole stored DevData with et set to name=address, then
     * posts FINISH once the update responds.
     */
    private void updateUserDev() {
        DevData devData = MyConfig.getCurDevData();
        devData.setEt(curDevice.getName() + "=" + curDevice.getAddress());
        viewModel.updateUserDevData(devData).observe(this, new Observer<DevResult>() {
            @Override
            public void onChanged(DevResult responseResult) {
                LogUtils.d("updateUserDevData ====ok===");
                if (myHandler != null) {
                    myHandler.sendEmptyMessageDelayed(FINISH, 20);
                }

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //用户拒绝了当前的请求，则关闭当前Activity
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            finish(); //关闭当前的Activity
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback added in initData and the scan listener so the shared
        // BluetoothBleTool and scan service no longer call into this activity.
        BluetoothBleTool.getInstance(this).removeBleICallback(bleCallback);
        mBLEServiceOperate.registerScanListener(null);
    }

    /**
     * Scanning stops when the screen is hidden, and mScanning is cleared so onResume can start a
     * new scan.
     */
    @Override
    public void onPause() {
        super.onPause();
        mScanning = false;
        if (mBLEServiceOperate != null) {
            mBLEServiceOperate.stopScan();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 蓝牙未开启时,获取权限后请求开启蓝牙
        if (!mBLEServiceOperate.isBluetoothEnabled()) {
            XXPermissions.with(this)
                    .permission(Permission.Group.BLUETOOTH)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {

                                Intent enableBtIntent = new Intent(
                                        BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                startActivityForResult(enableBtIntent,
                                        REQUEST_ENABLE_BT);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(context, permissions);
                            }
                        }
                    });
        }
        // Runs on every resume, including the first; if the adapter is still off, scanLeDevice
        // makes its own permission request.
        scanLeDevice(true);
    }
}
