/*
 * Hosts a two-page pager, with home first and mine second, and two menu layouts. A tap reaches
 * onClick, which calls selectMenu. That finds the layout's index in menus and moves the pager to
 * that page.
 */
package com.solnero.translation.activity

import adapter.MainPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.BaseLinearPagerBinding
import com.solnero.translation.R
import com.solnero.translation.base.BaseActivity
import fragments.BindingFragment
import listener.MainPageChangeListener
import pages.HomeFragment
import pages.MineFragment

/**
 * 首页
 */
class MainActivity : BaseActivity() {
    lateinit var binding: BaseLinearPagerBinding
    /**
     * The order must match the fragment list, so that a menu's index equals its page index.
     */
    lateinit var menus: Array<View>

    private val fragments: ArrayList<BindingFragment<*>> by lazy {
        arrayListOf<BindingFragment<*>>(
            HomeFragment(),
            MineFragment()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
        setContentView(binding.getRoot())
        binding.setListener(this)

        menus = arrayOf<View>(binding.firstLayout, binding.secondLayout)

        // With only two pages, a limit of 2 keeps both pages alive whichever one is shown.
        binding.pager.setOffscreenPageLimit(2)
        binding.pager.setAdapter(MainPagerAdapter(getSupportFragmentManager(), fragments))
        binding.pager.addOnPageChangeListener(MainPageChangeListener(this))
        binding.pager.setCurrentItem(0)

        // Marks the first menu as selected to match page 0, set just above.
        binding.firstLayout.isSelected = true
    }

    /**
     * Back sends the whole task to the background instead of finishing this activity.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onClick(v: View?) {
        if (v == this.binding.firstLayout) {
            selectMenu(binding.firstLayout)
        } else if (v == this.binding.secondLayout) {
            selectMenu(binding.secondLayout)
        }
    }

    fun selectMenu(v: View?) {
        // A view that is not in menus gives -1, which is passed to the pager unchanged.
        val index = menus.indexOf(v)
        this.binding.pager.setCurrentItem(index)
    }
}
