/*
 * Shows online watch dials from the view model in a three-column grid and pushes a chosen dial to
 * the band. A tap, or setDialWatch called through the static instance, stores the dial in listDTO
 * and opens a transfer popup. The fragment registers itself as the SDK's online dial listener, and
 * each status the SDK reports is routed through mHandler. Status 1 starts OnlineDialDataTask,
 * which reads the dial's .bin file in the background and sends it over BandCommander if the band
 * is connected. listDTO must therefore be set before status 1 arrives, and isMeDialUpdata decides
 * whether a finished transfer is recorded with addWatchList.
 */
package com.telvotor.app.home.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentDialCenterBinding;
import com.telvotor.app.home.adapter.DialItemAdapter;
import com.telvotor.app.home.bean.WatchDialBean;
import com.telvotor.app.home.bean.WatchDialBeanMe;
import com.telvotor.app.home.popup.WatchTransferPopup;
import com.telvotor.app.home.viewmodel.DialCenterViewModel;
import com.telvotor.baselibrary.bean.DialCenterBean;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.widget.GridSpacingItemDecoration;
import com.yc.pedometer.dial.OnlineDialUtil;
import com.yc.pedometer.dial.Rgb;
import com.yc.pedometer.sdk.BluetoothLeService;

import java.lang.reflect.Type;
import java.util.List;

import com.lxj.xpopup.XPopup;

import listener.OnlineDialListener;

import command.BandCommander;

import ble.BleConnectionChecker;
import device.FeatureSupportHelper;

/**
 * 表盘，在线表盘下载
 */
