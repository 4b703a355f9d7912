/*
 * Runs a five-step onboarding form after phone registration: gender, height, birthday, weight and
 * step target, each a fragment in a ViewPager2. The user moves between pages only with the next
 * arrow, the hardware back key or the title back icon. mPosition mirrors the selected page, so
 * back() can decide between stepping back one page and leaving for MainActivity. On the last page
 * the finish button replaces the arrow. Tapping it reads all five fragments, sends their values
 * through the view model and opens MainActivity when a result arrives.
 */
package com.telvotor.app.registerandlogin;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityRegisterPersonalInforBinding;
import com.telvotor.app.main.MainActivity;
import com.telvotor.app.me.adapter.FragmentPagerAdapter;
import com.telvotor.app.registerandlogin.fragment.BirthdayFragment;
import com.telvotor.app.registerandlogin.fragment.GenderFragment;
import com.telvotor.app.registerandlogin.fragment.HeightFragment;
import com.telvotor.app.registerandlogin.fragment.TargetFragment;
import com.telvotor.app.registerandlogin.fragment.WeightFragment;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.bean.UserBeanUpdate;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RegisterPersonalInforActivity extends BaseActivity<ActivityRegisterPersonalInforBinding, RegisterPersonalInforViewModel> {
    public FragmentPagerAdapter adapter;
    /**
     * Insertion order fixes the pager positions, from index 0 for gender to 4 for target, matching
     * the f0 to f4 tags looked up in initData.
     */
    public List<Fragment> fragmentList;
    public GenderFragment genderFragment;
    public HeightFragment heightFragment;
    public BirthdayFragment birthdayFragment;
    public WeightFragment weightFragment;
    public TargetFragment targetFragment;
    public UserBean userBean;
    /**
     * Index of the page last reported by onPageSelected; it starts at 0 to match
     * setCurrentItem(0).
     */
    private int mPosition = 0;

    @Override
    public void initData() {
        super.initData();
        // title_view is inherited from BaseActivity and may be absent, so it is null-checked
        // before it is recolored.
        if (title_view!=null){
            title_view.setBackgroundColor(getResources().getColor(R.color.activity_bg));
        }

        // Parses the saved user JSON from SpHelper; Gson returns null here when the stored string
        // is null.
        userBean = new Gson().fromJson(SpHelper.getUserInfor(), UserBean.class);

        fragmentList = new ArrayList<>();
        // After re-creation the pager restores its fragments under the tag "f" + position; reuse
        // those so upDataInfor reads the attached pages.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f0");
        genderFragment = restored instanceof GenderFragment ? (GenderFragment) restored : new GenderFragment();
        restored = getSupportFragmentManager().findFragmentByTag("f1");
        heightFragment = restored instanceof HeightFragment ? (HeightFragment) restored : new HeightFragment();
        restored = getSupportFragmentManager().findFragmentByTag("f2");
        birthdayFragment = restored instanceof BirthdayFragment ? (BirthdayFragment) restored : new BirthdayFragment();
        restored = getSupportFragmentManager().findFragmentByTag("f3");
        weightFragment = restored instanceof WeightFragment ? (WeightFragment) restored : new WeightFragment();
        restored = getSupportFragmentManager().findFragmentByTag("f4");
        targetFragment = restored instanceof TargetFragment ? (TargetFragment) restored : new TargetFragment();
        fragmentList.add(genderFragment);
        fragmentList.add(heightFragment);
        fragmentList.add(birthdayFragment);
        fragmentList.add(weightFragment);
        fragmentList.add(targetFragment);
        adapter = new FragmentPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        // Swiping is off, so pages change only through onNext and back(), which keeps mPosition
        // and the button swap in step.
        binding.viewpage.setUserInputEnabled(false);
        binding.viewpage.setAdapter(adapter);
        binding.viewpage.setCurrentItem(0);
        // A limit of 6 is more than the five pages, so every page stays created off screen and
        // upDataInfor can read pages the user has already left.
        binding.viewpage.setOffscreenPageLimit(6);
        binding.viewpage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Recorded first, so a back press right after a page change steps back from the
                // new page.
                setCurrentPosition(RegisterPersonalInforActivity.this, position);
                // Only the last index (4 with five pages) swaps the next arrow for the finish
                // button; moving back to an earlier page hides it again.
                if (position == fragmentList.size() - 1) {
                    binding.imageNext.setVisibility(View.GONE);
                    binding.btnFinish.setVisibility(View.VISIBLE);
                } else {
                    binding.btnFinish.setVisibility(View.GONE);
                    binding.imageNext.setVisibility(View.VISIBLE);
                }
            }
        });

        SpHelper.saveFirstLogin(true);
        if (titleImageReturn != null) {
            titleImageReturn.setOnClickListener((View.OnClickListener) view -> {
                navigateBack(RegisterPersonalInforActivity.this);
            });
        }

        // Any emitted value ends the flow: 0 shows a success toast, any other value shows a
        // failure toast, and then MainActivity opens and this screen finishes.
        viewModel.startActivity.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    Toast.makeText(RegisterPersonalInforActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RegisterPersonalInforActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }

                startActivity(new Intent(RegisterPersonalInforActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_register_personal_infor;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed here so it walks the pages backwards instead of
        // closing the activity at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // On the first page back leaves the form for MainActivity; for example mPosition 2 moves
        // to page 1, while mPosition 0 opens MainActivity.
        if (mPosition == 0) {
            startActivity(new Intent(RegisterPersonalInforActivity.this, MainActivity.class));
            finish();
        } else {
            binding.viewpage.setCurrentItem(mPosition - 1);
        }
    }

    /**
     * Static setter used by the page callback to write mPosition on the given activity.
     */
    public static void setCurrentPosition(RegisterPersonalInforActivity activity, int position) {
        activity.mPosition = position;
    }

    /**
     * Static entry used by the title back icon so it behaves exactly like the back key.
     */
    public static void navigateBack(RegisterPersonalInforActivity activity) {
        activity.back();
    }

    public void onNext(View view) {
        // Repeated taps that MyConfig.isFastDoubleClick reports are dropped, so one tap advances
        // one page.
        if (MyConfig.isFastDoubleClick()) {
            return;
        }
        // Stops at the last index: on page 4 of 0 to 4 nothing happens, because the finish button
        // handles that page.
        if (binding.viewpage.getCurrentItem() < fragmentList.size() - 1) {
            binding.viewpage.setCurrentItem(binding.viewpage.getCurrentItem() + 1);
        }
    }

    /**
     * 完成，更新用户信息
     */
    public void upDataInfor(View view) {
        // Drops repeated taps so the update is not sent twice.
        if (MyConfig.isFastDoubleClick()) {
            return;
        }
        String sex = genderFragment.getSex();
        String height = heightFragment.getHeight();
        String birthday = birthdayFragment.getBirthday();
        String weight = weightFragment.getWeight();
        String target = targetFragment.getTarget();
        // TreeMap keeps the keys sorted: age, gender, height, targetStep, weight.
        Map<String, String> map = new TreeMap<>();
        // Appending an empty string turns a null value into the text "null"; the birthday value is
        // sent under the age key.
        map.put("age", birthday + "");//年龄
        // A missing gender selection is sent as "1".
        map.put("gender", sex == null ? "1" : sex);//性别
        map.put("height", height + "");//身高
        map.put("weight", weight + "");//体重
        map.put("targetStep", target + "");//目标步数
        // Each tap adds an observer to the LiveData returned by updateUserData; its first emission
        // opens MainActivity whatever the returned bean contains.
        viewModel.updateUserData(map).observe(this, new Observer<UserBeanUpdate>() {
            @Override
            public void onChanged(UserBeanUpdate userBean) {
                startActivity(new Intent(RegisterPersonalInforActivity.this, MainActivity.class));
                finish();
            }
        });

    }
}
