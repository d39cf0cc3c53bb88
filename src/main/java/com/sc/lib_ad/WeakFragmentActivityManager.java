/*
 * Tracks FragmentActivity instances through weak references, so registering one here does not keep
 * it from being garbage collected. addFragmentActivity appends entries, removeFragmentActivity and
 * cleanUp prune collected references, getActiveFragmentActivities reads them back as strong
 * references, and isActive checks them by identity.
 */
package com.sc.lib_ad;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WeakFragmentActivityManager {
    private final List<WeakReference<FragmentActivity>> activities = new ArrayList<>();

    // 添加FragmentActivity实例到管理器
    public void addFragmentActivity(FragmentActivity fragmentActivity) {
        // There is no duplicate check: adding the same activity twice stores two entries, and one
        // removeFragmentActivity call removes both.
        activities.add(new WeakReference<>(fragmentActivity));
    }

    // 从管理器中移除FragmentActivity实例，同时清理已被回收的弱引用
    public void removeFragmentActivity(FragmentActivity fragmentActivity) {
        Iterator<WeakReference<FragmentActivity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            WeakReference<FragmentActivity> weakReference = iterator.next();
            FragmentActivity f = weakReference.get();
            // Matches with equals, while isActive compares with ==. Removal goes through the
            // iterator, so the list can shrink during the loop without a
            // ConcurrentModificationException.
            if (f == null || f.equals(fragmentActivity)) {
                iterator.remove();
            }
        }
    }

    // 清理已被回收的弱引用
    public void cleanUp() {
        for (Iterator<WeakReference<FragmentActivity>> iterator = activities.iterator(); iterator.hasNext();) {
            WeakReference<FragmentActivity> weakReference = iterator.next();
            if (weakReference.get() == null) {
                iterator.remove();
            }
        }
    }

    // 获取管理器中仍存活的FragmentActivity
    public List<FragmentActivity> getActiveFragmentActivities() {
        // Builds a new list of strong references, and holding it keeps those activities reachable
        // until it is dropped.
        List<FragmentActivity> active = new ArrayList<>();
        for (WeakReference<FragmentActivity> weakReference : this.activities) {
            FragmentActivity f = weakReference.get();
            if (f != null) {
                active.add(f);
            }
        }
        return active;
    }

    // 判断FragmentActivity是否在管理器中
    public boolean isActive(FragmentActivity fragmentActivity) {
        for (WeakReference<FragmentActivity> weakReference : this.activities) {
            FragmentActivity f = weakReference.get();
            // A null argument matches any entry whose activity has already been collected.
            if (f == fragmentActivity) {
                return true;
            }
        }
        return false;
    }
}