public class DialCenterFragment extends BaseFragment<FragmentDialCenterBinding,
        DialCenterViewModel>  implements OnlineDialListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Dial currently being sent: set by a grid tap or by setDialWatch, read by addWatchList for
     * its id and by the transfer task for its title.
     */
    private WatchDialBean.DataDTO.ListDTO listDTO;
    private WatchTransferPopup watchTransferPopup;
    /**
     * Latest list from the view model, used to map tap positions to dials; stays null until the
     * first non-empty response.
     */
    private List<WatchDialBean.DataDTO.ListDTO> centerBeanList;
    private boolean isMeDialUpdata=false;
    private DialItemAdapter dialItemAdapter;
    /**
     * Single shared instance, created by the first newInstance call and returned by getInstance.
     */
    private static DialCenterFragment fragment;


    /**
     * Returns null until newInstance has run at least once.
     */
    public static DialCenterFragment getInstance() {
        return fragment;
    }

    /**
     * Runs on first load and on every pull-to-refresh, observing the result with this fragment as
     * lifecycle owner.
     */
    private void initWatchsData() {
        viewModel.getWatchDialCenter(1,10).observe(this,
                new Observer<WatchDialBean>() {
                    @Override
                    public void onChanged(WatchDialBean watchDialBean) {
                        // Only a non-null bean with non-null data replaces the list; otherwise the
                        // old list and grid stay as they were.
                        if (watchDialBean!=null&&watchDialBean.getData()!=null){
                            centerBeanList=watchDialBean.getData().getList();
                            dialItemAdapter.setList(centerBeanList);
                        }
                        // The spinner stops on every result, including an empty or failed one.
                        binding.swipeLayout.setRefreshing(false);
                    }
                });
    }

    public DialCenterFragment() {
        // Required empty public constructor
    }

    public static DialCenterFragment newInstance(String param1, String param2) {
        // Later calls reuse the same object, so their arguments replace the earlier ones on that
        // one fragment.
        if (fragment==null){
            fragment= new DialCenterFragment();
        }
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * 弹出表盘传输窗口
     */
    private void showDialWatchTransfer(Object listDTO) {
        // With feature code 256 unsupported, the method does nothing: no popup and no transfer.
        boolean isWatchTransferSupported = FeatureSupportHelper.isFeatureSupported(
                getActivity(), 256);
        if (isWatchTransferSupported) {
            // The SDK keeps one dial listener, which the custom-dial screen takes over and clears
            // when it closes, so this transfer takes it back.
            BluetoothLeService bluetoothLeService=com.yc.pedometer.sdk.BluetoothServiceHolder.getInstance(getActivity()).getBleService();
            if (bluetoothLeService!=null){
                bluetoothLeService.setOnlineDialListener(this);
            }
            // listDTO is typed Object here, so both center dials and personal dials pass through
            // to the popup, which starts in NotStart.
            watchTransferPopup = new WatchTransferPopup(getActivity(),
                    WatchTransferPopup.Status.NotStart,listDTO,
                    new WatchTransferPopup.OnUpgradeStateValue() {
                        @Override
                        public void onCompelete() {
                            // addWatchList runs only for center dials: setDialWatch sets the flag,
                            // a tap on a center dial clears it.
                            if (!isMeDialUpdata){
                                addWatchList();
                            }
                        }
                    });
            // The popup is destroyed on dismiss, so a new one is built for each transfer; a touch
            // outside cannot close it, but back press can.
            XPopup.Builder builder = new XPopup.Builder(getActivity());
            builder.hasShadowBg(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(watchTransferPopup)
                    .show();
        }
    }
    /**
     * JSON字符串转FileList
     */
    private List<DialCenterBean.ListDTO> stringToUIFileList(String json) {
        // Null or empty text gives null rather than an empty list; otherwise Gson parses a JSON
        // array into DialCenterBean items.
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<DialCenterBean.ListDTO>>() {

            }.getType();

            return gson.fromJson(json, type);
        }

    }
    @Override
    public int initContentView() {
        return R.layout.fragment_dial_center;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }
    /**
     * Needs a center-dial listDTO with an id; the stub built in setDialWatch carries only a title.
     */
    private void addWatchList(){
        viewModel.addWatch(listDTO.getId());
    }

    @Override
    public void initData() {
        super.initData();
        BluetoothLeService bluetoothLeService=com.yc.pedometer.sdk.BluetoothServiceHolder.getInstance(getActivity()).getBleService();
        if (bluetoothLeService!=null){
            // The status is set to RegularDial before registering, so the first callbacks already
            // pass the check in onlineDialStatus.
            OnlineDialUtil.getInstance().setDialStatus(OnlineDialUtil.DialStatus.RegularDial);
            bluetoothLeService.setOnlineDialListener(this);
        }
        // Asks the band for its dial configuration.
        BandCommander.getInstance(getActivity()).requestDialConfig();
        binding.dialRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The spacing is given in raw pixels, not dp; the false flag leaves outer grid edges
        // without spacing.
        int spacingInPixels = 20;
        binding.dialRv.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        dialItemAdapter=new DialItemAdapter(false);
        binding.dialRv.setAdapter(dialItemAdapter);
        // The spinner shows from the start; the first initWatchsData result stops it.
        binding.swipeLayout.setRefreshing(true);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the spinner after 400 ms even if the reload has not answered; a later
                // result hides it again harmlessly.
                binding.dialRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(false);
                    }
                },400);
                initWatchsData();
            }
        });
        dialItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                // Taps before the list loads are ignored; with 3 items, position 3 fails the check
                // 3 <= 2.
                if (centerBeanList!=null){
                    if (position<=centerBeanList.size()-1){
                        // Clears any personal-dial flag left from setDialWatch, so this transfer
                        // will be recorded on completion.
                        isMeDialUpdata=false;
                        listDTO=centerBeanList.get(position);
                        showDialWatchTransfer(listDTO);
                    }
                }

            }
        });
        initWatchsData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener so the SDK stops calling into a destroyed fragment.
        BluetoothLeService bluetoothLeService=com.yc.pedometer.sdk.BluetoothServiceHolder.getInstance(getActivity()).getBleService();
        if (bluetoothLeService!=null){
            bluetoothLeService.setOnlineDialListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onlineDialStatus(int status) {
        // Callbacks are ignored unless the shared dial status is RegularDial; the status value
        // becomes the message code.
        if (OnlineDialUtil.getInstance().getDialStatus()==OnlineDialUtil.DialStatus.RegularDial) {
            OnlineDialUtil.LogI("onlineDialStatus  status =" + status);
            // mHandler was built with the looper of the thread that constructed the fragment, so
            // handleMessage runs there and not on the SDK's calling thread.
            mHandler.sendEmptyMessage(status);
        }
    }
    /**
     * Sends a personal dial. The flag makes the popup's completion skip addWatchList; listDTO
     * takes its title, from which the transfer task builds the file name.
     */
    public void setDialWatch(WatchDialBeanMe.ListDTO listDTO){
        isMeDialUpdata=true;
        // A fresh stub replaces any center dial held; only its title matters, since the transfer
        // task reads just that.
        this.listDTO=new WatchDialBean.DataDTO.ListDTO();
        this.listDTO.setTitle(listDTO.getTitle());
        showDialWatchTransfer(listDTO);
    }
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Codes 0 to 4 only log, except 1, which starts the file read; any other code is
            // ignored.
            switch (msg.what) {
                case 0:
                    OnlineDialUtil.LogI("获取手环的表盘配置ok");

                    break;
                case 1:
                    OnlineDialUtil.LogI("----准备发送表盘数据");
                    // The file is read only when a dial tap has already set listDTO.
                    if (listDTO!=null) {
                        new OnlineDialDataTask().execute();
                    }

                    break;
                case 2:
                    OnlineDialUtil.LogI("-------发送完成，成功");


                    break;
                case 3:
                    OnlineDialUtil.LogI("-----发送完成，校验失败");

                    break;
                case 4:
                    OnlineDialUtil.LogI("------发送完成，表盘数据太大");


                    break;
            }
        }
    };
    /**
     * Reads the dial binary off the main thread in doInBackground, then sends it from
     * onPostExecute.
     */
    public class OnlineDialDataTask extends AsyncTask<Void, Void, Boolean> {
        public String stringData = null;
        public byte[] data = null;
        public long rechargeSpan=0L;

        @Override
        public Boolean doInBackground(Void... params) {
            // Start time for the elapsed-time log in onPostExecute.
            rechargeSpan=System.currentTimeMillis();
            Activity activity = getActivity();
            // If the fragment is detached, data stays null and onPostExecute sends nothing.
            if (activity == null) {
                return false;
            }
            String path;
            // In test mode a fixed file name is used; otherwise a title "X" gives "<app external
            // files dir>/X.bin".
            if (WatchTransferPopup.isTest){
               path= activity.getExternalFilesDir(null) + "/" +"D212002"+ ".bin";
            }else {
               path= activity.getExternalFilesDir(null) + "/" +listDTO.getTitle()+ ".bin";
            }
            LogUtils.i("------path==="+path);
            data = Rgb.getInstance().readBinToByte(activity,path);
            // The result is always false; onPostExecute checks the data field and ignores it.
            return false;
        }

        @Override
        public void onPostExecute(Boolean result) {
            OnlineDialUtil.LogI(" 耗时-----" + (System.currentTimeMillis() - rechargeSpan) + " 豪秒");
            // A missing or empty file sends nothing.
            if (data != null && data.length > 0) {
                boolean isConnect = BleConnectionChecker.getInstance(getActivity()).isConnected();
                // If the band is disconnected, the read data is dropped without a retry or a
                // message.
                if (!isConnect) {

                    return;
                }
                // Hands the whole byte array to BandCommander in one call.
                BandCommander.getInstance(getActivity()).sendDialData(data);
            }
        }
    }
}
