package viewmodels

import androidx.lifecycle.ViewModel

/** Activity-scoped view model of the home screens. */
class HomeViewModel : ViewModel() {
    /** fragments/Home.kt asks for its data on create; this view model holds none, so there is nothing to load. */
    fun loadData() {}
}
