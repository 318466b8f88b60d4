package viewmodels

import androidx.lifecycle.ViewModel

/** Activity-scoped view model of the home screens. */
class HomeViewModel : ViewModel()
