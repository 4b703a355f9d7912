/*
 * Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (JPush Android SDK, not served
 * here): the result callback of JPushInterface.setAliasAndTags, as PushAliasHelper implements it.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /** code 0 = alias and tags set; 6002 = timed out, worth retrying. */
    void gotResult(int code, String alias, Set<String> tags);
}
