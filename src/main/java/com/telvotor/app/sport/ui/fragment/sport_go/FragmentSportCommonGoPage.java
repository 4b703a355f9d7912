/*
 * Runs the workout screen for one sport: a countdown, a running timer, pause, continue and lock
 * controls, and end and unlock buttons that must be held for over two seconds. The sport name from
 * the fragment arguments picks the title and icon and decides whether distance is shown. View
 * model LiveData fields switch the visible button group, and the countdown field switches between
 * the count and the main panel, starting the timer at -1. Step events refresh distance and
 * calories in sport state 4, and ending goes through a confirmation dialog that stops the timer,
 * the step service and the activity.
 */
package com.telvotor.app.sport.ui.fragment.sport_go;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentSportCommonGoPageBinding;
import com.telvotor.app.sport.LiveDataEvent;
import com.telvotor.app.sport.bean.SportGoPageConfigData;
import com.telvotor.app.sport.service.StepDetectorService;
import com.telvotor.app.sport.ui.widget.CustomCircleProgressButton;
import com.telvotor.app.sport.viewmodel.sport_go.ViewModelSportCommonGo;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.TimerUtils;
import com.telvotor.baselibrary.widget.dialog.BaseDialog;
import com.telvotor.baselibrary.widget.dialog.MessageDialog;

import pedometer.CalorieCalculator;

public class FragmentSportCommonGoPage extends BaseFragment<FragmentSportCommonGoPageBinding, ViewModelSportCommonGo> {

    public String  pageTitle;

