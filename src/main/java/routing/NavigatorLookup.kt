package routing

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController that hosts a fragment. */
object NavigatorLookup {
    @JvmStatic
    fun of(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
