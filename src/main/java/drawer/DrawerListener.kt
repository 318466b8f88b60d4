package drawer

import android.util.Log
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment

/** MainActivity's side-drawer listener (kind 1); it only logs the drawer opening and closing. */
class DrawerListener(val navHostFragment: NavHostFragment, val kind: Int) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        Log.d("DrawerListener", "Drawer opened on ${navHostFragment.navController.currentDestination?.label}")
    }

    override fun onDrawerClosed(drawerView: View) {
        Log.d("DrawerListener", "Drawer closed")
    }
}
