/*
 * Keeps weak references to Fragment instances with the same add, remove, prune, list and
 * identity-check operations as the activity manager. Tracked fragments can still be collected once
 * nothing else refers to them.
 */
package com.sc.lib_ad;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WeakFragmentManager {
    private final List<WeakReference<Fragment>> fragments = new ArrayList<>();

    // 添加Fragment实例到管理器
    public void addFragment(Fragment fragment) {
        // Each call appends a new entry, even for a fragment that is already present.
        fragments.add(new WeakReference<>(fragment));
    }

    // 从管理器中移除Fragment实例，同时清理已被回收的弱引用
    public void removeFragment(Fragment fragment) {
        Iterator<WeakReference<Fragment>> iterator = fragments.iterator();
        while (iterator.hasNext()) {
            WeakReference<Fragment> weakReference = iterator.next();
            Fragment f = weakReference.get();
            // One pass drops every entry equal to the argument plus every collected entry.
            if (f == null || f.equals(fragment)) {
                iterator.remove();
            }
        }
    }

    // 清理已被回收的弱引用
    public void cleanUp() {
        for (Iterator<WeakReference<Fragment>> iterator = fragments.iterator(); iterator.hasNext();) {
            WeakReference<Fragment> weakReference = iterator.next();
            if (weakReference.get() == null) {
                iterator.remove();
            }
        }
    }

    // 获取管理器中仍存活的Fragment
    public List<Fragment> getActiveFragments() {
        // Returns a fresh list, so adding to or removing from it does not change the tracked
        // entries.
        List<Fragment> active = new ArrayList<>();
        for (WeakReference<Fragment> weakReference : this.fragments) {
            Fragment f = weakReference.get();
            if (f != null) {
                active.add(f);
            }
        }
        return active;
    }

    // 判断Fragment是否在管理器中
    public boolean isActive(Fragment fragment) {
        for (WeakReference<Fragment> weakReference : this.fragments) {
            Fragment f = weakReference.get();
            // Compares by identity, so passing null returns true when any stored reference has
            // been cleared.
            if (f == fragment) {
                return true;
            }
        }
        return false;
    }
}
