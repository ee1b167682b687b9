/*
 * Marks the bottom menu at the selected page index and clears the rest. With two menus, selecting
 * page 1 gives false, true.
 */
package listener

import androidx.viewpager.widget.ViewPager
import com.solnero.translation.activity.MainActivity

/**
 * 页面切换时更新底部菜单的选中状态
 */
class MainPageChangeListener(private val activity: MainActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.menus.forEachIndexed { index, menu -> menu.isSelected = index == position }
    }
}
