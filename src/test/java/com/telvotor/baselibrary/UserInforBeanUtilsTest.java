/*
 * Checks that UserInforBeanUtils merges a profile update into the user JSON that SpHelper stores,
 * and reads that JSON back as a UserBean. The store is cleared before each test. An update
 * replaces the fields inside data.userInfo and keeps timeRecord and setupInfo. With nothing
 * stored, it writes nothing, and stored JSON that is not an object reads back as null.
 */
package com.telvotor.baselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.bean.UserBeanUpdate;
import com.telvotor.baselibrary.utils.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInforBeanUtilsTest {
    /**
     * The update's data holds only nickName and height, both different from the stored Ann and
     * 160.
     */
    private final UserBeanUpdate update = new Gson().fromJson(
            "{\"code\":\"0\",\"data\":{\"nickName\":\"Bob\",\"height\":175}}", UserBeanUpdate.class);

    @Before
    public void emptyStore() {
        SpHelper.clearAll();
    }

    @Test
    public void updateReplacesUserInfoAndKeepsTheOtherSections() {
        SpHelper.saveUserInfor("{\"code\":\"0\",\"data\":{\"userInfo\":{\"nickName\":\"Ann\",\"height\":160},"
                + "\"timeRecord\":{\"sleepingTime\":\"2024-05-01\"},\"setupInfo\":{\"dndModel\":\"1\"}}}");
        UserInforBeanUtils.saveUserInfoUpdate(update);
        UserBean.DataDTO data = UserInforBeanUtils.getUserInforBean().getData();
        assertEquals("Bob", data.getUserInfo().getNickName());
        assertEquals(175, data.getUserInfo().getHeight());
        // The timeRecord and setupInfo sections come through the merge untouched.
        assertEquals("2024-05-01", data.getTimeRecord().getSleepingTime());
        assertEquals("1", data.getSetupInfo().getDndModel());
    }

    @Test
    public void noStoredUserIsLeftAloneAndBadJsonReadsAsNoUser() {
        UserInforBeanUtils.saveUserInfoUpdate(update);
        // The update alone does not create a stored user.
        assertEquals("", SpHelper.getUserInfor());
        SpHelper.saveUserInfor("[]");
        assertNull(UserInforBeanUtils.getUserInforBean());
    }
}
