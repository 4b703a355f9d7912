/*
 * Help screen that lists the HelpData items from the view model in a vertical RecyclerView and
 * offers two buttons. Back closes the screen. The reconnect button starts a BLE connection to the
 * saved device address, if there is one, and then closes the screen in either case.
 */
package com.telvotor.app.devices.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityHelpLayoutBinding;
import com.telvotor.app.devices.adapter.HelpAdapter;
import com.telvotor.app.devices.viewmodel.HelpViewModel;
import com.telvotor.baselibrary.bean.HelpData;
import com.telvotor.baselibrary.bleblueth.BluetoothBleTool;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.widget.ListItemDecoration;

import java.util.List;

public class HelpActivity extends BaseActivity<ActivityHelpLayoutBinding, HelpViewModel> {

    private Context context;
    private HelpAdapter mInfoAdapter;

    @Override
    public int initContentView() {
        context = this;

        return R.layout.activity_help_layout;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        binding.headerLayout.tvTitle.setText("帮助");
        initListener();

        binding.recyclerviewList.setLayoutManager(new LinearLayoutManager(this));
        // Items are spaced by 3dp, converted to pixels for this device.
        binding.recyclerviewList.addItemDecoration(new ListItemDecoration(this, PubMethod.dp2Px(context, 3)));

        List<HelpData> list = viewModel.getData();
        mInfoAdapter = new HelpAdapter(this, list);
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
                String mAddress = SpHelper.getDeviceAddr();
                // With no saved address nothing is attempted, and the screen only closes.
                if (!TextUtils.isEmpty(mAddress)) {

                    // The connecting flag is raised before connect() is called.
                    MyConfig.isBleConnecting = true;

                    BluetoothBleTool.getInstance(context).connect(mAddress);
                }

                finish();
            }
        });
    }
}
