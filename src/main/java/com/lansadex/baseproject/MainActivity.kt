/*
 * Hosts six top-level fragments in one container under a TabLayout. onCreate registers the
 * selection listener and then adds one tab per entry of tabs. Each selection calls show, which
 * hides every fragment the manager holds and reveals or adds the one tagged with that tab's title,
 * in a single transaction.
 */
package com.lansadex.baseproject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dratevio.module_safety.ui.SafetyFragment
import com.dratevio.module_safety.ui.fragment.PracticeFragment
import com.dratevio.module_safety.ui.fragment.SettingFragment
import com.dratevio.module_safety.ui.fragment.ZiXunFragment
import com.google.android.material.tabs.TabLayout
import com.lansadex.baseproject.databinding.ActivityMainBinding
import com.lansadex.lib_base.listener.BaseOnTabSelectedListener
import com.lansadex.module.focus.ui.main.ToolFragment
import com.lansadex.module_plan.PlanFragment

/** The launcher: one tab per fragment that nothing else hosts; each is created on its first visit. */
class MainActivity : AppCompatActivity() {
    /**
     * A tab's position indexes this list, and its title is also the fragment tag, so the order
     * must match the tabs and the titles must stay distinct.
     */
    private val tabs: List<Pair<String, () -> Fragment>> = listOf(
        "首页" to { SafetyFragment() },
        "练习" to { PracticeFragment() },
        "资讯" to { ZiXunFragment() },
        "计划" to { PlanFragment() },
        "专注" to { ToolFragment() },
        "我的" to { SettingFragment() },
    )

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The listener is registered before the tabs are added because TabLayout selects the first
        // tab it receives and reports it here, which shows the first fragment with no further
        // call.
        binding.tabLayout.addOnTabSelectedListener(object : BaseOnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab.position)
        })
        tabs.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.first)) }
    }

    private fun show(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tabs[position].first)
        if (fragment == null) {
            transaction.add(R.id.container, tabs[position].second(), tabs[position].first)
        } else {
            transaction.show(fragment)
        }
        // The transaction runs at once, so a quick second selection already finds the fragment by
        // its tag instead of adding another.
        transaction.commitNow()
    }
}