    /**
     * The cancel callback is empty; only confirm has an effect.
     */
    private void showAlterDialog2(String message) {
        new MessageDialog.Builder(getActivity())
                .setMessage(message)
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {

                        TimerUtils.getInstance().stop();

                        // The service stop and activity finish run 500 ms after the timer stops,
                        // on a Handler tied to the calling thread's looper.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getActivity().stopService(new Intent(getActivity(), StepDetectorService.class));
                                getActivity().finish();
                            }
                        }, 500);

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {



                    }
                })
                .show();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_sport_common_go_page;
    }

    @Override
    public void initData() {
        super.initData();
        LogUtils.d("--------------initData------"+pageTitle);
        // -1 is the value the countdown observer treats as finished and onBackPressedSupport as
        // the state in which back is forwarded.
        viewModel.btnSportGoPageCountDownFiled.setValue(-1);
        binding.rlSportGoPageTitle.setText(pageTitle);
        binding.rlSportGoPageIcon.setImageResource(SportGoPageConfigData.getSportName(pageTitle));
        viewModel.setPageTitle(pageTitle);

        // Sports outside the step list have no distance: the distance text is hidden but keeps its
        // space, tvCurrentWorkMil leaves the layout, and the time uses the no-distance styles.
        if(!viewModel.getSportStepList().contains(pageTitle)){
            binding.tvCurrentDistanceKm.setVisibility(View.INVISIBLE);
            binding.tvCurrentWorkMil.setVisibility(View.GONE);
            binding.tvSportGoTime.setTextAppearance(getActivity(), R.style.sport_no_distance_time_style);
            binding.tvSportGoTimeUnit.setTextAppearance(getActivity(), R.style.sport_no_distance_time_unit_style);
        }

    }

    @Override
    public void initParam() {
        super.initParam();
        // pageTitle stays null until this runs, and initData and the view model's setPageTitle
        // depend on it.
        pageTitle = getArguments().getString("fragment_transaction_args");
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.btnSportGoPagePauseFiled.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

                // Each button observer reacts only to non-zero values; pausing leaves continue and
                // the end control visible.
                if(integer!=0){
                    binding.btnPause.setVisibility(View.GONE);
                    binding.btnLock.setVisibility(View.GONE);
                    binding.rvUnlockContainer.setVisibility(View.GONE);
                    binding.btnContinue.setVisibility(View.VISIBLE);
                    binding.btnEndContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.btnSportGoPageContinueFiled.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

                if(integer!=0){
                    binding.btnPause.setVisibility(View.VISIBLE);
                    binding.btnLock.setVisibility(View.VISIBLE);
                    binding.rvUnlockContainer.setVisibility(View.GONE);
                    binding.btnContinue.setVisibility(View.GONE);
                    binding.btnEndContainer.setVisibility(View.GONE);
                }
            }
        });

        viewModel.btnSportGoPageLockFiled.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

                if(integer!=0){
                    binding.btnPause.setVisibility(View.GONE);
                    binding.btnLock.setVisibility(View.GONE);
                    binding.rvUnlockContainer.setVisibility(View.GONE);
                    binding.btnContinue.setVisibility(View.GONE);
                    binding.btnEndContainer.setVisibility(View.GONE);
                    // Locking hides every control except the unlock container, which a two-second
                    // hold on btnUnlock clears again.
                    binding.rvUnlockContainer.setVisibility(View.VISIBLE);
                }
            }
        });


        viewModel.btnSportGoPageCountDownFiled.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

                // Any value other than -1 is shown as the countdown number over a hidden main
                // panel; -1 reveals the panel and starts the TimerUtils timer.
                if(integer!=-1){
                    binding.rlSportGoPageContainer.setVisibility(View.INVISIBLE);
                    binding.countText.setVisibility(View.VISIBLE);
                    binding.countText.setText(integer+"");

                }else{
                    binding.rlSportGoPageContainer.setVisibility(View.VISIBLE);
                    binding.countText.setVisibility(View.INVISIBLE);
                    TimerUtils.getInstance().start();
                }
            }
        });


        viewModel.currentWalkTimeFiled.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {

                binding.tvSportGoTime.setText(s);


            }
        });


        binding.btnEnd.setOnProgressTouchListener(new CustomCircleProgressButton.OnProgressTouchListener() {

            // Press start stamp: onClick and onLongClick set it, and onFinish or onLongClickUp act
            // only after more than 2000 ms, then reset it. Press at 0 and release at 2500 ms opens
            // the dialog; release at 1500 ms does nothing.
            public Long time = 0l;

            @Override
            public void onClick(CustomCircleProgressButton circleProgressButton) {
                time = System.currentTimeMillis();
                LogUtils.d("-------------------onClick----------");
            }

            @Override
            public void onFinish() {
                LogUtils.d("------------onFinish----"+(System.currentTimeMillis()-time));
                  if((System.currentTimeMillis()-time)>2*1000) {

                      // Only sport states 1, 4, -1 and 2 allow ending, and in state 4 the timer is
                      // paused before the dialog opens.
                      if(viewModel.sportStateFiled.get()==1||viewModel.sportStateFiled.get()==4||viewModel.sportStateFiled.get()==-1||viewModel.sportStateFiled.get()==2) {

                          if(viewModel.sportStateFiled.get()==4){
                              LogUtils.d("-----------------在运动状态，先进行暂停--------------------");
                              TimerUtils.getInstance().pause();
                          }


                          // A getSportTime above 60 gets the finish message, anything else the
                          // message that the workout is too short and won't be saved; confirm
                          // behaves the same for both.
                          if(viewModel.getSportTime()>60){
                              showAlterDialog2("完成本次运动!");
                          }else{
                              showAlterDialog2("运动时间太短，不保存数据");
                          }
                      }



           }
                time = System.currentTimeMillis();
            }
            @Override
            public void onLongClick(CustomCircleProgressButton circleProgressButton) {
                // Starts the button's progress animation and restarts the stamp, so the check on
                // release measures the hold itself.
                binding.btnEnd.start();
                time = System.currentTimeMillis();
                LogUtils.d("-------------------onLongClick----------");
            }

            @Override
            public void onLongClickUp(CustomCircleProgressButton circleProgressButton) {
                LogUtils.d("---------onLongClickUp-------"+(System.currentTimeMillis()-time));
                if((System.currentTimeMillis()-time)>2*1000) {

                    if(viewModel.sportStateFiled.get()==1||viewModel.sportStateFiled.get()==4||viewModel.sportStateFiled.get()==-1||viewModel.sportStateFiled.get()==2) {


                        if(viewModel.sportStateFiled.get()==4){
                            TimerUtils.getInstance().pause();
                            LogUtils.d("-----------------在运动状态，先进行暂停--------------------");

                        }

                        if(viewModel.getSportTime()>60){
                            showAlterDialog2("完成本次运动!");
                        }else{
                            showAlterDialog2("运动时间太短，不保存数据");
                        }
                    }
                }




                // Because each check resets the stamp, if onFinish and onLongClickUp both fire for
                // one hold, only the first can pass the two-second test and the dialog opens once.
                time = System.currentTimeMillis();
            }
        });

        // Unlocking uses the same two-second hold timing with its own stamp, then restores the
        // pause and lock buttons the way the continue observer does.
        binding.btnUnlock.setOnProgressTouchListener(new CustomCircleProgressButton.OnProgressTouchListener() {

            public Long time = 0l;

            @Override
            public void onClick(CustomCircleProgressButton circleProgressButton) {

                time = System.currentTimeMillis();
            }

            @Override
            public void onFinish() {
                if((System.currentTimeMillis()-time)>2*1000) {
                    binding.btnPause.setVisibility(View.VISIBLE);
                    binding.btnLock.setVisibility(View.VISIBLE);
                    binding.rvUnlockContainer.setVisibility(View.GONE);
                    binding.btnContinue.setVisibility(View.GONE);
                    binding.btnEndContainer.setVisibility(View.GONE);
                    binding.rvUnlockContainer.setVisibility(View.GONE);
                }

                time = System.currentTimeMillis();
            }
            @Override
            public void onLongClick(CustomCircleProgressButton circleProgressButton) {

                binding.btnUnlock.start();

                time = System.currentTimeMillis();
            }

            @Override
            public void onLongClickUp(CustomCircleProgressButton circleProgressButton) {

                if((System.currentTimeMillis()-time)>2*1000) {
                    binding.btnPause.setVisibility(View.VISIBLE);
                    binding.btnLock.setVisibility(View.VISIBLE);
                    binding.rvUnlockContainer.setVisibility(View.GONE);
                    binding.btnContinue.setVisibility(View.GONE);
                    binding.btnEndContainer.setVisibility(View.GONE);
                    binding.rvUnlockContainer.setVisibility(View.GONE);
                }

                time = System.currentTimeMillis();
            }
        });

        LiveDataEvent.observerStepNumChanged(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {


                // Updates only in state 4, and the step string must parse as a decimal integer.
                // Distance is rounded to two decimals (1.23456 becomes round(123.456) = 123, then
                // 1.23), calories to one (45.67 becomes 457, then 45.7).
                if(viewModel.sportStateFiled.get()==4){

                    //距离
                    float distance = Math.round(CalorieCalculator.getInstance(AppUtils.getApplication()).getDistance(Integer.parseInt(s),0)*100)/100f;

                    //热量值
                    float heat = Math.round(CalorieCalculator.getInstance(AppUtils.getApplication()).getCalories(Integer.parseInt(s),0)*10)/10f;

                    viewModel.sportGoPageHeat.set(heat+"");
                    viewModel.sportGoPageCurrentSportDistance.set(distance+"");
                    LogUtils.d("---------------phone step---------"+distance);
                    LogUtils.d("---------------phone clories---------"+heat);

                }

                LogUtils.d("---------------phone step---------"+s);



            }
        });
    }


    @Override
    public int initViewModelId() {
        // data binding variable id of the view model
        return 11;
    }



    @Override
    public boolean onBackPressedSupport() {

        LogUtils.d("--------------按下了返回键----------------------:"+viewModel.btnSportGoPageCountDownFiled.getValue());
        // Back is always consumed by returning true; it reaches the view model only when the
        // countdown field is -1, so back does nothing during the countdown.
        if(viewModel.btnSportGoPageCountDownFiled.getValue()==-1){
            viewModel.onBackPressed();
        }
        return true;

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onResume() {
        super.onResume();


        // In state -1 a resume shows the countdown layout: main panel hidden, count text and pause
        // shown, continue and end hidden, then initCountDown is called on the view model.
        if(viewModel.sportStateFiled.get()==-1){

            binding.rlSportGoPageContainer.setVisibility(View.INVISIBLE);
            binding.countText.setVisibility(View.VISIBLE);
            binding.btnPause.setVisibility(View.VISIBLE);
             binding.btnContinue.setVisibility(View.GONE);
            binding.btnEndContainer.setVisibility(View.GONE);
            viewModel.initCountDown();

        }


    }
}
