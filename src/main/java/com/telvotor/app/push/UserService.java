/*
 * Subclasses JPush's JCommonService without adding any members.
 */
package com.telvotor.app.push;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
